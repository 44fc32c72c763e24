/*
 * Holds the styling for a task list screen: tab layout, fab and task count button styles, a
 * location view style, an info icon, and background color and calendar kept as raw strings. Every
 * field may be null. Each style getter substitutes a freshly built default object when its field
 * is null, and the two string getters hand their text to ColorResolver for parsing on every call.
 * writeToParcel and TasksListThemeCreator.fromParcel move the seven fields through an Android
 * Parcel in the same fixed order, with an int presence flag before each nested style.
 */
package com.brilerel.app.models.themes.tasksList;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

import o.CalendarStyle;
import o.ColorResolver;
import o.DefaultsMarker;
import o.Guards;
import o.SerializedField;

public final class TasksListTheme implements Parcelable {

    /**
     * The creator implements the raw Parcelable.Creator interface, so it is cast to the typed
     * form; Android finds this static field by the name CREATOR when it rebuilds the object from a
     * Parcel.
     */
    public static final Parcelable.Creator<TasksListTheme> CREATOR = (Parcelable.Creator) new TasksListThemeCreator();

    @SerializedField(name = "BackgroundColor")
    private final String backgroundColor;

    @SerializedField(name = "FabStyle")
    private final ButtonViewStyle fabStyle;

    @SerializedField(name = "InfoIcon")
    private final ImageStyle infoIcon;

    @SerializedField(name = "LocationView")
    private final LocationViewStyle locationView;

    /**
     * Like backgroundColor, the calendar is kept as unparsed text and only becomes a CalendarStyle
     * inside getCalendar.
     */
    @SerializedField(name = "Calendar")
    private final String calendar;

    @SerializedField(name = "TabLayout")
    private final TaskTabLayoutStyle tabLayoutStyle;

    @SerializedField(name = "TaskCountStyle")
    private final ButtonViewStyle taskCountStyle;

    /**
     * This parameter order, not the order the fields are declared in, is the order writeToParcel
     * writes and fromParcel reads, so a new field must take the same position in all three.
     */
    public TasksListTheme(TaskTabLayoutStyle tabLayoutStyle, ButtonViewStyle fabStyle, String backgroundColor, ButtonViewStyle taskCountStyle, LocationViewStyle locationView, ImageStyle infoIcon, String calendar) {
        this.tabLayoutStyle = tabLayoutStyle;
        this.fabStyle = fabStyle;
        this.backgroundColor = backgroundColor;
        this.taskCountStyle = taskCountStyle;
        this.locationView = locationView;
        this.infoIcon = infoIcon;
        this.calendar = calendar;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    // Bit i of the mask replaces argument i with null
    public TasksListTheme(TaskTabLayoutStyle tabLayoutStyle, ButtonViewStyle fabStyle, String backgroundColor, ButtonViewStyle taskCountStyle, LocationViewStyle locationView, ImageStyle infoIcon, String calendar, int i, DefaultsMarker defaultsMarker) {
        this((i & 1) != 0 ? null : tabLayoutStyle, (i & 2) != 0 ? null : fabStyle, (i & 4) != 0 ? null : backgroundColor, (i & 8) != 0 ? null : taskCountStyle, (i & 16) != 0 ? null : locationView, (i & 32) != 0 ? null : infoIcon, (i & 64) != 0 ? null : calendar);
    }

    /**
     * Parses the stored string on every call instead of caching a Color; a null string is passed
     * to the resolver as it is.
     */
    public final Color getBackgroundColor() {
        return ColorResolver.INSTANCE.parseColor(this.backgroundColor);
    }

    public final TaskTabLayoutStyle getTabLayoutStyle() {
        TaskTabLayoutStyle tabLayoutStyle = this.tabLayoutStyle;
        // A null field gives a new default instance on each call, so callers never get null, but
        // repeated calls on an unset field return distinct objects. The field itself stays null
        // and is still written to a parcel as absent.
        return tabLayoutStyle == null ? new TaskTabLayoutStyle(null, null, null, 7, null) : tabLayoutStyle;
    }

    public final ButtonViewStyle getFabStyle() {
        ButtonViewStyle fabStyle = this.fabStyle;
        return fabStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : fabStyle;
    }

    public final ButtonViewStyle getTaskCountStyle() {
        ButtonViewStyle taskCountStyle = this.taskCountStyle;
        return taskCountStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : taskCountStyle;
    }

    public final ImageStyle getInfoIcon() {
        ImageStyle infoIcon = this.infoIcon;
        return infoIcon == null ? new ImageStyle(null, null, 3, null) : infoIcon;
    }

    public final LocationViewStyle getLocationView() {
        LocationViewStyle locationView = this.locationView;
        return locationView == null ? new LocationViewStyle(null, null, null, null, 15, null) : locationView;
    }

    public final CalendarStyle getCalendar() {
        return ColorResolver.INSTANCE.parseCalendar(this.calendar);
    }

    public TasksListTheme() {
        // 127 is binary 1111111, which sets all seven mask bits, so every field starts null and
        // each getter falls back to its default.
        this(null, null, null, null, null, null, null, 127, null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Guards.checkParameter(parcel, "out");
        // Each nested style is written as an int flag: 0 for null, or 1 followed by the style's
        // own parcel data, so the reader knows whether to call that style's creator.
        TaskTabLayoutStyle tabLayoutStyle = this.tabLayoutStyle;
        if (tabLayoutStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            tabLayoutStyle.writeToParcel(parcel, i);
        }
        ButtonViewStyle fabStyle = this.fabStyle;
        if (fabStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            fabStyle.writeToParcel(parcel, i);
        }
        // Strings need no flag because Parcel.writeString records null by itself and readString
        // returns it.
        parcel.writeString(this.backgroundColor);
        ButtonViewStyle taskCountStyle = this.taskCountStyle;
        if (taskCountStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            taskCountStyle.writeToParcel(parcel, i);
        }
        LocationViewStyle locationView = this.locationView;
        if (locationView == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            locationView.writeToParcel(parcel, i);
        }
        ImageStyle infoIcon = this.infoIcon;
        if (infoIcon == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            infoIcon.writeToParcel(parcel, i);
        }
        parcel.writeString(this.calendar);
    }

    public static final class TasksListThemeCreator implements Parcelable.Creator {

        @Override
        public Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return newArrayOf(i);
        }

        public final TasksListTheme fromParcel(Parcel parcel) {
            Guards.checkParameter(parcel, "parcel");
            // Reads must mirror writeToParcel exactly. A flag of 0 means absent; any other value
            // means the style's data follows and its CREATOR consumes it. One misordered read
            // shifts every later field.
            TaskTabLayoutStyle tabLayoutStyle = (TaskTabLayoutStyle) (parcel.readInt() == 0 ? null : TaskTabLayoutStyle.CREATOR.createFromParcel(parcel));
            ButtonViewStyle fabStyle = (ButtonViewStyle) (parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel));
            String backgroundColor = parcel.readString();
            ButtonViewStyle taskCountStyle = (ButtonViewStyle) (parcel.readInt() == 0 ? null : ButtonViewStyle.CREATOR.createFromParcel(parcel));
            LocationViewStyle locationView = (LocationViewStyle) (parcel.readInt() == 0 ? null : LocationViewStyle.CREATOR.createFromParcel(parcel));
            ImageStyle infoIcon = (ImageStyle) (parcel.readInt() == 0 ? null : ImageStyle.CREATOR.createFromParcel(parcel));
            // The calendar string is read last, inside the constructor call, which keeps it after
            // infoIcon as it was written.
            return new TasksListTheme(tabLayoutStyle, fabStyle, backgroundColor, taskCountStyle, locationView, infoIcon, parcel.readString());
        }

        public final TasksListTheme[] newArrayOf(int i) {
            // Returns an array whose slots all start null, for the Parcel machinery to fill.
            return new TasksListTheme[i];
        }
    }
}
