package com.brilerel.app.Accounts.activities.activityHistory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.activities.activityHistory.factories.AbstractFetcherFactory;
import com.brilerel.app.Accounts.activities.activityHistory.viewHolders.CustomActivityAddedViewHolder;
import com.brilerel.app.Accounts.activities.activityHistory.viewHolders.CustomActivityModifiedViewHolder;
import com.brilerel.app.Accounts.activities.activityHistory.viewHolders.HeaderViewHolder;
import com.brilerel.app.Accounts.activities.activityHistory.viewHolders.LeadAssociationChangeViewHolder;
import com.brilerel.app.Accounts.activities.activityHistory.viewHolders.OwnerChangeViewHolder;
import com.brilerel.app.Accounts.activities.activityHistory.viewHolders.StageChangeViewHolder;
import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import common.ActivityItem;
import common.AppUtils;
import common.BaseViewHolder;
import common.DateFormatter;
import common.PagedListFragment;
import o.DataFetcher;
import o.FetchResult;

/**
 * The activity history tab of an account: the account's activities as the factory's fetcher gives
 * them, under a header for each day, each in the row of its kind.
 */
public class AccountActivityHistoryFragment extends PagedListFragment<AccountActivityHistory> {
    private static final String ARG_FETCHER_FACTORY = "fetcher_factory";
    private static final int ROW_HEADER = 0;
    private static final int ROW_CUSTOM_ACTIVITY_ADDED = 1;
    private static final int ROW_CUSTOM_ACTIVITY_MODIFIED = 2;
    private static final int ROW_OWNER_CHANGE = 3;
    private static final int ROW_STAGE_CHANGE = 4;
    private static final int ROW_LEAD_ASSOCIATION_CHANGE = 5;

    private final HistoryAdapter adapter = new HistoryAdapter();
    private DataFetcher<AccountActivityHistory> fetcher;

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
    protected FetchResult<AccountActivityHistory> fetchPage() {
        return fetcher.fetch();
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
    protected void addItems(List<AccountActivityHistory> page) {
        adapter.addActivities(page);
    }

    /**
     * The history's rows: a date header above each day's activities (a day that goes on in the next
     * page keeps its header), each activity in the row of its event.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<ActivityItem> rows = new ArrayList<>();
        private String lastHeader = "";

        void clear() {
            rows.clear();
            lastHeader = "";
            notifyDataSetChanged();
        }

        void addActivities(List<AccountActivityHistory> page) {
            for (AccountActivityHistory activity : page) {
                Date date = AppUtils.parseDate(activity.getActivityDateTime());
                String header = date == null ? "" : DateFormatter.format(date, "dd MMMM, yyyy");
                if (!header.equalsIgnoreCase(lastHeader)) {
                    lastHeader = header;
                    rows.add(new ActivityItem(header, (AccountActivityHistory) null));
                }
                rows.add(new ActivityItem(header, activity));
            }
            notifyDataSetChanged();
        }

        /**
         * By the activity's event, as the account history asks for them: the account assigned
         * (3001), its stage changed (3002), a lead linked or removed (3006), an activity changed
         * (3011); any other event is an activity of the account's own activity types.
         */
        @Override
        public int getItemViewType(int position) {
            AccountActivityHistory activity = rows.get(position).getHistory();
            if (activity == null) {
                return ROW_HEADER;
            }
            switch (activity.getActivityEvent()) {
                case 3001:
                    return ROW_OWNER_CHANGE;
                case 3002:
                    return ROW_STAGE_CHANGE;
                case 3006:
                    return ROW_LEAD_ASSOCIATION_CHANGE;
                case 3011:
                    return ROW_CUSTOM_ACTIVITY_MODIFIED;
                default:
                    return ROW_CUSTOM_ACTIVITY_ADDED;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = requireActivity();
            LayoutInflater inflater = LayoutInflater.from(context);
            switch (viewType) {
                case ROW_HEADER:
                    return new HeaderViewHolder(inflater.inflate(R.layout.row_account_history_header, parent, false));
                case ROW_CUSTOM_ACTIVITY_MODIFIED:
                    return new CustomActivityModifiedViewHolder(inflater.inflate(R.layout.row_account_history_modified, parent, false), context);
                case ROW_OWNER_CHANGE:
                    return new OwnerChangeViewHolder(inflater.inflate(R.layout.row_account_history_change, parent, false), context, null);
                case ROW_STAGE_CHANGE:
                    return new StageChangeViewHolder(inflater.inflate(R.layout.row_account_history_stage, parent, false), context, null);
                case ROW_LEAD_ASSOCIATION_CHANGE:
                    return new LeadAssociationChangeViewHolder(inflater.inflate(R.layout.row_account_history_change, parent, false), context);
                default:
                    return new CustomActivityAddedViewHolder(inflater.inflate(R.layout.row_account_history_activity, parent, false), context);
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
