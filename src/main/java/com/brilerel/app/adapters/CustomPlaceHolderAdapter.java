package com.brilerel.app.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

import common.ColorResolver;

public class CustomPlaceHolderAdapter extends PaginatedRecyclerView.LoadingStateAdapter {

    private PaginatedRecyclerView.State state;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CustomPlaceHolderViewHolder
        // instances.
        bindLoadingView((CustomPlaceHolderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLoadingViewHolder(parent, viewType);
    }

    public CustomPlaceHolderAdapter(@NonNull PaginatedRecyclerView.State state) {
        setState(state);
    }

    public void setState(@NonNull PaginatedRecyclerView.State newState) {
        this.state = newState;
        // Triggers rebinds so bindLoadingView picks up the new state. The constructor relies on
        // this as well.
        notifyDataSetChanged();
    }

    @NonNull
    public CustomPlaceHolderAdapter.CustomPlaceHolderViewHolder createLoadingViewHolder(@NonNull ViewGroup parent, int viewType) {
        // loading item layout
        final View apiView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_state_loading, parent, false);
        return new CustomPlaceHolderAdapter.CustomPlaceHolderViewHolder(apiView);
    }

    public void bindLoadingView(@NonNull CustomPlaceHolderAdapter.CustomPlaceHolderViewHolder viewHolder, int position) {
        // Runs the base class's binding first, then applies this adapter's visibility and tint.
        super.onBindViewHolder(viewHolder, position);

        // COMPLETE and ERROR both hide the spinner with GONE.
        if (this.state == PaginatedRecyclerView.State.LOADING)
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        else viewHolder.progressBar.setVisibility(View.GONE);

        // tint the spinner with the app color resource
        viewHolder.progressBar.getIndeterminateDrawable()
                .setColorFilter(ColorResolver.getColor(viewHolder.itemView.getContext(), R.color.list_state_accent),
                        android.graphics.PorterDuff.Mode.SRC_IN);


    }


    class CustomPlaceHolderViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.progressbar)
        ProgressBar progressBar;

        CustomPlaceHolderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }
}
