/*
 * A row holder for a list of custom tabs that shows a tab's title and reports taps by adapter
 * position to an optional listener.
 */
package com.brilerel.app.customtab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.BaseListAdapter;
import common.CustomTabItem;

public class CustomTabListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.title)
    TextView textView;
    private BaseListAdapter.OnItemClickListener listener;

    @OnClick
    void onClick() {
        // getAdapterPosition can return RecyclerView.NO_POSITION (-1) once the row is unbound, and
        // that value is passed on unchanged. With a null listener, a tap does nothing.
        BaseListAdapter.OnItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(getAdapterPosition());
        }
    }

    public CustomTabListViewHolder(View view, BaseListAdapter.OnItemClickListener listener) {
        super(view);
        ButterKnife.bind(this, view);
        this.listener = listener;
    }

    public void setData(CustomTabItem item) {
        // Both the item and its tab must be non-null here.
        this.textView.setText(item.getTab().getTitle());
    }
}
