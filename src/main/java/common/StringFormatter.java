package common;

/**
 * StringResources's lookups under the name some presenters call.
 */
public final class StringFormatter extends StringResources {
    private StringFormatter() {
    }
}
