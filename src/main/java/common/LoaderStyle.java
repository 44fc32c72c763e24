package common;

import o.ColorParser;
import o.ConstructorMarker;
import app.SerializedKey;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

/**
 * Deserialized theme style. Fields may be null, and the getters substitute defaults.
 */
public final class LoaderStyle {
	@SerializedKey(name = "ProgressBar")
	private final ImageStyle progressBar;
	@SerializedKey(name = "TextStyle")
	private final TextViewStyle textStyle;
	@SerializedKey(name = "BackgroundColor")
	private final String backgroundColor;

	public LoaderStyle() {
		// Mask 7 sets bits 1, 2 and 4, so all three fields become null.
		this(null, null, null, 7, null);
	}

	public LoaderStyle(final ImageStyle progressBar, final TextViewStyle textStyle, final String backgroundColor) {
		this.progressBar = progressBar;
		this.textStyle = textStyle;
		this.backgroundColor = backgroundColor;
	}

	// Bits of defaultsMask select which arguments fall back to null
	public LoaderStyle(final ImageStyle progressBar, final TextViewStyle textStyle, final String backgroundColor,
			final int defaultsMask, final ConstructorMarker marker) {
		// For example, mask 5 nulls progressBar and backgroundColor and keeps textStyle.
		this((defaultsMask & 1) != 0 ? null : progressBar, (defaultsMask & 2) != 0 ? null : textStyle,
				(defaultsMask & 4) != 0 ? null : backgroundColor);
	}

	public final ImageStyle getProgressBar() {
		ImageStyle someObject;
		if (this.progressBar != null) {
			someObject = this.progressBar;
		}
		else {
			// A new default object is built on every call while the field is null; nothing is
			// cached.
			someObject = new ImageStyle(null, null, 3, null);
		}
		return someObject;
	}

	public final TextViewStyle getTextStyle() {
		TextViewStyle textStyle;
		if (this.textStyle != null) {
			textStyle = this.textStyle;
		}
		else {
			textStyle = new TextViewStyle(null, null, null, 7, null);
		}
		return textStyle;
	}

	public final Color getBackgroundColor() {
		// Parsed on every call; the raw string, null included, is passed straight to ColorParser.
		return ColorParser.Companion.parse(this.backgroundColor);
	}
}
