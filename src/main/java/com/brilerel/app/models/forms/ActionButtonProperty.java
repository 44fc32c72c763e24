/*
 * Holds one action button's settings, with JSON keys named by Gson's SerializedName annotations,
 * and carries them between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the same six fields in the same order: id, name, the two flags as bytes,
 * type, then the nested DisplayProperty. CREATOR is what the platform uses to rebuild an instance,
 * and its create method forwards to that Parcel constructor.
 */
package com.brilerel.app.models.forms;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import o.ConstructorMarker;

public final class ActionButtonProperty implements Parcelable {

    @SerializedName(value = "Id")
    private int id;
    @SerializedName(value = "Name")
    private String name;
    @SerializedName(value = "IsEnabled")
    private boolean isEnabled;
    @SerializedName(value = "IsForAllForms")
    private boolean isForAllForms;
    @SerializedName(value = "Type")
    private String type;
    @SerializedName(value = "DisplayProperty")
    private DisplayProperty displayProperty;

    /**
     * All fields stay at Java defaults (0, null, false) until they are set.
     */
    public ActionButtonProperty() {
    }

    public final boolean isEnabled() {
        return isEnabled;
    }

    public final String getType() {
        return type;
    }

    public final DisplayProperty getDisplayProperty() {
        return displayProperty;
    }

    /**
     * Built through the marker-taking constructor because the no-argument Creator constructor is
     * private.
     */
    public static final Creator CREATOR = new Creator((ConstructorMarker) null);

    public ActionButtonProperty(Parcel parcel) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        this.id = parcel.readInt();
        this.name = parcel.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true, matching the
        // 1 or 0 written in writeToParcel.
        this.isEnabled = parcel.readByte() != (byte) 0;
        this.isForAllForms = parcel.readByte() != (byte) 0;
        this.type = parcel.readString();
        // Uses DisplayProperty's class loader so the nested object's creator can be found; the
        // result is null if null was written.
        this.displayProperty = parcel.readParcelable(DisplayProperty.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        parcel.writeInt(id);
        parcel.writeString(name);
        parcel.writeByte(isEnabled ? (byte) 1 : (byte) 0);
        parcel.writeByte(isForAllForms ? (byte) 1 : (byte) 0);
        parcel.writeString(type);
        // Passes the flags on to the nested object's own writeToParcel.
        parcel.writeParcelable(displayProperty, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        private Creator() {
        }

        public ActionButtonProperty create(Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            return new ActionButtonProperty(parcel);
        }

        public ActionButtonProperty[] createArray(int size) {
            return new ActionButtonProperty[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return createArray(size);
        }

        /**
         * The marker argument is ignored; it only lets outside code reach the private constructor.
         */
        public Creator(ConstructorMarker marker) {
            this();
        }
    }
}
