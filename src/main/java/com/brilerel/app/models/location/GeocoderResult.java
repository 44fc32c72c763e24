/*
 * Holds the outcome of a geocoding step, an MxAddress or an LSError, packaged as a Parcelable;
 * nothing here stops both being set. Both are written and read as nested Parcelables in the order
 * address then error, and either may be null.
 */
package com.brilerel.app.models.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.LSError;

public class GeocoderResult implements Parcelable {

    public static final Parcelable.Creator<GeocoderResult> CREATOR = new Parcelable.Creator<GeocoderResult>() {
        public GeocoderResult createFromParcel(Parcel source) {
            return new GeocoderResult(source);
        }

        public GeocoderResult[] newArray(int size) {
            return new GeocoderResult[size];
        }
    };
    private MxAddress mxAddress;
    private LSError error;

    public GeocoderResult(MxAddress mxAddress, LSError error) {
        this.mxAddress = mxAddress;
        this.error = error;
    }

    public MxAddress getMxAddress() {
        return mxAddress;
    }

    public LSError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.mxAddress, flags);
        dest.writeParcelable(this.error, flags);
    }

    /**
     * No-argument constructor that leaves both the address and the error null.
     */
    public GeocoderResult() {
    }

    protected GeocoderResult(Parcel in) {
        this.mxAddress = in.readParcelable(MxAddress.class.getClassLoader());
        this.error = in.readParcelable(LSError.class.getClassLoader());
    }
}
