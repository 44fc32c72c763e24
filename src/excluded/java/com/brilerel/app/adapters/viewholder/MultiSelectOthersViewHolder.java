/*
 * Holds one drop-down option row: a checkbox labeled with the option's name, plus an edit field
 * that shows the option's free-text other value.
 */
package com.brilerel.app.adapters.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.models.dropDown.DropDownOption;

public class MultiSelectOthersViewHolder extends RecyclerView.ViewHolder {
    @BindView public AppCompatCheckBox multiSelectOthersCheckBox;
    @BindView public AppCompatEditText multiSelectOthersEt;
    @BindView public LinearLayout multiSelectEtLayout;
    @BindView public View lineView;

    public MultiSelectOthersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    public void bind(DropDownOption dropDownOption) {
        multiSelectOthersCheckBox.setText(dropDownOption.getName());
        // TextUtils.isEmpty treats null and "" alike. The else branch clears the field so a
        // recycled row does not keep the previous option's text.
        if (!TextUtils.isEmpty(dropDownOption.getOtherValue())) {
            multiSelectOthersEt.setText(dropDownOption.getOtherValue());
        } else {
            multiSelectOthersEt.setText("");
        }
    }
}
