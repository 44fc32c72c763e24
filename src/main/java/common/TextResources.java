package common;

/**
 * StringResources's lookups under the name some screens call.
 */
public final class TextResources extends StringResources {
    private TextResources() {
    }
}
