/*
 * Holds a tab's theme styling, each part in a normal and a selected form, filled from the JSON
 * keys given by @JsonName. The style getters never return null: when a field is absent they build
 * a fresh default style on each call. backgroundColor is the exception: it passes the raw string
 * to ColorResolver for conversion. The no-argument constructor goes through the mask constructor
 * with every bit set, so every field starts null.
 */
package o;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class TabStyle {
	/**
	 * Each annotation gives the JSON key that fills the field below it, so renaming a field does
	 * not change the key it is read from.
	 */
	@JsonName(value = "TitleStyle")
	private final TextViewStyle titleStyle;
	@JsonName(value = "SelectedTitleStyle")
	private final TextViewStyle selectedTitleStyle;
	@JsonName(value = "IconStyle")
	private final ImageStyle iconStyle;
	@JsonName(value = "SelectedIconStyle")
	private final ImageStyle selectedIconStyle;
	@JsonName(value = "ArrowStyle")
	private final ImageStyle arrowStyle;
	@JsonName(value = "SelectedArrowStyle")
	private final ImageStyle selectedArrowStyle;
	@JsonName(value = "IconBackgroundStyle")
	private final ImageStyle iconBackgroundStyle;
	@JsonName(value = "SelectedIconBackgroundStyle")
	private final ImageStyle selectedIconBackgroundStyle;
	@JsonName(value = "BadgeView")
	private final ButtonViewStyle badgeView;
	@JsonName(value = "SelectedBadgeView")
	private final ButtonViewStyle selectedBadgeView;
	@JsonName(value = "BackgroundColor")
	private final String backgroundColor;
	@JsonName(value = "SelectedBackgroundColor")
	private final String selectedBackgroundColor;

	/**
	 * Any argument may be null; the getters supply defaults when they are read.
	 */
	public TabStyle(final TextViewStyle titleStyle, final TextViewStyle selectedTitleStyle, final ImageStyle iconStyle, final ImageStyle selectedIconStyle, final ImageStyle arrowStyle, final ImageStyle selectedArrowStyle, final ImageStyle iconBackgroundStyle, final ImageStyle selectedIconBackgroundStyle, final ButtonViewStyle badgeView, final ButtonViewStyle selectedBadgeView, final String backgroundColor, final String selectedBackgroundColor) {
		super();
		this.titleStyle = titleStyle;
		this.selectedTitleStyle = selectedTitleStyle;
		this.iconStyle = iconStyle;
		this.selectedIconStyle = selectedIconStyle;
		this.arrowStyle = arrowStyle;
		this.selectedArrowStyle = selectedArrowStyle;
		this.iconBackgroundStyle = iconBackgroundStyle;
		this.selectedIconBackgroundStyle = selectedIconBackgroundStyle;
		this.badgeView = badgeView;
		this.selectedBadgeView = selectedBadgeView;
		this.backgroundColor = backgroundColor;
		this.selectedBackgroundColor = selectedBackgroundColor;
	}

	/**
	 * 4095 is 0xFFF, twelve set bits, one for each of the twelve style parameters, so the mask
	 * constructor replaces every argument with null.
	 */
	public TabStyle() {
		this((TextViewStyle)null, (TextViewStyle)null, (ImageStyle)null, (ImageStyle)null, (ImageStyle)null, (ImageStyle)null, (ImageStyle)null, (ImageStyle)null, (ButtonViewStyle)null, (ButtonViewStyle)null, (String)null, (String)null, 4095, (ConstructorMarker)null);
	}

	public final TextViewStyle titleStyle() {
		TextViewStyle titleStyle;
		// A missing style yields a new object on every call and it is never stored, so two calls
		// return different instances and changes to one are lost.
		if ((titleStyle = this.titleStyle) == null) {
			// The trailing 7 sets three bits, one for each of the three null arguments, in the
			// same mask form as this class's own mask constructor.
			titleStyle = new TextViewStyle(null, null, null, 7, null);
		}
		return titleStyle;
	}

	public final TextViewStyle selectedTitleStyle() {
		TextViewStyle selectedTitleStyle;
		if ((selectedTitleStyle = this.selectedTitleStyle) == null) {
			selectedTitleStyle = new TextViewStyle(null, null, null, 7, null);
		}
		return selectedTitleStyle;
	}

	public final ImageStyle iconStyle() {
		ImageStyle imageStyle;
		if ((imageStyle = this.iconStyle) == null) {
			// Mask 3 covers the two null arguments in the same way.
			imageStyle = new ImageStyle(null, null, 3, null);
		}
		return imageStyle;
	}

	public final ImageStyle selectedIconStyle() {
		ImageStyle imageStyle;
		if ((imageStyle = this.selectedIconStyle) == null) {
			imageStyle = new ImageStyle(null, null, 3, null);
		}
		return imageStyle;
	}

	public final ImageStyle arrowStyle() {
		ImageStyle imageStyle;
		if ((imageStyle = this.arrowStyle) == null) {
			imageStyle = new ImageStyle(null, null, 3, null);
		}
		return imageStyle;
	}

	public final ImageStyle selectedArrowStyle() {
		ImageStyle imageStyle;
		if ((imageStyle = this.selectedArrowStyle) == null) {
			imageStyle = new ImageStyle(null, null, 3, null);
		}
		return imageStyle;
	}

	public final ButtonViewStyle badgeView() {
		ButtonViewStyle buttonViewStyle;
		if ((buttonViewStyle = this.badgeView) == null) {
			// Mask 15 sets four bits for the four null arguments.
			buttonViewStyle = new ButtonViewStyle(null, null, null, null, 15, null);
		}
		return buttonViewStyle;
	}

	public final ButtonViewStyle selectedBadgeView() {
		ButtonViewStyle buttonViewStyle;
		if ((buttonViewStyle = this.selectedBadgeView) == null) {
			buttonViewStyle = new ButtonViewStyle(null, null, null, null, 15, null);
		}
		return buttonViewStyle;
	}

	public final Color backgroundColor() {
		// Unlike the other getters there is no default object here; a null string goes straight to
		// ColorResolver, which decides the result.
		return ColorResolver.Companion.resolve(this.backgroundColor);
	}

	/**
	 * Bit i of n forces parameter i to null whatever was passed. For example, n = 0x5 nulls
	 * titleStyle and iconStyle and keeps the rest. The marker is never read; it only keeps this
	 * signature apart from the main constructor.
	 */
	public TabStyle(final TextViewStyle textViewStyle, final TextViewStyle textViewStyle2, final ImageStyle imageStyle, final ImageStyle imageStyle2, final ImageStyle imageStyle3, final ImageStyle imageStyle4, final ImageStyle imageStyle5, final ImageStyle imageStyle6, final ButtonViewStyle buttonViewStyle, final ButtonViewStyle buttonViewStyle2, final String s, final String s2, final int n, final ConstructorMarker marker) {
		this((n & 0x1) != 0x0 ? null : textViewStyle, (n & 0x2) != 0x0 ? null : textViewStyle2, (n & 0x4) != 0x0 ? null : imageStyle, (n & 0x8) != 0x0 ? null : imageStyle2, (n & 0x10) != 0x0 ? null : imageStyle3, (n & 0x20) != 0x0 ? null : imageStyle4, (n & 0x40) != 0x0 ? null : imageStyle5, (n & 0x80) != 0x0 ? null : imageStyle6, (n & 0x100) != 0x0 ? null : buttonViewStyle, (n & 0x200) != 0x0 ? null : buttonViewStyle2, (n & 0x400) != 0x0 ? null : s, (n & 0x800) != 0x0 ? null : s2);
	}
}
