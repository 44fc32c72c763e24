/*
 * Chooses which Fetcher of Prospects to build for a lead list from its LeadType, a feature flag
 * and the user's access checks. It also carries the list's settings across Android Parcels.
 * createFetcher returns a fetcher on every path, wrapping LEAD and SMART_VIEW_LEAD fetchers when
 * the flag is on, while createFetcherIfAvailable may return null. Both choose between
 * createDefaultFetcher, which builds search, keyed or starred fetchers, and createLeadFetcher,
 * which builds list, filtered, dashlet or account fetchers.
 */
package com.brilerel.app.leadsNew.fetchers;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.sort.SelectedSort;

import common.AccessChecker;
import common.AccountLeadFetcher;
import common.DashletLeadFetcher;
import o.FeatureFlags;
import common.FetcherFactory;
import core.FilteredLeadFetcher;
import common.KeyedProspectFetcher;
import common.LeadFetcherWrapper;
import core.LeadListFetcher;
import common.ProspectSearchFetcher;
import common.SmartViewLeadFetcher;
import common.StarredLeadFetcher;
import common.StarredLeadListFetcher;
import o.LeadType;

public class LeadFetcherFactory implements FetcherFactory<Prospect>, Parcelable {
    private int id;
    private String value;
    private LeadType leadType;
    private String text;
    private String filter;
    private String key;
    private SelectedSort selectedSort;

    /**
     * The argument value is stored in the field filter, and testedFor is stored in the field
     * value. This overload leaves selectedSort null.
     */
    public LeadFetcherFactory(int exploreId, LeadType leadType, String title, String value, String key, String testedFor) {
        this.id = exploreId;
        this.leadType = leadType;
        this.text = title;
        this.filter = value;
        this.key = key;
        this.value = testedFor;
    }

    public LeadFetcherFactory(int exploreId, LeadType leadType, String title, String value, String key, String testedFor, SelectedSort selectedSort) {
        this.id = exploreId;
        this.leadType = leadType;
        this.text = title;
        this.filter = value;
        this.key = key;
        this.value = testedFor;
        this.selectedSort= selectedSort;
    }

    @Override
    public Fetcher<Prospect> createFetcher(final Context context) {
        // The flag is checked on the application context. With the flag on, a LEAD type yields a
        // LeadFetcherWrapper around a LeadListFetcher, and a SMART_VIEW_LEAD yields a
        // SmartViewLeadFetcher around a FilteredLeadFetcher that also receives key.
        if (FeatureFlags.isEnabled(context.getApplicationContext())) {
            if (leadType == LeadType.LEAD) {
                return new LeadFetcherWrapper(context, createLeadFetcher(context));
            } else if (leadType == LeadType.SMART_VIEW_LEAD) {
                return new SmartViewLeadFetcher(context, createLeadFetcher(context),key);
            }
            return createLeadFetcher(context);
        } else {
            if (AccessChecker.hasSmartViewAccess(context) && leadType == LeadType.SMART_VIEW_LEAD) {
                return createDefaultFetcher(context);
            } else if (AccessChecker.hasLeadAccess(context) && (leadType == LeadType.LEAD || leadType == LeadType.STARRED_LEAD)) {
                return createDefaultFetcher(context);
            } else if (AccessChecker.hasLeadAccess(context) && leadType == LeadType.FILTERED_LEAD && TextUtils.isEmpty(key)) {
                return createDefaultFetcher(context);
            } else {
                return createLeadFetcher(context);
            }
        }
    }

    private Fetcher<Prospect> createDefaultFetcher(Context context) {
        Fetcher<Prospect> fetcher;
        // A null leadType matches no branch and falls through to the final ProspectSearchFetcher.
        if (leadType == LeadType.FILTERED_LEAD || leadType == LeadType.LEAD) {
            fetcher = new ProspectSearchFetcher(context, text, filter);
        } else if(leadType==LeadType.SMART_VIEW_LEAD){
            // A smart view with a non-empty text is searched by text and filter. If text is empty
            // or null, it is loaded by key instead.
            if (!TextUtils.isEmpty(text)) {
                fetcher = new ProspectSearchFetcher(context, text, filter);
            } else {
                fetcher = new KeyedProspectFetcher(context, key);
            }
        }

        else if(leadType == LeadType.STARRED_LEAD){
            fetcher=new StarredLeadFetcher(context);
        }
        else {
            fetcher = new ProspectSearchFetcher(context, text, filter);
        }
        return fetcher;
    }

    @Override
    public Fetcher<Prospect> createFetcherIfAvailable(final Context context) {
        // Unlike createFetcher, this checks the flag on the given context. With the flag on, it
        // builds the default fetcher for any type.
        if (FeatureFlags.isEnabled(context)) {
            return createDefaultFetcher(context);
        } else {
            if (AccessChecker.hasSmartViewAccess(context) && leadType == LeadType.SMART_VIEW_LEAD) {
                return createDefaultFetcher(context);
            } else if (AccessChecker.hasLeadAccess(context) && (leadType == LeadType.LEAD || leadType == LeadType.STARRED_LEAD)) {
                return createDefaultFetcher(context);
            } else {
                // Null means no fetcher is available for this type and access, so callers must
                // handle it.
                return null;
            }
        }
    }


    private Fetcher<Prospect> createLeadFetcher(Context context) {
        Fetcher<Prospect> fetcher;
        if (leadType == LeadType.LEAD) {
            fetcher = new LeadListFetcher(context, id, text);
        } else if (leadType == LeadType.STARRED_LEAD) {
            fetcher = new StarredLeadListFetcher(context, id, text);
        } else if (leadType == LeadType.FILTERED_LEAD || leadType == LeadType.SMART_VIEW_LEAD) {
            fetcher = new FilteredLeadFetcher(context, id, text, filter , selectedSort);
        } else if (leadType == LeadType.DASHLET_LEAD) {
            fetcher = new DashletLeadFetcher(context, id, text, filter);
        } else if(leadType == LeadType.ACCOUNT_LEAD) {
            // Only ACCOUNT_LEAD uses the field value, and only FILTERED_LEAD and SMART_VIEW_LEAD
            // use selectedSort.
            fetcher = new AccountLeadFetcher(context, id, value);
        } else {
            fetcher = new LeadListFetcher(context, id, text);
        }
        return fetcher;
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one order without the
     * other misaligns every later field.
     */
    protected LeadFetcherFactory(Parcel in) {
        id = in.readInt();
        // -1 stands for a null lead type
        int tmpLeadType = in.readInt();
        leadType = tmpLeadType == -1 ? null : LeadType.values()[tmpLeadType];
        text = in.readString();
        filter = in.readString();
        key=in.readString();
        value=in.readString();
        selectedSort= in.readParcelable(SelectedSort.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // The ordinal indexes LeadType.values() when read back, so an ordinal of 2 returns
        // values()[2].
        dest.writeInt(leadType == null ? -1 : leadType.ordinal());
        dest.writeString(text);
        dest.writeString(filter);
        dest.writeString(key);
        dest.writeString(value);
        // A null selectedSort, as left by the six-argument constructor, is written as null and
        // read back as null.
        dest.writeParcelable(selectedSort,flags);
    }

    /**
     * Parcelable requires this static CREATOR to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<LeadFetcherFactory> CREATOR = new Creator<LeadFetcherFactory>() {
        @Override
        public LeadFetcherFactory createFromParcel(Parcel in) {
            return new LeadFetcherFactory(in);
        }

        @Override
        public LeadFetcherFactory[] newArray(int size) {
            return new LeadFetcherFactory[size];
        }
    };
}
