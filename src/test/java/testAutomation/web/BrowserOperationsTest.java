/*
 * Drives ops.html through the IWebDriver that each bound page model exposes as webApp. It covers
 * history navigation, frame and window switching, alerts, script execution, waits, mouse actions
 * and session timeouts. BrowserTest binds models before every test and quits the browser only
 * after the class, so each test navigates first. Results are read back from the page's out element
 * or from what the driver reports.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.rules.Timeout;

import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.pomBase.Model;

/** Browser operations through IWebDriver. */
public class BrowserOperationsTest extends BrowserTest {
	public static class OpsPage extends Model {
		@FindsBy(Locator = "out")
		public IWebElement out;
		@FindsBy(Locator = "inner")
		public IWebElement frame;
		@FindsBy(Locator = "framed")
		public IWebElement framed;
		@FindsBy(Locator = "confirm")
		public IWebElement confirm;
		@FindsBy(Locator = "prompt")
		public IWebElement prompt;
		@FindsBy(Locator = "dbl")
		public IWebElement dbl;
		@FindsBy(Locator = "src")
		public IWebElement src;
		@FindsBy(Locator = "dst")
		public IWebElement dst;
		@FindsBy(Locator = "hover")
		public IWebElement hover;
		/**
		 * The one-second Timeout keeps the lookups of this absent element short, since every check
		 * on it is expected to come out negative.
		 */
		@FindsBy(Locator = "missing", Timeout = 1)
		public IWebElement missing;
	}

	public OpsPage opsPage;

	@Test
	public void navigatesWindowsAndFrames() {
		opsPage.webApp.navigate(page("ops.html"));
		opsPage.webApp.navigate(page("binding.html"));
		// Going back from binding.html must land on ops.html, whose title the assertion expects.
		opsPage.webApp.navigateToBack();
		assertEquals("Ops", opsPage.webApp.getTitle());
		opsPage.webApp.navigateToForward();
		assertTrue(opsPage.webApp.getCurrentUrl().endsWith("/binding.html"));
		opsPage.webApp.navigateToBack();

		opsPage.webApp.switchToFrame(opsPage.frame);
		assertEquals("in frame", opsPage.framed.getText());
		// Outside the frame, framed is looked up in the top document, where it does not exist, so
		// doesElementExist reports false within its one-second wait.
		opsPage.webApp.switchToDefaultContent();
		assertFalse(opsPage.webApp.doesElementExist(opsPage.framed, 1));
		// Waits up to two seconds for frame index 0 and switches into it, which makes framed
		// findable again. switchToParentFrame then returns to the top document before any windows
		// are opened.
		opsPage.webApp.untilFrameToBeSwitchable(0, 2);
		assertTrue(opsPage.webApp.doesElementExist(opsPage.framed, 1));
		opsPage.webApp.switchToParentFrame();

		// The new window is opened by script, so the handle count goes from 1 to 2. After
		// closeWindow the test switches to the first window explicitly before it reads the title.
		opsPage.webApp.executeJS("window.open('" + page("binding.html") + "')");
		assertEquals(2, opsPage.webApp.getWindowHandles().size());
		opsPage.webApp.switchToLastWindow();
		assertEquals("Binding", opsPage.webApp.getTitle());
		opsPage.webApp.closeWindow();
		opsPage.webApp.swictToFirstWindow();
		assertEquals("Ops", opsPage.webApp.getTitle());
	}

	@Test
	public void handlesAlertsScriptsAndWaits() {
		opsPage.webApp.navigate(page("ops.html"));
		// The driver returns a JavaScript number as a Long, so the expected value is 3L rather
		// than 3.
		assertEquals(3L, opsPage.webApp.executeJS("return 1 + 2"));
		opsPage.confirm.click();
		assertTrue(opsPage.webApp.isAlertPresent());
		assertEquals("sure?", opsPage.webApp.getAlertText());
		// The page writes each dialog result to out: dismissing the confirm gives false, accepting
		// gives true, and the prompt writes the text sent to it.
		opsPage.webApp.dismissAlert();
		assertEquals("false", opsPage.out.getText());
		opsPage.confirm.click();
		opsPage.webApp.acceptAlert();
		assertEquals("true", opsPage.out.getText());
		opsPage.prompt.click();
		opsPage.webApp.sendKeysToAlert("Ada");
		opsPage.webApp.acceptAlert();
		assertEquals("Ada", opsPage.out.getText());
		assertFalse(opsPage.webApp.isAlertPresent());

		// Positive waits run on a present element with two-second limits. The same checks on
		// missing must then return false instead of throwing.
		assertTrue(opsPage.webApp.isElementVisible(opsPage.dbl, 2));
		assertTrue(opsPage.webApp.isElementClickable(opsPage.dbl, 2));
		assertTrue(opsPage.webApp.doesElementContainText(opsPage.dbl, "db", 2));
		assertTrue(opsPage.webApp.isElementDisplayed(opsPage.dbl));
		assertTrue(opsPage.webApp.isTextDisplayed("drag"));
		assertFalse(opsPage.webApp.isElementVisible(opsPage.missing, 1));
		assertFalse(opsPage.webApp.isElementClickable(opsPage.missing, 1));
		assertFalse(opsPage.webApp.isElementDisplayed(opsPage.missing));
	}

	@Test
	public void drivesMouseActions() {
		opsPage.webApp.navigate(page("ops.html"));
		opsPage.webApp.doubleClick(opsPage.dbl);
		assertEquals("double", opsPage.out.getText());
		opsPage.webApp.dragAndDrop(opsPage.src, opsPage.dst);
		assertEquals("dropped", opsPage.out.getText());
		opsPage.webApp.moveToElement(opsPage.hover);
		assertEquals("hovered", opsPage.out.getText());
	}

	@Test
	public void setsTheTimeoutsItIsGiven() throws Exception {
		// The timeouts are given as JUnit Timeout values and read back from the driver server in
		// milliseconds, so 42 seconds shows as 42000 and 17 seconds as 17000.
		opsPage.webApp.setPageLoadTimeout(Timeout.seconds(42));
		opsPage.webApp.setScriptTimeout(Timeout.seconds(17));
		String timeouts = sessionTimeouts();
		assertTrue(timeouts, timeouts.contains("\"pageLoad\":42000"));
		assertTrue(timeouts, timeouts.contains("\"script\":17000"));
	}
}
