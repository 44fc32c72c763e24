package common;

/**
 * StringResources's lookups under the name some screens call.
 */
public final class StringProvider extends StringResources {
    private StringProvider() {
    }
}
