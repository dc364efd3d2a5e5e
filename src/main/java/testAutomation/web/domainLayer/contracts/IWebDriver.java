/*
 * Browser-level operations a test calls on the driver: navigation, window and frame switching,
 * alerts, scrolling, JavaScript, cookies, and element interactions and checks that take an
 * IWebElement. Many checks come in pairs, one with an explicit int timeout and one without, which
 * leaves the wait to the implementation.
 */
package testAutomation.web.domainLayer.contracts;

import java.util.Set;

import org.junit.rules.Timeout;

public interface IWebDriver {

	void close();

	void getURL(String url);

	public int getWindowWidth();

	public int getWindowHeight();

	void waitUntilElementIsVisible(IWebElement element, int timeOut);

	boolean doesElementExist(IWebElement element, int timeOut);

	boolean doesElementExist(IWebElement element);

	/**
	 * The argument is in seconds, like the timeout arguments elsewhere.
	 */
	void forceWait(int timeout);

	String getBrowserName();

	void actionElement(IWebElement element);

	void navigate(String value);

	void navigateToForward();

	void navigateToBack();

	void closeWindow();

	/**
	 * Three ways to pick the frame: by element, by index or by name.
	 */
	void switchToFrame(IWebElement element);

	void switchToFrame(int index);

	void switchToFrame(String frameName);

	void switchToParentFrame();

	void switchToActiveElement();

	void switchToDefaultContent();

	void switchToWindow(String windowName);

	void swictToFirstWindow();

	void switchToLastWindow();

	void changeFrame(IWebElement openFrameElement);

	void changeFrame(int openFrameIndex);

	String getCurrentUrl();

	String getTitle();

	String getPageSource();

	String getCurrentWindowHandle();

	Set<String> getWindowHandles();

	void maximize();

	void refresh();

	/**
	 * Timeout here is JUnit's org.junit.rules.Timeout, imported above, not a Selenium type, so
	 * callers pass JUnit rule objects.
	 */
	void setPageLoadTimeout(Timeout timeout);

	void setScriptTimeout(Timeout timeout);

	boolean doesElementContainText(IWebElement element, String text);

	boolean doesElementContainText(IWebElement element, String text, int timeout);

	boolean isElementVanished(IWebElement element);

	boolean isElementVanished(IWebElement element, int timeout);

	boolean isElementClickable(IWebElement element);

	boolean isElementClickable(IWebElement element, int timeout);

	boolean isElementVisible(IWebElement element);

	boolean isElementVisible(IWebElement element, int timeout);

	void acceptAlert();

	void dismissAlert();

	String getAlertText();

	void sendKeysToAlert(String text);

	Object executeJS(String script);

	boolean isPageLoaded();

	void scrollDown();

	void scrollUp();

	void topOfPage();

	void bottomOfPage();

	void sendKeys(IWebElement element, String text);

	void doubleClick(IWebElement element);

	void click(IWebElement element);

	void dragAndDrop(IWebElement source, IWebElement target);

	boolean isAlertPresent();

	void tab();

	void sendKeysWithoutElement(String text);

	void moveToElement(IWebElement element);

	boolean isElementDisplayed(IWebElement element);

	void deleteAllCookies();

	boolean isElementEnabled(IWebElement element);

	boolean isTextDisplayed(String text);

	/**
	 * Takes a timeout along with the frame index, unlike switchToFrame(int), which takes none.
	 */
	void untilFrameToBeSwitchable(int index, int timeout);
	
	
	
}
