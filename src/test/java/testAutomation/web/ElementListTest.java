/*
 * Checks two things against lists.html: an element list rebuilds its XPath each time its
 * parameters change, and a single element can look up children inside itself.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.contracts.IElementList;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.pomBase.Model;

/** Lists, locator parameters and children. */
public class ElementListTest extends BrowserTest {
	public static class ListsPage extends Model {
		@FindsBy(Locator = "//ul[@id='{1}']/li")
		public IElementList<IWebElement> items;
		@FindsBy(Locator = "a")
		public IWebElement listA;
		@FindsBy(Locator = "b")
		public IWebElement listB;
		@FindsBy(Locator = "tagName=li")
		public IWebElement item;
	}

	public ListsPage listsPage;

	@Test
	public void listsFollowParametersAndParents() {
		listsPage.webApp.navigate(page("lists.html"));
		listsPage.items.setXPathParameters("a");
		assertEquals(2, listsPage.items.size());
		assertEquals("a2", listsPage.items.get(1).getText());
		listsPage.items.setXPathParameters("b");
		assertEquals(1, listsPage.items.size());
		assertEquals("b1", listsPage.items.get(0).getText());

		// getChild and getChildList search for the item locator under listB or listA rather than
		// the whole page. So list b gives b1, and list a gives two children.
		assertEquals("b1", listsPage.listB.getChild(listsPage.item).getText());
		List<IWebElement> children = listsPage.listA.getChildList(listsPage.item);
		assertEquals(2, children.size());
		assertEquals("a2", children.get(1).getText());
	}
}
