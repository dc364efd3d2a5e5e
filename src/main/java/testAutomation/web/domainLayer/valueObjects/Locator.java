/*
 * Value object wrapping one locator string in the public field By.
 */
package testAutomation.web.domainLayer.valueObjects;

public class Locator {

	public String By;

	public Locator(String by) {
		By = by;
	}

}
