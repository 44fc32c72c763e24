package com.brilerel.app.Accounts.activities.salesActivities;

import android.os.Bundle;
import android.widget.TextView;

import com.brilerel.app.Accounts.activities.salesActivities.factories.SalesActivityAbstractFetcherFactory;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.SalesActivity;

import common.PagedFetcher;
import common.PagedListFragment;
import o.FetchResult;

/**
 * The sales activities tab of an account: each activity's product and date, as the factory's
 * fetcher gives them.
 */
public class AccountSalesActivityListFragment extends PagedListFragment<SalesActivity> {
    private static final String ARG_FETCHER_FACTORY = "fetcher_factory";

    private PagedFetcher<SalesActivity> fetcher;

    public static AccountSalesActivityListFragment newInstance(SalesActivityAbstractFetcherFactory fetcherFactory) {
        AccountSalesActivityListFragment fragment = new AccountSalesActivityListFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_FETCHER_FACTORY, fetcherFactory);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_sales_activity_list;
    }

    @Override
    protected void createFetcher() {
        SalesActivityAbstractFetcherFactory factory = requireArguments().getParcelable(ARG_FETCHER_FACTORY);
        fetcher = factory.createFetcher();
    }

    @Override
    protected FetchResult<SalesActivity> fetchPage() {
        return fetcher.fetch();
    }

    @Override
    protected void bindRow(SalesActivity activity, TextView title, TextView subtitle) {
        title.setText(activity.getProduct());
        subtitle.setText(activity.getActivityDate());
    }
}
