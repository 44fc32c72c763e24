/*
 * Carries an account type's id, singular and plural names, description, and created and modified
 * stamps, all as strings. writeToParcel writes all eight strings in declaration order and the
 * Parcel constructor reads them back in that same order. Only the id and the two names have
 * setters and getters here; the other five fields are set only when an instance is rebuilt from a
 * Parcel.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountType implements Parcelable {
    private String CompanyTypeId;
    private String CompanyTypeName;
    private String PluralName;
    private String Description;
    private String CreatedOn;
    private String CreatedBy;
    private String ModifiedOn;
    private String ModifiedBy;

    public AccountType() {
    }

    /**
     * The eight reads mirror the eight writes one for one; adding a field means adding it at the
     * same position on both sides.
     */
    protected AccountType(Parcel in) {
        CompanyTypeId = in.readString();
        CompanyTypeName = in.readString();
        PluralName = in.readString();
        Description = in.readString();
        CreatedOn = in.readString();
        CreatedBy = in.readString();
        ModifiedOn = in.readString();
        ModifiedBy = in.readString();
    }

    public static final Creator<AccountType> CREATOR = new Creator<AccountType>() {
        @Override
        public AccountType createFromParcel(Parcel in) {
            return new AccountType(in);
        }

        @Override
        public AccountType[] newArray(int size) {
            return new AccountType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CompanyTypeId);
        dest.writeString(CompanyTypeName);
        dest.writeString(PluralName);
        dest.writeString(Description);
        dest.writeString(CreatedOn);
        dest.writeString(CreatedBy);
        dest.writeString(ModifiedOn);
        dest.writeString(ModifiedBy);
    }

    /**
     * The Description and the created and modified fields have no accessors in this class, so they
     * pass through parcelling untouched but cannot be read or set from here.
     */
    public void setCompanyTypeId(String companyTypeId) {
        CompanyTypeId = companyTypeId;
    }

    public String getCompanyTypeId() {
        return CompanyTypeId;
    }

    public void setCompanyTypeName(String companyTypeName) {
        CompanyTypeName = companyTypeName;
    }

    public String getCompanyTypeName() {
        return CompanyTypeName;
    }

    public void setPluralName(String pluralName) {
        PluralName = pluralName;
    }

    public String getPluralName() {
        return PluralName;
    }
}
