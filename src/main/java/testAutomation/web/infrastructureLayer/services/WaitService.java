package testAutomation.web.infrastructureLayer.services;

import org.openqa.selenium.WebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import testAutomation.web.domainLayer.contracts.IInternalWebElement;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.infrastructureLayer.utils.LocatorConverter;

/**
 * Wait functions for WebElement
 * 
 */
public class WaitService 
{
	/**
	 * wait until element is present
	 * @param driver currently used driver
	 * @param element element to be present
	 * @param timeout timeout in seconds
	 */
	public static void waitUntilElementPresent(WebDriver driver, IWebElement element, int timeout)
	{	
		// Each wait turns the element's locator into a By and checks the page again, so it works
		// before the element has ever been found. The element must be an IInternalWebElement,
		// otherwise the cast throws ClassCastException. On timeout, WebDriverWait throws
		// TimeoutException.
		new WebDriverWait(driver, timeout).until(ExpectedConditions.presenceOfElementLocated(LocatorConverter.toBy(((IInternalWebElement)element).getLocator())));
	}
	
	/**
	 * wait until element is clickable. 
	 * @param driver currently used driver
	 * @param element element to check
	 * @param timeout timeout in seconds
	 */
	public static void waitUntilElementClickable(WebDriver driver, IWebElement element, int timeout)
	{	
		// Clickable means visible and enabled.
		new WebDriverWait(driver, timeout).until(ExpectedConditions.elementToBeClickable(LocatorConverter.toBy(((IInternalWebElement)element).getLocator())));
	}
	
	/**
	 * wait until element is visible. 
	 * @param driver currently used driver
	 * @param element element to check
	 * @param timeout timeout in seconds
	 */	
	public static void waitUntilElementVisible(WebDriver driver, IWebElement element, int timeout)
	{	
		new WebDriverWait(driver, timeout).until(ExpectedConditions.visibilityOfElementLocated(LocatorConverter.toBy(((IInternalWebElement)element).getLocator())));
	}
	
	/**
	 * wait until element vanish. 
	 * @param driver currently used driver
	 * @param element element to vanish
	 * @param timeout timeout in seconds
	 */	
	public static void waitUntilElementVanish(WebDriver driver, IWebElement element, int timeout)
	{	
		// This also succeeds when no element matches the locator at all.
		new WebDriverWait(driver, timeout).until(ExpectedConditions.invisibilityOfElementLocated(LocatorConverter.toBy(((IInternalWebElement)element).getLocator())));
	}
	
	/**
	 * wait until text to be present. 
	 * @param driver currently used driver
	 * @param element element to check
	 * @param timeout timeout in seconds
	 * @param text text expected
	 */	
	public static void waitUntiltextToBePresentInElement(WebDriver driver, IWebElement element, int timeout, String text)
	{	
		// The text check is a substring match against the element's text.
		new WebDriverWait(driver, timeout).until(ExpectedConditions.textToBePresentInElementLocated(LocatorConverter.toBy(((IInternalWebElement)element).getLocator()), text));
	}
	
	/**
	 * wait until frame is available and switch to it. 
	 * @param driver currently used driver
	 * @param index frame index
	 * @param timeout timeout in seconds
	 */
	public static void waitUntilFrameToBeSwitchable(WebDriver driver, int index, int timeout)
	{	
		// The index is zero-based. On success the driver has already switched into the frame, so
		// later lookups run inside it.
		new WebDriverWait(driver, timeout).until(ExpectedConditions.frameToBeAvailableAndSwitchToIt(index));
	}
}
