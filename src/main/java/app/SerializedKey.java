/*
 * Runtime-retained annotation for fields or methods that gives a serialized name plus optional
 * alternative names.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public abstract @interface SerializedKey
{
  // Empty by default, so only name applies unless aliases are listed.
  public abstract String[] aliases()
    default {};
  
  public abstract String name();
}
