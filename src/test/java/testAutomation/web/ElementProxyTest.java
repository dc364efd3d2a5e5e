/*
 * Checks the single-element proxy on proxy.html: a parameterised locator that is re-evaluated
 * after each change, text matching, and calls on an element absent from the page. It also checks
 * that getDriverReal returns the same session the models use.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.pomBase.Model;
import testAutomation.web.infrastructureLayer.managers.DriverManager;

/** The single-element proxy and getDriverReal. */
public class ElementProxyTest extends BrowserTest {
	public static class ProxyPage extends Model {
		@FindsBy(Locator = "//div[@id='d{1}']")
		public IWebElement box;
		@FindsBy(Locator = "missing", Timeout = 1)
		public IWebElement missing;
		@FindsBy(Locator = "alert")
		public IWebElement alertButton;
	}

	public ProxyPage proxyPage;

	@Test
	public void locatorParametersTextMatchAndCallsWithoutLookup() {
		proxyPage.webApp.navigate(page("proxy.html"));
		proxyPage.box.setLocatorParameters("2");
		assertEquals("second", proxyPage.box.getText());
		proxyPage.box.setLocatorParameters("1");
		assertEquals("first", proxyPage.box.getText());
		assertTrue(proxyPage.box.tryMatchText("first"));

		assertFalse(proxyPage.webApp.doesElementExist(proxyPage.missing, 1));
		assertTrue(proxyPage.webApp.isElementVanished(proxyPage.missing, 2));
		// The missing element's proxy still carries driver calls such as navigate and the alert
		// methods. These succeed even though its locator matches nothing.
		proxyPage.missing.navigate(page("proxy.html"));
		proxyPage.alertButton.click();
		assertTrue(proxyPage.missing.isAlertPresent());
		proxyPage.missing.dismissAlert();
		assertFalse(proxyPage.missing.isAlertPresent());
	}

	@Test
	public void driverRealIsTheOpenSession() {
		proxyPage.webApp.navigate(page("proxy.html"));
		// The page opened through the model's webApp is visible on the raw RemoteWebDriver, so
		// both point at one browser session.
		assertEquals("Proxy", DriverManager.getDriverReal().getTitle());
	}
}
