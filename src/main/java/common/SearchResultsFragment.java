package common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.FetchResult;

/**
 * The activities found for ActivitySearchActivity's query (arguments "eventCode", "query_string",
 * "smart_view_id", "activity_filter_json", "isCancelledSalesActivity"), fetched from the server
 * page by page as the list scrolls. The host hears the total once the first page comes (-1 when
 * the search failed) and the results of screens opened from here.
 */
public class SearchResultsFragment extends Fragment {

    public interface OnTotalCountListener {
        void onTotalCount(int totalCount);
    }

    public interface OnResultListener {
        void onResultReceived(int requestCode, int resultCode, Intent data);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private OnTotalCountListener onTotalCountListener;
    private OnResultListener onResultListener;
    private ArrayAdapter<SalesActivity> adapter;
    private SalesActivitySearchFetcher fetcher;
    private boolean loading;
    /** Counts the loads begun, so that a page fetched for an earlier load is dropped. */
    private int load;

    public void setOnTotalCountListener(OnTotalCountListener listener) {
        this.onTotalCountListener = listener;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.onResultListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = (ListView) inflater.inflate(R.layout.fragment_search_results, container, false);
        adapter = new ArrayAdapter<SalesActivity>(requireContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                SalesActivity activity = getItem(position);
                String name = TextUtils.join(" ", new String[]{nonNull(activity.getFirstName()), nonNull(activity.getLastName())}).trim();
                ((TextView) row.findViewById(android.R.id.text1)).setText(name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(nonNull(activity.getActivityDate()));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (total > 0 && first + visible >= total && fetcher != null && fetcher.hasMore()) {
                    loadPage(false);
                }
            }
        });
        refresh();
        return list;
    }

    /** Starts over from the first page. */
    public void refresh() {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        fetcher = new SalesActivitySearchFetcher(requireContext(), args.getInt("eventCode"),
                args.getString("query_string"), args.getString("smart_view_id"),
                args.getString("activity_filter_json"), args.getBoolean("isCancelledSalesActivity"));
        load++;
        loading = false;
        if (adapter != null) {
            adapter.clear();
        }
        loadPage(true);
    }

    private void loadPage(final boolean firstPage) {
        if (loading) {
            return;
        }
        loading = true;
        final int thisLoad = load;
        final SalesActivitySearchFetcher pageFetcher = fetcher;
        executor.execute(() -> {
            FetchResult<SalesActivity> page;
            try {
                page = pageFetcher.fetch();
            } catch (Exception failure) {
                page = new FetchResult<>();
                page.setStatus(1);
            }
            final FetchResult<SalesActivity> fetched = page;
            mainThread.post(() -> {
                if (thisLoad == load) {
                    showPage(fetched, firstPage);
                }
            });
        });
    }

    private void showPage(FetchResult<SalesActivity> page, boolean firstPage) {
        loading = false;
        boolean failed = page != null && page.getStatus() != 0;
        if (!failed && page != null && page.getData() != null && adapter != null) {
            adapter.addAll(page.getData());
        }
        if (firstPage && onTotalCountListener != null) {
            onTotalCountListener.onTotalCount(failed ? -1 : page == null ? 0 : (int) page.getTotalCount());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (onResultListener != null) {
            onResultListener.onResultReceived(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdownNow();
        super.onDestroy();
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
