/*
 * Implements ILogger by passing each message, and the exception when one is given, straight to one
 * log4j Logger named after this class. Each level maps to the log4j level of the same name, with
 * warning going to warn.
 */
package testAutomation.web.infrastructureLayer.logger;

import org.apache.log4j.Logger;

import testAutomation.web.domainLayer.contracts.ILogger;

/**
 * log4j logging implementation
 */
public class Log4j implements ILogger
{
	/** log4j logger instance */
	static final Logger log = Logger.getLogger(Log4j.class);  
   
	@Override
	public void logDebug(Object message) 
	{
		// log is static, so every Log4j instance writes through the same logger; the this
		// qualifier still resolves to that shared field.
		this.log.debug(message);
	}

	@Override
	public void logDebug(Object message, Exception exception) 
	{
		this.log.debug(message, exception);	
	}

	@Override
	public void logError(Object message)
	{
		this.log.error(message);			
	}

	@Override
	public void logError(Object message, Exception exception) 
	{
		this.log.error(message, exception);
	}

	@Override
	public void logFatal(Object message) 
	{
		this.log.fatal(message);
	}

	@Override
	public void logFatal(Object message, Exception exception) 
	{
		this.log.fatal(message, exception);
	}

	@Override
	public void logInfo(Object message) 
	{
		this.log.info(message);
	}

	@Override
	public void logInfo(Object message, Exception exception) 
	{
		this.log.info(message, exception);	
	}

	@Override
	public void logWarning(Object message)
	{
		this.log.warn(message);
	}

	@Override
	public void logWarning(Object message, Exception exception) 
	{
		this.log.warn(message, exception);	
	}
	
}
