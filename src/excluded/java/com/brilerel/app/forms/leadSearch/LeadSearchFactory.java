/*
 * Holds a lead search type and an optional query, and builds the Fetcher<Prospect> for that type.
 * For each branch, BrowserSupport.isEnabled(context) chooses between the plain fetcher and its
 * fallback. The object is Parcelable so it can be passed between components: the parcel carries
 * the query first, then the type's ordinal, with -1 for a null type.
 */
package com.brilerel.app.forms.leadSearch;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;

import o.AccountLeadSearchFallbackFetcher;
import o.AccountLeadSearchFetcher;
import o.BrowserSupport;
import o.LeadSearchFallbackFetcher;
import o.LeadSearchFetcher;
import o.LeadSearchType;

public class LeadSearchFactory implements Parcelable {

    private final LeadSearchType type;
    private String query;

    public LeadSearchFactory(final LeadSearchType type) {
        this.type = type;
    }

    public LeadSearchFactory(final LeadSearchType type, final String query) {
        this(type);
        this.query = query;
    }

    protected LeadSearchFactory(Parcel in) {
        this.query = in.readString();
        int tmpType = in.readInt();
        // The ordinal is used as an index into LeadSearchType.values(), so reordering the enum
        // constants changes what an already written parcel decodes to.
        this.type = tmpType == -1 ? null : LeadSearchType.values()[tmpType];
    }

    public Fetcher<Prospect> createFetcher(final Context context, final String field) {

        // A switch on an enum needs a non-null value, so type must be set when a fetcher is
        // created.
        switch (this.type) {
            case ACCOUNT_LEAD:
                if (BrowserSupport.isEnabled(context))
                    return new AccountLeadSearchFetcher(context, this.query, field);

                else return new AccountLeadSearchFallbackFetcher(context, this.query, field);

            // Every type other than ACCOUNT_LEAD arrives here, and these fetchers are built
            // without the stored query.
            default:
                if (BrowserSupport.isEnabled(context))
                    return new LeadSearchFetcher(context, field);

                else return new LeadSearchFallbackFetcher(context, field);
        }
    }


    public static final Creator<LeadSearchFactory> CREATOR = new Creator<LeadSearchFactory>() {
        @Override
        public LeadSearchFactory createFromParcel(Parcel in) {
            return new LeadSearchFactory(in);
        }

        @Override
        public LeadSearchFactory[] newArray(int size) {
            return new LeadSearchFactory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.query);
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    }
}
