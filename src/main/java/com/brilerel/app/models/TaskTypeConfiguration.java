/*
 * Bundles a task type's business workflow, location and calendar invite settings and passes them
 * through a Parcel as three tagged values. Location and invite have setters, but the workflow has
 * only a getter and is set only when an instance is read from a parcel.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TaskTypeConfiguration implements Parcelable {
    private BusinessWorkFlow BusinessWorkFlow;

    public BusinessWorkFlow getBusinessWorkFlow() {
        return BusinessWorkFlow;
    }

    public Location getLocation() {
        return Location;
    }

    public void setLocation(Location location) {
        this.Location = location;
    }

    public CalenderInvite getCalenderInvite() {
        return CalenderInvite;
    }

    public void setCalenderInvite(CalenderInvite calenderInvite) {
        this.CalenderInvite = calenderInvite;
    }

    private Location Location;
    private CalenderInvite CalenderInvite;

    // region Parcelable interface implementation
    public TaskTypeConfiguration() {

    }

    public TaskTypeConfiguration(Parcel in) {
        // With a null Parcel all three values stay null.
        if (in != null) {
            // Values are read in the order writeToParcel writes them (workflow, location, invite),
            // and a value written as null comes back as null. The .class literal names the type
            // even though a field shares its name.
            this.BusinessWorkFlow = (BusinessWorkFlow) in.readValue(BusinessWorkFlow.class.getClassLoader());
            this.Location = (Location) in.readValue(Location.class.getClassLoader());
            this.CalenderInvite = (CalenderInvite) in.readValue(CalenderInvite.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type tag before each value. It accepts null and the kinds Parcel
        // supports, such as Parcelable or Serializable, and throws a RuntimeException for any
        // other type.
        dest.writeValue(this.BusinessWorkFlow);
        dest.writeValue(this.Location);
        dest.writeValue(this.CalenderInvite);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<TaskTypeConfiguration> CREATOR = new Parcelable.Creator<TaskTypeConfiguration>() {
        public TaskTypeConfiguration createFromParcel(Parcel in) {
            return new TaskTypeConfiguration(in);
        }

        public TaskTypeConfiguration[] newArray(int size) {
            return new TaskTypeConfiguration[size];
        }
    };
    // endregion
}
