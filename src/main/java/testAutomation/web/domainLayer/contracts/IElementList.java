/*
 * A List of elements that also accepts a varargs set of XPath parameters.
 */
package testAutomation.web.domainLayer.contracts;

import java.util.List;

public interface IElementList<E> extends List<E> {
	void setXPathParameters(String... xPathParameters);
}
