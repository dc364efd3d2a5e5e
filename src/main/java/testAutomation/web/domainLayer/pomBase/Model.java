/*
 * Abstract base holding a shared web driver and an ITest parent.
 */
package testAutomation.web.domainLayer.pomBase;

import testAutomation.web.domainLayer.contracts.IWebDriver;

public abstract class Model {
	public IWebDriver webApp;
	public ITest parent;
}
