/*
 * Holds the fields of a one-time-password send result (attempt limit, QR code URL, number
 * generated, code length, mode, recipient, key string and expiry in minutes) and carries them
 * through Android Parcels. Only four of these have getters: the QR code URL, the length, the key
 * string and the expiry. All eight values still travel through the Parcel in declared order, so
 * reads and writes must stay aligned.
 */
package com.brilerel.app.models.login.twoFactorAuthentications;

import android.os.Parcel;
import android.os.Parcelable;

public class SendOTPResponseModel implements Parcelable {

    private int MaxAllowedAttempts;
    private String QRCodeURL;
    private int NoOfOtpsGenerated;
    private int Length;
    private String Mode;
    private String To;
    private String SecretKeyString;
    private int ExpiryInMin;

    /**
     * Leaves every int 0 and every string null, and no setters exist to change them.
     */
    public SendOTPResponseModel() {
    }

    protected SendOTPResponseModel(Parcel in) {
        MaxAllowedAttempts = in.readInt();
        QRCodeURL = in.readString();
        NoOfOtpsGenerated = in.readInt();
        Length = in.readInt();
        Mode = in.readString();
        To = in.readString();
        SecretKeyString = in.readString();
        // Ints and strings are mixed here exactly as writeToParcel writes them. Swapping an int
        // read with a string read would interpret the raw Parcel data as the wrong type and
        // misalign every field after it.
        ExpiryInMin = in.readInt();
    }

    public String getQRCodeURL() {
        return QRCodeURL;
    }

    public int getLength() {
        return Length;
    }

    public String getSecretKeyString() {
        return SecretKeyString;
    }

    public int getExpiryInMin() {
        return ExpiryInMin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MaxAllowedAttempts);
        dest.writeString(QRCodeURL);
        dest.writeInt(NoOfOtpsGenerated);
        dest.writeInt(Length);
        dest.writeString(Mode);
        dest.writeString(To);
        dest.writeString(SecretKeyString);
        dest.writeInt(ExpiryInMin);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SendOTPResponseModel> CREATOR = new Creator<SendOTPResponseModel>() {
        @Override
        public SendOTPResponseModel createFromParcel(Parcel in) {
            return new SendOTPResponseModel(in);
        }

        @Override
        public SendOTPResponseModel[] newArray(int size) {
            return new SendOTPResponseModel[size];
        }
    };
}
