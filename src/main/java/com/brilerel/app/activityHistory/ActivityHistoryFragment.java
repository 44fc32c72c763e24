package com.brilerel.app.activityHistory;

import android.os.Bundle;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.FetcherType;
import common.PagedListFragment;
import o.DataFetcher;
import o.FetchResult;

/**
 * The activity history tab of a lead or an opportunity: the entity's activities, fetched from the
 * server page by page as the list scrolls, newest first as the server gives them. Offline it shows
 * the no-internet view, a failed fetch the error view, an empty history the no-activity view; each
 * retry control and a pull on the list start over.
 */
public class ActivityHistoryFragment extends PagedListFragment<ActivityHistoryData> {

    private static final String ARG_PROSPECT = "prospect";
    private static final String ARG_FETCHER_FACTORY = "fetcher_factory";
    private static final String ARG_ENTITY_NAME = "entity_name";
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String ARG_CAN_MODIFY = "can_modify";
    private static final String ARG_CAN_MODIFY_OWNED = "can_modify_owned";

    private DataFetcher<ActivityHistoryData> fetcher;

    /**
     * The history that the factory's fetcher gives, of the entity named entityName (a lead's or an
     * opportunity's); the rest is kept in the arguments beside it.
     */
    public static ActivityHistoryFragment onNavigationEvent(AbstractFetcherFactory fetcherFactory, String entityName,
                                                            Prospect prospect, int requestCode,
                                                            boolean canModify, boolean canModifyOwned) {
        ActivityHistoryFragment fragment = new ActivityHistoryFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_FETCHER_FACTORY, fetcherFactory);
        arguments.putString(ARG_ENTITY_NAME, entityName);
        arguments.putParcelable(ARG_PROSPECT, prospect);
        arguments.putInt(ARG_REQUEST_CODE, requestCode);
        arguments.putBoolean(ARG_CAN_MODIFY, canModify);
        arguments.putBoolean(ARG_CAN_MODIFY_OWNED, canModifyOwned);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_history;
    }

    @Override
    protected void createFetcher() {
        fetcher = createFetcherFactory().createFetcher();
    }

    /** The factory of the arguments, else the history of the lead the arguments hold. */
    private AbstractFetcherFactory createFetcherFactory() {
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        AbstractFetcherFactory factory = arguments.getParcelable(ARG_FETCHER_FACTORY);
        if (factory != null) {
            return factory;
        }
        Prospect prospect = arguments.getParcelable(ARG_PROSPECT);
        return new AbstractFetcherFactory(FetcherType.LEAD, prospect == null ? null : prospect.getProspectID(), null, null, null);
    }

    @Override
    protected FetchResult<ActivityHistoryData> fetchPage() {
        return fetcher == null ? null : fetcher.fetch();
    }

    /** Each activity's name and date. */
    @Override
    protected void bindRow(ActivityHistoryData activity, TextView title, TextView subtitle) {
        title.setText(activity.getActivityName());
        subtitle.setText(activity.getActivityDateTime());
    }
}
