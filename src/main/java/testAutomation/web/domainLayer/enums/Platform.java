/*
 * Names the two operating systems a run distinguishes: macOS and Windows.
 */
package testAutomation.web.domainLayer.enums;

public enum Platform {
	MAC, WINDOWS
}
