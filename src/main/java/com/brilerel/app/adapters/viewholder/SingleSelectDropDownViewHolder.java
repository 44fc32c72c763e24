/*
 * Row holder for a plain single-select option. Its radio button is bound by resource id through
 * ButterKnife, and bindOption sets the button's text to the option's display name.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;

public class SingleSelectDropDownViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.single_select_radio_btn)
    public AppCompatRadioButton singleSelectRadioBtn;

    public SingleSelectDropDownViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindOption(DropDownOption dropDownOption) {
        // Uses getDisplayName. The others-row holder instead formats getLabel with an optional
        // colon.
        singleSelectRadioBtn.setText(dropDownOption.getDisplayName());
    }

}
