/*
 * Read-only run settings: page model package, remote addresses, project name, logging config path,
 * browser and environment.
 */
package testAutomation.web.domainLayer.contracts;

public interface IConfig {
	String getPageModelPackageName();

	String getLocalRemoteAddress();

	String getTestiniumRemoteAddress();

	String getProjectName();
	
	String getLog4jPath();

	String getBrowserName();

	String getEnvironment();
}
