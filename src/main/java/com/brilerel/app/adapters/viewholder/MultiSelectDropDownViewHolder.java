package com.brilerel.app.adapters.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;

/**
 * Row with a single checkbox for one drop-down option; the option's display name becomes the checkbox
 * label.
 */
public class MultiSelectDropDownViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.multiselect_checkbox) public AppCompatCheckBox multiSelectCheckBox;
    public MultiSelectDropDownViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    /**
     * Sets only the label; the checked state is left to the caller.
     */
    public void bind(DropDownOption dropDownOption) {
        multiSelectCheckBox.setText(dropDownOption.getDisplayName());
    }
}
