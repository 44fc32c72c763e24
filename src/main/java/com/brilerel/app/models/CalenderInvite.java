/*
 * Groups three calendar invite settings, one each for the owner, the organiser and the lead, each
 * a CalenderInviteStructure. Callers fill it through the setters after the no-argument
 * constructor, and Android rebuilds it from a Parcel via CREATOR. writeToParcel writes Owner,
 * Organiser and Lead in that order, and the Parcel constructor reads them back in the same order.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CalenderInvite implements Parcelable {

    private CalenderInviteStructure Owner;
    private CalenderInviteStructure Organiser;
    private CalenderInviteStructure Lead;

    public CalenderInviteStructure getOwner() {
        return Owner;
    }

    public void setOwner(CalenderInviteStructure owner) {
        Owner = owner;
    }

    public CalenderInviteStructure getOrganiser() {
        return Organiser;
    }

    public void setOrganiser(CalenderInviteStructure organiser) {
        Organiser = organiser;
    }

    public CalenderInviteStructure getLead() {
        return Lead;
    }

    public void setLead(CalenderInviteStructure lead) {
        Lead = lead;
    }

    public CalenderInvite() {
    }

    public CalenderInvite(Parcel in) {
        // With a null Parcel all three parts stay null instead of the constructor throwing.
        if (in != null) {
            // readValue returns the object written by writeValue, including null for an unset
            // part. It needs CalenderInviteStructure's class loader to find that type's CREATOR.
            Owner = (CalenderInviteStructure) in.readValue(CalenderInviteStructure.class.getClassLoader());
            Organiser = (CalenderInviteStructure) in.readValue(CalenderInviteStructure.class.getClassLoader());
            Lead = (CalenderInviteStructure) in.readValue(CalenderInviteStructure.class.getClassLoader());
        }
    }

    public static final Creator<CalenderInvite> CREATOR = new Creator<CalenderInvite>() {
        @Override
        public CalenderInvite createFromParcel(Parcel in) {
            return new CalenderInvite(in);
        }

        @Override
        public CalenderInvite[] newArray(int size) {
            return new CalenderInvite[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(Owner);
        dest.writeValue(Organiser);
        dest.writeValue(Lead);
    }
}
