/*
 * Logging contract with five levels: debug, error, fatal, info and warning. Each level accepts
 * either a message alone or a message together with an exception.
 */
package testAutomation.web.domainLayer.contracts;

public interface ILogger {
	void logDebug(Object message);

	void logDebug(Object message, Exception exception);

	void logError(Object message);

	void logError(Object message, Exception exception);

	void logFatal(Object message);

	void logFatal(Object message, Exception exception);

	void logInfo(Object message);

	void logInfo(Object message, Exception exception);

	void logWarning(Object message);

	void logWarning(Object message, Exception exception);
}
