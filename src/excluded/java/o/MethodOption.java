/*
 * Method annotation carrying one setAccessibilityDelegateCompat.ICustomTabsCallback value,
 * retained at run time so reflection can read it.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface MethodOption {
    setAccessibilityDelegateCompat.ICustomTabsCallback value();
}
