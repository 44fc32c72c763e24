/*
 * Holds a task screen theme whose background is already a Color object rather than text, along
 * with task count and fab button styles, a location view style and an illustration theme. All five
 * are optional, and each getter substitutes a newly built default when its field is null. Unlike
 * the getters, equals, hashCode and toString work on the stored fields as they are, nulls
 * included. writeToParcel and TaskThemeCreator.fromParcel serialize the fields in constructor
 * order, each prefixed by an int presence flag.
 */
package com.brilerel.app.models.themes.tasksList;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TaskTheme implements Parcelable {

    public static final Parcelable.Creator<TaskTheme> CREATOR = new TaskThemeCreator();

    /**
     * Stored as a Color object, so unlike the string-backed themes nothing is parsed when it is
     * read.
     */
    private final Color backgroundColor;

    private final ButtonViewStyle taskCountStyle;

    private final IllustrationTheme illustrationTheme;

    private final LocationViewStyle locationViewStyle;

    private final ButtonViewStyle fabStyle;

    /**
     * This parameter order is the parcel order used by writeToParcel and fromParcel. It is also
     * the order in which equals, hashCode and toString visit the fields.
     */
    public TaskTheme(Color backgroundColor, ButtonViewStyle taskCountStyle, LocationViewStyle locationViewStyle, ButtonViewStyle fabStyle, IllustrationTheme illustrationTheme) {
        this.backgroundColor = backgroundColor;
        this.taskCountStyle = taskCountStyle;
        this.locationViewStyle = locationViewStyle;
        this.fabStyle = fabStyle;
        this.illustrationTheme = illustrationTheme;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Bit i of the mask replaces argument i with null
    public TaskTheme(Color backgroundColor, ButtonViewStyle taskCountStyle, LocationViewStyle locationViewStyle, ButtonViewStyle fabStyle, IllustrationTheme illustrationTheme, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? null : backgroundColor, (i & 2) != 0 ? null : taskCountStyle, (i & 4) != 0 ? null : locationViewStyle, (i & 8) != 0 ? null : fabStyle, (i & 16) != 0 ? null : illustrationTheme);
    }

    public final Color getBackgroundColor() {
        Color backgroundColor = this.backgroundColor;
        // Returns a new default Color for an unset field on each call; the field itself stays
        // null.
        return backgroundColor == null ? new Color(null, null, 3, null) : backgroundColor;
    }

    public final ButtonViewStyle getTaskCountStyle() {
        ButtonViewStyle taskCountStyle = this.taskCountStyle;
        return taskCountStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : taskCountStyle;
    }

    public final ButtonViewStyle getFabStyle() {
        ButtonViewStyle fabStyle = this.fabStyle;
        return fabStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : fabStyle;
    }

    public final LocationViewStyle getLocationViewStyle() {
        LocationViewStyle locationViewStyle = this.locationViewStyle;
        return locationViewStyle == null ? new LocationViewStyle(null, null, null, null, 15, null) : locationViewStyle;
    }

    public final IllustrationTheme getIllustrationTheme() {
        IllustrationTheme illustrationTheme = this.illustrationTheme;
        // The same fallback applies here: each call creates a new default IllustrationTheme rather
        // than sharing one.
        return illustrationTheme == null ? new IllustrationTheme(null, null, null, null, null, null, 63, null) : illustrationTheme;
    }

    public TaskTheme() {
        // 31 is binary 11111, which sets all five mask bits, so every field starts null.
        this(null, null, null, null, null, 31, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskTheme)) {
            return false;
        }
        TaskTheme taskTheme = (TaskTheme) obj;
        // Compares the raw fields with null-aware Intrinsics.areEqual. A theme with a null style
        // is therefore unequal to one holding an explicit style object, even though both getters
        // return a non-null style.
        return Intrinsics.areEqual(this.backgroundColor, taskTheme.backgroundColor) && Intrinsics.areEqual(this.taskCountStyle, taskTheme.taskCountStyle) && Intrinsics.areEqual(this.locationViewStyle, taskTheme.locationViewStyle) && Intrinsics.areEqual(this.fabStyle, taskTheme.fabStyle) && Intrinsics.areEqual(this.illustrationTheme, taskTheme.illustrationTheme);
    }

    @Override
    public int hashCode() {
        Color backgroundColor = this.backgroundColor;
        // Starts at 0 so that a null illustration theme adds nothing to the final sum.
        int illustrationThemeHash = 0;
        // The result is ((((h1*31+h2)*31+h3)*31+h4)*31+h5), with null fields counted as 0. For
        // example, all fields null gives 0, and only fabStyle set with hash 2 gives 2*31 = 62. Int
        // overflow wraps silently.
        int hashCode = (backgroundColor != null ? backgroundColor.hashCode() : 0) * 31;
        ButtonViewStyle taskCountStyle = this.taskCountStyle;
        int hashCode2 = (hashCode + (taskCountStyle != null ? taskCountStyle.hashCode() : 0)) * 31;
        LocationViewStyle locationViewStyle = this.locationViewStyle;
        int hashCode3 = (hashCode2 + (locationViewStyle != null ? locationViewStyle.hashCode() : 0)) * 31;
        ButtonViewStyle fabStyle = this.fabStyle;
        int hashCode4 = (hashCode3 + (fabStyle != null ? fabStyle.hashCode() : 0)) * 31;
        IllustrationTheme illustrationTheme = this.illustrationTheme;
        if (illustrationTheme != null) {
            illustrationThemeHash = illustrationTheme.hashCode();
        }
        return hashCode4 + illustrationThemeHash;
    }

    @Override
    public String toString() {
        // Prints the stored fields, so unset ones show as null rather than as their getter
        // defaults.
        return "TaskTheme(backgroundColor=" + this.backgroundColor + ", taskCountStyle=" + this.taskCountStyle + ", locationViewStyle=" + this.locationViewStyle + ", fabStyle=" + this.fabStyle + ", illustrationTheme=" + this.illustrationTheme + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Throws at once if the parcel is null, before any flag is written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Color backgroundColor = this.backgroundColor;
        // A flag of 0 alone marks a null field; 1 comes before the nested object's own data. The
        // reader must therefore take exactly one int per field before deciding whether to read
        // that object.
        if (backgroundColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            backgroundColor.writeToParcel(parcel, i);
        }
        ButtonViewStyle taskCountStyle = this.taskCountStyle;
        if (taskCountStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            taskCountStyle.writeToParcel(parcel, i);
        }
        LocationViewStyle locationViewStyle = this.locationViewStyle;
        if (locationViewStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            locationViewStyle.writeToParcel(parcel, i);
        }
        ButtonViewStyle fabStyle = this.fabStyle;
        if (fabStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            fabStyle.writeToParcel(parcel, i);
        }
        IllustrationTheme illustrationTheme = this.illustrationTheme;
        if (illustrationTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            illustrationTheme.writeToParcel(parcel, i);
        }
    }

    public static final class TaskThemeCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return newArrayOf(size);
        }

        public final TaskTheme fromParcel(Parcel parcel) {
            // Reads flags and objects in exactly the order they were written; changing either side
            // alone corrupts every later field.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Color backgroundColor = parcel.readInt() == 0 ? null : Color.CREATOR.createFromParcel(parcel);
            ButtonViewStyle taskCountStyle = parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel);
            LocationViewStyle locationViewStyle = parcel.readInt() == 0 ? null : LocationViewStyle.CREATOR.createFromParcel(parcel);
            ButtonViewStyle fabStyle = parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel);
            IllustrationTheme illustrationTheme = parcel.readInt() == 0 ? null : IllustrationTheme.CREATOR.createFromParcel(parcel);
            return new TaskTheme(backgroundColor, taskCountStyle, locationViewStyle, fabStyle, illustrationTheme);
        }

        public final TaskTheme[] newArrayOf(int i) {
            // Slots start null; the caller fills them.
            return new TaskTheme[i];
        }
    }
}
