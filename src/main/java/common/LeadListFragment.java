package common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.leadsNew.actions.LeadActionFactory;
import com.brilerel.app.leadsNew.helpers.LeadListConfiguration;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.Page;

/**
 * A list of leads as the factory's fetcher gives them, page by page (the next page when a paginated
 * list is scrolled to its end); a tapped lead opens its details. Its host hears how many leads
 * there are and why a page failed.
 */
public class LeadListFragment extends Fragment {
    public interface CountListener {
        void onCountChanged(long count);
    }

    public interface ErrorListener {
        void onError(int resId, String errorMessage);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<Prospect> leads = new ArrayList<>();
    private final LeadAdapter adapter = new LeadAdapter();
    private FetcherFactory<Prospect> fetcherFactory;
    private LeadActionFactory actionFactory;
    private CountListener countListener;
    private ErrorListener errorListener;
    private LeadListConfiguration configuration;
    private boolean embedded;
    private Fetcher<Prospect> fetcher;
    private boolean loading;
    /** Counts the loads begun, so that a page fetched for an earlier load is dropped. */
    private int load;

    public static LeadListFragment newInstance(FetcherFactory<Prospect> fetcherFactory, LeadActionFactory actionFactory,
                                               CountListener countListener, ErrorListener errorListener,
                                               LeadListConfiguration configuration, boolean embedded) {
        LeadListFragment fragment = new LeadListFragment();
        fragment.fetcherFactory = fetcherFactory;
        fragment.actionFactory = actionFactory;
        fragment.countListener = countListener;
        fragment.errorListener = errorListener;
        fragment.configuration = configuration;
        fragment.embedded = embedded;
        return fragment;
    }

    public void setFetcher(FetcherFactory<Prospect> fetcherFactory) {
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (configuration != null && configuration.getFlagB() && !loading && fetcher != null
                        && Boolean.TRUE.equals(fetcher.hasNextPage())
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    loadLeads(false, true);
                }
            }
        });
        loadLeads(true, false);
        return list;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * reset starts over with a new fetcher from the factory (the list empties); nextPage adds the
     * fetcher's next page to the leads shown.
     */
    public void loadLeads(boolean reset, boolean nextPage) {
        if (reset) {
            fetcher = fetcherFactory.createFetcher(requireContext());
            leads.clear();
            adapter.notifyDataSetChanged();
        }
        if (fetcher == null || (nextPage && !Boolean.TRUE.equals(fetcher.hasNextPage()))) {
            return;
        }
        final Fetcher<Prospect> pageFetcher = fetcher;
        final int thisLoad = ++load;
        loading = true;
        executor.execute(() -> {
            Page<Prospect> page = null;
            String failure = null;
            try {
                page = pageFetcher.fetchNextPage();
            } catch (Exception e) {
                failure = e.getMessage();
            }
            final Page<Prospect> result = page;
            final String error = failure;
            mainThread.post(() -> showPage(thisLoad, result, error));
        });
    }

    private void showPage(int thisLoad, Page<Prospect> page, String failure) {
        if (thisLoad != load || !isAdded()) {
            return;
        }
        loading = false;
        if (failure == null && page != null && page.getError() != null) {
            failure = page.getError().getMessage();
        }
        if (failure != null || page == null) {
            if (errorListener != null) {
                errorListener.onError(R.string.fetch_data_error,
                        failure != null ? failure : getString(R.string.fetch_data_error));
            }
            return;
        }
        if (page.getData() != null) {
            leads.addAll(page.getData());
            adapter.notifyDataSetChanged();
        }
        if (countListener != null) {
            countListener.onCountChanged(Math.max(page.getTotalCount(), leads.size()));
        }
    }

    private class LeadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Prospect lead = leads.get(position);
            String name = (TextUtils.isEmpty(lead.getFirstName()) ? "" : lead.getFirstName() + " ")
                    + (TextUtils.isEmpty(lead.getLastName()) ? "" : lead.getLastName());
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(name.trim());
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                    TextUtils.isEmpty(lead.getEmailAddress()) ? lead.getPhone() : lead.getEmailAddress());
            holder.itemView.setOnClickListener(v -> startActivity(
                    new Intent(requireContext(), LeadDetailActivity.class).putExtra("prospect", (Parcelable) lead)));
        }

        @Override
        public int getItemCount() {
            return leads.size();
        }
    }
}
