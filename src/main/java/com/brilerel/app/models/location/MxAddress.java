/*
 * Mutable postal address with street, free-form address line, city, state, country, postal code
 * and coordinates, filled through setters and carried between components as a Parcelable.
 * GeocoderResult holds one of these as its successful result. writeToParcel emits the six strings
 * and then the two doubles, and the Parcel constructor reads them back in the same order, so a new
 * field has to go into both at the same position.
 */
package com.brilerel.app.models.location;

import android.os.Parcel;
import android.os.Parcelable;

public class MxAddress implements Parcelable {


    public static final Parcelable.Creator<MxAddress> CREATOR = new Parcelable.Creator<MxAddress>() {
        public MxAddress createFromParcel(Parcel source) {
            return new MxAddress(source);
        }

        public MxAddress[] newArray(int size) {
            return new MxAddress[size];
        }
    };
    /**
     * Kept apart from address; the setters treat each as an independent value, and nothing here
     * derives one from the other.
     */
    private String street1;
    private String address;
    private String city;
    private String state;
    private String country;
    private String postalCode;
    private double latitude;
    private double longitude;

    public String getStreet1() {
        return street1;
    }

    public void setStreet1(String street1) {
        this.street1 = street1;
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

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.street1);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.country);
        dest.writeString(this.postalCode);
        // The doubles come after all six strings, matching the reads at the end of the Parcel
        // constructor.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Leaves all strings null and both coordinates at 0.0, so an unset location looks the same as
     * a point at latitude 0, longitude 0.
     */
    public MxAddress() {
    }

    protected MxAddress(Parcel in) {
        this.street1 = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.country = in.readString();
        this.postalCode = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }
}
