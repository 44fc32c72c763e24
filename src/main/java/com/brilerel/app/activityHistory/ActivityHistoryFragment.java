package com.brilerel.app.activityHistory;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
import com.brilerel.app.activityHistory.viewHolders.DataChangeViewHolder;
import com.brilerel.app.activityHistory.viewHolders.DefaultItemViewHolder;
import com.brilerel.app.activityHistory.viewHolders.DuplicateActivityViewHolder;
import com.brilerel.app.activityHistory.viewHolders.HeaderViewHolder;
import com.brilerel.app.activityHistory.viewHolders.NoteViewHolder;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import common.ActivityItem;
import common.AppUtils;
import common.BaseViewHolder;
import common.DateFormatter;
import common.FetcherType;
import common.NetworkUtils;
import o.DataFetcher;
import o.FetchResult;

/**
 * The activity history tab of a lead or an opportunity: the entity's activities, fetched from the
 * server page by page as the list scrolls, newest first as the server gives them. Offline it shows
 * the no-internet view, a failed fetch the error view, an empty history the no-activity view; each
 * retry control and a pull on the list start over.
 */
public class ActivityHistoryFragment extends Fragment {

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

    ShimmerFrameLayout mShimmerFrameLayout;
    RecyclerView mShimmerRecyclerView;
    PaginatedRecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RelativeLayout mNoActivityFoundIllustrationLayout;
    RelativeLayout mDataFetchErrorIllustrationLayout;
    LinearLayout mNoInternetIllustrationLayout;
    View mNoFilterFoundIllustrationLayout;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<ActivityHistoryData> activities = new ArrayList<>();
    private final HistoryAdapter adapter = new HistoryAdapter();
    private DataFetcher<ActivityHistoryData> fetcher;
    private boolean loading;
    /** Counts the loads begun, so that a page fetched for an earlier load is dropped. */
    private int load;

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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_history, container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadPage(false);
                }
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::refresh);
        refresh();
        return view;
    }

    void tryAgain() {
        refresh();
    }

    /** Starts over from the first page. */
    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        load++;
        loading = false;
        activities.clear();
        adapter.clear();
        fetcher = createFetcherFactory().createFetcher();
        if (NetworkUtils.isOffline(requireContext())) {
            show(mNoInternetIllustrationLayout);
            return;
        }
        show(mShimmerFrameLayout);
        loadPage(true);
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

    private void loadPage(final boolean firstPage) {
        if (loading || fetcher == null) {
            return;
        }
        loading = true;
        final int thisLoad = load;
        final DataFetcher<ActivityHistoryData> pageFetcher = fetcher;
        executor.execute(() -> {
            FetchResult<ActivityHistoryData> page;
            try {
                page = pageFetcher.fetch();
            } catch (Exception failure) {
                page = new FetchResult<>();
                page.setStatus(1);
            }
            final FetchResult<ActivityHistoryData> fetched = page;
            mainThread.post(() -> {
                if (thisLoad == load && getView() != null) {
                    showPage(fetched, firstPage);
                }
            });
        });
    }

    /** A null page means the history has no more pages. */
    void showPage(FetchResult<ActivityHistoryData> page, boolean firstPage) {
        loading = false;
        boolean failed = page != null && page.getStatus() != 0;
        if (!failed && page != null && page.getData() != null) {
            activities.addAll(page.getData());
            adapter.addActivities(page.getData());
        }
        if (!firstPage) {
            return;
        }
        if (failed) {
            show(mDataFetchErrorIllustrationLayout);
        } else if (activities.isEmpty()) {
            show(mNoActivityFoundIllustrationLayout);
        } else {
            show(mSwipeRefreshLayout);
        }
    }

    /** Shows the one view given among the list, the shimmer and the illustrations. */
    private void show(View shown) {
        View[] views = {mSwipeRefreshLayout, mShimmerFrameLayout, mNoActivityFoundIllustrationLayout,
                mDataFetchErrorIllustrationLayout, mNoInternetIllustrationLayout, mNoFilterFoundIllustrationLayout};
        for (View view : views) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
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
