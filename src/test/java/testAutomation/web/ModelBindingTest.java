/*
 * Checks how page models are bound into a test's fields: element fields, list fields, and a model
 * nested inside another model.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.contracts.IElementList;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.pomBase.Model;

/** Page model binding. */
public class ModelBindingTest extends BrowserTest {
	public static class ListPart extends Model {
		@FindsBy(Locator = "css=li.item")
		public IElementList<IWebElement> items;
	}

	public static class HomePage extends Model {
		@FindsBy(Locator = "heading")
		public IWebElement heading;
		public ListPart listPart;
	}

	public HomePage home;
	public ListPart listPart;

	@Test
	public void bindsNestedModelsElementsAndLists() {
		home.webApp.navigate(page("binding.html"));
		assertEquals("Hello models", home.heading.getText());
		assertEquals(3, home.listPart.items.size());
		// The nested listPart and the test's own listPart field are one instance and share the
		// same webApp. Both models record the test as their parent, not the enclosing model.
		assertSame(listPart, home.listPart);
		assertSame(home.webApp, listPart.webApp);
		assertSame(this, home.parent);
		assertSame(this, listPart.parent);
	}
}
