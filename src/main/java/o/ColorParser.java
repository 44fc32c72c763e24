package o;

import com.brilerel.app.models.themes.components.Color;

import common.ColorResolver;

/**
 * ColorResolver's reading of a theme colour under the name most theme models call (statically,
 * or through Companion or INSTANCE as the Kotlin-made models do).
 */
public final class ColorParser extends ColorResolver {
    public static final ColorParser INSTANCE = new ColorParser();
    public static final ColorParser Companion = INSTANCE;

    private ColorParser() {
    }

    public static Color parse(String value) {
        return toColor(value);
    }

    public static Color fromString(String value) {
        return toColor(value);
    }
}
