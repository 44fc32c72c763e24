/*
 * Builds a Fetcher for attachment results from a single string, choosing when each fetcher is
 * created between a remote fetcher when NetworkUtils reports a network and a local one otherwise.
 * The string is the factory's only state and the only value carried through a Parcel.
 */
package com.brilerel.app.activityDetails.factories;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;

import common.AttachmentResult;
import common.FetcherFactory;
import common.LocalAttachmentFetcher;
import common.NetworkUtils;
import common.RemoteAttachmentFetcher;

public class AttachmentFetcherFactory implements FetcherFactory<AttachmentResult>, Parcelable {
    public static final Creator<AttachmentFetcherFactory> CREATOR = new Creator<AttachmentFetcherFactory>() {
        @Override
        public AttachmentFetcherFactory createFromParcel(Parcel parcel) {
            return new AttachmentFetcherFactory(parcel);
        }

        @Override
        public AttachmentFetcherFactory[] newArray(int i) {
            return new AttachmentFetcherFactory[i];
        }
    };

    private String data;

    public AttachmentFetcherFactory(String data) {
        this.data = data;
    }

    private AttachmentFetcherFactory(Parcel parcel) {
        this.data = parcel.readString();
    }

    /**
     * The network check runs on every call, so two calls on the same factory can return different
     * fetcher kinds if connectivity changes between them.
     */
    @Override
    public Fetcher<AttachmentResult> createFetcher(Context context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            return new RemoteAttachmentFetcher(context, data);
        }

        return new LocalAttachmentFetcher(context, data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes only the string, which the private Parcel constructor reads back with readString;
        // any added field must be written and read in the same order on both sides.
        parcel.writeString(this.data);
    }
}
