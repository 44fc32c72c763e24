/*
 * Parcelable value that holds a signature's raw bytes, algorithm name and owner, so it can be
 * passed between Android components.
 */
package com.brilerel.app.signatureDialog;

import android.os.Parcel;
import android.os.Parcelable;

public class Signature implements Parcelable {
    private byte[] data;
    private String algorithm;
    private String owner;

    public Signature(byte[] data, String algorithm, String owner) {
        // The array is stored as given, and getData returns that same array.
        this.data = data;
        this.algorithm = algorithm;
        this.owner = owner;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. Changing one order without
     * the other corrupts the result.
     */
    protected Signature(Parcel in) {
        data = in.createByteArray();
        algorithm = in.readString();
        owner = in.readString();
    }

    public byte[] getData() {
        return data;
    }

    public String getOwner() {
        return owner;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
        dest.writeString(algorithm);
        dest.writeString(owner);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances and arrays from a parcel.
     */
    public static final Creator<Signature> CREATOR = new Creator<Signature>() {
        @Override
        public Signature createFromParcel(Parcel in) {
            return new Signature(in);
        }

        @Override
        public Signature[] newArray(int size) {
            return new Signature[size];
        }
    };
}
