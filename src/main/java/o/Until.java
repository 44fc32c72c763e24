package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Documented annotation with no members, kept at runtime and itself marked with
 * TypeAdapterFactory.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeAdapterFactory
public @interface Until {
}
