/*
 * Holds a theme's button styles, with four ButtonViewStyle entries and a background color string
 * read from the JSON keys named in the annotations. The four style getters replace a missing style
 * with a fresh ButtonViewStyle built from nulls, so they never return null. The mask constructor
 * nulls selected arguments before delegating to the full constructor. The no-arg constructor
 * leaves every field null.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

public final class ButtonStyles {

    @SerializedName("ActionButton")
    private final ButtonViewStyle actionButton;
    @SerializedName("MarkCompleteButton")
    private final ButtonViewStyle markCompleteButton;
    @SerializedName("CompletedTextButton")
    private final ButtonViewStyle completedTextButton;
    @SerializedName("CancelledTextButton")
    private final ButtonViewStyle cancelledTextButton;
    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    /**
     * markCompleteButton comes before actionButton here, unlike the field order, so positional
     * callers must follow the parameter order.
     */
    public ButtonStyles(
            ButtonViewStyle markCompleteButton,
            ButtonViewStyle actionButton,
            ButtonViewStyle completedTextButton,
            ButtonViewStyle cancelledTextButton,
            String backgroundColor
    ) {
        this.markCompleteButton = markCompleteButton;
        this.actionButton = actionButton;
        this.completedTextButton = completedTextButton;
        this.cancelledTextButton = cancelledTextButton;
        this.backgroundColor = backgroundColor;

    }

    // Each set bit in mask replaces the matching argument with null.
    public ButtonStyles(
            ButtonViewStyle markCompleteButton,
            ButtonViewStyle actionButton,
            ButtonViewStyle completedTextButton,
            ButtonViewStyle cancelledTextButton,
            String backgroundColor,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // Mask 0x12 (2 + 16) nulls actionButton and backgroundColor and keeps the other three
        // arguments.
        this((mask & 1) != 0 ? null : markCompleteButton, (mask & 2) != 0 ? null : actionButton,
                (mask & 4) != 0 ? null : completedTextButton, (mask & 8) != 0 ? null : cancelledTextButton,
                (mask & 0x10) != 0 ? null : backgroundColor);
    }

    public ButtonViewStyle getActionButton() {
        // The fallback is built again on every call and never stored, so repeated calls return
        // different instances.
        return actionButton == null ?
                new ButtonViewStyle(null, null, null, null, 15, null) : actionButton;
    }

    public ButtonViewStyle getMarkCompleteButton() {
        return markCompleteButton == null ?
                new ButtonViewStyle(null, null, null, null, 15, null) : markCompleteButton;
    }

    public ButtonViewStyle getCompletedTextButton() {
        return completedTextButton == null ?
                new ButtonViewStyle(null, null, null, null, 15, null) : completedTextButton;
    }

    public ButtonViewStyle getCancelledTextButton() {
        return cancelledTextButton == null ?
                new ButtonViewStyle(null, null, null, null, 15, null) : cancelledTextButton;
    }

    /**
     * Keys missing from the JSON leave their fields null, and the getters' fallbacks then apply.
     */
    public ButtonStyles() {
        this(null, null,
                null, null,null);

    }
}
