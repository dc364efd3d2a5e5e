/*
 * Starts a local chromedriver process on the port of testiniumRemoteAddress and sets the key and
 * browser system properties. With these set, DriverFactory is expected to return a RemoteDriver
 * that can open a page. The session, both properties and the process are torn down in finally so
 * that none of them reaches later tests.
 */
package testAutomation.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testAutomation.web.BrowserTest.page;

import java.net.Socket;
import java.net.URL;

import org.junit.Test;

import testAutomation.web.domainLayer.contracts.IInternalDriver;
import testAutomation.web.domainLayer.contracts.IWebDriver;
import testAutomation.web.infrastructureLayer.Agents.RemoteDriver;
import testAutomation.web.infrastructureLayer.factories.DriverFactory;
import testAutomation.web.infrastructureLayer.settings.Config;

/** A remote session on a chromedriver server at testiniumRemoteAddress. */
public class RemoteSessionTest {
	@Test
	public void keyPropertyOpensRemoteSession() throws Exception {
		// The address must carry an explicit port, because URL.getPort returns -1 when none is
		// given.
		int port = new URL(Config.getInstance().getTestiniumRemoteAddress()).getPort();
		Process server = new ProcessBuilder("chromedriver", "--port=" + port).inheritIO().start();
		System.setProperty("key", "test-key");
		System.setProperty("browser", "chrome");
		IWebDriver driver = null;
		try {
			// Polls up to 50 times at 200 ms, about ten seconds, for the server to accept
			// connections. If it never does, getDriver runs anyway and fails there.
			for (int tries = 0; !isListening(port) && tries < 50; tries++) {
				Thread.sleep(200);
			}
			driver = DriverFactory.getDriver();
			assertTrue(driver instanceof RemoteDriver);
			driver.navigate(page("binding.html"));
			assertEquals("Binding", driver.getTitle());
		} finally {
			if (driver != null) {
				((IInternalDriver) driver).quit();
			}
			System.clearProperty("key");
			System.clearProperty("browser");
			server.destroy();
			server.waitFor();
		}
	}

	/**
	 * A successful connect means the port is listening. The socket is closed at once by
	 * try-with-resources, and any exception counts as not listening.
	 */
	private static boolean isListening(int port) {
		try (Socket socket = new Socket("localhost", port)) {
			return true;
		} catch (Exception ex) {
			return false;
		}
	}
}
