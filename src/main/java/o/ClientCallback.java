/*
 * Annotation, readable at runtime by reflection, for types and fields that names a target class.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface ClientCallback {
    boolean enabled() default true;

    // target has no default, so each use must name a class.
    Class<?> target();
}
