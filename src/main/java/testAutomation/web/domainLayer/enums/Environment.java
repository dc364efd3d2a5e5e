/*
 * Names the two environments a run can target: the local one and a second remote one.
 */
package testAutomation.web.domainLayer.enums;

public enum Environment {
	LOCAL, TESTINIUM
}
