package common;

/**
 * Final class with no fields or methods, so only the type itself can be referenced.
 */
public final class Placeholder {
}
