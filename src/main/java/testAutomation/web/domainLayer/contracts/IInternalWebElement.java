/*
 * Internal side of a web element. Beyond IWebElement, it holds the locator, the XPath formatter
 * locator, the timeout, the RemoteWebDriver and the bound Selenium element. ModelBuilder fills
 * these in before wrapping the element in a proxy.
 */
package testAutomation.web.domainLayer.contracts;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.remote.RemoteWebDriver;

import testAutomation.web.domainLayer.valueObjects.Locator;

public interface IInternalWebElement extends IWebElement {
	By by();

	Locator getLocator();

	void setLocator(Locator locator);

	int getTimeout();

	void setTimeout(int timeout);

	void setDriver(RemoteWebDriver webDriver);

	RemoteWebDriver getDriver();

	void setBindedElement(WebElement webElement);

	WebElement getBindedElement();

	Locator getXPathFormatterLocator();

	void setXPathFormatterLocator(Locator locator);
	
	IInternalWebElement getNonProxiedElement(); 
}
