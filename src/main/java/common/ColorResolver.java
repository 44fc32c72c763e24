package common;

import o.ResourceHelper;

/**
 * ResourceHelper's colour lookups under the name some screens and theme models call.
 */
public final class ColorResolver extends ResourceHelper {
    public static final ColorResolver INSTANCE = new ColorResolver();

    private ColorResolver() {
    }
}
