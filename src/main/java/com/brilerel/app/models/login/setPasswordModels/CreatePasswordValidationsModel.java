/*
 * Pairs a status string with a nested PasswordCriteriaModel and moves both through Android
 * Parcels. It has no setters, and the no-argument constructor leaves both fields null.
 */
package com.brilerel.app.models.login.setPasswordModels;

import android.os.Parcel;
import android.os.Parcelable;

public class CreatePasswordValidationsModel implements Parcelable {

    private String Status;
    private PasswordCriteriaModel PasswordCriteria;

    public CreatePasswordValidationsModel() {
    }

    protected CreatePasswordValidationsModel(Parcel in) {
        Status = in.readString();
        // The class loader of PasswordCriteriaModel lets the Parcel find that type's CREATOR. A
        // null criteria value that was written reads back as null.
        PasswordCriteria = in.readParcelable(PasswordCriteriaModel.class.getClassLoader());
    }

    public String getStatus() {
        return Status;
    }

    public PasswordCriteriaModel getPasswordCriteria() {
        return PasswordCriteria;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Status);
        // The nested object writes its class name and then its own fields at this position, so the
        // reader must call readParcelable at the same point, after the status string.
        dest.writeParcelable(PasswordCriteria, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CreatePasswordValidationsModel> CREATOR = new Creator<CreatePasswordValidationsModel>() {
        @Override
        public CreatePasswordValidationsModel createFromParcel(Parcel in) {
            return new CreatePasswordValidationsModel(in);
        }

        @Override
        public CreatePasswordValidationsModel[] newArray(int size) {
            return new CreatePasswordValidationsModel[size];
        }
    };
}
