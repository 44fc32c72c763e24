/*
 * A list row that remembers the sort option it was last bound to and hands that option to the
 * listener given at construction when a click lands on the row. The row shows no option data
 * itself; bind only stores the option.
 */
package com.brilerel.app.opportunity.list.sort.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brilerel.app.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.BaseViewHolder;
import common.SortOption;
import common.SortOptionListener;

/**
 * Row for one sort option; tapping the row, its label or its radio button all do the same thing.
 */
public class OptionViewHolder extends BaseViewHolder {
    @BindView(R.id.radioButton)
    AppCompatRadioButton radioButton;
    @BindView(R.id.textViewSortName)
    TextView textViewSortName;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.viewDivider)
    View viewDivider;

    /**
     * Stays null until bind runs, so a click before bind passes null to the listener.
     */
    private SortOption sortOption;
    private SortOptionListener listener;

    public OptionViewHolder(View itemView, SortOptionListener listener) {
        super(itemView);
        this.listener = listener;
        // Fills the annotated view fields and attaches performOnClick to the three listed views.
        ButterKnife.bind(this, itemView);
    }

    public void bind(SortOption sortOption) {
        this.sortOption = sortOption;
    }

    @OnClick({R.id.layoutMain,R.id.textViewSortName,R.id.radioButton})
    public void performOnClick() {
        // Reports whichever option was bound most recently.
        listener.onSortOptionSelected(sortOption);
    }
}
