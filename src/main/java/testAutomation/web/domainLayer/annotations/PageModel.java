/*
 * Runtime-retained marker annotation with no members, so code can only check for its presence
 * through reflection.
 */
package testAutomation.web.domainLayer.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PageModel {
}
