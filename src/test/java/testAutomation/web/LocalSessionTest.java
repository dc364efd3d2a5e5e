/*
 * Opens local sessions without BrowserTest's model binding, so each test quits what it opened
 * itself. Settings are changed through BrowserTest.setting on the loaded Config and put back in
 * finally blocks, because Config stays loaded for every later test.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testAutomation.web.BrowserTest.page;
import static testAutomation.web.BrowserTest.setting;

import org.junit.Test;
import org.openqa.selenium.Proxy;

import testAutomation.web.domainLayer.contracts.IInternalDriver;
import testAutomation.web.domainLayer.contracts.IWebDriver;
import testAutomation.web.infrastructureLayer.factories.DriverFactory;
import testAutomation.web.infrastructureLayer.managers.DriverManager;
import testAutomation.web.infrastructureLayer.settings.Config;

/** Local browser sessions. */
public class LocalSessionTest {
	@Test
	public void chromeSessionOpensPage() throws Exception {
		IWebDriver driver = DriverManager.getDriver();
		try {
			driver.navigate(page("binding.html"));
			assertEquals("Binding", driver.getTitle());
			// After quitDriver, the next getDriver call must open a new session that can load the
			// page again.
			DriverManager.quitDriver();
			DriverManager.getDriver().navigate(page("binding.html"));
			assertEquals("Binding", DriverManager.getDriver().getTitle());
		} finally {
			DriverManager.quitDriver();
		}
	}

	@Test
	public void browserNameChoosesTheDriver() throws Exception {
		String old = setting("browserName", "opera");
		try {
			// An opera setting is expected to fail with an IllegalStateException whose message
			// names the configured Opera path.
			IllegalStateException opera = assertThrows(IllegalStateException.class, DriverFactory::getDriver);
			assertTrue(opera.getMessage().contains(Config.getInstance().getOperaPath()));
			// Matching is case sensitive: the default value is chrome, and Chrome is expected to
			// fall through to the factory's AssertionError.
			setting("browserName", "Chrome");
			AssertionError other = assertThrows(AssertionError.class, DriverFactory::getDriver);
			assertEquals("Uygun driver bulunamadı. Settings dosyasını kontrol edin.", other.getMessage());
		} finally {
			setting("browserName", old);
		}
	}

	@Test
	public void proxySettingReachesTheSession() throws Exception {
		String oldCondition = setting("proxyCondition", "true");
		IWebDriver driver = null;
		try {
			driver = DriverFactory.getDriver();
			// The proxy is read back from the capabilities of the underlying Selenium driver, and
			// its HTTP proxy must equal the proxy setting.
			Proxy proxy = Proxy.extractFrom(((IInternalDriver) driver).getBindedDriver().getCapabilities());
			assertEquals(Config.getInstance().getProxy(), proxy.getHttpProxy());
		} finally {
			setting("proxyCondition", oldCondition);
			// driver stays null when getDriver throws, so quit is attempted only on a session that
			// was actually opened.
			if (driver != null) {
				((IInternalDriver) driver).quit();
			}
		}
	}
}
