/*
 * Immutable theme for an activity, built from an optional background Color and an optional
 * IllustrationTheme. The getters substitute a freshly built default object when a field is null,
 * while equals, hashCode, toString and parcelling work on the raw fields, nulls included. Each
 * nested object is parcelled as a presence int followed by its own data, and ActivityThemeCreator
 * reads them back in the same order.
 */
package com.brilerel.app.models.themes.activityDetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.error.IllustrationTheme;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityTheme implements Parcelable {
    private final Color backgroundColor;
    private final IllustrationTheme illustrationTheme;

    public ActivityTheme(
            Color backgroundColor,
            IllustrationTheme illustrationTheme) {
        this.backgroundColor = backgroundColor;
        this.illustrationTheme = illustrationTheme;
    }

    /**
     * The field stays null, so every call on a theme without a color builds a new Color rather
     * than reusing one.
     */
    public final Color getBackgroundColor() {
        Color color = this.backgroundColor;
        if (color == null) {
            color = new Color(null, null, 3, null);
        }

        return color;
    }

    public final IllustrationTheme getIllustrationTheme() {

        IllustrationTheme theme = this.illustrationTheme;
        if (theme == null) {
            theme = new IllustrationTheme(null, null, null, null, null, null, 63, null);
        }

        return theme;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Comparison uses the raw fields, so a theme built with a null color never equals one built
     * with an explicit Color. This holds even though getBackgroundColor returns a non-null Color
     * for both.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActivityTheme) {
                ActivityTheme theme = (ActivityTheme) other;
                if (Intrinsics.areEqual(this.backgroundColor, theme.backgroundColor)) {
                    if (Intrinsics.areEqual(this.illustrationTheme, theme.illustrationTheme)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Color color = this.backgroundColor;
        // Null fields hash as 0, which keeps hashCode consistent with equals treating two nulls as
        // equal.
        int result = (color != null ? color.hashCode() : 0) * 31;
        IllustrationTheme theme = this.illustrationTheme;
        return result + (theme != null ? theme.hashCode() : 0);
    }

    public String toString() {
        return "ActivityTheme(backgroundColor=" + this.backgroundColor + ", illustrationTheme=" + this.illustrationTheme + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Color color = this.backgroundColor;
        // Example: a null color with a non-null illustration theme writes 0, then 1 followed by
        // the illustration theme's own data.
        if (color == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            color.writeToParcel(out, flags);
        }

        IllustrationTheme theme = this.illustrationTheme;
        if (theme == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            theme.writeToParcel(out, flags);
        }

    }

    // Bits in flag mark which arguments fall back to their defaults
    public ActivityTheme(Color color, IllustrationTheme illustrationTheme2, int flag, DefaultConstructorMarker marker) {
        // Bit 1 nulls the color and bit 2 the illustration theme. For instance, flag 2 keeps the
        // given color and drops the illustration theme.
        this((flag & 1) != 0 ? (Color) null : color, (flag & 2) != 0 ? (IllustrationTheme) null : illustrationTheme2);
    }

    public ActivityTheme() {
        // Flag 3 sets both bits, so both fields start null and the getters supply defaults.
        this((Color) null, (IllustrationTheme) null, 3, (DefaultConstructorMarker) null);
    }

    public static final class ActivityThemeCreator implements Creator {
        public Object createFromParcel(Parcel parcel) {
            return this.readFromParcel(parcel);
        }

        public final ActivityTheme readFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each presence int is read right before its object, in the order writeToParcel used.
            // The nested CREATOR must consume exactly what the nested writeToParcel produced, or
            // the second marker is misread.
            Color color = parcel.readInt() == 0 ? null : Color.CREATOR.createFromParcel(parcel);
            IllustrationTheme theme = null;
            if (parcel.readInt() != 0) {
                theme = IllustrationTheme.CREATOR.createFromParcel(parcel);
            }
            return new ActivityTheme(color, theme);
        }

        public Object[] newArray(int size) {
            return this.newThemeArray(size);
        }

        public final ActivityTheme[] newThemeArray(int size) {
            return new ActivityTheme[size];
        }
    }

    public static final Creator<ActivityTheme> CREATOR = new ActivityThemeCreator();
}
