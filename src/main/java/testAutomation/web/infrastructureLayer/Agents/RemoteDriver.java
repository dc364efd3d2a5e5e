/*
 * Opens a session on a remote Selenium endpoint, using the address from Config, and stores it in
 * the inherited driver field. The "browser" system property chooses the path. Chrome receives the
 * same switches and flags as the local Chrome agent. Any other browser receives only the
 * capabilities from GetCapabilitiesForTestinium. Both paths attach a LocalFileDetector.
 */
package testAutomation.web.infrastructureLayer.Agents;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;
import org.openqa.selenium.Proxy;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.remote.DesiredCapabilities;
import org.openqa.selenium.remote.LocalFileDetector;
import org.openqa.selenium.remote.RemoteWebDriver;

import testAutomation.web.domainLayer.adapters.WebDriver;
import testAutomation.web.infrastructureLayer.settings.Config;

public class RemoteDriver extends WebDriver {

	public RemoteDriver() throws MalformedURLException {
		// The match is case-insensitive after trimming, so " Chrome " also takes the Chrome
		// branch.
		if (System.getProperty("browser").trim().equalsIgnoreCase("chrome")) {
			ChromeOptions chromeOptions = new ChromeOptions();
			chromeOptions.addArguments("--disable-notifications");
			chromeOptions.addArguments("test-type");
			chromeOptions.addArguments("disable-popup-blocking");
			chromeOptions.addArguments("ignore-certificate-errors");
			chromeOptions.addArguments("disable-translate");
			chromeOptions.addArguments("disable-infobars");
			String chromew3cActive = Config.getInstance().getChromew3cActive();
			if (StringUtils.isNotEmpty(chromew3cActive) && chromew3cActive.equals("false")) {
				chromeOptions.setExperimentalOption("w3c", false);
			}
			String chromeDisableLocalStorageActive = Config.getInstance().getChromeDisableLocalStorageActive();
			if (StringUtils.isNotEmpty(chromeDisableLocalStorageActive)
					&& chromeDisableLocalStorageActive.equals("true")) {
				chromeOptions.addArguments("--disable-local-storage");
			}
			// The proxy and key capabilities are merged into the Chrome options before the session
			// request is sent.
			chromeOptions.merge(GetCapabilitiesForTestinium());
			try {
				driver = new RemoteWebDriver(
						new URL(Config.getInstance().getTestiniumRemoteAddress()), chromeOptions);
				// This lets sendKeys with a local file path upload that file to the remote
				// machine, so file inputs work across hosts.
				driver.setFileDetector(new LocalFileDetector());

			} catch (MalformedURLException e) {
			}
		} else {
			try {
				// Non-Chrome browsers get no browser-specific options, only the proxy and key
				// capabilities.
				driver = new RemoteWebDriver(
						new URL(Config.getInstance().getTestiniumRemoteAddress()), GetCapabilitiesForTestinium());
				driver.setFileDetector(new LocalFileDetector());
			} catch (MalformedURLException e) {
				throw e;
			}
		}
	}

	public DesiredCapabilities GetCapabilitiesForTestinium() {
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
		// The "key" system property is always forwarded as a capability, even when no proxy is
		// set.
		capabilities.setCapability("key", System.getProperty("key"));
		return capabilities;
	}

}
