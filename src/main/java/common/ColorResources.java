package common;

import o.ResourceHelper;

/**
 * ResourceHelper's colour lookups under the name some screens call.
 */
public final class ColorResources extends ResourceHelper {
    private ColorResources() {
    }
}
