/*
 * Four visibility levels whose declaration order fixes their ordinal() values at 0 through 3.
 */
package common;

public enum Visibility {

    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE;

};
