/*
 * Wraps page elements in JDK dynamic proxies so that most calls on an element or element list
 * first wait for the element's locator and look it up again. Four factory methods build single or
 * list proxies, searched from the page or from inside a parent element. Both handlers take the
 * driver for the wait from DriverManager. Both send a locator-parameter call to
 * setLocatorParameter, which fills numbered placeholders in the template locator without touching
 * the page.
 */
package testAutomation.web.infrastructureLayer.services;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import testAutomation.web.domainLayer.contracts.IElementList;
import testAutomation.web.domainLayer.contracts.IInternalDriver;
import testAutomation.web.domainLayer.contracts.IInternalWebElement;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.valueObjects.Locator;
import testAutomation.web.infrastructureLayer.managers.DriverManager;
import testAutomation.web.infrastructureLayer.utils.LocatorConverter;

/**
 * Provides proxy capabilities for web element
 * 
 */
public class ElementService 
{ 	
    /**
     * Handler behind a single-element proxy. Every call that acts on the element finds it again,
     * so a reference bound by an earlier call is never reused; methods declared by Object,
     * getLocator and the page-level navigate, dismissAlert and isAlertPresent go to the wrapped
     * element without a lookup. The parent element is set by the second
     * constructor; when set, it limits the search to the parent's subtree.
     */
    public static class ProxyHandler implements InvocationHandler
    {
        private final IInternalWebElement webElement;
        private WebDriver driver;
        private WebElement parentElement;
        private Locator originalLocator;

        public ProxyHandler(IInternalWebElement webElement, WebDriver driver) 
        {
            this.webElement = webElement;
            this.driver = driver;
        }
        
        public ProxyHandler(WebElement parentElement, IInternalWebElement childElement)
        {
        	this.parentElement = parentElement;
        	this.webElement = childElement;
        }
         
        /**
         * Setters and getters other than the exempt names also wait for the element and find it
         * before being forwarded, so a locator that never matches makes any such call end in the
         * wait's timeout exception.
         */
        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalAccessException,IllegalArgumentException,InvocationTargetException, IOException 
        {
        	// Clearing first means that if the wait or lookup below throws, the element is left
        	// unbound rather than holding the previous call's result.
        	this.webElement.setBindedElement(null);
        	this.originalLocator = this.webElement.getXPathFormatterLocator();
                      
        	// setLocatorParameters only rewrites the locator and does not touch the page, so it
        	// returns before any wait or lookup.
        	if(method.getName().equals("setLocatorParameters"))
            {
            	setLocatorParameter(this.webElement, args);
            	return null;
            }
            
            // String.matches needs the whole name to match one alternative, so only those four
            // exact names pass; Object methods such as toString see the element unbound, since it
            // was cleared above.
            if(method.getDeclaringClass() == Object.class || method.getName().matches("getLocator|navigate|dismissAlert|isAlertPresent"))
            	return method.invoke(this.webElement, args);
            
            WebElement element = null;      
               
            // The wait uses the driver from DriverManager, not the driver field, so it also runs
            // for child proxies, whose driver field is null; it checks presence anywhere on the
            // page, while the lookup below may be limited to the parent.
            WebDriverWait wait = new WebDriverWait(((IInternalDriver) DriverManager.getDriver()).getBindedDriver(), this.webElement.getTimeout());
            wait.until(ExpectedConditions.presenceOfElementLocated(this.webElement.by()));
            
            //check if it is child element
            if(parentElement != null)
            	element = this.parentElement.findElement(LocatorConverter.toBy(this.webElement.getLocator()));
            else
            	element = this.driver.findElement(LocatorConverter.toBy(this.webElement.getLocator()));  
           
            this.webElement.setBindedElement(element);
            
            return method.invoke(this.webElement, args);
        } 
    }
    
    /**
     * Handler behind a list proxy: each call clears the previous results, finds every match again
     * and runs the list method on new plain adapter elements. Unlike ProxyHandler it has no
     * pass-through, so even toString waits and searches.
     */
    public static class ProxyListHandler implements InvocationHandler
    {
        private IInternalWebElement webElement;
        private List<IWebElement> webElementList;
        private WebDriver driver;
        private WebElement parentElement;

        public ProxyListHandler(IInternalWebElement webElement, WebDriver driver) 
        {
            this.webElementList = new ArrayList<IWebElement>();
            this.webElement = webElement;
            this.driver = driver;
        }
        
        public ProxyListHandler(WebElement parentElement, IInternalWebElement childElement) 
        {
            this.webElementList = new ArrayList<IWebElement>();
            this.webElement = childElement;
            this.parentElement = parentElement;
        }
         
        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
            throws IllegalArgumentException, IOException
        {      	
            this.webElement.setBindedElement(null);
            this.webElementList.clear();       

            // Here the parameter call is recognised by the name setXPathParameters, not
            // setLocatorParameters; both reach setLocatorParameter.
            if(method.getName().equals("setXPathParameters"))
            {
            	setLocatorParameter(this.webElement, args);
            	return null;
            }
            
			By by = LocatorConverter.toBy(this.webElement.getLocator());
            
            List<WebElement> webElements = null;
            
            WebDriverWait wait = new WebDriverWait(((IInternalDriver) DriverManager.getDriver()).getBindedDriver(), this.webElement.getTimeout());
            // The wait needs at least one match, so a locator with none ends in the wait's timeout
            // rather than an empty list, and that exception is thrown outside the try below, so it
            // is not rewrapped.
            wait.until(ExpectedConditions.presenceOfElementLocated(this.webElement.by()));
            
            //check if it is child element
             if(parentElement != null)
            	webElements = this.parentElement.findElements(by);
            else
            	webElements = this.driver.findElements(by);
            
            // The adapters are bound directly and are not proxies, so they keep this lookup's
            // references and copy the list's locator and timeout; a page change after this call
            // can leave them stale.
            for(WebElement element: webElements)
            {
            	IInternalWebElement listwebElement = new testAutomation.web.domainLayer.adapters.WebElement();
            	listwebElement.setBindedElement(element);
            	listwebElement.setDriver(webElement.getDriver());
            	listwebElement.setLocator(webElement.getLocator());            	
            	listwebElement.setTimeout(webElement.getTimeout());
            	webElementList.add(listwebElement);
            }
            
            try
            {
            	// The method runs on the freshly built ArrayList, so the call sees only this
            	// lookup's results.
            	return method.invoke(webElementList, args);
            }
            catch(Exception ex)
            {
            	// Every failure here, including one raised by the list method itself, ends up
            	// under this message with the locator, and the original exception is its cause.
            	throw new RuntimeException("Unable to find the element: " + this.webElement.getLocator().By, ex);
            }
        } 
    }
    
    /**
     * creates a new proxy object 
     * @param webElement web element
     * @return IWebElement proxy object
     */
    public static IWebElement getProxyElement(IInternalWebElement webElement, WebDriver driver)
    {
        // The proxy implements IInternalWebElement and is created with IWebElement's class loader;
        // the child factory below differs only in which ProxyHandler constructor it uses.
        InvocationHandler proxyHandler = new ProxyHandler(webElement, driver);
        return (IWebElement) Proxy.newProxyInstance(
        		IWebElement.class.getClassLoader(),
                new Class[]{IInternalWebElement.class},
                proxyHandler);
    }
    
    public static IWebElement getProxyChildElement(WebElement parentElement, IInternalWebElement childElement)
    {
        InvocationHandler proxyHandler = new ProxyHandler(parentElement, childElement);
        return (IWebElement) Proxy.newProxyInstance(
        		IWebElement.class.getClassLoader(),
                new Class[]{IInternalWebElement.class},
                proxyHandler);
    }
    
    public static IElementList<IWebElement> getProxyListElement(IInternalWebElement webElement, ClassLoader classLoader, WebDriver driver)
    {
        InvocationHandler proxyHandler =  new ProxyListHandler(webElement, driver);         
        return (IElementList) Proxy.newProxyInstance(
        		classLoader,
                new Class[]{IElementList.class},
                proxyHandler);
    }
    
    public static IElementList<IWebElement> getProxyChildListElement(WebElement parentElement, IInternalWebElement childElement, ClassLoader classLoader)
    {
        InvocationHandler proxyHandler =  new ProxyListHandler(parentElement, childElement);         
        return (IElementList) Proxy.newProxyInstance(
        		classLoader,
                new Class[]{IElementList.class},
                proxyHandler);
    }
    
    protected static void setLocatorParameter(IInternalWebElement webElement, Object[] args)
    {
		// args[0] is the varargs array given to setXPathParameters or setLocatorParameters.
		Object[] params = (Object[]) args[0];
		
		// Substitution always starts from the formatter template, not the current locator, so a
		// second call replaces the earlier values instead of finding no placeholders left.
		Locator originalLocator = webElement.getXPathFormatterLocator();
		String replacedBy = originalLocator.By;
       	
       	for(int i = 0; i < params.length; i++)
       		replacedBy = replacedBy.replace("{" + (i+1)+ "}", params[i].toString());
       	
       	webElement.setLocator(new Locator(replacedBy));
    }
}
