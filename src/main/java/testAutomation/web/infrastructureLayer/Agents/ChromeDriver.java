/*
 * Starts a local Chrome session configured from the Config singleton and stores it in the
 * inherited driver field. The constructor sets the chromedriver path, adds fixed switches and two
 * optional flags, merges in proxy capabilities, then launches the browser.
 */
package testAutomation.web.infrastructureLayer.Agents;

import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.remote.DesiredCapabilities;

import testAutomation.web.domainLayer.adapters.WebDriver;
import testAutomation.web.infrastructureLayer.settings.Config;

public class ChromeDriver extends WebDriver {

	public ChromeDriver() {
		// This must run before the driver is constructed, because Selenium reads this property to
		// find the chromedriver executable.
		System.setProperty("webdriver.chrome.driver", Config.getInstance().getChromePath());
		ChromeOptions chromeOptions = new ChromeOptions();
		chromeOptions.addArguments("--disable-notifications");
		chromeOptions.addArguments("test-type");
		chromeOptions.addArguments("disable-popup-blocking");
		chromeOptions.addArguments("ignore-certificate-errors");
		chromeOptions.addArguments("disable-translate");
		chromeOptions.addArguments("disable-infobars");
		String chromew3cActive = Config.getInstance().getChromew3cActive();
		// Flag checks are case-sensitive: only the exact string "false" turns W3C mode off, and
		// only the exact string "true" disables local storage below.
		if (StringUtils.isNotEmpty(chromew3cActive) && chromew3cActive.equals("false")) {
			chromeOptions.setExperimentalOption("w3c", false);
		}
		String chromeDisableLocalStorageActive = Config.getInstance().getChromeDisableLocalStorageActive();
		if (StringUtils.isNotEmpty(chromeDisableLocalStorageActive) && chromeDisableLocalStorageActive.equals("true")) {
			chromeOptions.addArguments("--disable-local-storage");
		}
		chromeOptions.merge(GetCapabilitiesForChrome());
		driver = new org.openqa.selenium.chrome.ChromeDriver(chromeOptions);
		// Fullscreen needs an open window, so it runs after the driver exists; any value other
		// than exactly "true" keeps the default size.
		if (Config.getInstance().getFullScreen().equals("true")) {
			driver.manage().window().fullscreen();
		}
	}

	/**
	 * Returns empty capabilities unless proxyCondition is exactly "true". In that case one manual
	 * proxy sends HTTP, FTP and SSL traffic through the same configured host:port.
	 */
	public DesiredCapabilities GetCapabilitiesForChrome() {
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
