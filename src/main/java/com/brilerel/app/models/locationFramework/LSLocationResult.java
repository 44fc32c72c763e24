/*
 * Carries a successful location fix and round-trips it through Android parcels. The fix holds
 * coordinates, accuracy, an optional address, a flag for a last-known position, timing, the
 * provider and the limits it was judged against. It shares the provider, timing and limit fields
 * with LSLocationError, but keeps raw latitude and longitude instead of a LatLng. Callers create
 * it empty and fill it through setters.
 */
package com.brilerel.app.models.locationFramework;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.location.MxAddress;

public class LSLocationResult implements Parcelable {
    private double latitude;
    private double longitude;
    private float accuracy;
    private MxAddress mxAddress;
    private boolean isLastLocation;
    private long locationTimestamp;
    private String provider;
    private long timeTaken;
    /**
     * The other numeric fields start at 0, but these two limits start at -1 and the accuracy level
     * starts at null. They keep those values unless a setter runs.
     */
    private float maxAllowedAccuracy = -1F;
    private float maxAllowedRecency = -1F;
    private String accuracyLevel = null;

    public LSLocationResult() {
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public boolean isLastLocation() {
        return isLastLocation;
    }

    public void setLastLocation(boolean lastLocation) {
        isLastLocation = lastLocation;
    }

    public long getLocationTimestamp() {
        return locationTimestamp;
    }

    public void setLocationTimestamp(long locationTimestamp) {
        this.locationTimestamp = locationTimestamp;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public long getTimeTaken() {
        return timeTaken;
    }

    public void setTimeTaken(long timeTaken) {
        this.timeTaken = timeTaken;
    }

    public MxAddress getMxAddress() {
        return mxAddress;
    }

    public void setMxAddress(MxAddress mxAddress) {
        this.mxAddress = mxAddress;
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eleven values are written in a fixed order that the Parcel constructor mirrors exactly.
        // A mismatch would shift every later read onto the wrong field.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeFloat(this.accuracy);
        dest.writeParcelable(this.mxAddress, flags);
        // The flag is stored as one byte, with true written as 1 and false as 0.
        dest.writeByte(this.isLastLocation ? (byte) 1 : (byte) 0);
        dest.writeLong(this.locationTimestamp);
        dest.writeString(this.provider);
        dest.writeLong(this.timeTaken);
        dest.writeFloat(this.maxAllowedAccuracy);
        dest.writeFloat(this.maxAllowedRecency);
        dest.writeString(this.accuracyLevel);
    }

    protected LSLocationResult(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.accuracy = in.readFloat();
        // The address may be null. readParcelable returns null in that case and otherwise uses
        // MxAddress's class loader to find its creator.
        this.mxAddress = in.readParcelable(MxAddress.class.getClassLoader());
        // Any nonzero byte reads back as true, so a written 1 restores true and a written 0
        // restores false.
        this.isLastLocation = in.readByte() != 0;
        this.locationTimestamp = in.readLong();
        this.provider = in.readString();
        this.timeTaken = in.readLong();
        this.maxAllowedAccuracy = in.readFloat();
        this.maxAllowedRecency = in.readFloat();
        this.accuracyLevel = in.readString();
    }

    /**
     * The Android framework looks up this exact field name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<LSLocationResult> CREATOR = new Parcelable.Creator<LSLocationResult>() {
        @Override
        public LSLocationResult createFromParcel(Parcel source) {
            return new LSLocationResult(source);
        }

        @Override
        public LSLocationResult[] newArray(int size) {
            return new LSLocationResult[size];
        }
    };
}
