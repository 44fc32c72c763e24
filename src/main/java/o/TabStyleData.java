/*
 * Holds a tab's style as read by Gson: the background colour text and the icon styles for the
 * normal and selected states. The icon getters never return null; when a style is missing they
 * fall back to a fresh default TextViewStyle. The background colour is parsed through ColorParser
 * on each call.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class TabStyleData {
	@SerializedName("BackgroundColor")
	private final String backgroundColor;
	@SerializedName("Icon")
	private final com.brilerel.app.models.themes.viewstyles.TextViewStyle iconStyle;
	@SerializedName("SelectedIcon")
	private final com.brilerel.app.models.themes.viewstyles.TextViewStyle selectedIconStyle;

	public TabStyleData() {
		this(null, null, null, 7, null);
	}

	public TabStyleData(
		String s,
		com.brilerel.app.models.themes.viewstyles.TextViewStyle textviewstyle,
		com.brilerel.app.models.themes.viewstyles.TextViewStyle textviewstyle1) {
		backgroundColor = s;
		iconStyle = textviewstyle;
		selectedIconStyle = textviewstyle1;
	}

	/**
	 * Mask-based defaults constructor. Each set bit in i replaces the matching argument with null:
	 * bit 1 for the colour, 2 for the icon and 4 for the selected icon. The marker is never read.
	 * The no-argument constructor passes 7, so all three fields start as null.
	 */
	public TabStyleData(
		String s, com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle,
		com.brilerel.app.models.themes.viewstyles.TextViewStyle textViewStyle1, int i,
		ConstructorMarker defaultconstructormarker
	) {

		this(
			(i & 1) != 0 ? null : s,
			(i & 2) != 0 ? null : textViewStyle,
			(i & 4) != 0 ? null : textViewStyle1
		);
	}

	public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getIconStyle() {
		// A new default object is built on each call when no style was set, so callers do not
		// share one instance.
		com.brilerel.app.models.themes.viewstyles.TextViewStyle style = iconStyle != null? iconStyle :
			new com.brilerel.app.models.themes.viewstyles.TextViewStyle(
						null, null, null, 7, null);
		return style;
	}

	public final com.brilerel.app.models.themes.viewstyles.TextViewStyle getSelectedIconStyle() {
		com.brilerel.app.models.themes.viewstyles.TextViewStyle style = selectedIconStyle != null? selectedIconStyle :
			new com.brilerel.app.models.themes.viewstyles.TextViewStyle(
							null, null, null, 7, null);
		return style;
	}

	public final com.brilerel.app.models.themes.components.Color getBackgroundColor() {
		return ColorParser.INSTANCE.parse(
			backgroundColor);
	}
}
