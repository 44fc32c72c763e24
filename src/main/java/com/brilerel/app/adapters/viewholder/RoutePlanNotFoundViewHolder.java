/*
 * Holds the not-found message text and the generate-plan button of a route plan row; both are
 * public so code outside the holder can set the text and attach a click listener.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class RoutePlanNotFoundViewHolder extends RecyclerView.ViewHolder {

    @BindView(2131364340)
    public TextView mRoutePlanNotFoundTextView;

    @BindView(2131363101)
    public Button mGenerateRoutePlanButton;

    public RoutePlanNotFoundViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
