package com.brilerel.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public class CustomErrorHolderAdapter extends PaginatedRecyclerView.ErrorStateAdapter {

    private PaginatedRecyclerView.State state;
    /**
     * May be null. The click handler checks it before calling onRetry, so with a null listener
     * retry taps do nothing.
     */
    private CustomErrorHolderAdapter.OnRetryListener retryListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindErrorView((CustomErrorViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createErrorViewHolder(parent, viewType);
    }

    public CustomErrorHolderAdapter(@NonNull PaginatedRecyclerView.State state, OnRetryListener onRetryListener) {
        setState(state);
        this.retryListener = onRetryListener;
    }

    public void setState(@NonNull PaginatedRecyclerView.State newState) {
        this.state = newState;
        // Forces bindErrorView to run again so visibility follows the new state.
        notifyDataSetChanged();
    }

    public CustomErrorHolderAdapter.CustomErrorViewHolder createErrorViewHolder(ViewGroup parent, int viewType) {
        // error state item layout
        final View apiView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_state_error, parent, false);
        return new CustomErrorHolderAdapter.CustomErrorViewHolder(apiView);
    }

    public void bindErrorView(CustomErrorHolderAdapter.CustomErrorViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);

        // Only the error LinearLayout is toggled. The errorTv text and mEmptyFrameLayout keep
        // whatever the layout defines.
        if (this.state == PaginatedRecyclerView.State.ERROR)
            viewHolder.mErrorLinearLayout.setVisibility(View.VISIBLE);
        else viewHolder.mErrorLinearLayout.setVisibility(View.GONE);

        // A new listener is attached on every bind, replacing the one from an earlier bind of a
        // recycled holder. It reads retryListener when tapped, not when bound.
        viewHolder.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (retryListener != null) {
                    retryListener.onRetry();
                }
            }
        });
    }

    public interface OnRetryListener {
        void onRetry();

    }

    class CustomErrorViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.empty_frame_layout)
        FrameLayout mEmptyFrameLayout;

        @BindView(R.id.error_ll)
        LinearLayout mErrorLinearLayout;

        @BindView(R.id.error_tv)
        TextView errorTv;

        @BindView(R.id.retry_button)
        TextView retryButton;

        CustomErrorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
