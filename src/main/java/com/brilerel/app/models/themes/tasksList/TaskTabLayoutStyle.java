/*
 * Describes a task tab strip: one style for the selected tab, one for the other tabs, and a
 * background color string, all optional. The getters hand back a new default ButtonViewStyle when
 * a style is missing, and they resolve the color string through ColorResolver on each call.
 * writeToParcel and TaskTabLayoutStyleCreator.fromParcel carry the three fields through a Parcel
 * in constructor order, with an int presence flag before each nested style.
 */
package com.brilerel.app.models.themes.tasksList;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

import common.ColorResolver;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class TaskTabLayoutStyle implements Parcelable {

    public static final Parcelable.Creator<TaskTabLayoutStyle> CREATOR = new TaskTabLayoutStyleCreator();

    /**
     * Gson maps the JSON key named here to this field. The color stays raw text until
     * getBackgroundColor parses it.
     */
    @SerializedName("BackgroundColor")
    private final String backgroundColor;

    @SerializedName("DefaultTabStyle")
    private final ButtonViewStyle defaultTabStyle;

    @SerializedName("SelectedTabStyle")
    private final ButtonViewStyle selectedTabStyle;

    public TaskTabLayoutStyle() {
        // Mask 7 is binary 111, which covers all three arguments, so all fields start null.
        this(null, null, null, 7, null);
    }

    /**
     * Arguments come in the order selected, default, background. writeToParcel and fromParcel both
     * follow this order; the order the fields are declared in does not matter.
     */
    public TaskTabLayoutStyle(ButtonViewStyle selectedTabStyle, ButtonViewStyle defaultTabStyle, String backgroundColor) {
        this.selectedTabStyle = selectedTabStyle;
        this.defaultTabStyle = defaultTabStyle;
        this.backgroundColor = backgroundColor;
    }

    // Bit i of the mask replaces argument i with null
    public TaskTabLayoutStyle(ButtonViewStyle selectedTabStyle, ButtonViewStyle defaultTabStyle, String backgroundColor, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? null : selectedTabStyle, (i & 2) != 0 ? null : defaultTabStyle, (i & 4) != 0 ? null : backgroundColor);
    }

    public final ButtonViewStyle getSelectedTabStyle() {
        ButtonViewStyle selectedTabStyle = this.selectedTabStyle;
        // When the field is unset, this builds a fresh default on every call, so the result is
        // never null but is not the same instance twice.
        return selectedTabStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : selectedTabStyle;
    }

    public final ButtonViewStyle getDefaultTabStyle() {
        ButtonViewStyle defaultTabStyle = this.defaultTabStyle;
        return defaultTabStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : defaultTabStyle;
    }

    public final Color getBackgroundColor() {
        return ColorResolver.INSTANCE.parseColor(this.backgroundColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The Kotlin check throws at once if the parcel is null, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        ButtonViewStyle selectedTabStyle = this.selectedTabStyle;
        // 0 marks a missing style; 1 is followed by that style's own parcel data.
        if (selectedTabStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            selectedTabStyle.writeToParcel(parcel, i);
        }
        ButtonViewStyle defaultTabStyle = this.defaultTabStyle;
        if (defaultTabStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            defaultTabStyle.writeToParcel(parcel, i);
        }
        parcel.writeString(this.backgroundColor);
    }

    public static final class TaskTabLayoutStyleCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        public final TaskTabLayoutStyle fromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each flag is read before its style so the reads line up with writeToParcel. The
            // final readString gives back null where null was written.
            ButtonViewStyle selectedTabStyle = parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel);
            ButtonViewStyle defaultTabStyle = parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel);
            return new TaskTabLayoutStyle(selectedTabStyle, defaultTabStyle, parcel.readString());
        }

        public final TaskTabLayoutStyle[] newArrayOf(int i) {
            return new TaskTabLayoutStyle[i];
        }
    }
}
