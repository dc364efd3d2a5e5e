/*
 * Starts a local Internet Explorer session from Config settings and stores it in the inherited
 * driver field. It sets the IE driver path, merges optional proxy capabilities and launches the
 * browser. Unlike the other local agents, it has no fullscreen step.
 */
package testAutomation.web.infrastructureLayer.Agents;

import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.ie.InternetExplorerOptions;
import org.openqa.selenium.remote.DesiredCapabilities;

import testAutomation.web.domainLayer.adapters.WebDriver;
import testAutomation.web.infrastructureLayer.settings.Config;

public class InternetExplorerDriver extends WebDriver {

	public InternetExplorerDriver() {
		System.setProperty("webdriver.ie.driver", Config.getInstance().getieDriver());
		InternetExplorerOptions ieOptions = new InternetExplorerOptions();
		ieOptions.merge(GetCapabilitiesForIE());
		driver = new org.openqa.selenium.ie.InternetExplorerDriver(ieOptions);
	}

	/**
	 * Returns empty capabilities unless proxyCondition is exactly "true". If it is, one manual
	 * proxy covers HTTP, FTP and SSL.
	 */
	public DesiredCapabilities GetCapabilitiesForIE() {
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
