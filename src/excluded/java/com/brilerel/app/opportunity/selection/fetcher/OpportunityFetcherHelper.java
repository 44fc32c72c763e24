/*
 * Carries one string key across an Android Parcel so that an opportunity fetcher can be built on
 * the receiving side. The key is the only field written and read. createFetcher combines the key
 * with a caller-supplied name and Context.
 */
package com.brilerel.app.opportunity.selection.fetcher;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.opportunity.Opportunity;

import o.OpportunityFetcher;

public class OpportunityFetcherHelper implements Parcelable {

    /**
     * Rebuilds helpers from a Parcel through the private constructor, and sizes arrays for the
     * Parcelable framework.
     */
    public static final Parcelable.Creator<OpportunityFetcherHelper> CREATOR = new Parcelable.Creator<OpportunityFetcherHelper>() {

        public OpportunityFetcherHelper createFromParcel(Parcel source) {
            return new OpportunityFetcherHelper(source);
        }

        public OpportunityFetcherHelper[] newArray(int size) {
            return new OpportunityFetcherHelper[size];
        }
    };
    private String key;

    public OpportunityFetcherHelper(String key) {
        this.key = key;
    }

    /**
     * Reads the key back in the same order writeToParcel wrote it, so both must change together if
     * fields are added.
     */
    private OpportunityFetcherHelper(Parcel parcel) {
        this.key = parcel.readString();
    }

    /**
     * Builds a new fetcher on each call from the stored key plus the given name and context.
     */
    public Fetcher<Opportunity> createFetcher(String name, Context context) {
        return new OpportunityFetcher(context, key, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
    }

}
