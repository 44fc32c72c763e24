/*
 * Holds three styles for a retry state, mapped from JSON by Gson under the keys given in its
 * annotations. Any style left null is replaced by a newly built default when its getter is called,
 * so callers never receive null.
 */
package core;

import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RetryStateStyle {
    @SerializedName("IconStyle")
    private final ImageStyle iconStyle;
    @SerializedName("RetryIconStyle")
    private final ImageStyle retryIconStyle;
    /**
     * The JSON key TextStyle fills the field exposed as the title style.
     */
    @SerializedName("TextStyle")
    private final TextViewStyle titleStyle;

    public RetryStateStyle() {
        // The mask 7 sets bits 1, 2 and 4, so all three styles start as null.
        this(null, null, null, 7, null);
    }

    public RetryStateStyle(ImageStyle imageStyle, TextViewStyle textViewStyle, ImageStyle imageStyle2) {
        this.iconStyle = imageStyle;
        this.titleStyle = textViewStyle;
        this.retryIconStyle = imageStyle2;
    }

    // Bits of the mask mark arguments that fall back to null.
    public RetryStateStyle(ImageStyle imageStyle, TextViewStyle textViewStyle, ImageStyle imageStyle2, int i, DefaultConstructorMarker marker) {
        // With mask 2, both image styles are kept and the text style becomes null.
        this((i & 1) != 0 ? null : imageStyle, (i & 2) != 0 ? null : textViewStyle, (i & 4) != 0 ? null : imageStyle2);
    }

    public final TextViewStyle getTitleStyle() {
        TextViewStyle textViewStyle = this.titleStyle;
        // The default is built again on every call and is never stored, so changes made to it are
        // lost.
        return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
    }

    public final ImageStyle getIconStyle() {
        ImageStyle imageStyle = this.iconStyle;
        // Both image getters use the same default, built separately each time.
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }

    public final ImageStyle getRetryIconStyle() {
        ImageStyle imageStyle = this.retryIconStyle;
        return imageStyle == null ? new ImageStyle(null, null, 3, null) : imageStyle;
    }
}
