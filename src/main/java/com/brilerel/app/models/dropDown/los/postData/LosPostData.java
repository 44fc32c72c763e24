/*
 * Bundles a Parameter and a Paging into one object that can cross Android Parcels. Callers fill it
 * with the no-argument constructor and the two setters. writeToParcel and the Parcel constructor
 * both handle Parameter before Paging, and that order must match on both sides.
 */
package com.brilerel.app.models.dropDown.los.postData;

import android.os.Parcel;
import android.os.Parcelable;

public class LosPostData implements Parcelable {

    private Parameter Parameter;
    private Paging Paging;

    public LosPostData() {
    }

    protected LosPostData(Parcel in) {
        // Each field has the same name as its type, so the fully qualified names here denote the
        // classes. writeParcelable stores the class name, which this loader resolves, and a null
        // field reads back as null.
        Parameter = in.readParcelable(com.brilerel.app.models.dropDown.los.postData.Parameter.class.getClassLoader());
        Paging = in.readParcelable(com.brilerel.app.models.dropDown.los.postData.Paging.class.getClassLoader());
    }

    public void setParameter(com.brilerel.app.models.dropDown.los.postData.Parameter parameter) {
        Parameter = parameter;
    }

    public void setPaging(com.brilerel.app.models.dropDown.los.postData.Paging paging) {
        Paging = paging;
    }

    public static final Creator<LosPostData> CREATOR = new Creator<LosPostData>() {
        @Override
        public LosPostData createFromParcel(Parcel in) {
            return new LosPostData(in);
        }

        @Override
        public LosPostData[] newArray(int size) {
            return new LosPostData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(Parameter, flags);
        dest.writeParcelable(Paging, flags);
    }
}
