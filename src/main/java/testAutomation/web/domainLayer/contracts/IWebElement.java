/*
 * Operations on one page element as tests see it: clicking, typing, reading text, attributes,
 * geometry and CSS, combobox selection, waits and child lookup. The text checks come with and
 * without a timeout in seconds. Some page-level actions, such as alert handling and navigation,
 * are also offered here.
 */
package testAutomation.web.domainLayer.contracts;

import java.util.List;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.Keys;
import org.openqa.selenium.Point;

public interface IWebElement {
	void click();

	void clear();

	boolean doesElementContainText(String text);

	boolean doesElementContainText(String text, int timeOutSeconds);

	String getAttribute(String attributeName);

	String getText();

	boolean isDisplayed();

	boolean isEnabled();

	boolean isSelected();

	boolean doesElementEqualsText(String text);

	boolean doesElementEqualsText(String text, int timeOutSeconds);

	void sendKeys(String text);

	void sendKeys(String text, int timeout);
	
	int getLocationX();

	int getLocationY();

	String getContentDescription();

	/**
	 * Declares InterruptedException, so callers must handle an interrupted wait.
	 */
	void waitUntilElementDisappear(int timeOutSeconds) throws InterruptedException;

	IWebElement getChild(IWebElement element);

	List<IWebElement> getChildList(IWebElement element);

	/**
	 * Takes any number of strings, zero included, as parameters for the element's locator.
	 */
	void setLocatorParameters(String... parameters);

	int getHeight();

	int getWidth();

	void dismissAlert();

	boolean isAlertPresent();

	void navigate(String url);

	/**
	 * The interval is in seconds and is a long, while the timeouts on this interface are ints.
	 */
	void setTextAtIntervals(String text, long interval);

	void selectComboboxByValue(String value);

	void selectComboboxByText(String visibleText);
	
	String getSelectedValueTextFromCombobox();

	void selectComboboxByIndex(int index);

	void submit();

	Point getLocation();

	Dimension getSize();

	String getCSSValue(String propertyName);

	String getTagName();

	boolean isPresent();

	boolean tryMatchText(String text);

	/**
	 * Takes a single Selenium Keys value, unlike sendKeys, which takes text.
	 */
	void sendKey(Keys key);
	
	
	
}
