package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.Leave;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the leave screen (o.TelemetryHeaderActivity): the leaves of its position (see
 * LeaveHelper.getLeaves) in a LeaveListAdapter, a page at a time; the next page is fetched when
 * the list is scrolled to its end and the last page was full.
 */
public class TabFragment extends Fragment {
    public int position;
    private String userId = "";
    private LeaveListAdapter adapter;
    private int page;
    private boolean loading;
    private boolean hasMore = true;
    private int generation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        position = requireArguments().getInt("position");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The rows start screens for a result from their context, so it is the activity.
        adapter = new LeaveListAdapter(new ArrayList<>(), requireActivity());
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        refresh();
        return list;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Fetches the list again from its first page. */
    public void refresh() {
        if (adapter == null) {
            return;
        }
        adapter.clearLeaves();
        generation++;
        page = 0;
        hasMore = true;
        loading = false;
        loadNextPage();
    }

    private void loadNextPage() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        final Activity activity = requireActivity();
        final int fetch = generation;
        final int next = page + 1;
        new Thread(() -> {
            final List<Leave> leaves = LeaveHelper.getLeaves(activity, position, userId, next);
            activity.runOnUiThread(() -> {
                // A refresh since this fetch started has cleared the list; its page is dropped.
                if (fetch != generation) {
                    return;
                }
                adapter.addLeaves(leaves);
                adapter.notifyDataSetChanged();
                page = next;
                hasMore = leaves.size() == LeaveHelper.PAGE_SIZE;
                loading = false;
            });
        }).start();
    }
}
