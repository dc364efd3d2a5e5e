/*
 * Checks how LocatorConverter turns locator strings into Selenium By objects, covering every
 * prefix, bare values and rejected input.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.openqa.selenium.By;

import testAutomation.web.domainLayer.valueObjects.Locator;
import testAutomation.web.infrastructureLayer.utils.LocatorConverter;

/** Locator strings. */
public class LocatorConverterTest {
	private static By by(String locator) {
		return LocatorConverter.toBy(new Locator(locator));
	}

	@Test
	public void mapsEachPrefixAndBareValues() {
		// A prefix before = picks the By type. Without a prefix, a value starting with // is taken
		// as XPath and anything else as an id, so x becomes By.id("x").
		assertEquals(By.xpath("//a"), by("xpath=//a"));
		assertEquals(By.xpath("//a"), by("//a"));
		assertEquals(By.id("x"), by("id=x"));
		assertEquals(By.name("x"), by("name=x"));
		assertEquals(By.cssSelector("a.b"), by("css=a.b"));
		assertEquals(By.className("x"), by("class=x"));
		assertEquals(By.tagName("li"), by("tagName=li"));
		assertEquals(By.id("x"), by("x"));
	}

	@Test
	public void failsOnEmptyOrUnknownLocators() {
		// An empty string and an unrecognised prefix such as foo= are both rejected with an
		// AssertionError.
		assertThrows(AssertionError.class, () -> by(""));
		assertThrows(AssertionError.class, () -> by("foo=bar"));
	}
}
