/*
 * Describes how a list screen looks through an optional background color, loader style and
 * illustration theme, each stored as given and possibly null. The getters hide nulls by building a
 * new default object on each call. equals, hashCode and toString work on the raw fields instead,
 * so a null field and a default object held in that field are never treated as the same value. The
 * parcel form writes each field as a 0/1 presence flag followed, when 1, by the nested object's
 * own data, and ListThemeCreator reads the three fields back in the same order.
 */
package com.brilerel.app.models.themes.smartViews;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import common.LoaderStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ListTheme implements Parcelable {
    private final LoaderStyle loaderStyle;
    private final IllustrationTheme illustrationTheme;
    private final Color backgroundColor;

    public ListTheme() {
        // Mask 7 is binary 111, so the masking constructor nulls all three arguments.
        this(null, null, null, 7, null);
    }

    public ListTheme(final Color backgroundColor, final LoaderStyle loaderStyle, final IllustrationTheme illustrationTheme) {
        this.backgroundColor = backgroundColor;
        this.loaderStyle = loaderStyle;
        this.illustrationTheme = illustrationTheme;
    }

    public final Color getBackgroundColor() {
        final Color backgroundColor = this.backgroundColor;
        if (backgroundColor == null) {
            // A new default is built on each call while the stored field stays null, so equals and
            // hashCode still see null.
            return new Color(null, null, 3, null);
        }
        return backgroundColor;
    }

    public final LoaderStyle getLoaderStyle() {
        final LoaderStyle loaderStyle = this.loaderStyle;
        if (loaderStyle == null) {
            return new LoaderStyle(null, null, null, 7, null);
        }
        return loaderStyle;
    }

    public final IllustrationTheme getIllustrationTheme() {
        final IllustrationTheme illustrationTheme = this.illustrationTheme;
        if (illustrationTheme == null) {
            return new IllustrationTheme(null, null, null, null, null, null, 63, null);
        }
        return illustrationTheme;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(final Object o) {
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so null fields compare without throwing.
        return this == o || (o instanceof ListTheme && Intrinsics.areEqual(this.backgroundColor, ((ListTheme)o).backgroundColor) && Intrinsics.areEqual(this.loaderStyle, ((ListTheme)o).loaderStyle) && Intrinsics.areEqual(this.illustrationTheme, ((ListTheme)o).illustrationTheme));
    }

    public int hashCode() {
        final Color backgroundColor = this.backgroundColor;
        // hashCode stays 0 unless illustrationTheme is non-null, which is how a null last field
        // contributes 0.
        int hashCode = 0;
        int hashCode2;
        if (backgroundColor == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = backgroundColor.hashCode();
        }
        final LoaderStyle loaderStyle = this.loaderStyle;
        int hashCode3;
        if (loaderStyle == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = loaderStyle.hashCode();
        }
        final IllustrationTheme illustrationTheme = this.illustrationTheme;
        if (illustrationTheme != null) {
            hashCode = illustrationTheme.hashCode();
        }
        // This combines the fields with multiplier 31; with field hash codes 2, 3 and 5 the result
        // is (2 × 31 + 3) × 31 + 5 = 2020. A null field counts as 0, and large values wrap around
        // in int arithmetic.
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        final Color backgroundColor = this.backgroundColor;
        // The flag is written even for null so the reader stays aligned; the field order is
        // background color, loader style, then illustration theme.
        if (backgroundColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            backgroundColor.writeToParcel(parcel, n);
        }
        final LoaderStyle loaderStyle = this.loaderStyle;
        if (loaderStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            loaderStyle.writeToParcel(parcel, n);
        }
        final IllustrationTheme illustrationTheme = this.illustrationTheme;
        if (illustrationTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            illustrationTheme.writeToParcel(parcel, n);
        }
    }

    public static final Parcelable.Creator<ListTheme> CREATOR;

    @Override
     public java.lang.String toString() {
return "ListTheme(backgroundColor=" + backgroundColor + ", loaderStyle=" + loaderStyle + ", illustrationTheme=" + illustrationTheme + ")";
}


    static {
        CREATOR = new ListThemeCreator();
    }

    public static final class ListThemeCreator implements android.os.Parcelable.Creator {
        public final ListTheme fromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Color color;
            // Each flag is read before its object, in the same order writeToParcel used; reading
            // in another order would hand one type's bytes to another type's creator.
            if (parcel.readInt() == 0) {
                color = null;
            } else {
                color = Color.CREATOR.createFromParcel(parcel);
            }
            LoaderStyle loaderStyle;
            if (parcel.readInt() == 0) {
                loaderStyle = null;
            } else {
                loaderStyle = LoaderStyle.CREATOR.createFromParcel(parcel);
            }
            IllustrationTheme illustrationTheme;
            if (parcel.readInt() == 0) {
                illustrationTheme = null;
            } else {
                illustrationTheme = IllustrationTheme.CREATOR.createFromParcel(parcel);
            }
            return new ListTheme(color, loaderStyle, illustrationTheme);
        }

        public final ListTheme[] newArrayOf(int size) {
            return new ListTheme[size];
        }

        /**
         * This is the raw Parcelable.Creator entry point, and it delegates to the typed
         * fromParcel.
         */
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        public Object[] newArray(int size) {
            return newArrayOf(size);
        }
    }

    // Each set bit of n replaces the matching argument with null.
    public ListTheme(final Color color, final LoaderStyle loaderStyle, final IllustrationTheme illustrationTheme, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 0x2 drops only loaderStyle, and n = 7 gives the same all-null state as
        // the no-argument constructor.
        this((n & 0x1) != 0x0 ? null : color, (n & 0x2) != 0x0 ? null : loaderStyle, (n & 0x4) != 0x0 ? null : illustrationTheme);
    }
}
