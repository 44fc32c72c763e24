package com.brilerel.app.Accounts.accountsnew.accountList.factories;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

import common.PagedFetcher;
import core.AccountListFetcher;
import o.AbstractFetcherFactory;
import o.AccountListActivity;
import o.AppContextProvider;

/**
 * A factory method to create fetchers according to their fetchType
 */

public class AccountAbstractFetcherFactory implements Parcelable {

    /**
     * Parcelable so the chosen fetch type and its parameters can be written to a Parcel and
     * rebuilt from it, then turned into a fetcher with createFetcher.
     */
    private AccountListActivity fetchType;
    private String param1, param2, param3, param4;

    public AccountAbstractFetcherFactory(AccountListActivity fetchType, String param1, String param2, String param3, String param4) {
        this.fetchType = fetchType;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
        this.param4 = param4;
    }

    public AccountAbstractFetcherFactory(AccountListActivity fetchType, String param1, String param2, String param3) {
        this(fetchType, param1, param2, param3, null);
    }

    public AccountAbstractFetcherFactory(AccountListActivity fetchType, String param1, String param2) {
        this(fetchType, param1, param2, null, null);
    }

    public AccountAbstractFetcherFactory(AccountListActivity fetchType, String param1) {
        this(fetchType, param1, null, null, null);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and -1 stands for a null
     * fetchType. The ordinal is looked up in values(), so reordering AccountListActivity constants
     * changes what an older parcel decodes to.
     */
    protected AccountAbstractFetcherFactory(Parcel in) {
        int tmpFetchType = in.readInt();
        fetchType = tmpFetchType == -1 ? null : AccountListActivity.values()[tmpFetchType];
        param1 = in.readString();
        param2 = in.readString();
        param3 = in.readString();
        param4 = in.readString();
    }

    public static final Creator<AccountAbstractFetcherFactory> CREATOR = new Creator<AccountAbstractFetcherFactory>() {
        @Override
        public AccountAbstractFetcherFactory createFromParcel(Parcel in) {
            return new AccountAbstractFetcherFactory(in);
        }

        @Override
        public AccountAbstractFetcherFactory[] newArray(int size) {
            return new AccountAbstractFetcherFactory[size];
        }
    };

    /**
     * fetchType must be non-null, because switching on a null enum throws NullPointerException.
     * FILTER uses param1 to param3, ACCOUNT_SEARCH uses all four, ACCOUNT_SMART_VIEW uses param1
     * and param3, and any other type uses only param1. The fetchers read the app's context.
     */
    public PagedFetcher<HashMap<String, String>> createFetcher() {
        switch (fetchType) {

            case FILTER:
                return new AccountListFetcher(AppContextProvider.getContext(), param1, param2, param3);

            case ACCOUNT_SEARCH:
                return new AbstractFetcherFactory(AppContextProvider.getContext(), param1, param2, param3, param4);

            case ACCOUNT_SMART_VIEW:

                return new o.AccountListFetcher(AppContextProvider.getContext(), param1, param3);

            default:
                return new o.AccountListFetcher(AppContextProvider.getContext(), param1);

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This writes the ordinal, not the name, so enum order is part of the parcel format.
        dest.writeInt(this.fetchType == null ? -1 : this.fetchType.ordinal());
        dest.writeString(this.param1);
        dest.writeString(this.param2);
        dest.writeString(this.param3);
        dest.writeString(this.param4);
    }
}
