/*
 * Holds the details of a failed location request: the error, the provider, accuracy and timing
 * readings, the limits in force and an optional position. It moves these details across Android
 * parcels. Callers fill it through the two-argument constructor and the setters. writeToParcel and
 * the Parcel constructor then copy the same nine fields in the same order.
 */
package com.brilerel.app.models.locationFramework;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.LSError;

public class LSLocationError implements Parcelable {
    private LSError lsError;
    private String provider;
    /**
     * Accuracy and the two limits start at -1 and keep that value unless a setter runs. An error
     * that never had them set carries -1 through a parcel round trip.
     */
    private float accuracy = -1F;
    private long timeTaken;
    private float maxAllowedAccuracy = -1F;
    private float maxAllowedRecency = -1F;
    private String accuracyLevel = null;
    /**
     * The timestamp also starts at -1, while timeTaken starts at 0 like any unset long.
     */
    private long locationTimestamp = -1;
    private LatLng latLng;

    public LSLocationError() {

    }

    /**
     * Sets only the provider and the error, and every other field keeps its default. The error has
     * no setter, so this constructor and the Parcel constructor are the only ways to give it a
     * value.
     */
    public LSLocationError(String locationProvider, LSError lsError) {
        this.provider = locationProvider;
        this.lsError = lsError;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public LSError getLsError() {
        return lsError;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public float getMaxAllowedAccuracy() {
        return maxAllowedAccuracy;
    }

    public void setMaxAllowedAccuracy(float maxAllowedAccuracy) {
        this.maxAllowedAccuracy = maxAllowedAccuracy;
    }

    public float getMaxAllowedRecency() {
        return maxAllowedRecency;
    }

    public void setMaxAllowedRecency(float maxAllowedRecency) {
        this.maxAllowedRecency = maxAllowedRecency;
    }

    public String getAccuracyLevel() {
        return accuracyLevel;
    }

    public void setAccuracyLevel(String accuracyLevel) {
        this.accuracyLevel = accuracyLevel;
    }

    public long getLocationTimestamp() {
        return locationTimestamp;
    }

    public void setLocationTimestamp(long locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here is the wire format, and the Parcel constructor reads the same nine
        // values in this order. Adding or moving a field must change both places together, or
        // every later read lands on the wrong field.
        dest.writeParcelable(this.lsError, flags);
        dest.writeString(this.provider);
        dest.writeFloat(this.accuracy);
        dest.writeLong(this.timeTaken);
        dest.writeFloat(this.maxAllowedAccuracy);
        dest.writeFloat(this.maxAllowedRecency);
        dest.writeString(this.accuracyLevel);
        dest.writeLong(this.locationTimestamp);
        dest.writeParcelable(this.latLng, flags);
    }

    protected LSLocationError(Parcel in) {
        // Each nested object is read with its own class's loader so that its Parcelable creator
        // can be found. A null written by writeParcelable comes back as null.
        this.lsError = in.readParcelable(LSError.class.getClassLoader());
        this.provider = in.readString();
        this.accuracy = in.readFloat();
        this.timeTaken = in.readLong();
        this.maxAllowedAccuracy = in.readFloat();
        this.maxAllowedRecency = in.readFloat();
        this.accuracyLevel = in.readString();
        this.locationTimestamp = in.readLong();
        this.latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * The Android framework looks up this exact field name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<LSLocationError> CREATOR = new Parcelable.Creator<LSLocationError>() {
        @Override
        public LSLocationError createFromParcel(Parcel source) {
            return new LSLocationError(source);
        }

        @Override
        public LSLocationError[] newArray(int size) {
            return new LSLocationError[size];
        }
    };
}
