/*
 * Interface with a single method returning a boolean, so it can be implemented with a lambda.
 */
package o;

public interface BooleanCheck {
    boolean check();
}
