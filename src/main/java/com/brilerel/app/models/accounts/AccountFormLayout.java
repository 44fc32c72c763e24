/*
 * Holds the top level of an account form: a layout type, a display name and an ordered list of
 * sections, each rebuilt through AccountFormSection's CREATOR. Instances move between Android
 * components through Parcel, and the Parcel constructor must read the fields in the same order
 * that writeToParcel writes them.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AccountFormLayout implements Parcelable {
    private String FormLayoutType;
    private String DisplayName;
    private ArrayList<AccountFormSection> Sections;

    public AccountFormLayout() {
    }

    /**
     * Reads type, name, then sections, matching the order in writeToParcel; reordering either side
     * would shift every later value.
     */
    protected AccountFormLayout(Parcel in) {
        FormLayoutType = in.readString();
        DisplayName = in.readString();
        Sections = in.createTypedArrayList(AccountFormSection.CREATOR);
    }

    public ArrayList<AccountFormSection> getSections() {
        return Sections;
    }

    public String getFormLayoutType() {
        return FormLayoutType;
    }

    public static final Creator<AccountFormLayout> CREATOR = new Creator<AccountFormLayout>() {
        @Override
        public AccountFormLayout createFromParcel(Parcel in) {
            return new AccountFormLayout(in);
        }

        @Override
        public AccountFormLayout[] newArray(int size) {
            return new AccountFormLayout[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(FormLayoutType);
        dest.writeString(DisplayName);
        // writeTypedList stores only each section's contents, not its class, so the reader must
        // rebuild the sections with AccountFormSection.CREATOR as the constructor does.
        dest.writeTypedList(Sections);
    }
}
