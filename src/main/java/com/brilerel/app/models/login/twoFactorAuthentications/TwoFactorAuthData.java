/*
 * Describes a two-factor sign-in state (whether it is mandatory and enabled, the chosen provider,
 * a token and the available providers) and carries it through Android Parcels. Providers here are
 * plain strings, not enum values. Every field has a getter except the mandatory flag. There are no
 * setters, so a no-argument instance holds false, false, null, null and null.
 */
package com.brilerel.app.models.login.twoFactorAuthentications;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TwoFactorAuthData implements Parcelable {

    private boolean IsTwoFactorAuthMandatory;
    private boolean IsTwoFactorAuthEnabled;
    private String TwoFactorAuthProvider;
    private String TwoFactorAuthToken;
    private ArrayList<String> AvailableTwoFactorProviders;

    public TwoFactorAuthData() {}

    protected TwoFactorAuthData(Parcel in) {
        // The two booleans come first as single bytes, so they must be read before the strings to
        // match writeToParcel.
        IsTwoFactorAuthMandatory = in.readByte() != 0;
        IsTwoFactorAuthEnabled = in.readByte() != 0;
        TwoFactorAuthProvider = in.readString();
        TwoFactorAuthToken = in.readString();
        // Builds a new ArrayList, and a null list that was written reads back as null, so
        // getAvailableTwoFactorProviders can return null.
        AvailableTwoFactorProviders = in.createStringArrayList();
    }

    public static final Creator<TwoFactorAuthData> CREATOR = new Creator<TwoFactorAuthData>() {
        @Override
        public TwoFactorAuthData createFromParcel(Parcel in) {
            return new TwoFactorAuthData(in);
        }

        @Override
        public TwoFactorAuthData[] newArray(int size) {
            return new TwoFactorAuthData[size];
        }
    };

    public boolean isTwoFactorAuthEnabled() {
        return IsTwoFactorAuthEnabled;
    }

    public String getTwoFactorAuthProvider() {
        return TwoFactorAuthProvider;
    }

    public String getTwoFactorAuthToken() {
        return TwoFactorAuthToken;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this object.
     */
    public ArrayList<String> getAvailableTwoFactorProviders() {
        return AvailableTwoFactorProviders;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (IsTwoFactorAuthMandatory ? 1 : 0));
        dest.writeByte((byte) (IsTwoFactorAuthEnabled ? 1 : 0));
        dest.writeString(TwoFactorAuthProvider);
        dest.writeString(TwoFactorAuthToken);
        dest.writeStringList(AvailableTwoFactorProviders);
    }
}
