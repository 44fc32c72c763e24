/*
 * Binds one activity-type row of a RecyclerView. bind shows an item's selection state in the radio
 * button and its name in the text view. A click on the row hands the most recently bound item to
 * the listener given at construction.
 */
package com.brilerel.app.Accounts.details.activitytypelist;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.ActivityTypeItem;
import common.OnActivityTypeClickListener;

public class AccountActivityTypeItemViewHolder extends RecyclerView.ViewHolder {
    private OnActivityTypeClickListener listener;
    private ActivityTypeItem item;

    @BindView
    RadioButton radioButton;

    @BindView
    TextView activityTypeNameTv;

    public AccountActivityTypeItemViewHolder(View view, OnActivityTypeClickListener listener) {
        super(view);
        this.listener = listener;
        // Fills radioButton and activityTypeNameTv from view; bind dereferences both, so they must
        // be found here.
        ButterKnife.bind(this, view);
    }

    public void bind(ActivityTypeItem item) {
        // Kept so the click handler reports the item currently shown, because a recycled holder is
        // rebound to other items.
        this.item = item;
        setChecked(item.isSelected());
        setName(item.getName());
    }

    private void setName(String name) {
        this.activityTypeNameTv.setText(name);
    }

    private void setChecked(boolean checked) {
        this.radioButton.setChecked(checked);
    }

    @OnClick
    void onItemClick() {
        OnActivityTypeClickListener listener;
        // A null listener turns clicks into no-ops. If bind was never called, item is still null
        // and is passed on as null.
        if (this.listener != null) {
            listener = this.listener;
            listener.onActivityTypeClick(item);
        }
    }
}
