/*
 * Holds the suggested-task message and the view-suggested-task button of a route plan row;
 * ButterKnife.bind in the constructor fills both package-private fields from itemView.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RoutePlanSuggestedTaskViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131364807)
    TextView mSuggestedTaskMessageTextView;

    @BindView(2131365394)
    Button mViewSuggestedTaskButton;

    public RoutePlanSuggestedTaskViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
