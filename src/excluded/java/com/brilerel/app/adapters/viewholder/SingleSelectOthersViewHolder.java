/*
 * Row holder for a single-select option that also carries free text. The constructor binds its
 * four view fields through ButterKnife. bindOption then writes the option's label onto the radio
 * button and the option's stored others text into the edit field.
 */
package com.brilerel.app.adapters.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.models.dropDown.DropDownOption;

public class SingleSelectOthersViewHolder extends RecyclerView.ViewHolder {
    @BindView
    public AppCompatRadioButton singleSelectOthersRadioBtn;
    @BindView
    public AppCompatEditText singleSelectOthersEt;
    @BindView
    public View lineView;
    @BindView
    public LinearLayout singleSelectEtLayout;

    public SingleSelectOthersViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindOption(DropDownOption dropDownOption) {
        // When the option asks for a colon, the label gains one at the end, so a label Other is
        // shown as Other:.
        if (dropDownOption.isLabelWithColon()) {
            singleSelectOthersRadioBtn.setText(String.format("%s:", dropDownOption.getLabel()));
        } else {
            singleSelectOthersRadioBtn.setText(dropDownOption.getLabel());
        }
        // TextUtils.isEmpty treats null and empty alike. The explicit reset to empty matters
        // because a recycled row would otherwise keep text shown for a previous option.
        if (!TextUtils.isEmpty(dropDownOption.getOthersText())) {
            singleSelectOthersEt.setText(dropDownOption.getOthersText());
        } else {
            singleSelectOthersEt.setText("");
        }
    }
}
