/*
 * Exercises IWebElement proxies bound on a page model against actions.html: typing and reading
 * values, text matching, combobox selection, element state and waiting for an element to
 * disappear. Each test navigates first. The proxies then find their elements through the locators
 * in the FindsBy annotations.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.pomBase.Model;

/** Element actions and queries through the bound proxies. */
public class ElementActionsTest extends BrowserTest {
	public static class ActionsPage extends Model {
		@FindsBy(Locator = "name")
		public IWebElement name;
		@FindsBy(Locator = "color")
		public IWebElement color;
		@FindsBy(Locator = "agree")
		public IWebElement agree;
		@FindsBy(Locator = "off")
		public IWebElement off;
		@FindsBy(Locator = "vanish")
		public IWebElement vanish;
		@FindsBy(Locator = "stay")
		public IWebElement stay;
	}

	public ActionsPage actionsPage;

	@Test
	public void typesReadsAndChecksText() {
		actionsPage.webApp.navigate(page("actions.html"));
		actionsPage.name.clear();
		actionsPage.name.sendKeys("Ada");
		assertEquals("Ada", actionsPage.name.getAttribute("value"));
		assertEquals("staying", actionsPage.stay.getText());
		assertTrue(actionsPage.stay.doesElementContainText("stay"));
		assertFalse(actionsPage.stay.doesElementContainText("gone"));
		// doesElementContainText accepts a substring, while doesElementEqualsText needs the whole
		// text: "stay" is contained in "staying" but is not equal to it.
		assertTrue(actionsPage.stay.doesElementEqualsText("staying"));
		assertFalse(actionsPage.stay.doesElementEqualsText("stay"));
	}

	@Test
	public void typesTextAtIntervals() throws Exception {
		actionsPage.webApp.navigate(page("actions.html"));
		actionsPage.name.clear();
		long start = System.nanoTime();
		// With two characters and a one-second interval, the call must take at least one second
		// (1000000000 nanoseconds). Afterwards the session's page-load timeout is expected to read
		// 300000 ms.
		actionsPage.name.setTextAtIntervals("ab", 1);
		assertTrue(System.nanoTime() - start >= 1000000000L);
		assertEquals("ab", actionsPage.name.getAttribute("value"));
		String timeouts = sessionTimeouts();
		assertTrue(timeouts, timeouts.contains("\"pageLoad\":300000"));
	}

	@Test
	public void selectsComboboxAndReadsState() {
		actionsPage.webApp.navigate(page("actions.html"));
		// Selection by value "g", by visible text and by index 0 each change the selected option.
		// Each check reads the selected option's text, not its value.
		actionsPage.color.selectComboboxByValue("g");
		assertEquals("Green", actionsPage.color.getSelectedValueTextFromCombobox());
		actionsPage.color.selectComboboxByText("Blue");
		assertEquals("Blue", actionsPage.color.getSelectedValueTextFromCombobox());
		actionsPage.color.selectComboboxByIndex(0);
		assertEquals("Red", actionsPage.color.getSelectedValueTextFromCombobox());
		assertTrue(actionsPage.agree.isDisplayed());
		assertTrue(actionsPage.agree.isSelected());
		assertTrue(actionsPage.agree.isEnabled());
		// off is expected to be disabled, while agree is displayed, selected and enabled.
		assertFalse(actionsPage.off.isEnabled());
	}

	@Test
	public void waitsForElementToDisappear() throws Exception {
		actionsPage.webApp.navigate(page("actions.html"));
		// vanish must be gone within five seconds. stay never disappears, so its one-second wait
		// is expected to fail.
		actionsPage.vanish.waitUntilElementDisappear(5);
		assertFalse(actionsPage.vanish.isDisplayed());
		// The proxy hands the adapter's AssertionError on wrapped in its invocation exceptions.
		Throwable failure = assertThrows(Throwable.class, () -> actionsPage.stay.waitUntilElementDisappear(1));
		// Walks the cause chain down to its innermost throwable, which carries the wait's own
		// message with the number of seconds.
		while (failure.getCause() != null) {
			failure = failure.getCause();
		}
		assertTrue(failure.getMessage().contains("not disappear in 1 seconds"));
	}
}
