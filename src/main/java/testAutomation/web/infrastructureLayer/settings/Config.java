/*
 * Reads a properties file from the classpath into one shared Properties object the first time
 * getInstance is called, and exposes its values through getters. Each getter returns the raw
 * string for its key, or null when the key is absent. getPlatform also reads the "platform" JVM
 * system property and picks how to interpret it from the environment property.
 */
package testAutomation.web.infrastructureLayer.settings;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.junit.Assert;

import testAutomation.web.domainLayer.contracts.IConfig;
import testAutomation.web.domainLayer.enums.Environment;
import testAutomation.web.domainLayer.enums.Platform;
import testAutomation.web.infrastructureLayer.utils.EnumConverter;

public class Config implements IConfig {
  private static Config instance = null;
  private final Properties properties = new Properties();

  private Config() {

    // The resource URL is turned into a file path and opened as a file. Any failure, including a
    // missing resource, is rethrown as a RuntimeException that carries only the original message.
    try (InputStream input =
        new FileInputStream(ClassLoader.getSystemResource("properties/testAutomation.properties").getPath())) {
      properties.load(input);
    } catch (Exception ex) {
      throw new RuntimeException(ex.getMessage());
    }
  }

  public static Config getInstance() {
    // The instance is created on the first call and reused after that, so the file is read once
    // per JVM.
    if (instance == null) {
      instance = new Config();
    }

    return instance;
  }

  @Override
  public String getPageModelPackageName() {
    return properties.getProperty("packageName");
  }

  public String getDeviceNoReset() {
    return properties.getProperty("noReset");
  }

  public String getDeviceFullReset() {
    return properties.getProperty("fullReset");
  }

  public String getNewCommandTimeout() {
    return properties.getProperty("newCommandTimeout");
  }

  @Override
  public String getLocalRemoteAddress() {
    return properties.getProperty("localRemoteAddress");
  }

  @Override
  public String getTestiniumRemoteAddress() {
    return properties.getProperty("testiniumRemoteAddress");
  }

  public String getDeviceName() {
    return properties.getProperty("deviceName");
  }

  @Override
  public String getBrowserName() {
    return properties.getProperty("browserName");
  }

  public String getProxyCondition() {
    return properties.getProperty("proxyCondition");
  }

  public String getProxy() {
    return properties.getProperty("proxy");
  }

  public String getChromew3cActive() {
    return properties.getProperty("chromeW3cActive");
  }

  public String getChromeDisableLocalStorageActive() {
    return properties.getProperty("chromeDisableLocalStorageActive");
  }

  public String getLoggerErrorActive() {
    return properties.getProperty("loggerErrorActive");
  }

  @Override
  public String getProjectName() {
    return properties.getProperty("projectName");
  }

  @Override
  public String getLog4jPath() {
    return properties.getProperty("log4jPath");
  }

  /**
   * The "platform" system property must be set. When the environment property equals the TESTINIUM
   * enum name, the value must be exactly "Windows" or "MAC". Otherwise "MAC" matches in any case,
   * and any value containing upper-case "WIN" maps to WINDOWS. For example, "WIN10" gives WINDOWS,
   * but "Windows" matches neither branch and fails.
   */
  public Platform getPlatform() {
    if (getEnvironment().equals(Environment.TESTINIUM.name())) {
      return EnumConverter.convertStringToPlatform(System.getProperty("platform"));
    } else {
      if (System.getProperty("platform").equalsIgnoreCase("MAC")) {
        return Platform.MAC;
      } else if (System.getProperty("platform").contains("WIN")) {
        return Platform.WINDOWS;
      }
    }

    // Assert.fail throws an AssertionError, so the null return is never reached.
    Assert.fail("Geçersiz platform.");
    return null;
  }

  @Override
  public String getEnvironment() {
    return properties.getProperty("environment");
  }

  public String getFirefoxPath() {
    return properties.getProperty("firefoxPath");
  }

  public String getieDriver() {
    return properties.getProperty("iePath");
  }

  public String getOperaPath() {
    return properties.getProperty("operaPath");
  }

  public String getChromePath() {
    return properties.getProperty("chromePath");
  }

  public String getFullScreen() {
    return properties.getProperty("fullScreen");
  }
}
