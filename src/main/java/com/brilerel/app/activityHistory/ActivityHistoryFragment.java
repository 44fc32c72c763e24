package com.brilerel.app.activityHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
import com.brilerel.app.activityHistory.viewHolders.DataChangeViewHolder;
import com.brilerel.app.activityHistory.viewHolders.DefaultItemViewHolder;
import com.brilerel.app.activityHistory.viewHolders.DuplicateActivityViewHolder;
import com.brilerel.app.activityHistory.viewHolders.HeaderViewHolder;
import com.brilerel.app.activityHistory.viewHolders.NoteViewHolder;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import common.ActivityItem;
import common.AppUtils;
import common.BaseViewHolder;
import common.DateFormatter;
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
    private static final int ROW_HEADER = 0;
    private static final int ROW_DATA_CHANGE = 1;
    private static final int ROW_DUPLICATE = 2;
    private static final int ROW_NOTE = 3;
    private static final int ROW_DEFAULT = 4;

    private final HistoryAdapter adapter = new HistoryAdapter();
    private DataFetcher<ActivityHistoryData> fetcher;

    /**
     * The history that the factory's fetcher gives, of the entity named entityName (a lead's or an
     * opportunity's); the rest is kept in the arguments beside it.
     */
    public static ActivityHistoryFragment newInstance(AbstractFetcherFactory fetcherFactory, String entityName,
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

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return adapter;
    }

    @Override
    protected void clearItems() {
        adapter.clear();
    }

    @Override
    protected void addItems(List<ActivityHistoryData> page) {
        adapter.addActivities(page);
    }

    /**
     * The history's rows: a date header above each day's activities (a day that goes on in the next
     * page keeps its header), each activity in the row of its kind.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ActivityItem> rows = new ArrayList<>();
        private String lastHeader = "";

        void clear() {
            rows.clear();
            lastHeader = "";
            notifyDataSetChanged();
        }

        void addActivities(List<ActivityHistoryData> page) {
            for (ActivityHistoryData activity : page) {
                Date date = AppUtils.parseDate(activity.getActivityDateTime());
                String header = date == null ? "" : DateFormatter.format(date, "dd MMMM, yyyy");
                if (!header.equalsIgnoreCase(lastHeader)) {
                    lastHeader = header;
                    rows.add(new ActivityItem(header, null, null));
                }
                rows.add(new ActivityItem(header, activity, null));
            }
            notifyDataSetChanged();
        }

        /**
         * By the activity's type: an audit activity (27) shows its data change, a duplicate or a
         * captured one (9, 10) the duplicate row, a note (101) the note row unless it was deleted
         * (event 19003); the others the default row.
         */
        @Override
        public int getItemViewType(int position) {
            ActivityHistoryData activity = rows.get(position).getData();
            if (activity == null) {
                return ROW_HEADER;
            }
            switch (activity.getActivityType()) {
                case 27:
                    return ROW_DATA_CHANGE;
                case 9:
                case 10:
                    return ROW_DUPLICATE;
                case 101:
                    return activity.getActivityEvent() == 19003 ? ROW_DEFAULT : ROW_NOTE;
                default:
                    return ROW_DEFAULT;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (viewType) {
                case ROW_HEADER:
                    return new HeaderViewHolder(inflater.inflate(R.layout.skeleton_layout_heading, parent, false));
                case ROW_DATA_CHANGE:
                    return new DataChangeViewHolder(context, inflater.inflate(R.layout.row_activity_history_data_change, parent, false));
                case ROW_DUPLICATE:
                    return new DuplicateActivityViewHolder(context, inflater.inflate(R.layout.row_activity_history_duplicate, parent, false));
                case ROW_NOTE:
                    return new NoteViewHolder(context, inflater.inflate(R.layout.row_activity_history_note, parent, false));
                default:
                    return new DefaultItemViewHolder(context, inflater.inflate(R.layout.row_activity_history_default, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).bind(rows.get(position));
            } else {
                ((BaseViewHolder) holder).bind(rows.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
