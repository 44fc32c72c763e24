package com.brilerel.app.Accounts.activities.activityHistory;

import android.os.Bundle;
import android.widget.TextView;

import com.brilerel.app.Accounts.activities.activityHistory.factories.AbstractFetcherFactory;
import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.PagedListFragment;
import o.DataFetcher;
import o.FetchResult;

/**
 * The activity history tab of an account: each activity's name and date, as the factory's fetcher
 * gives them.
 */
public class AccountActivityHistoryFragment extends PagedListFragment<ActivityHistoryData> {
    private static final String ARG_FETCHER_FACTORY = "fetcher_factory";

    private DataFetcher<ActivityHistoryData> fetcher;

    public static AccountActivityHistoryFragment newInstance(AbstractFetcherFactory fetcherFactory, String accountId, String accountKey) {
        AccountActivityHistoryFragment fragment = new AccountActivityHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_FETCHER_FACTORY, fetcherFactory);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_activity_history;
    }

    @Override
    protected void createFetcher() {
        AbstractFetcherFactory factory = requireArguments().getParcelable(ARG_FETCHER_FACTORY);
        fetcher = factory.createFetcher();
    }

    @Override
    protected FetchResult<ActivityHistoryData> fetchPage() {
        return fetcher.fetch();
    }

    @Override
    protected void bindRow(ActivityHistoryData activity, TextView title, TextView subtitle) {
        title.setText(activity.getActivityName());
        subtitle.setText(activity.getActivityDateTime());
    }
}
