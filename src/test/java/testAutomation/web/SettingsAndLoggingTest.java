/*
 * Checks that Config reads its properties file and fails without it, and that Testinium platform
 * names map only when spelled exactly. It also checks that logging records method calls every time
 * but framework errors only when loggerErrorActive is true. Settings and system properties are
 * changed for one test and restored in finally blocks, and the properties file is moved aside and
 * put back.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

import testAutomation.web.domainLayer.annotations.FindsBy;
import testAutomation.web.domainLayer.contracts.IWebElement;
import testAutomation.web.domainLayer.enums.Platform;
import testAutomation.web.domainLayer.pomBase.Model;
import testAutomation.web.infrastructureLayer.logger.Log4j;
import testAutomation.web.infrastructureLayer.services.LogService;
import testAutomation.web.infrastructureLayer.settings.Config;

/** The settings file and logging. */
public class SettingsAndLoggingTest extends BrowserTest {
	public static class AbsentPage extends Model {
		@FindsBy(Locator = "missing", Timeout = 1)
		public IWebElement missing;
	}

	public AbsentPage absentPage;

	@Test
	public void readsSettingsFileAndFailsWithoutIt() throws Exception {
		assertEquals("chrome", Config.getInstance().getBrowserName());
		File file = new File(ClassLoader.getSystemResource("properties/testAutomation.properties").toURI());
		File moved = new File(file.getPath() + ".moved");
		// A fresh Config is built through its private constructor by reflection, so that it has to
		// read the file while the file is moved away.
		Constructor<Config> constructor = Config.class.getDeclaredConstructor();
		constructor.setAccessible(true);
		assertTrue(file.renameTo(moved));
		try {
			constructor.newInstance();
			// Reached only if construction succeeded. This AssertionError is not an
			// InvocationTargetException, so it escapes the catch and fails the test.
			throw new AssertionError("no exception");
		} catch (InvocationTargetException ex) {
			// Reflection wraps the constructor's exception, and the cause must be exactly
			// RuntimeException, not a subclass.
			assertEquals(RuntimeException.class, ex.getCause().getClass());
		} finally {
			moved.renameTo(file);
		}
	}

	@Test
	public void testiniumPlatformNamesMapExactly() throws Exception {
		String oldEnvironment = setting("environment", "TESTINIUM");
		try {
			System.setProperty("platform", "Windows");
			assertEquals(Platform.WINDOWS, Config.getInstance().getPlatform());
			// With environment TESTINIUM, the platform comes from the platform system property:
			// Windows maps to WINDOWS, while WIN10 is rejected with an AssertionError.
			System.setProperty("platform", "WIN10");
			assertThrows(AssertionError.class, Config.getInstance()::getPlatform);
		} finally {
			setting("environment", oldEnvironment);
			System.clearProperty("platform");
		}
	}

	@Test
	public void logsCallsAndFrameworkErrorsOnlyWhenActive() throws Exception {
		assertTrue(LogService.getInstance().GetDefaultLogger() instanceof Log4j);
		assertEquals(Level.INFO, Logger.getRootLogger().getLevel());
		// The same absent lookup is logged twice. Both runs record the method call, but only the
		// run with loggerErrorActive true adds an ERROR line with the session id.
		String active = logOfAbsentLookup("true");
		assertTrue(active.contains("doesElementExist method called"));
		assertTrue(active.contains("ERROR - SessionID: "));
		String inactive = logOfAbsentLookup("false");
		assertTrue(inactive.contains("doesElementExist method called"));
		assertFalse(inactive.contains("ERROR"));
	}

	private String logOfAbsentLookup(String loggerErrorActive) throws Exception {
		StringWriter log = new StringWriter();
		// SimpleLayout writes each event as level - message, which is the form the "ERROR -
		// SessionID: " check relies on.
		WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
		Logger.getRootLogger().addAppender(appender);
		String old = setting("loggerErrorActive", loggerErrorActive);
		try {
			assertFalse(absentPage.webApp.doesElementExist(absentPage.missing, 1));
		} finally {
			setting("loggerErrorActive", old);
			// The appender is removed in finally so that later tests do not keep writing into this
			// test's buffer.
			Logger.getRootLogger().removeAppender(appender);
		}
		return log.toString();
	}
}
