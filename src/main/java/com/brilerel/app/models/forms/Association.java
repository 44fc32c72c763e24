/*
 * Carries two integer association values, both starting at 0, as a Parcelable; the Parcel
 * constructor reads them back in the order writeToParcel writes them, activity first and then
 * task.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

public class Association implements Parcelable {
    /**
     * The create and createArray helpers only back createFromParcel and newArray.
     */
    public static final Parcelable.Creator<Association> CREATOR = new Parcelable.Creator<Association>() {
        @Override
        public Association createFromParcel(Parcel in) {
            return create(in);
        }

        @Override
        public Association[] newArray(int size) {
            return createArray(size);
        }

        public Association create(Parcel in) {
            return new Association(in);
        }

        public Association[] createArray(int size) {
            return new Association[size];
        }
    };

    private int ActivityAssociation = 0;

    public int getActivityAssociation() {
        return ActivityAssociation;
    }

    public int getTaskAssociation() {
        return TaskAssociation;
    }

    /**
     * Declared after the getters, but it is still set to 0 before any constructor body runs.
     */
    private int TaskAssociation = 0;

    public Association(){}

    protected Association(Parcel in){
        ActivityAssociation = in.readInt();
        TaskAssociation = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor, because swapping these lines would swap the
        // two values on the receiving side.
        dest.writeInt(ActivityAssociation);
        dest.writeInt(TaskAssociation);
    }
}
