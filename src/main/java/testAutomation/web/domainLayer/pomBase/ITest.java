/*
 * Empty marker interface; Model holds a reference typed as ITest.
 */
package testAutomation.web.domainLayer.pomBase;

public interface ITest {

}
