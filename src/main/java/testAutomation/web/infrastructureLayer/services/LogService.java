package testAutomation.web.infrastructureLayer.services;

import org.apache.log4j.PropertyConfigurator;

import testAutomation.web.domainLayer.contracts.ILogger;
import testAutomation.web.infrastructureLayer.logger.Log4j;
import testAutomation.web.infrastructureLayer.settings.Config;

/**
 * Hands out the default logger. log4j is set up once, on first use, from the file that the
 * log4jPath setting names on the classpath.
 */
public class LogService
{
	private static LogService instance = null;
	private final ILogger defaultLogger = new Log4j();

	private LogService()
	{
		PropertyConfigurator.configure(ClassLoader.getSystemResource(Config.getInstance().getLog4jPath()));
	}

	public static LogService getInstance()
	{
		if (instance == null)
		{
			instance = new LogService();
		}

		return instance;
	}

	public ILogger GetDefaultLogger()
	{
		return defaultLogger;
	}
}
