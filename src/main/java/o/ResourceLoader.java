package o;

/**
 * ResourceHelper's lookups under the name some screens call.
 */
public final class ResourceLoader extends ResourceHelper {
    private ResourceLoader() {
    }
}
