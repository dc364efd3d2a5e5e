/*
 * Runtime-retained field annotation that carries a locator string and a timeout, which defaults to
 * 20.
 */
package testAutomation.web.domainLayer.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FindsBy {
	String Locator() default "";

	int Timeout() default 20;
}
