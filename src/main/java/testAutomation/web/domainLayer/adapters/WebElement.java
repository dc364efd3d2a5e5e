/*
 * Wraps one Selenium element together with the driver, locator and timeout assigned to it, and
 * forwards text, click, combobox, geometry, alert and child-lookup operations to that bound
 * element. Most operations log the call with the configured project name, then call
 * WaitService.waitUntilElementPresent with the driver, this wrapper and a timeout, and only then
 * read or act on the bound element. The driver must be set before most calls, because many log
 * lines read its session ID and every wait receives it. Boolean checks turn any exception into
 * false after logging it, while actions and getters log the exception through logFrameworkError
 * and rethrow the same one. Child lookups pass the bound element and the unwrapped child wrapper
 * to ElementService, which builds the wrappers that are returned.
 */
package testAutomation.web.domainLayer.adapters;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.junit.Assert;
import org.openqa.selenium.By;
import org.openqa.selenium.Dimension;
import org.openqa.selenium.Keys;
import org.openqa.selenium.Point;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.Select;
import org.openqa.selenium.support.ui.WebDriverWait;

import testAutomation.web.domainLayer.contracts.IInternalWebElement;
import testAutomation.web.domainLayer.contracts.ILogger;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.valueObjects.Locator;
import testAutomation.web.infrastructureLayer.services.ElementService;
import testAutomation.web.infrastructureLayer.services.LogService;
import testAutomation.web.infrastructureLayer.services.WaitService;
import testAutomation.web.infrastructureLayer.settings.Config;
import testAutomation.web.infrastructureLayer.utils.LocatorConverter;

public class WebElement implements IInternalWebElement {
    /**
     * Used for session IDs in logs, for presence waits, for navigation, for alerts and for the
     * WebDriverWait in tryMatchText.
     */
    private RemoteWebDriver driver;
    /**
     * The Selenium element that every element operation is sent to. isPresent reports only whether
     * this reference is non-null.
     */
    private org.openqa.selenium.WebElement bindedElement;
    private Locator locator;
    /**
     * Only stored and returned by this class. No method here reads it.
     */
    private Locator xPathFormatterLocator;
    /**
     * Seconds. Passed to WaitService and to WebDriverWait by every method that has no timeout
     * argument. setTimeout changes it for all later calls on this instance.
     */
    private int defaultTimeout = 20;
    /**
     * Milliseconds slept per poll in waitUntilElementDisappear, so each poll counts as one second.
     */
    private final int DEFAULTDURATIONTIME = 1000;
    /**
     * Taken from the LogService singleton once per instance, when the instance is constructed.
     */
    ILogger logger = LogService.getInstance().GetDefaultLogger();

    /**
     * Converts the locator again on every call, so log lines and tryMatchText always use the value
     * from the most recent setLocator.
     */
    public By by() {
        return LocatorConverter.toBy(getLocator());
    }

    public Locator getXPathFormatterLocator() {
        return this.xPathFormatterLocator;
    }

    public void setXPathFormatterLocator(Locator locator) {
        this.xPathFormatterLocator = locator;
    }

    /**
     * Returns the object itself. getChild and getChildList call this on their argument to hand
     * ElementService an IInternalWebElement rather than the interface value they were given.
     */
    public IInternalWebElement getNonProxiedElement() {
        return this;
    }

    public Locator getLocator() {
        return this.locator;
    }

    public void setLocator(Locator locator) {
        this.locator = locator;
    }

    public int getTimeout() {
        return this.defaultTimeout;
    }

    public void setTimeout(int timeout) {
        this.defaultTimeout = timeout;
    }

    public void setDriver(RemoteWebDriver driver) {
        this.driver = driver;
    }

    public RemoteWebDriver getDriver() {
        return this.driver;
    }

    public void setBindedElement(org.openqa.selenium.WebElement webElement) {
        this.bindedElement = webElement;
    }

    public org.openqa.selenium.WebElement getBindedElement() {
        return this.bindedElement;
    }

    /**
     * Logs the call, waits for presence with defaultTimeout, then checks for a substring with
     * String.contains. Example: element text "Hello World" with "World" gives true. An empty
     * argument always gives true once the text can be read. Any exception, including one from the
     * wait, is logged and yields false.
     */
    public boolean doesElementContainText(String text) {

        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", doesElementContainText method called: Element: " + by().toString() + " Text: " + text);
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            if (!this.bindedElement.getText().contains(text)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }

    }

    /**
     * Same flow as doesElementContainText but needs an exact, case-sensitive match. Example:
     * element text "Hello World" with "World" gives false, while "Hello World" gives true.
     */
    public boolean doesElementEqualsText(String text) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", doesElementEqualsText method called: Element: " + by().toString() + " Text: " + text);
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            if (!this.bindedElement.getText().equals(text)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }

    }

    /**
     * First waits with the given timeout, then delegates to the one-argument overload. That
     * overload logs again and runs a second presence wait with defaultTimeout before comparing, so
     * both waits run in sequence.
     */
    public boolean doesElementContainText(String text, int timeout) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", doesElementContainText method called: Element: " + by().toString() + " Text: " + text + " Timeout(Secs):  " + timeout);
            WaitService.waitUntilElementPresent(this.driver, this, timeout);
            return doesElementContainText(text);
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }

    }


    /**
     * Waits with the caller's timeout, then delegates to the one-argument overload, which logs and
     * waits again with defaultTimeout before the exact comparison.
     */
    public boolean doesElementEqualsText(String text, int timeout) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", doesElementEqualsText method called: Element: " + by().toString() + " Text: " + text + " Timeout(Secs):  " + timeout);
            WaitService.waitUntilElementPresent(this.driver, this, timeout);
            return doesElementEqualsText(text);
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }

    }

    /**
     * Appends the whole string in one sendKeys call after the presence wait. Failures are logged
     * and rethrown, not swallowed.
     */
    public void sendKeys(String text) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", sendKeys method called: Element: " + by().toString() + " Text: " + text);
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            this.bindedElement.sendKeys(text);
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Identical to sendKeys(String) except that the presence wait uses the caller's timeout
     * instead of defaultTimeout.
     */
    public void sendKeys(String text, int timeout) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", sendKeys method called: Element: " + by().toString() + " Text: " + text + " Timeout(Secs):  " + timeout);
            WaitService.waitUntilElementPresent(this.driver, this, timeout);
            this.bindedElement.sendKeys(text);
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Each call queries the browser for a fresh location, so calling getLocationX and then
     * getLocationY can combine two different readings if the element moves.
     */
    public int getLocationX() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", getLocationX method called:  Getting the location of element on the X axis " + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getLocation().getX();
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    public int getLocationY() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", getLocationY method called:  Getting the location of element on the Y axis " + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getLocation().getY();
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Returns the element's "name" attribute after the presence wait.
     */
    public String getContentDescription() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", getContentDescription method called:  Getting the getContentDescription of element " + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getAttribute("name");
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Polls the bound element's isDisplayed once per DEFAULTDURATIONTIME without any presence
     * wait. Example with seconds = 3: the checks for count 0, 1 and 2 each sleep and increment,
     * and on the fourth sleep count equals 3, so the test fails after about four seconds.
     */
    public void waitUntilElementDisappear(int seconds) throws InterruptedException {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + ", waitUntilElementDisappear method called:  Waiting the disappear of element: " + by().toString());
            int count = 0;
            while (this.bindedElement.isDisplayed()) {
                Thread.sleep(DEFAULTDURATIONTIME);
                if (count == seconds) {
                    // Assert.fail throws an AssertionError. That is an Error, not an Exception, so
                    // it passes through the catch below without being logged.
                    Assert.fail(this.bindedElement.toString() + " not disappear in " + seconds + " seconds");
                    break;
                }
                count++;
            }
        } catch (Exception ex) {
            // An exception from isDisplayed, for example once the element has left the DOM, is
            // logged and rethrown rather than treated as disappearance.
            logFrameworkError(ex);
            throw ex;
        }

    }

    public void setLocatorParameters(String... parameters) {

    }

    /**
     * Uses only the driver, so no locator or bound element is needed.
     */
    public void navigate(String url) {
        try {
            this.logger.logInfo("ProjectName:" + Config.getInstance().getProjectName() + ", navigate method called: " + url);
            this.driver.navigate().to(url);
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Switches to the current alert and dismisses it. With no alert open, Selenium throws
     * NoAlertPresentException, which is logged and rethrown.
     */
    public void dismissAlert() {
        try {
            this.logger.logInfo("ProjectName:" + Config.getInstance().getProjectName() + ", dismissAlert method called. ");
            this.driver.switchTo().alert().dismiss();
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Presence is detected by whether switchTo().alert() throws. Any exception means false and is
     * logged at info level only, not through logFrameworkError.
     */
    public boolean isAlertPresent() {
        try {
            this.logger.logInfo("ProjectName:" + Config.getInstance().getProjectName() + ", isAlertPresent method called. ");
            this.driver.switchTo().alert();
            this.logger.logInfo("Alert present!");
            return true;
        } catch (Exception e) {
            this.logger.logInfo("Alert not present!");
            return false;
        }
    }

    /**
     * Unlike most getters, this reads the size with no presence wait, so it relies on the bound
     * element already being set.
     */
    public int getHeight() {
        try {
            this.logger.logInfo("ProjectName:" + Config.getInstance().getProjectName() + ", getElementHeight method called: Element:" + by().toString());
            return this.bindedElement.getSize().getHeight();
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Like getHeight, this has no presence wait.
     */
    public int getWidth() {
        try {
            this.logger.logInfo("ProjectName:" + Config.getInstance().getProjectName() + ", getElementWidth method called: Element:" + by().toString());
            return this.bindedElement.getSize().getWidth();
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }
    }

    /**
     * Besides the framework error, it logs a fixed extra error message before rethrowing. Most
     * other action and getter methods below follow the same pattern.
     */
    public String getText() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetText method called:  Getting text from element:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getText();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    /**
     * The attribute name is concatenated into the log line before the try body does anything else,
     * so a null attributeName fails there and goes through the same log-and-rethrow path.
     */
    public String getAttribute(String attributeName) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetAttribute method called: Element:" + by().toString() + " Attribute Type: " + attributeName.toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getAttribute(attributeName);
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    /**
     * The presence wait runs before the click, so a late-rendering element gets up to
     * defaultTimeout seconds to appear first.
     */
    public void click() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", Click method called.  Clicking element:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);

            this.bindedElement.click();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }


    /**
     * Example: "abc" with interval 2 sends 'a', sleeps 2 s, sends 'b', sleeps 2 s and sends 'c',
     * which is 4 seconds of sleeping in total.
     */
    public void setTextAtIntervals(String text, long interval) {
        try {
            this.logger.logInfo("ProjectName:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", SetTextAtIntervals method called: Element:" + by().toString() + " Text: " + text + " Interval: " + interval);
            // Sends the text a character at a time, waiting interval seconds between characters,
            // with no presence wait.
            for (int i = 0; i < text.length(); i++) {
                // The guard skips the sleep before the first character, so n characters cost (n -
                // 1) * interval seconds.
                if (i > 0)
                    TimeUnit.SECONDS.sleep(interval);
                this.bindedElement.sendKeys(String.valueOf(text.charAt(i)));
            }
        } catch (InterruptedException ex) {
            // Restores the interrupt flag and returns quietly without logging. Characters after
            // the interrupted sleep are not sent.
            Thread.currentThread().interrupt();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }


    /**
     * Selenium's Select constructor rejects elements that are not select tags. After
     * selectByValue, the option Select reports as first selected is also clicked, which in a
     * single-select is the option just chosen.
     */
    public void selectComboboxByValue(String value) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", SelectComboboxByValue method called:  Value: " + value);
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            Select selectElement = new Select(this.bindedElement);
            selectElement.selectByValue(value);
            selectElement.getFirstSelectedOption().click();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    /**
     * Same flow as selectComboboxByValue, but the match is on the option's visible text.
     */
    public void selectComboboxByText(String text) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", SelectComboboxByText method called:  Text: " + text);
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            Select selectElement = new Select(this.bindedElement);
            selectElement.selectByVisibleText(text);
            selectElement.getFirstSelectedOption().click();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    /**
     * Returns the visible text, not the value attribute, of the first selected option. When
     * nothing is selected, Select throws, and that exception is logged and rethrown.
     */
    public String getSelectedValueTextFromCombobox() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetSelectedValueFromCombobox method called");
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            Select selectElement = new Select(this.bindedElement);
            return selectElement.getFirstSelectedOption().getText();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    /**
     * The index is zero-based and counts options in document order. An index with no matching
     * option makes Select throw, and the exception is logged and rethrown.
     */
    public void selectComboboxByIndex(int index) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", SelectComboboxByIndex method called:  Index: " + index);
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            Select selectElement = new Select(this.bindedElement);
            selectElement.selectByIndex(index);
            selectElement.getFirstSelectedOption().click();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    public void submit() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", Submit method called:  Submitting element:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            this.bindedElement.submit();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    public void clear() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", Clear method called:  Clearing text from element:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            this.bindedElement.clear();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    public Point getLocation() {

        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetLocation method called:  Getting location element:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getLocation();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    public Dimension getSize() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetSize method called  Getting size element:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getSize();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    /**
     * There is no presence wait here, so this answers at once. Any failure, such as a stale or
     * unset element, is logged and reported as false.
     */
    public boolean isDisplayed() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", IsDisplayed method called:  Checking element is disable:" + by().toString());
            return this.bindedElement.isDisplayed();
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }
    }

    /**
     * Like isDisplayed, there is no wait, and any exception becomes false.
     */
    public boolean isEnabled() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", IsEnabled method called:  Checking element is enable:" + by().toString());
            return this.bindedElement.isEnabled();
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }
    }

    /**
     * Unlike isDisplayed and isEnabled, this waits for presence first. A failed wait is swallowed
     * and returns false.
     */
    public boolean isSelected() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", IsSelected method called:  Checking element is selected:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.isSelected();
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }
    }

    /**
     * Returns whatever string Selenium reports for the computed CSS property, after the presence
     * wait.
     */
    public String getCSSValue(String propertyName) {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetCSSValue method called.Element:" + by().toString() + " PropertyName: " + propertyName);
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getCssValue(propertyName);
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    public String getTagName() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetTagName method called. Getting Tag Name element:" + by().toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            return this.bindedElement.getTagName();
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }
    }

    /**
     * Only checks the stored reference. The DOM is not queried and there is no wait.
     */
    public boolean isPresent() {
        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", IsPresent method called. Checking element is present:" + by().toString());
            return this.bindedElement != null;
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }

    }

    /**
     * Waits up to defaultTimeout seconds for the text to appear in the element located by this
     * element's own locator. A timeout returns false.
     */
    public boolean tryMatchText(String text) {

        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", TryMatchText method called: " + by().toString() + " Text: " + text);
            WebDriverWait wait = new WebDriverWait(this.driver, this.defaultTimeout);
            // Polls the page through by() rather than the bound element, so it finds the text even
            // if the stored reference is out of date.
            wait.until(ExpectedConditions.textToBePresentInElementLocated(by(), text));
            return true;
        } catch (Exception ex) {
            logFrameworkError(ex);
            return false;
        }

    }

    /**
     * Sends a single special key, such as ENTER or TAB, to the bound element after the presence
     * wait.
     */
    public void sendKey(Keys key) {

        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", SendKey method called: Element:" + by().toString() + " Key: " + key.toString());
            WaitService.waitUntilElementPresent(this.driver, this, this.defaultTimeout);
            this.bindedElement.sendKeys(key);
        } catch (Exception ex) {
            logFrameworkError(ex);
            this.logger.logError("Element Sayfada Bulunamadı.");
            throw ex;
        }

    }

    /**
     * The argument must implement IInternalWebElement, otherwise the cast throws
     * ClassCastException, which is logged and rethrown. The child is searched for under this
     * element's bound Selenium element.
     */
    @Override
    public IWebElement getChild(IWebElement element) {

        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetChild method called:  Element: " + by().toString());
            IWebElement childElement = ElementService.getProxyChildElement(this.getBindedElement(), ((IInternalWebElement) element).getNonProxiedElement());
            return childElement;
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }

    }

    /**
     * Same contract as getChild, with this class's class loader also passed to ElementService for
     * building the list of wrappers.
     */
    @Override
    public List<IWebElement> getChildList(IWebElement element) {

        try {
            this.logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: " + this.driver.getSessionId() + ", GetChildList method called:  Element: " + by().toString());
            List<IWebElement> childList = ElementService.getProxyChildListElement(this.getBindedElement(), ((IInternalWebElement) element).getNonProxiedElement(), getClass().getClassLoader());
            return childList;
        } catch (Exception ex) {
            logFrameworkError(ex);
            throw ex;
        }

    }

    /**
     * Logging is on when the config value is null, empty or exactly "true". Any other value,
     * including "True" or "false", suppresses it because equals is case-sensitive. The log line
     * reads the driver's session ID.
     */
    public void logFrameworkError(Exception ex) {
        String loggerErrorActive = Config.getInstance().getLoggerErrorActive();
        if (StringUtils.isEmpty(loggerErrorActive) || loggerErrorActive.equals("true")) {
            this.logger.logError("SessionID: " + this.driver.getSessionId() + ", Framework Error in : ", ex);
        }
    }

}
