/*
 * RecyclerView adapter that lists search suggestions. setItems stores the query, copies the
 * suggestions into the adapter's own list and redraws. Each row is inflated from
 * item_suggestive_search and bound with the current query, its suggestion and the
 * NetworkFailureListener given at construction.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.nearme.viewholders.SuggestiveSearchViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuggestiveSearchAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final NetworkFailureListener listener;
    private List<SearchSuggestion> items;
    private String searchQuery;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because inflateViewHolder creates every holder this adapter returns.
        bindViewHolder((SuggestiveSearchViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    public SuggestiveSearchAdapter(Context context, NetworkFailureListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public SuggestiveSearchViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, so every row uses the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_suggestive_search, viewGroup, false);
        return new SuggestiveSearchViewHolder(context, view);
    }

    public void bindViewHolder(SuggestiveSearchViewHolder holder, int position) {
        holder.bind(searchQuery, items.get(position), listener);
    }

    public void setItems(String searchQuery, List<SearchSuggestion> items) {
        this.searchQuery = searchQuery;
        // The list is created on the first setItems call; until then getItemCount reports 0, so no
        // row is bound.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        this.items.clear();
        // A null list leaves the adapter empty, and the caller's list is copied, so later changes
        // to it are not shown.
        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (items == null) return 0;
        return items.size();
    }
}
