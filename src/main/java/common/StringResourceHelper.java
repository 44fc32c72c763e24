package common;

/**
 * StringResources's lookups under the name some screens call.
 */
public final class StringResourceHelper extends StringResources {
    private StringResourceHelper() {
    }
}
