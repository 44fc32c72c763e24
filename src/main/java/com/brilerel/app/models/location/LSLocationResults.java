/*
 * Reports the result of a location request: whether a fix was obtained, the LatLong, an address
 * string with its flags, and an LSError. Callers build it through the no-argument constructor and
 * setters, and only the location-obtained flag, the LatLong and the error have getters. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, with each boolean
 * stored as one byte (1 for true, 0 for false); any non-zero byte reads back as true.
 */
package com.brilerel.app.models.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.LSError;

public class LSLocationResults implements Parcelable {

    public static final Parcelable.Creator<LSLocationResults> CREATOR = new Parcelable.Creator<LSLocationResults>() {

        @Override

        public LSLocationResults createFromParcel(Parcel source) {

            return new LSLocationResults(source);

        }


        @Override

        public LSLocationResults[] newArray(int size) {

            return new LSLocationResults[size];

        }

    };
    private LatLong latLong;
    private boolean isLocationObtained;
    private boolean isAddressRequested;
    private boolean containsAddress;
    private String mAddress;
    private LSError error;

    public LSLocationResults() {
    }

    public boolean isLocationObtained() {
        return isLocationObtained;
    }

    public void setLocationObtained(boolean locationObtained) {
        isLocationObtained = locationObtained;
    }

    public LSError getError() {
        return error;
    }

    // Setting an error marks the location as not obtained.
    public void setError(LSError error) {
        // A later setLocationObtained(true) overrides this reset, so setError must come last when
        // reporting a failure.
        this.isLocationObtained = false;
        this.error = error;
    }

    public LatLong getLatLong() {
        return latLong;
    }

    public void setLatLong(LatLong latLong) {
        this.latLong = latLong;
    }

    public void setAddress(String address) {

        this.mAddress = address;
    }

    public void setContainsAddress(boolean containsAddress) {

        this.containsAddress = containsAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isLocationObtained ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.latLong, flags);
        dest.writeByte(this.isAddressRequested ? (byte) 1 : (byte) 0);
        dest.writeByte(this.containsAddress ? (byte) 1 : (byte) 0);
        dest.writeString(this.mAddress);
        dest.writeParcelable(this.error, flags);
    }

    protected LSLocationResults(Parcel in) {
        this.isLocationObtained = in.readByte() != 0;
        // The LatLong is rebuilt with its own class loader; a null written by writeParcelable
        // comes back as null.
        this.latLong = in.readParcelable(LatLong.class.getClassLoader());
        this.isAddressRequested = in.readByte() != 0;
        this.containsAddress = in.readByte() != 0;
        this.mAddress = in.readString();
        this.error = in.readParcelable(LSError.class.getClassLoader());
    }
}
