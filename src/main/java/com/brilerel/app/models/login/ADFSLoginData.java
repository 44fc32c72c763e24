/*
 * Bundles the values an ADFS sign-in uses (client id, authority, scope list, name and email) and
 * passes them between Android components as a Parcelable. They are set once through the public
 * constructor and exposed only through getters. The Parcel constructor and writeToParcel are the
 * only other code that touches the fields, and both must keep the same field order.
 */
package com.brilerel.app.models.login;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ADFSLoginData implements Parcelable {

    private String ClientId;
    private String Authority;
    private List<String> Scope;
    private String Name;
    private String EmailAddress;


    public ADFSLoginData(String clientId, String authority, List<String> scope, String name, String emailAddress) {
        ClientId = clientId;
        Authority = authority;
        // The caller's list is stored as given, so getScope returns that same list object and
        // changes to it show up here.
        Scope = scope;
        Name = name;
        EmailAddress = emailAddress;
    }


    public String getClientId() {
        return ClientId;
    }

    public String getAuthority() {
        return Authority;
    }

    public List<String> getScope() {
        return Scope;
    }

    public String getEmailAddress() {
        return EmailAddress;
    }

    public String getName() {
        return Name;
    }

    protected ADFSLoginData(Parcel in) {
        ClientId = in.readString();
        Authority = in.readString();
        // Reads back a new ArrayList of strings, and a null list written by writeStringList comes
        // back as null.
        Scope = in.createStringArrayList();
        Name = in.readString();
        EmailAddress = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ClientId);
        dest.writeString(Authority);
        dest.writeStringList(Scope);
        dest.writeString(Name);
        dest.writeString(EmailAddress);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ADFSLoginData> CREATOR = new Creator<ADFSLoginData>() {
        @Override
        public ADFSLoginData createFromParcel(Parcel in) {
            return new ADFSLoginData(in);
        }

        @Override
        public ADFSLoginData[] newArray(int size) {
            return new ADFSLoginData[size];
        }
    };
}
