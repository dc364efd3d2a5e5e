/*
 * Starts a local Opera session from Config settings and stores it in the inherited driver field.
 * It sets the Opera driver path first, merges optional proxy capabilities, launches the browser,
 * then goes fullscreen only when that setting is exactly "true".
 */
package testAutomation.web.infrastructureLayer.Agents;

import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.opera.OperaOptions;
import org.openqa.selenium.remote.DesiredCapabilities;

import testAutomation.web.domainLayer.adapters.WebDriver;
import testAutomation.web.infrastructureLayer.settings.Config;

public class OperaDriver extends WebDriver {

	public OperaDriver() {
		// Selenium reads this path at driver construction, so this step must come first.
		System.setProperty("webdriver.opera.driver", Config.getInstance().getOperaPath());
		OperaOptions operaOptions = new OperaOptions();
		operaOptions.merge(GetCapabilitiesForOpera());
		driver = new org.openqa.selenium.opera.OperaDriver(operaOptions);
		if (Config.getInstance().getFullScreen().equals("true")) {
			driver.manage().window().fullscreen();
		}
	}

	/**
	 * Adds a manual proxy using the same address for HTTP, FTP and SSL, but only when
	 * proxyCondition equals "true".
	 */
	public DesiredCapabilities GetCapabilitiesForOpera() {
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
