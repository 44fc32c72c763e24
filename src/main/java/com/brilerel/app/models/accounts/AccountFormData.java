/*
 * Holds the definition of an account form and carries it through a Parcel: its field list, form
 * layouts, tab configuration and primary-contact attributes, plus descriptive strings. The three
 * typed lists use writeTypedList and createTypedArrayList with each element type's CREATOR.
 * PrimaryContact goes through the generic writeList and readList. Reading and writing follow the
 * same field order.
 */
package com.brilerel.app.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AccountFormData implements Parcelable {

    public static final Creator<AccountFormData> CREATOR = new Creator<AccountFormData>() {
        @Override
        public AccountFormData createFromParcel(Parcel in) {
            return new AccountFormData(in);
        }

        @Override
        public AccountFormData[] newArray(int size) {
            return new AccountFormData[size];
        }
    };
    private String CompanyTypeId;
    private String CompanyTypeName;
    private String CreatedBy;
    private String Description;
    private List<AccountField> Fields;
    private ArrayList<AccountFormLayout> FormLayouts;
    private String ModifiedBy;
    private String ModifiedOn;
    private String PluralName;
    private List<AccountTabConfiguration> TabConfiguration;
    private List<AccountAttribute> PrimaryContact;

    public AccountFormData() {
    }

    protected AccountFormData(Parcel in) {
        CompanyTypeId = in.readString();
        CompanyTypeName = in.readString();
        CreatedBy = in.readString();
        Description = in.readString();
        // createTypedArrayList builds a new ArrayList through the element CREATOR and returns null
        // when a null list was written, so Fields, FormLayouts and TabConfiguration can be null
        // after unparceling.
        Fields = in.createTypedArrayList(AccountField.CREATOR);
        FormLayouts = in.createTypedArrayList(AccountFormLayout.CREATOR);
        ModifiedBy = in.readString();
        ModifiedOn = in.readString();
        PluralName = in.readString();
        TabConfiguration = in.createTypedArrayList(AccountTabConfiguration.CREATOR);
        // readList appends into an existing list, so an empty one is created first; as a result
        // PrimaryContact is never null after unparceling.
        PrimaryContact = new ArrayList<>();
        in.readList(PrimaryContact, AccountAttribute.class.getClassLoader());
    }

    /**
     * @return The CompanyTypeId
     */
    public String getCompanyTypeId() {
        return CompanyTypeId;
    }

    /**
     * @return The FormLayouts
     */
    public ArrayList<AccountFormLayout> getFormLayouts() {
        // Returns the internal list itself, not a copy, so changes a caller makes are seen by this
        // object and by the next writeToParcel.
        return FormLayouts;
    }

    /**
     * @return The Fields
     */
    public List<AccountField> getFields() {
        return Fields;
    }


    public List<AccountAttribute> getPrimaryContact() {
        return PrimaryContact;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(CompanyTypeId);
        dest.writeString(CompanyTypeName);
        dest.writeString(CreatedBy);
        dest.writeString(Description);
        dest.writeTypedList(Fields);
        dest.writeTypedList(FormLayouts);
        dest.writeString(ModifiedBy);
        dest.writeString(ModifiedOn);
        dest.writeString(PluralName);
        dest.writeTypedList(TabConfiguration);
        dest.writeList(PrimaryContact);
    }
}
