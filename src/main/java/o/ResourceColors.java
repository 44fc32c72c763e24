package o;

/**
 * ResourceHelper's lookups under the name some screens call.
 */
public final class ResourceColors extends ResourceHelper {
    private ResourceColors() {
    }
}
