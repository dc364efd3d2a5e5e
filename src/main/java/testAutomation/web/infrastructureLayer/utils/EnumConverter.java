/*
 * Maps exact, case-sensitive strings to Platform: only "Windows" and "MAC" are accepted, and
 * anything else fails the running test.
 */
package testAutomation.web.infrastructureLayer.utils;

import org.junit.Assert;

import testAutomation.web.domainLayer.enums.Platform;

public class EnumConverter {

  public static Platform convertStringToPlatform(String platform) {
    if (platform.equals("Windows")) {
      return Platform.WINDOWS;
    } else if (platform.equals("MAC")) {
      return Platform.MAC;
    }

    Assert.fail("Geçersiz platform ile enum ilişkilendirilemez.");
    return null;
  }

}
