/*
 * Chooses which IWebDriver implementation to start. If the "key" system property is non-empty, a
 * RemoteDriver is created. Otherwise the trimmed browser name from Config picks a local agent.
 */
package testAutomation.web.infrastructureLayer.factories;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.junit.Assert;

import testAutomation.web.domainLayer.contracts.IWebDriver;
import testAutomation.web.infrastructureLayer.Agents.ChromeDriver;
import testAutomation.web.infrastructureLayer.Agents.FirefoxDriver;
import testAutomation.web.infrastructureLayer.Agents.InternetExplorerDriver;
import testAutomation.web.infrastructureLayer.Agents.OperaDriver;
import testAutomation.web.infrastructureLayer.Agents.RemoteDriver;
import testAutomation.web.infrastructureLayer.settings.Config;

public class DriverFactory {
	public static IWebDriver getDriver() throws IOException {
		String key = System.getProperty("key");
		// A null or empty key selects a local browser.
		if (StringUtils.isEmpty(key)) {
			String browserName = Config.getInstance().getBrowserName().trim();
			// The names are matched exactly and are case-sensitive; for example "Chrome" falls
			// through to the default branch.
			switch (browserName) {
			case "chrome": {
				return new ChromeDriver();
			}
			case "firefox": {
				return new FirefoxDriver();
			}
			case "internetExplorer": {
				return new InternetExplorerDriver();
			}
			case "opera": {
				return new OperaDriver();
			}
			default:
				// Assert.fail throws, which fails the test when the configured browser name is not
				// supported.
				Assert.fail("Uygun driver bulunamadı. Settings dosyasını kontrol edin.");
				return null;
			}
		}
		return new RemoteDriver();
	}

}
