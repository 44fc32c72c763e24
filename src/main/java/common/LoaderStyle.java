/*
 * Parcelable style for a loader view with an optional progress-bar image style, text style and
 * background colour string, read from the keys given by SerializedKey. The two style getters never
 * return null, substituting a fresh default object, and the colour string is parsed on each call.
 */
package common;

import android.os.Parcel;
import android.os.Parcelable;

import o.ColorParser;
import o.ConstructorMarker;
import app.SerializedKey;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public final class LoaderStyle implements Parcelable {
	@SerializedKey(name = "ProgressBar")
	private final ImageStyle progressBar;
	@SerializedKey(name = "TextStyle")
	private final TextViewStyle textStyle;
	@SerializedKey(name = "BackgroundColor")
	private final String backgroundColor;

	public LoaderStyle() {
		// Mask 7 sets all three bits, so every part starts as null.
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
		// Example: mask 5 has bits 1 and 4, so progressBar and backgroundColor become null and
		// textStyle is kept.
		this((defaultsMask & 1) != 0 ? null : progressBar, (defaultsMask & 2) != 0 ? null : textStyle,
				(defaultsMask & 4) != 0 ? null : backgroundColor);
	}

	public final ImageStyle getProgressBar() {
		ImageStyle someObject;
		if (this.progressBar != null) {
			someObject = this.progressBar;
		}
		else {
			// A new default is built on every call while the field is null, so two calls return
			// different objects.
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
		return ColorParser.Companion.parse(this.backgroundColor);
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are zero.
		return 0;
	}

	// Each style goes behind a 1/0 presence flag, in field order; CREATOR reads them back in that order.
	@Override
	public void writeToParcel(final Parcel parcel, final int flags) {
		if (this.progressBar == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			this.progressBar.writeToParcel(parcel, flags);
		}
		if (this.textStyle == null) {
			parcel.writeInt(0);
		} else {
			parcel.writeInt(1);
			this.textStyle.writeToParcel(parcel, flags);
		}
		parcel.writeString(this.backgroundColor);
	}

	/**
	 * Any reordering or new field must be made in writeToParcel and here together, or later values
	 * are read from the wrong position.
	 */
	public static final Parcelable.Creator<LoaderStyle> CREATOR = new Parcelable.Creator<LoaderStyle>() {
		@Override
		public LoaderStyle createFromParcel(final Parcel parcel) {
			final ImageStyle progressBar = parcel.readInt() == 0 ? null : ImageStyle.CREATOR.createFromParcel(parcel);
			final TextViewStyle textStyle = parcel.readInt() == 0 ? null : TextViewStyle.CREATOR.createFromParcel(parcel);
			return new LoaderStyle(progressBar, textStyle, parcel.readString());
		}

		@Override
		public LoaderStyle[] newArray(final int size) {
			return new LoaderStyle[size];
		}
	};
}
