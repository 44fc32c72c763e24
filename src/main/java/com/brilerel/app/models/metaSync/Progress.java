/*
 * Holds three item counts (total, completed and failed) and carries them through an Android Parcel
 * as three ints in a fixed order; the counts are set only by constructors and read through
 * getters.
 */
package com.brilerel.app.models.metaSync;

import android.os.Parcel;
import android.os.Parcelable;

public class Progress implements Parcelable {

    /**
     * Android finds this public static field by name to rebuild instances; createFromParcel hands
     * the parcel to the package-private constructor.
     */
    public static final Creator<Progress> CREATOR = new Creator<Progress>() {
        @Override
        public Progress createFromParcel(Parcel source) {
            return new Progress(source);
        }

        @Override
        public Progress[] newArray(int size) {
            return new Progress[size];
        }
    };
    int numberOfTotalItems;
    int numberOfCompletedItems;
    int numberOfFailedItems;

    public Progress() {
    }

    public Progress(int numberOfTotalItems, int numberOfCompletedItems, int numberOfFailedItems) {
        this.numberOfTotalItems = numberOfTotalItems;
        this.numberOfCompletedItems = numberOfCompletedItems;
        this.numberOfFailedItems = numberOfFailedItems;
    }

    /**
     * Reads total, completed, failed in the order writeToParcel writes them; reordering either
     * side swaps counts without any error.
     */
    Progress(Parcel parcel) {
        numberOfTotalItems = parcel.readInt();
        numberOfCompletedItems = parcel.readInt();
        numberOfFailedItems = parcel.readInt();
    }

    public int getNumberOfFailedItems() {
        return numberOfFailedItems;
    }

    public int getNumberOfTotalItems() {
        return numberOfTotalItems;
    }

    public int getNumberOfCompletedItems() {
        return numberOfCompletedItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(numberOfTotalItems);
        dest.writeInt(numberOfCompletedItems);
        dest.writeInt(numberOfFailedItems);
    }
}
