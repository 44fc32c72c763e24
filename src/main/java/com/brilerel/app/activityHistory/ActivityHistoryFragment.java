package com.brilerel.app.activityHistory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.fetchers.factories.AbstractFetcherFactory;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        adapter.notifyDataSetChanged();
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
    private void showPage(FetchResult<ActivityHistoryData> page, boolean firstPage) {
        loading = false;
        boolean failed = page != null && page.getStatus() != 0;
        if (!failed && page != null && page.getData() != null) {
            activities.addAll(page.getData());
            adapter.notifyDataSetChanged();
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

    /** The history's rows: each activity's name and date. */
    private class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ActivityHistoryData activity = activities.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(activity.getActivityName());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(activity.getActivityDateTime());
        }

        @Override
        public int getItemCount() {
            return activities.size();
        }
    }
}
