package common;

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

import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.FetchResult;

/**
 * A details tab that lists what its fetcher gives, page by page as the list scrolls. Offline it
 * shows the no-internet view, a failed fetch the error view, an empty list the no-activity view;
 * each retry control and a pull on the list start over.
 */
public abstract class PagedListFragment<T> extends Fragment {
    public ShimmerFrameLayout mShimmerFrameLayout;
    public RecyclerView mShimmerRecyclerView;
    public PaginatedRecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RelativeLayout mNoActivityFoundIllustrationLayout;
    public RelativeLayout mDataFetchErrorIllustrationLayout;
    public LinearLayout mNoInternetIllustrationLayout;
    public View mNoFilterFoundIllustrationLayout;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<T> items = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private boolean loading;
    /** Counts the loads begun, so that a page fetched for an earlier load is dropped. */
    private int load;

    protected abstract int getLayoutId();

    /** Starts the list over with a new fetcher. */
    protected abstract void createFetcher();

    /** The next page, null when there is none; called off the main thread. */
    protected abstract FetchResult<T> fetchPage();

    /** The list's adapter: by default rows of two lines, each filled by bindRow. */
    protected RecyclerView.Adapter<?> createAdapter() {
        return new RowAdapter();
    }

    /** Shows one item in a row of two lines of the default adapter. */
    protected void bindRow(T item, TextView title, TextView subtitle) {
    }

    /** Empties the list's adapter. */
    protected void clearItems() {
        adapter.notifyDataSetChanged();
    }

    /** Hands a fetched page to the list's adapter. */
    protected void addItems(List<T> page) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = createAdapter();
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

    public void tryAgain() {
        refresh();
    }

    private void refresh() {
        mSwipeRefreshLayout.setRefreshing(false);
        load++;
        loading = false;
        items.clear();
        clearItems();
        createFetcher();
        if (NetworkUtils.isOffline(requireContext())) {
            show(mNoInternetIllustrationLayout);
            return;
        }
        show(mShimmerFrameLayout);
        loadPage(true);
    }

    private void loadPage(final boolean firstPage) {
        if (loading) {
            return;
        }
        loading = true;
        final int thisLoad = load;
        executor.execute(() -> {
            FetchResult<T> page;
            try {
                page = fetchPage();
            } catch (Exception failure) {
                page = new FetchResult<>();
                page.setStatus(1);
            }
            final FetchResult<T> fetched = page;
            mainThread.post(() -> {
                if (thisLoad == load && getView() != null) {
                    showPage(fetched, firstPage);
                }
            });
        });
    }

    /** Shows a fetched page; a null page means the list has no more pages. */
    public void showPage(FetchResult<T> page, boolean firstPage) {
        loading = false;
        boolean failed = page != null && page.getStatus() != 0;
        if (!failed && page != null && page.getData() != null) {
            items.addAll(page.getData());
            addItems(page.getData());
        }
        if (!firstPage) {
            return;
        }
        if (failed) {
            show(mDataFetchErrorIllustrationLayout);
        } else if (items.isEmpty()) {
            show(mNoActivityFoundIllustrationLayout);
        } else {
            show(mSwipeRefreshLayout);
        }
    }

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

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindRow(items.get(position), holder.itemView.findViewById(android.R.id.text1),
                    holder.itemView.findViewById(android.R.id.text2));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
