/*
 * One-method contract for a validity check; implementations decide the rule.
 */
package o;

public interface BuildIdValidator {
    boolean isValid();
}
