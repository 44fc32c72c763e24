/*
 * Groups the styles for a task map screen: a background color, a task-count style, a nested
 * LocationViewStyle, a floating button style, an info icon and an illustration theme. All six are
 * optional. Each getter replaces a null field with a freshly built default, so callers never
 * receive null but get a new instance on each call when the field is empty. writeToParcel and
 * TaskMapThemeCreator.fromParcel walk the fields in constructor order, not declaration order, with
 * a 0/1 presence flag before each nested object. The nested LocationViewStyle writes its own
 * layout inside this one.
 */
package com.brilerel.app.models.themes.tasksList;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TaskMapTheme implements Parcelable {
    /**
     * Fields are declared in a different order from the constructor; the constructor's order is
     * the one the parcel format follows.
     */
    private final ButtonViewStyle taskCountStyle;
    private final LocationViewStyle locationViewStyle;
    private final ButtonViewStyle fabStyle;
    private final ImageStyle infoIconStyle;
    private final IllustrationTheme illustrationTheme;
    private final Color backgroundColor;

    public TaskMapTheme() {
        // Mask 63 is 0x3F, which sets all six low bits, so every argument becomes null.
        this(null, null, null, null, null, null, 63, null);
    }

    public TaskMapTheme(final Color backgroundColor, final ButtonViewStyle taskCountStyle, final LocationViewStyle locationViewStyle, final ButtonViewStyle fabStyle, final ImageStyle infoIconStyle, final IllustrationTheme illustrationTheme) {
        this.backgroundColor = backgroundColor;
        this.taskCountStyle = taskCountStyle;
        this.locationViewStyle = locationViewStyle;
        this.fabStyle = fabStyle;
        this.infoIconStyle = infoIconStyle;
        this.illustrationTheme = illustrationTheme;
    }

    // Each set bit of n replaces the matching argument with null.
    public TaskMapTheme(final Color color, final ButtonViewStyle buttonViewStyle, final LocationViewStyle locationViewStyle, final ButtonViewStyle buttonViewStyle2, final ImageStyle imageStyle, final IllustrationTheme illustrationTheme, final int n, final DefaultConstructorMarker defaultConstructorMarker) {
        // For example, n = 0x18 keeps color, buttonViewStyle, locationViewStyle and
        // illustrationTheme but nulls buttonViewStyle2 and imageStyle.
        this((n & 0x1) != 0x0 ? null : color, (n & 0x2) != 0x0 ? null : buttonViewStyle, (n & 0x4) != 0x0 ? null : locationViewStyle,
                (n & 0x8) != 0x0 ? null : buttonViewStyle2, (n & 0x10) != 0x0 ? null : imageStyle, (n & 0x20) != 0x0 ? null : illustrationTheme);
    }

    public final Color getBackgroundColor() {
        final Color backgroundColor = this.backgroundColor;
        if (backgroundColor == null) {
            // A fresh Color is built per call when the field is null; callers comparing by
            // identity will see different objects each time.
            return new Color(null, null, 3, null);
        }
        return backgroundColor;
    }

    public final ButtonViewStyle getTaskCountStyle() {
        final ButtonViewStyle taskCountStyle = this.taskCountStyle;
        if (taskCountStyle == null) {
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return taskCountStyle;
    }

    public final LocationViewStyle getLocationViewStyle() {
        final LocationViewStyle locationViewStyle = this.locationViewStyle;
        if (locationViewStyle == null) {
            // This calls LocationViewStyle's masking constructor with mask 15, so the returned
            // instance has four null fields and its own getters then supply their defaults.
            return new LocationViewStyle(null, null, null, null, 15, null);
        }
        return locationViewStyle;
    }

    public final ButtonViewStyle getFabStyle() {
        final ButtonViewStyle fabStyle = this.fabStyle;
        if (fabStyle == null) {
            // taskCountStyle and fabStyle share a type, but each null one gets its own separately
            // built default.
            return new ButtonViewStyle(null, null, null, null, 15, null);
        }
        return fabStyle;
    }

    public final ImageStyle getInfoIconStyle() {
        final ImageStyle infoIconStyle = this.infoIconStyle;
        if (infoIconStyle == null) {
            return new ImageStyle(null, null, 3, null);
        }
        return infoIconStyle;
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

    public void writeToParcel(final Parcel parcel, final int n) {
        // The write order is background color, task count, location view, FAB, info icon, then
        // illustration, which is the constructor's parameter order.
        Intrinsics.checkNotNullParameter(parcel, "out");
        final Color backgroundColor = this.backgroundColor;
        if (backgroundColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            backgroundColor.writeToParcel(parcel, n);
        }
        final ButtonViewStyle taskCountStyle = this.taskCountStyle;
        if (taskCountStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            taskCountStyle.writeToParcel(parcel, n);
        }
        final LocationViewStyle locationViewStyle = this.locationViewStyle;
        if (locationViewStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // LocationViewStyle writes its own flagged fields and color string here, and
            // fromParcel relies on LocationViewStyle.CREATOR to consume exactly that span.
            locationViewStyle.writeToParcel(parcel, n);
        }
        final ButtonViewStyle fabStyle = this.fabStyle;
        if (fabStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            fabStyle.writeToParcel(parcel, n);
        }
        final ImageStyle infoIconStyle = this.infoIconStyle;
        if (infoIconStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            infoIconStyle.writeToParcel(parcel, n);
        }
        final IllustrationTheme illustrationTheme = this.illustrationTheme;
        if (illustrationTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The illustration is written last, so it is also the last thing fromParcel reads.
            illustrationTheme.writeToParcel(parcel, n);
        }
    }

    public static final Parcelable.Creator<TaskMapTheme> CREATOR;

    static {
        CREATOR = new TaskMapThemeCreator();
    }

    public static final class TaskMapThemeCreator implements Creator {

        public final TaskMapTheme[] newArrayOf(int size) {
            return new TaskMapTheme[size];
        }

        public final TaskMapTheme fromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Color color;
            // Each readInt consumes one presence flag; when it is 0 no nested data was written, so
            // the next read belongs to the following field.
            if (parcel.readInt() == 0) {
                color = null;
            } else {
                color = Color.CREATOR.createFromParcel(parcel);
            }
            ButtonViewStyle buttonViewStyle;
            if (parcel.readInt() == 0) {
                buttonViewStyle = null;
            } else {
                // The first ButtonViewStyle read is the task count style, and the second one below
                // is the floating button; only their position distinguishes them.
                buttonViewStyle = ButtonViewStyle.CREATOR.createFromParcel(parcel);
            }
            LocationViewStyle locationViewStyle;
            if (parcel.readInt() == 0) {
                locationViewStyle = null;
            } else {
                locationViewStyle = LocationViewStyle.CREATOR.createFromParcel(parcel);
            }
            ButtonViewStyle buttonViewStyle2;
            if (parcel.readInt() == 0) {
                buttonViewStyle2 = null;
            } else {
                buttonViewStyle2 = ButtonViewStyle.CREATOR.createFromParcel(parcel);
            }
            ImageStyle imageStyle;
            if (parcel.readInt() == 0) {
                imageStyle = null;
            } else {
                imageStyle = ImageStyle.CREATOR.createFromParcel(parcel);
            }
            IllustrationTheme illustrationTheme;
            if (parcel.readInt() == 0) {
                illustrationTheme = null;
            } else {
                illustrationTheme = IllustrationTheme.CREATOR.createFromParcel(parcel);
            }
            // The arguments are passed in the same order they were read, which matches the
            // constructor's parameter order.
            return new TaskMapTheme(color, buttonViewStyle, locationViewStyle, buttonViewStyle2, imageStyle, illustrationTheme);
        }

        /**
         * newArray and createFromParcel are the raw Creator interface methods, and they forward to
         * the typed helpers.
         */
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return fromParcel(source);
        }
    }
}
