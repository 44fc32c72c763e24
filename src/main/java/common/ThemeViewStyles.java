/*
 * Holds a theme's title style, default and disabled item styles and background color, which Gson
 * maps from the named JSON keys. The getters substitute default styles for missing ones, so
 * callers never receive null styles. The masked constructor lets callers null out any subset of
 * values. The no-argument constructor starts with all four fields null.
 */
package common;

import com.google.gson.annotations.SerializedName;
import o.ConstructorMarker;
import o.ColorParser;

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class ThemeViewStyles {
	@SerializedName("TitleStyle")
	private final TextViewStyle titleStyle;
	@SerializedName("DefaultItem")
	private final ButtonViewStyle defaultItem;
	@SerializedName("DisabledItem")
	private final ButtonViewStyle disabledItem;
	@SerializedName("BackgroundColor")
	private final String backgroundColor;

	public ThemeViewStyles(TextViewStyle titleStyle, ButtonViewStyle defaultItem, ButtonViewStyle disabledItem, String backgroundColor) {
		this.titleStyle = titleStyle;
		this.defaultItem = defaultItem;
		this.disabledItem = disabledItem;
		this.backgroundColor = backgroundColor;
	}
	
	// Bits of i mark which arguments fall back to null
	public ThemeViewStyles(TextViewStyle textViewStyle, ButtonViewStyle buttonViewStyle, ButtonViewStyle buttonViewStyle2, String str, int i, ConstructorMarker marker) {
		// E.g. i = 5 sets bits 1 and 4, which nulls the title style and the disabled item and
		// keeps the other two.
		this((i & 1) != 0 ? null : textViewStyle, (i & 2) != 0 ? null : buttonViewStyle, (i & 4) != 0 ? null : buttonViewStyle2, (i & 8) != 0 ? null : str);
	}
	
	public final ButtonViewStyle getDefaultItem() {
		ButtonViewStyle buttonViewStyle = this.defaultItem;
		// A missing style yields a newly built default on each call, so callers never see null but
		// also get a new object every time.
		return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
	}
	
	public final ButtonViewStyle getDisabledItem() {
		ButtonViewStyle buttonViewStyle = this.disabledItem;
		return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
	}

	public final TextViewStyle getTitleStyle() {
		TextViewStyle textViewStyle = this.titleStyle;
		// The same fallback applies to the title style; nothing is cached, so changes to a
		// returned default are not kept.
		return textViewStyle == null ? new TextViewStyle(null, null, null, 7, null) : textViewStyle;
	}
	
	public final com.brilerel.app.models.themes.components.Color getBackgroundColor() {
		// The raw string goes to ColorParser on every call, even when it is null.
		return ColorParser.INSTANCE.parse(this.backgroundColor);
	}
	
	public ThemeViewStyles() {
		// Mask 15 sets all four bits, so every field starts null and the getters supply the
		// defaults.
		this(null, null, null, null, 15, null);
	}
}
