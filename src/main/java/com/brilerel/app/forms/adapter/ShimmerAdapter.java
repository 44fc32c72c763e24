/*
 * Supplies a fixed set of placeholder rows for a loading shimmer, each inflated from the shimmer
 * item layout. It holds no data: the row count is constant, and the holder and each bind keep
 * every row disabled.
 */
package com.brilerel.app.forms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

public class ShimmerAdapter extends RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder> {
    /**
     * getItemCount always returns this, so exactly ten placeholder rows appear whatever the data.
     */
    private static final int SHIMMER_ITEM_COUNT = 10;

    @NonNull
    @Override
    public ShimmerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(@NonNull ShimmerViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public int getItemCount() {
        return SHIMMER_ITEM_COUNT;
    }

    class ShimmerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_shimmer_frame_layout)
        LinearLayout mShimmerItemLayout;

        ShimmerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Disables the layout once when the holder is created; bind disables the root item
            // view on every reuse as well.
            mShimmerItemLayout.setEnabled(false);
        }
    }

    public ShimmerViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.view_shimmer_item, parent, false);
        return new ShimmerViewHolder(view);
    }

    public void bind(ShimmerViewHolder holder, int position) {
        // Position is ignored because every placeholder row looks the same.
        holder.itemView.setEnabled(false);
    }
}
