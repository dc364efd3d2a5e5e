/*
 * Starts a local Firefox session from Config settings and stores it in the inherited driver field.
 * Firefox gets no extra switches: only the geckodriver path, optional proxy capabilities and an
 * optional fullscreen step.
 */
package testAutomation.web.infrastructureLayer.Agents;

import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.firefox.FirefoxOptions;
import org.openqa.selenium.remote.DesiredCapabilities;

import testAutomation.web.domainLayer.adapters.WebDriver;
import testAutomation.web.infrastructureLayer.settings.Config;

public class FirefoxDriver extends WebDriver {

	public FirefoxDriver() {
		// Selenium reads this property when the driver starts, so it must be set first.
		System.setProperty("webdriver.gecko.driver", Config.getInstance().getFirefoxPath());
		FirefoxOptions firefoxOptions = new FirefoxOptions();
		firefoxOptions.merge(GetCapabilitiesForFirefox());
		driver = new org.openqa.selenium.firefox.FirefoxDriver(firefoxOptions);
		if (Config.getInstance().getFullScreen().equals("true")) {
			driver.manage().window().fullscreen();
		}
	}

	/**
	 * Adds a manual proxy for HTTP, FTP and SSL only when proxyCondition is exactly "true".
	 * Otherwise it returns empty capabilities.
	 */
	public DesiredCapabilities GetCapabilitiesForFirefox() {
		DesiredCapabilities capabilities = new DesiredCapabilities();
		String proxyCondition = Config.getInstance().getProxyCondition();
		if (StringUtils.isNotEmpty(proxyCondition) && proxyCondition.equals("true")) {
			String PROXY = Config.getInstance().getProxy();
			Proxy proxy = new Proxy();
			proxy.setProxyType(Proxy.ProxyType.MANUAL);
			proxy.setHttpProxy(PROXY);
			proxy.setFtpProxy(PROXY);
			proxy.setSslProxy(PROXY);
			capabilities.setCapability("proxy", proxy);
		}

		return capabilities;
	}
}
