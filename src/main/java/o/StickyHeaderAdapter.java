package o;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows fall into groups under a header row: rows with the same header id share
 * one header.
 */
public interface StickyHeaderAdapter {
    long getHeaderId(int position);

    int getItemCount();

    RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);
}
