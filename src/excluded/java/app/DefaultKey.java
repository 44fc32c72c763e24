package app;

/**
 * Adds nothing to KeyBase; it is only a distinct final subtype.
 */
public final class DefaultKey extends KeyBase {

}
