package common;

/**
 * StringResources's lookups under the name some screens call.
 */
public final class ResourceText extends StringResources {
    private ResourceText() {
    }
}
