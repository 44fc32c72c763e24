/*
 * Holds the display details for one two-factor provider choice (the provider enum value, a name, a
 * description, an icon resource, a tint colour and two flags) and carries them across Android
 * Parcels. A Parcel stores no field names, so writeToParcel and the Parcel constructor must handle
 * the fields in the same order. The enum travels as its ordinal, with -1 standing for null.
 */
package com.brilerel.app.models.login.twoFactorAuthentications;

import android.os.Parcel;
import android.os.Parcelable;

import enums.TwoFactorAuthProvider;

public class AuthProviderData implements Parcelable {

    private TwoFactorAuthProvider twoFactorAuthProvider;
    private String displayName;
    private String description;
    private int iconResourceId;
    private int iconTintColor;
    /**
     * A new instance from the no-argument constructor starts enabled and not always-disabled. The
     * Parcel constructor overwrites both flags with the stored bytes.
     */
    private boolean isEnabled = true;
    private boolean isDisabledAlways = false;

    public AuthProviderData() {
        //Default constructor
    }

    protected AuthProviderData(Parcel in) {
        int tmpTwoFactorAuthProvider = in.readInt();
        // Maps the stored ordinal back to a constant: -1 gives null and 2 gives values()[2].
        // Reordering the enum constants changes which constant a number maps to, and a number
        // outside the range throws ArrayIndexOutOfBoundsException.
        twoFactorAuthProvider = tmpTwoFactorAuthProvider == -1 ? null : TwoFactorAuthProvider.values()[tmpTwoFactorAuthProvider];
        displayName = in.readString();
        description = in.readString();
        iconResourceId = in.readInt();
        iconTintColor = in.readInt();
        // Each boolean is stored as one byte, and any nonzero byte reads as true.
        isEnabled = in.readByte() != 0;
        isDisabledAlways = in.readByte() != 0;
    }

    public static final Creator<AuthProviderData> CREATOR = new Creator<AuthProviderData>() {
        @Override
        public AuthProviderData createFromParcel(Parcel in) {
            return new AuthProviderData(in);
        }

        @Override
        public AuthProviderData[] newArray(int size) {
            return new AuthProviderData[size];
        }
    };

    public TwoFactorAuthProvider getTwoFactorAuthProvider() {
        return twoFactorAuthProvider;
    }

    public void setTwoFactorAuthProvider(TwoFactorAuthProvider twoFactorAuthProvider) {
        this.twoFactorAuthProvider = twoFactorAuthProvider;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }

    public int getIconTintColor() {
        return iconTintColor;
    }

    public void setIconTintColor(int iconTintColor) {
        this.iconTintColor = iconTintColor;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isDisabledAlways() {
        return isDisabledAlways;
    }

    public void setDisabledAlways(boolean disabledAlways) {
        isDisabledAlways = disabledAlways;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as -1 so the reader can tell it apart from ordinal 0.
        dest.writeInt(twoFactorAuthProvider == null ? -1 : twoFactorAuthProvider.ordinal());
        dest.writeString(displayName);
        dest.writeString(description);
        dest.writeInt(iconResourceId);
        dest.writeInt(iconTintColor);
        dest.writeByte((byte) (isEnabled ? 1 : 0));
        dest.writeByte((byte) (isDisabledAlways ? 1 : 0));
    }
}
