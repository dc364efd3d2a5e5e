package testAutomation.web.infrastructureLayer.managers;

import java.io.IOException;

import org.openqa.selenium.remote.RemoteWebDriver;

import testAutomation.web.domainLayer.contracts.IInternalDriver;
import testAutomation.web.domainLayer.contracts.IWebDriver;
import testAutomation.web.infrastructureLayer.factories.DriverFactory;

/**
 * static driver manager class for handling interaction with WebDriver
 */
public class DriverManager
{
	/** encapsulating IWebDriver */
	private static IWebDriver driver;
	 
	public static void setDriver(IWebDriver webDriver)
	{
		driver = webDriver;
	}
	
	/** public wrapper for IWebDriver */
	public static IWebDriver getDriver() throws IOException 
	{
		// The driver is created from DriverFactory on the first request and reused after that. The
		// field is static, so all callers share one driver, and setDriver replaces it for
		// everyone.
		if(driver == null)
			driver = DriverFactory.getDriver();
			
		return driver;
	}
	
	/** public wrapper of RemoteWebDriver*/
	public static RemoteWebDriver getDriverReal()
	{
		return ((IInternalDriver) driver).getBindedDriver();
	}
	
	/** close webdriver instance*/
	public static void quitDriver()
	{
		((IInternalDriver) driver).quit();
		driver = null;
	}

}
