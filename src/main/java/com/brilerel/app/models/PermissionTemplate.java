/*
 * Carries three permission flags and moves them through an Android Parcel at one byte each, in the
 * order create, update, view. The Parcel constructor reads them back in that same order, so both
 * sides must change together. Only the update and view flags have accessors, so the create flag is
 * set only by reading a Parcel and otherwise stays false.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PermissionTemplate implements Parcelable {
    /**
     * Android uses this to rebuild instances; newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<PermissionTemplate> CREATOR = new Creator<PermissionTemplate>() {
        @Override
        public PermissionTemplate createFromParcel(Parcel source) {
            return new PermissionTemplate(source);
        }

        @Override
        public PermissionTemplate[] newArray(int size) {
            return new PermissionTemplate[size];
        }
    };
    private boolean isCreatePermission;
    private boolean isUpdatePermission;
    private boolean isViewPermission;

    public PermissionTemplate() {
    }

    /**
     * Any nonzero byte reads back as true.
     */
    protected PermissionTemplate(Parcel in) {
        this.isCreatePermission = in.readByte() != 0;
        this.isUpdatePermission = in.readByte() != 0;
        this.isViewPermission = in.readByte() != 0;
    }

    public boolean isUpdatePermission() {
        return isUpdatePermission;
    }

    public void setUpdatePermission(boolean updatePermission) {
        isUpdatePermission = updatePermission;
    }

    public boolean isViewPermission() {
        return isViewPermission;
    }

    public void setViewPermission(boolean viewPermission) {
        isViewPermission = viewPermission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isCreatePermission ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUpdatePermission ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isViewPermission ? (byte) 1 : (byte) 0);
    }
}
