/*
 * Groups the settings objects that configure a task type: duration, calendar invite, effort
 * estimate, geofence location, task completion, workflow and priority. Four of them are handed out
 * through getters. It implements Android's Parcelable, and its CREATOR rebuilds instances through
 * the protected Parcel constructor.
 */
package com.brilerel.app.models.tasks;

import android.os.Parcel;
import android.os.Parcelable;

import common.CalendarInvite;
import common.DurationSettings;
import common.EffortEstimateSettings;
import o.GeofenceSettings;
import common.PrioritySettings;
import common.TaskCompletedSettings;
import common.WorkflowSettings;

public class TaskTypeConfiguration implements Parcelable {

    private DurationSettings Duration;
    private CalendarInvite CalenderInvite;
    private EffortEstimateSettings EffortEstimate;
    private GeofenceSettings Location;
    private TaskCompletedSettings TaskCompleted;
    private WorkflowSettings BusinessWorkFlow;
    private PrioritySettings Priority;

    public TaskTypeConfiguration() {

    }

    public EffortEstimateSettings getEffortEstimate() {
        return EffortEstimate;
    }

    public CalendarInvite getCalenderInvite() {
        return CalenderInvite;
    }

    public DurationSettings getDuration() {
        return Duration;
    }

    /**
     * The getter is named for location, but it returns the geofence settings object held in the
     * Location field.
     */
    public GeofenceSettings getLocation() {
        return Location;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {

    }

    protected TaskTypeConfiguration(Parcel in) {

    }

    /**
     * Android finds this static field by name when unparcelling. newArray returns an array of the
     * given size whose slots all start null.
     */
    public static final Creator<TaskTypeConfiguration> CREATOR = new Creator<TaskTypeConfiguration>() {
        @Override
        public TaskTypeConfiguration createFromParcel(Parcel in) {

            return new TaskTypeConfiguration(in);
        }

        @Override
        public TaskTypeConfiguration[] newArray(int size) {
            return new TaskTypeConfiguration[size];
        }
    };
}
