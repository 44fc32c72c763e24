/*
 * Holds a background color string mapped by Gson from the "BackgroundColor" key. It is converted
 * with ColorResolver each time getBackgroundColor is called. The masked constructor follows
 * Kotlin's default-argument form.
 */
package o;

import com.google.gson.annotations.SerializedName;

import common.ColorResolver;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class applyCacheMutation {
    @SerializedName("BackgroundColor")
    private final String backgroundColor;
    public final com.brilerel.app.models.themes.components.Color getBackgroundColor() {
        return ColorResolver.parseColor(backgroundColor);
    }
    public applyCacheMutation(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    // Bit 0 of the mask leaves backgroundColor unset.
    public applyCacheMutation(String backgroundColor, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? null : backgroundColor);
    }

    public applyCacheMutation() {
        // Passes mask 1, so backgroundColor stays null.
        this(null, 1, null);
    }
}
