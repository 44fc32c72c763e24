package com.brilerel.app.Accounts.activities.salesActivities;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.activities.salesActivities.factories.SalesActivityAbstractFetcherFactory;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.List;

import common.PagedFetcher;
import common.PagedListFragment;
import o.FetchResult;
import o.SalesActivityAdapter;

/**
 * The sales activities tab of an account: a card for each sales activity the factory's fetcher
 * gives.
 */
public class AccountSalesActivityListFragment extends PagedListFragment<SalesActivity> {
    private static final String ARG_FETCHER_FACTORY = "fetcher_factory";

    private PagedFetcher<SalesActivity> fetcher;
    private SalesActivityAdapter adapter;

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
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new SalesActivityAdapter(requireContext(), null);
        return adapter;
    }

    @Override
    protected void clearItems() {
        adapter.clearActivities();
    }

    @Override
    protected void addItems(List<SalesActivity> page) {
        adapter.addActivities(page);
    }
}
