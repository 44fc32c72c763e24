package o;

import common.ColorResolver;

/**
 * ColorResolver's reading of a theme colour under the name the theme models call.
 */
public final class ColorMapper extends ColorResolver {
    public static final ColorMapper INSTANCE = new ColorMapper();

    private ColorMapper() {
    }
}
