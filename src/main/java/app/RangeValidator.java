/*
 * Single-method contract that checks a character sequence against two integer arguments.
 */
package app;

public interface RangeValidator {
    boolean validate(CharSequence charSequence, int i, int i2);
}
