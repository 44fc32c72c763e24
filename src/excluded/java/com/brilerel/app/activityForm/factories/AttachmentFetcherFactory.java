/*
 * Holds a string argument and an int type, and uses them to choose which attachment fetcher to
 * build once a Context is available. createFetcher first checks FetchConditions against the
 * context. When that check fails it returns the fallback fetcher; otherwise it compares type with
 * 30 to choose between the type-specific and default fetchers. The parcel constructor and
 * writeToParcel use the same field order, string then int, so CREATOR can rebuild an equal
 * factory.
 */
package com.brilerel.app.activityForm.factories;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Attachment;

import common.DefaultAttachmentFetcher;
import common.FallbackAttachmentFetcher;
import common.FetchConditions;
import common.TypeSpecificAttachmentFetcher;

public class AttachmentFetcherFactory implements Parcelable {

    private final String argument;
    private final int type;

    public AttachmentFetcherFactory(String argument, int type) {
        this.argument = argument;
        this.type = type;
    }

    public Fetcher<Attachment> createFetcher(Context context) {
        // FetchConditions is checked before type: when it is not satisfied, type is ignored and
        // the fallback fetcher is returned even for type 30.
        if (FetchConditions.isSatisfied(context)) {
            if (type == 30) {
                return new TypeSpecificAttachmentFetcher(context, argument);
            } else {
                return new DefaultAttachmentFetcher(context, argument);
            }
        } else {
            return new FallbackAttachmentFetcher(context, argument);
        }
    }

    /**
     * Reads the fields in the order writeToParcel wrote them; reading the int before the string
     * would misread the parcel.
     */
    protected AttachmentFetcherFactory(Parcel in) {
        argument = in.readString();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(argument);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AttachmentFetcherFactory> CREATOR = new Creator<AttachmentFetcherFactory>() {
        @Override
        public AttachmentFetcherFactory createFromParcel(Parcel in) {
            return new AttachmentFetcherFactory(in);
        }

        @Override
        public AttachmentFetcherFactory[] newArray(int size) {
            return new AttachmentFetcherFactory[size];
        }
    };

}
