/*
 * Wraps a content adapter and appends one footer row while the load state is LOADING or ERROR,
 * sending that row to a placeholder or error adapter and every other row to the content adapter.
 * setLoadState stores the state and refreshes the whole list, and getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all derive the footer from that single state field. The
 * footer adapters are chosen when the RecyclerView attaches, and it must be a
 * PaginatedRecyclerView: adapters already set on it are used, otherwise defaults are built and
 * written back to it. Item ids and the stable-id setting pass through to the content adapter, and
 * footer rows get id -1.
 */
package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.adapters.CustomEmptyViewAdapter;
import com.brilerel.app.adapters.CustomErrorHolderAdapter;
import com.brilerel.app.adapters.CustomPlaceHolderAdapter;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public class LoadStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView.Adapter contentAdapter;
    private RecyclerView.Adapter emptyAdapter;
    private RecyclerView.Adapter errorAdapter;
    private RecyclerView.Adapter placeholderAdapter;
    private CustomErrorHolderAdapter.RetryListener retryListener;
    /**
     * Holds one load state. Before setLoadState is first called it is null, hasState then matches
     * nothing, and no footer row is added.
     */
    private PaginatedRecyclerView.LoadState state;

    public LoadStateAdapter(RecyclerView.Adapter adapter, CustomErrorHolderAdapter.RetryListener retryListener) {
        this.contentAdapter = adapter;
        this.retryListener = retryListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast throws ClassCastException if this adapter is attached to any other RecyclerView
        // type. Default adapters receive the state value held at attach time.
        PaginatedRecyclerView paginatedRecyclerView = (PaginatedRecyclerView) recyclerView;
        RecyclerView.Adapter customPlaceHolderAdapter = paginatedRecyclerView.getPlaceholderAdapter() != null ? paginatedRecyclerView.getPlaceholderAdapter() : new CustomPlaceHolderAdapter(this.state);
        this.placeholderAdapter = customPlaceHolderAdapter;
        RecyclerView.Adapter customErrorHolderAdapter = paginatedRecyclerView.getErrorAdapter() != null ? paginatedRecyclerView.getErrorAdapter() : new CustomErrorHolderAdapter(this.state, this.retryListener);
        this.errorAdapter = customErrorHolderAdapter;
        RecyclerView.Adapter defaultEmptyViewAdapter = paginatedRecyclerView.getEmptyViewAdapter() != null ? paginatedRecyclerView.getEmptyViewAdapter() : new CustomEmptyViewAdapter(this.state);
        this.emptyAdapter = defaultEmptyViewAdapter;
        // The casts require every chosen adapter, default or supplied, to implement the matching
        // PaginatedRecyclerView adapter interface.
        paginatedRecyclerView.setPlaceholderAdapter((PaginatedRecyclerView.PlaceholderAdapter) customPlaceHolderAdapter);
        paginatedRecyclerView.setErrorAdapter((PaginatedRecyclerView.ErrorAdapter) this.errorAdapter);
        paginatedRecyclerView.setEmptyViewAdapter((PaginatedRecyclerView.EmptyViewAdapter) defaultEmptyViewAdapter);
    }

    /**
     * A state change adds or removes the footer row or changes its view type, so the whole list is
     * refreshed rather than a single item.
     */
    public void setLoadState(PaginatedRecyclerView.LoadState loadState) {
        this.state = loadState;
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Routes on the types from getItemViewType: 2147483497 to the empty adapter, 2147483547 to
        // the error adapter, 2147483597 to the placeholder adapter, and any other type to the
        // content adapter, so content view types must avoid these three values.
        if (i != 2147483497) {
            return i != 2147483547 ? i != 2147483597 ? this.contentAdapter.onCreateViewHolder(viewGroup, i) : this.placeholderAdapter.onCreateViewHolder(viewGroup, i) : this.errorAdapter.onCreateViewHolder(viewGroup, i);
        }
        return this.emptyAdapter.onCreateViewHolder(viewGroup, i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Checks run in the same order as getItemViewType, so each row is bound by the adapter
        // that created its holder. Content rows keep their own positions because the footer always
        // comes after them.
        if (isErrorPosition(i)) {
            this.errorAdapter.onBindViewHolder(holder, i);
        } else if (isLoadingPosition(i)) {
            this.placeholderAdapter.onBindViewHolder(holder, i);
        } else if (isEmptyPosition(i)) {
            this.emptyAdapter.onBindViewHolder(holder, i);
        } else {
            this.contentAdapter.onBindViewHolder(holder, i);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // LOADING and ERROR each add one row after the content. For example, 10 content items in
        // LOADING give 11 rows, with the footer at position 10.
        return hasState(PaginatedRecyclerView.LoadState.LOADING, PaginatedRecyclerView.LoadState.ERROR) ? this.contentAdapter.getItemCount() + 1 : this.contentAdapter.getItemCount();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        if (isErrorPosition(position)) {
            return 2147483547;
        }
        if (isLoadingPosition(position)) {
            return 2147483597;
        }
        if (isEmptyPosition(position)) {
            return 2147483497;
        }
        return this.contentAdapter.getItemViewType(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        if (isLoadingPosition(i) || isErrorPosition(i) || isEmptyPosition(i)) {
            // -1 is RecyclerView.NO_ID, so footer rows carry no stable id.
            return -1L;
        }
        return this.contentAdapter.getItemId(i);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void setHasStableIds(boolean z) {
        super.setHasStableIds(z);
        // Passed on so the content adapter's getItemId, which serves all content rows, follows the
        // same stable-id setting.
        this.contentAdapter.setHasStableIds(z);
    }

    boolean isLoadingPosition(int i) {
        return hasState(PaginatedRecyclerView.LoadState.LOADING) && i == loadingPosition();
    }

    private int loadingPosition() {
        // The enlarged count minus one equals the content item count, which is the footer's
        // position, and -1 when not LOADING matches no valid position.
        return hasState(PaginatedRecyclerView.LoadState.LOADING) ? getItemCount() - 1 : -1;
    }

    boolean isErrorPosition(int i) {
        return hasState(PaginatedRecyclerView.LoadState.ERROR) && i == errorPosition();
    }

    private int errorPosition() {
        return hasState(PaginatedRecyclerView.LoadState.ERROR) ? getItemCount() - 1 : -1;
    }

    /**
     * Compares by identity against each given constant, so a null state matches none of them.
     */
    private boolean hasState(PaginatedRecyclerView.LoadState... loadStateArr) {
        for (PaginatedRecyclerView.LoadState loadState : loadStateArr) {
            if (this.state == loadState) {
                return true;
            }
        }
        return false;
    }

    boolean isEmptyPosition(int i) {
        return false;
    }
}
