/*
 * Internal driver view that exposes the underlying RemoteWebDriver and a quit operation.
 */
package testAutomation.web.domainLayer.contracts;

import org.openqa.selenium.remote.RemoteWebDriver;

public interface IInternalDriver {

	RemoteWebDriver getBindedDriver();

	void quit();
}
