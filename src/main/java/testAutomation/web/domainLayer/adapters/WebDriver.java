/*
 * Wraps a Selenium RemoteWebDriver behind the framework's IWebDriver and IInternalDriver
 * contracts, so that test code drives a browser through one object. Almost every method first logs
 * the call with the project name from Config, and usually the session id, and then hands the work
 * to the wrapped driver, to a Selenium Actions chain or to WaitService. Commands such as
 * navigation, frame switching, clicks and alerts log failures through logFrameworkError and
 * rethrow them. Checks such as isElementVisible or doesElementExist catch every exception and
 * return false, so a WaitService timeout becomes a boolean. Element arguments are cast to
 * IInternalWebElement to reach the underlying Selenium element, and the driver field must be bound
 * before any method that uses it is called.
 */
package testAutomation.web.domainLayer.adapters;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.junit.Assert;
import org.junit.rules.Timeout;
import org.openqa.selenium.Keys;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.remote.RemoteWebDriver;

import testAutomation.web.domainLayer.contracts.IInternalDriver;
import testAutomation.web.domainLayer.contracts.IInternalWebElement;
import testAutomation.web.domainLayer.contracts.ILogger;
import testAutomation.web.domainLayer.contracts.IWebDriver;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.infrastructureLayer.services.LogService;
import testAutomation.web.infrastructureLayer.services.WaitService;
import testAutomation.web.infrastructureLayer.settings.Config;

public class WebDriver implements IWebDriver, IInternalDriver {

	/**
	 * Shared by every method; it is protected so subclasses can assign it when they are built
	 * through the no-argument constructor, which leaves it null.
	 */
	protected RemoteWebDriver driver;
	/**
	 * Only actionElement and moveToElement store their chain here, each replacing the previous
	 * one; the other pointer and keyboard methods use a local Actions, so no queued steps carry
	 * over between calls.
	 */
	private Actions action;
	/**
	 * Timeout in seconds used by the single-argument check overloads and by isPageLoaded; no
	 * setter is shown, so it stays at 20.
	 */
	private int defaultTimeout = 20;
	/**
	 * Milliseconds per second, used by forceWait to turn its seconds argument into a sleep length.
	 */
	final int DEFAULTDURATIONTIME = 1000;
	/**
	 * Fetched once per instance from the LogService singleton when the object is created, before
	 * either constructor body runs.
	 */
	ILogger logger = LogService.getInstance().GetDefaultLogger();

	public WebDriver() {
	}

	/**
	 * Binds the session that all later calls act on; nothing here checks it for null.
	 */
	public WebDriver(RemoteWebDriver driver) {
		this.driver = driver;
	}

	@Override
	public RemoteWebDriver getBindedDriver() {
		return this.driver;
	}

	@Override
	public void close() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
					+ ", close method called: Closing window.");
			driver.close();
		} catch (Exception ex) {
			logFrameworkError(ex);
		}
	}

	@Override
	public void quit() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
					+ ", quit method called: Quiting window.");
			driver.quit();
		} catch (Exception ex) {
			logFrameworkError(ex);
		}
	}

	@Override
	public void getURL(String url) {
		try {
			logger.logInfo(
					"Project Name:" + Config.getInstance().getProjectName() + ", getURL method called: Opening URL:"
							+ url);
			driver.get(url);
		} catch (Exception ex) {
			logFrameworkError(ex);
		}
	}

	@Override
	public int getWindowWidth() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
					+ ", getWindowWidth method called: Getting the width of current window");
			return driver.manage().window().getSize().width;
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public int getWindowHeight() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
					+ ", getWindowHeight method called: Getting the height of current window");
			return driver.manage().window().getSize().height;
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void waitUntilElementIsVisible(IWebElement element, int timeout) {
		logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
				+ ", waitUntilElementIsVisible method called: Element: " + element.toString() + "Timeout(sec): "
				+ timeout);
		int stepTimeout = 5;
		int totalTimeout = 0;

		// Poll in short steps until the element shows up or the total timeout is used up
		while (totalTimeout < timeout) {
			if (!this.isElementVisible(element, stepTimeout)) {
				totalTimeout += stepTimeout;
			} else {
				return;
			}
		}
	}

	@Override
	public boolean doesElementExist(IWebElement element) {
		logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
				+ ", doesElementExist method called: Does element exist on the screen Element:" + element.toString());
		return this.doesElementExist(element, this.defaultTimeout);
	}

	@Override
	public boolean doesElementExist(IWebElement element, int timeout) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
					+ ", doesElementExist method called: Does element exist on screen:" + element.toString()
					+ " Timeout:" + timeout);
			WaitService.waitUntilElementPresent(this.driver, element, timeout);
			return true;
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public void forceWait(int timeout) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
					+ ", forceWait method called Force waiting for Timeout(Secs): " + timeout);
			// The timeout is in seconds and is converted to milliseconds as an int. For example, 3
			// becomes 3000 ms. Values above 2,147,483 overflow to a negative number, which
			// Thread.sleep rejects with an uncaught IllegalArgumentException. An interrupt ends
			// the wait early without an exception and stays set on the thread.
			Thread.sleep(timeout * DEFAULTDURATIONTIME);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public String getBrowserName() {
		if (StringUtils.isEmpty(System.getProperty("key")))
			return Config.getInstance().getBrowserName();
		return System.getProperty("browser");
	}

	@Override
	public void actionElement(IWebElement element) {

		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName()
					+ ", Action method called: Action:" + element.toString());
			this.action = new Actions(driver);
			this.action.moveToElement(((IInternalWebElement) element).getBindedElement());
			this.action.doubleClick();
			this.action.build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void navigate(String url) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ",Navigate method called: Navigating to " + url);
			driver.navigate().to(url);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void navigateToForward() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ",NavigateToForward method called. Navigating to forward.");
			driver.navigate().forward();
		} catch (Exception ex) {
			logger.logInfo("SessionID: " + driver.getSessionId() + ", Framework Error in : ", ex);
			throw ex;
		}
	}

	@Override
	public void navigateToBack() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", NavigateToBack method called: Navigating to backward.");
			driver.navigate().back();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void closeWindow() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", CloseWindow method called: Closing window.");
			driver.close();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void switchToFrame(IWebElement frameElement) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToFrame method called: Switching frame element ->"
					+ frameElement.toString());
			this.driver.switchTo().frame(((IInternalWebElement) frameElement).getBindedElement());
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}
	

	@Override
	public void switchToFrame(int index) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToFrame method called. Switching frame to this index: "
					+ index);
			this.driver.switchTo().frame(index);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void switchToFrame(String frameName) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToFrame method called: Switching frame to: " + frameName);
			this.driver.switchTo().frame(frameName);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void switchToParentFrame() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToParentFrame method called: Switching to parent frame");
			this.driver.switchTo().parentFrame();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void switchToActiveElement() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToActiveElement method called: Switching to active element");
			driver.switchTo().activeElement();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void switchToDefaultContent() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToDefaultContent method called. Switching to default content");
			this.driver.switchTo().defaultContent();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void switchToWindow(String windowName) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToWindow method called: Switching window to: " + windowName);
			this.driver.switchTo().window(windowName);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void swictToFirstWindow() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToWindow method called. Switching to first window");
			String[] x = this.driver.getWindowHandles().toArray(new String[0]);
			this.driver.switchTo().window(x[0]);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void switchToLastWindow() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SwitchToWindow method called: Switching to last window");
			String[] x = this.driver.getWindowHandles().toArray(new String[0]);
			this.driver.switchTo().window(x[x.length - 1]);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void changeFrame(IWebElement frameElement) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", ChangeFrame method called: Changing frame to: "
					+ frameElement.toString());
			this.switchToDefaultContent();
			this.switchToFrame(frameElement);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void changeFrame(int index) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", ChangeFrame method called: Changing frame to this index: "
					+ index);
			this.switchToDefaultContent();
			this.switchToFrame(index);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public String getCurrentUrl() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", GetCurrentUrl method called: Getting current browser url");
			return this.driver.getCurrentUrl();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public String getTitle() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", GetTitle method called: Getting current browser title");
			return driver.getTitle();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public String getPageSource() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", GetPageSource method called: Getting page source of page");
			return driver.getPageSource();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public String getCurrentWindowHandle() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", GetCurrentWindowHandle method called: Getting currenct window handle");
			return driver.getWindowHandle();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public Set<String> getWindowHandles() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", WindowHandles method called: Open Windows handled");
			return driver.getWindowHandles();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}
	

	@Override
	public void maximize() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", Maximize method called: Maximazing window");
			driver.manage().window().maximize();
		} catch (Exception ex) {
			logFrameworkError(ex);
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void refresh() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", Refresh method called: Refreshing browser");
			driver.navigate().refresh();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void setPageLoadTimeout(Timeout timeout) {
		try {
			logger.logInfo(
					"Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
							+ this.driver.getSessionId() + ", SetPageLoadTimeout method called: Timeout(Secs):  "
							+ (timeout.toString()));

			driver.manage().timeouts().pageLoadTimeout(toMillis(timeout), TimeUnit.MILLISECONDS);

		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void setScriptTimeout(Timeout timeout) {
		try {
			logger.logInfo(
					"Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
							+ this.driver.getSessionId() + ", SetScriptTimeout method called: Timeout(Secs):  "
							+ (timeout.toString()));
			driver.manage().timeouts().setScriptTimeout(toMillis(timeout), TimeUnit.MILLISECONDS);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	/** JUnit's Timeout keeps its length behind a protected getter, so it is read reflectively. */
	private static long toMillis(Timeout timeout) {
		try {
			// The lookup is by exact name and a single TimeUnit parameter; if no such declared
			// method exists, NoSuchMethodException is wrapped in the IllegalArgumentException
			// below.
			Method getTimeout = Timeout.class.getDeclaredMethod("getTimeout", TimeUnit.class);
			// Needed because the getter is not public and is called from another package.
			getTimeout.setAccessible(true);
			// The boxed Long is unboxed; for example a two-minute Timeout yields 120000.
			return (Long) getTimeout.invoke(timeout, TimeUnit.MILLISECONDS);
		} catch (ReflectiveOperationException ex) {
			throw new IllegalArgumentException(ex);
		}
	}

	@Override
	public boolean doesElementContainText(IWebElement element, String text) {
		logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
				+ this.driver.getSessionId() + ", DoesElementContainText method called: Element: " + element.toString()
				+ " Text: " + text);
		return this.doesElementContainText(element, text, this.defaultTimeout);
	}

	@Override
	public boolean doesElementContainText(IWebElement element, String text, int timeout) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", DoesElementContainText method called: Element: "
					+ element.toString() + " Text: " + text + " Timeout(Secs):  " + timeout);
			WaitService.waitUntiltextToBePresentInElement(driver, element, timeout, text);
			return true;
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public boolean isElementVanished(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", IsElementVanished method called: Element: " + element.toString());
			return this.isElementVanished(element, this.defaultTimeout);

		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public boolean isElementVanished(IWebElement element, int timeout) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", IsElementVanished method called: Element: " + element.toString()
					+ " Timeout(Secs):  " + timeout);
			WaitService.waitUntilElementVanish(driver, element, timeout);
			return true;
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public boolean isElementClickable(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", IsElementClickable method called: Element: " + element.toString());
			return this.isElementClickable(element, this.defaultTimeout);

		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public boolean isElementClickable(IWebElement element, int timeout) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", IsElementClickable method called: Element: " + element.toString()
					+ " Timeout(Secs):  " + timeout);
			WaitService.waitUntilElementClickable(driver, element, timeout);
			return true;
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public boolean isElementVisible(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", IsElementVisible method called: Element: " + element.toString());
			return this.isElementVisible(element, defaultTimeout);

		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public boolean isElementVisible(IWebElement element, int timeout) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", IsElementVisible method called: Element: " + element.toString()
					+ " Timeout(Secs):  " + timeout);
			WaitService.waitUntilElementVisible(driver, element, timeout);
			return true;
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
	}

	@Override
	public boolean isAlertPresent() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", IsAlertPresent method called. Checking alert is present");
			driver.switchTo().alert();
			logger.logInfo("Alert present!");
			return true;
		} catch (Exception ex) {
			logger.logInfo("Alert not present!");
			return false;
		}
	}

	@Override
	public void acceptAlert() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", AcceptAlert method called. Accepting alert popup");
			driver.switchTo().alert().accept();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void dismissAlert() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", DismissAlert method called. Dismissing alert popup");
			driver.switchTo().alert().dismiss();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public String getAlertText() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", GetAlertText method called. Getting alert text");
			return driver.switchTo().alert().getText();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void sendKeysToAlert(String keysToSend) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", SendKeysToAlert method called: Keys: " + keysToSend);
			driver.switchTo().alert().sendKeys(keysToSend);
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public Object executeJS(String script) {
		// The script text is logged before it runs, so the log shows it even when execution
		// fails.
		try {

			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", Script was executed:" + script);

			return this.driver.executeScript(script);

		} catch (Exception ex) {
			logger.logWarning("Script may not be executed successfully: " + script);
			throw ex;
		}
	}

	@Override
	public boolean isPageLoaded() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() +", IsPageLoaded method called");
			driver.manage().timeouts().implicitlyWait(defaultTimeout, TimeUnit.SECONDS);

		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}
		return true;
	}

	@Override
	public void scrollDown() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", ScrollDown method called: Scrolling down in page");
			Actions action = new Actions(this.driver);
			action.sendKeys(Keys.PAGE_DOWN).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void scrollUp() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", ScrollUp method called: Scrolling up in page");
			Actions action = new Actions(this.driver);
			action.sendKeys(Keys.PAGE_UP).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void topOfPage() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", TopOfPage method called: Scrolling top of page");
			Actions action = new Actions(this.driver);
			action.sendKeys(Keys.HOME).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void bottomOfPage() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", BottomOfPage method called: Scrolling bottom of page");
			Actions action = new Actions(this.driver);
			action.sendKeys(Keys.END).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void sendKeys(IWebElement element, String text) {
		try {
			logger.logInfo(
					"Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
							+ this.driver.getSessionId() + ", SendKeys method called: Element: " + element.toString()
							+ " Text: " + text);
			Actions action = new Actions(this.driver);
			action.sendKeys(((IInternalWebElement) element).getBindedElement(), text).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void doubleClick(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", DoubleClick method called: Double click on element:"
					+ element.toString());
			Actions action = new Actions(this.driver);
			action.doubleClick(((IInternalWebElement) element).getBindedElement()).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void click(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", Click method called: Click on element:" + element.toString());
			Actions action = new Actions(this.driver);
			action.click(((IInternalWebElement) element).getBindedElement()).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void dragAndDrop(IWebElement onElement, IWebElement toElement) {

		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", DragAndDrop method called:" + "Moving Element -> "
					+ onElement.toString() + " to " + toElement.toString());
			Actions action = new Actions(driver);
			action.dragAndDrop(((IInternalWebElement) onElement).getBindedElement(),
					((IInternalWebElement) toElement).getBindedElement()).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void tab() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", tab method called.");
			Actions action = new Actions(this.driver);
			action.sendKeys(Keys.TAB).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void sendKeysWithoutElement(String text) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", sendKeysWithoutElement method called. Text: " + text);
			Actions action = new Actions(this.driver);
			action.sendKeys(text).build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}

	}

	@Override
	public void moveToElement(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", moveToElement method called. Move on element:" + element.toString());
			this.action = new Actions(driver);
			this.action.moveToElement(((IInternalWebElement) element).getBindedElement());
			this.action.build().perform();
		} catch (Exception ex) {
			logFrameworkError(ex);
			throw ex;
		}
	}

	@Override
	public void deleteAllCookies() {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", deleteAllCookies method called.");
			this.driver.manage().deleteAllCookies();
		} catch (Exception ex) {
			logFrameworkError(ex);
		}

	}

	@Override
	public boolean isElementDisplayed(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", isElementDisplayed method called" + "Element:" + element.toString());
			return element.isDisplayed();
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}

	}

	@Override
	public boolean isElementEnabled(IWebElement element) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", isElementEnabled method called." + "Element:"
					+ element.toString());
			return element.isEnabled();
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}

	}

	@Override
	public boolean isTextDisplayed(String text) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", isTextDisplayed method called." + "Text:" + text);
			return this.driver.getPageSource().contains(text);
		} catch (Exception ex) {
			logFrameworkError(ex);
			return false;
		}

	}

	@Override
	public void untilFrameToBeSwitchable(int index, int timeout) {
		try {
			logger.logInfo("Project Name:" + Config.getInstance().getProjectName() + " SessionID: "
					+ this.driver.getSessionId() + ", untilFrameToBeSwitchable method called."
					+ "Waiting until frame to be switchable by index:" + index);
			WaitService.waitUntilFrameToBeSwitchable(this.driver, index, timeout);
		} catch (Exception ex) {
			logFrameworkError(ex);
			Assert.fail(ex.getMessage());
		}

	}

	/**
	 * Error logging is on when the configured value is null, empty or exactly "true"; any other
	 * value, such as "false" or "TRUE", suppresses it. The message reads the session id from
	 * driver.
	 */
	public void logFrameworkError(Exception ex) {
		String loggerErrorActive = Config.getInstance().getLoggerErrorActive();
		if (StringUtils.isEmpty(loggerErrorActive) || loggerErrorActive.equals("true")) {
			logger.logError("SessionID: " + driver.getSessionId() + ", Framework Error in : ", ex);
		}
	}

}
