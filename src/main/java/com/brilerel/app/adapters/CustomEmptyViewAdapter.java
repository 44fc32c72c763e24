package com.brilerel.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public class CustomEmptyViewAdapter extends PaginatedRecyclerView.EmptyStateAdapter {

    private PaginatedRecyclerView.State state;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CustomEmptyViewHolder instances.
        bindEmptyView((CustomEmptyViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEmptyViewHolder(parent, viewType);
    }

    public CustomEmptyViewAdapter(@NonNull PaginatedRecyclerView.State state) {
        setState(state);
    }

    public void setState(@NonNull PaginatedRecyclerView.State newState) {
        this.state = newState;
        // Rebinds every row so bindEmptyView reapplies visibility for the new state. This also
        // runs from the constructor.
        notifyDataSetChanged();
    }

    @NonNull
    public CustomEmptyViewHolder createEmptyViewHolder(@NonNull ViewGroup parent, int viewType) {
        // empty state item layout
        final View apiView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_state_empty, parent, false);
        return new CustomEmptyViewHolder(apiView);
    }

    public void bindEmptyView(@NonNull CustomEmptyViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Any other state, such as LOADING or ERROR, hides the layout with GONE, so it takes no
        // space.
        if (this.state == PaginatedRecyclerView.State.COMPLETE)
            viewHolder.mEmptyViewLayout.setVisibility(View.VISIBLE);
        else viewHolder.mEmptyViewLayout.setVisibility(View.GONE);
    }

    class CustomEmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_frame_layout)
        FrameLayout mEmptyViewLayout;


        CustomEmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
