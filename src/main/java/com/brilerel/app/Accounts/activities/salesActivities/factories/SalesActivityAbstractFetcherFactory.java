/*
 * Holds a sales-activity source type plus an account id or a filter string, and turns them into
 * the matching paged fetcher on demand. It is Parcelable, so it can be carried in a Bundle or
 * Intent and rebuilt later. writeToParcel and the Parcel constructor must use the same field
 * order: the type as an ordinal int (-1 when null), then accountId, then filter.
 */
package com.brilerel.app.Accounts.activities.salesActivities.factories;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.accounts.activities.SalesActivity;

import common.PagedFetcher;
import o.AccountSalesActivityFetcher;
import o.SalesActivityFilterFetcher;
import o.SalesActivityType;

public class SalesActivityAbstractFetcherFactory implements Parcelable {

  private SalesActivityType type;
  private String accountId;
  private String filter;


  public SalesActivityAbstractFetcherFactory(SalesActivityType type, String accountId) {
    this.type = type;
    this.accountId = accountId;
  }

  /**
   * The filter is read only by the filter type. The account-based type ignores it.
   */
  public SalesActivityAbstractFetcherFactory(SalesActivityType type, String accountId, String filter) {
    this(type, accountId);
    this.filter = filter;
  }

  protected SalesActivityAbstractFetcherFactory(Parcel in) {
    int tmpType = in.readInt();
    // Restoring by ordinal means that reordering SalesActivityType constants changes which type an
    // existing parcel restores to.
    type = tmpType == -1 ? null : SalesActivityType.values()[tmpType];
    accountId = in.readString();
    filter = in.readString();
  }

  /**
   * ACCOUNT_SALES_ACTIVITY with accountId "42" yields AccountSalesActivityFetcher("42").
   * ACCOUNT_SALES_ACTIVITY_FILTER uses only the filter. Any type not handled here returns null.
   */
  public PagedFetcher<SalesActivity> createFetcher() {
    switch (type) {
      case ACCOUNT_SALES_ACTIVITY:
        return new AccountSalesActivityFetcher(accountId);

      case ACCOUNT_SALES_ACTIVITY_FILTER:
        return new SalesActivityFilterFetcher(filter);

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
    // -1 is free to mark a null type because enum ordinals start at 0.
    dest.writeInt(type == null ? -1 : type.ordinal());
    dest.writeString(accountId);
    dest.writeString(filter);
  }

  public static final Creator<SalesActivityAbstractFetcherFactory> CREATOR = new Creator<SalesActivityAbstractFetcherFactory>() {
    @Override
    public SalesActivityAbstractFetcherFactory createFromParcel(Parcel in) {
      return new SalesActivityAbstractFetcherFactory(in);
    }

    @Override
    public SalesActivityAbstractFetcherFactory[] newArray(int size) {
      return new SalesActivityAbstractFetcherFactory[size];
    }
  };
}
