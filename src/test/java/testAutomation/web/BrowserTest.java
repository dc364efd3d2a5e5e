package testAutomation.web;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Properties;
import java.util.Scanner;

import org.junit.AfterClass;
import org.junit.Before;
import org.openqa.selenium.remote.HttpCommandExecutor;
import org.openqa.selenium.remote.RemoteWebDriver;

import testAutomation.web.domainLayer.pomBase.ITest;
import testAutomation.web.infrastructureLayer.managers.DriverManager;
import testAutomation.web.infrastructureLayer.services.ModelBinderService;
import testAutomation.web.infrastructureLayer.settings.Config;

/**
 * Binds the test's page models before each test and ends the browser after the class.
 */
public abstract class BrowserTest implements ITest {
	@Before
	public void bindModels() throws Exception {
		new ModelBinderService(this, null).activateModels(getClass());
	}

	@AfterClass
	public static void quitBrowser() {
		DriverManager.quitDriver();
	}

	public static String page(String name) {
		return new File("src/test/resources/pages/" + name).toURI().toString();
	}

	/** The session's timeouts as the driver server reports them. */
	public static String sessionTimeouts() throws Exception {
		RemoteWebDriver driver = DriverManager.getDriverReal();
		URL server = ((HttpCommandExecutor) driver.getCommandExecutor()).getAddressOfRemoteServer();
		try (Scanner scanner = new Scanner(new URL(server, "session/" + driver.getSessionId() + "/timeouts").openStream(), "UTF-8")) {
			return scanner.useDelimiter("\\A").next();
		}
	}

	/** Changes a setting on the loaded Config and returns the value it had. */
	public static String setting(String key, String value) throws Exception {
		Field field = Config.class.getDeclaredField("properties");
		field.setAccessible(true);
		return (String) ((Properties) field.get(Config.getInstance())).setProperty(key, value);
	}
}
