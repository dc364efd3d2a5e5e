/*
 * Turns a Locator's string into a Selenium By by its prefix: xpath= or a leading slash, id=,
 * name=, css=, class= and tagName=. A string with no '=' is treated as an id, and empty or
 * unmatched strings fail the test.
 */
package testAutomation.web.infrastructureLayer.utils;

import org.apache.commons.lang3.StringUtils;
import org.junit.Assert;
import org.openqa.selenium.By;

import testAutomation.web.domainLayer.valueObjects.Locator;

public class LocatorConverter {

  public static By toBy(Locator locator) {
    String locatorStr = locator.By;

    if (StringUtils.isEmpty(locator.By)) {
      Assert.fail("Locator boş ya da null olamaz.");
    } else {
      // A leading slash keeps the whole string, so "//div" stays "//div", while "xpath=//div"
      // becomes "//div".
      if (locatorStr.matches("^(xpath=|/)(.*)")) {
        return By.xpath(locatorStr.replaceAll("^xpath=", ""));
      } else if (locatorStr.matches("^id=(.*)")) {
        return By.id(locatorStr.replaceAll("^id=", ""));
      } else if (locatorStr.matches("^name=(.*)")) {
        return By.name(locatorStr.replaceAll("^name=", ""));
      } else if (locatorStr.matches("^css=(.*)")) {
        return By.cssSelector(locatorStr.replaceAll("^css=", ""));
      } else if (locatorStr.matches("^class=(.*)")) {
        return By.className(locatorStr.replaceAll("^class=", ""));
      } else if (locatorStr.matches("^tagName=(.*)")) {
        return By.tagName(locatorStr.replaceAll("^tagName=", ""));
      } else if (!locator.By.contains("=")) {
        return By.id(locator.By);
      }
    }

    Assert.fail("Element bulunamadı. Locator isimlendirmesi kontrol edilmeli. Mevcut locator tanımı : " + locator.By);
    return null;
  }
}
