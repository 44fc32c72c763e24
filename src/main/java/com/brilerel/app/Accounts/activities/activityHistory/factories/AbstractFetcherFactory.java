/*
 * Holds a history type and up to three string arguments, travels between components as a
 * Parcelable, and builds the matching account-activity-history fetcher on demand. The detail type
 * uses the first two arguments; the filter type also passes the third. The parcel writer and the
 * parcel constructor must stay in step field by field.
 */
package com.brilerel.app.Accounts.activities.activityHistory.factories;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import o.AccountFetcher;
import o.AccountFilterFetcher;
import o.ActivityHistoryType;
import o.DataFetcher;

/**
 * Fetcher factory which returns the Fetcher depending upon the type of
 * fetcher you wish to obtain.
 */
public class AbstractFetcherFactory implements Parcelable {

  private ActivityHistoryType type;

  private String firstArg;

  private String secondArg;

  // only used in case of filter fetching
  private String thirdArg;

  /**
   * This form leaves thirdArg null, and that null is what gets parcelled for it.
   */
  public AbstractFetcherFactory(ActivityHistoryType type,
                        String firstArg, String secondArg) {
    this.type = type;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  public AbstractFetcherFactory(ActivityHistoryType type,
                                String firstArg, String secondArg, String thirdArg) {
    this(type, firstArg, secondArg);
    this.thirdArg = thirdArg;
  }

  protected AbstractFetcherFactory(Parcel in) {
    int tmpType = in.readInt();
    // Maps the ordinal written in writeToParcel back to the constant, so the write and the read
    // must see the enum constants in the same order.
    type = tmpType == -1 ? null : ActivityHistoryType.values()[tmpType];
    firstArg = in.readString();
    secondArg = in.readString();
    thirdArg = in.readString();
  }

  public DataFetcher<AccountActivityHistory> createFetcher() {

    // A null type throws NullPointerException at this switch, and a parcel holding -1 produces
    // exactly that. A type other than the two handled returns null, so callers must check the
    // result.
    switch (type) {
      case ACCOUNT_DETAIL:
        return new AccountFetcher(firstArg, secondArg);

      case ACCOUNT_DETAIL_FILTER:
        return new AccountFilterFetcher(firstArg, secondArg, thirdArg);

      default:
        return null;

    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // -1 stands for a null type. The parcel constructor must read the fields in this same order:
    // type, firstArg, secondArg, thirdArg.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    dest.writeString(this.firstArg);
    dest.writeString(this.secondArg);
    dest.writeString(this.thirdArg);
  }

  public static final Parcelable.Creator<AbstractFetcherFactory> CREATOR = new Parcelable.Creator<AbstractFetcherFactory>() {
    @Override
    public AbstractFetcherFactory createFromParcel(Parcel source) {
      return new AbstractFetcherFactory(source);
    }

    @Override
    public AbstractFetcherFactory[] newArray(int size) {
      return new AbstractFetcherFactory[size];
    }
  };

}
