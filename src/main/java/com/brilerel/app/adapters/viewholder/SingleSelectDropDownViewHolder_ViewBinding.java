/*
 * Assigns the radio button of SingleSelectDropDownViewHolder using the same R.id constant that the
 * holder's annotation names, and clears it again in unbind.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brilerel.app.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SingleSelectDropDownViewHolder_ViewBinding implements Unbinder {
    private SingleSelectDropDownViewHolder target;

    public SingleSelectDropDownViewHolder_ViewBinding(SingleSelectDropDownViewHolder target, View source) {
        this.target = target;

        // The ButterKnife helper throws if no view with this id exists under source or if the view
        // is not an AppCompatRadioButton.
        target.singleSelectRadioBtn = Utils.findRequiredViewAsType(source, R.id.single_select_radio_btn, "field 'singleSelectRadioBtn'", AppCompatRadioButton.class);
    }

    @Override
    public void unbind() {
        // The field is nulled before target itself, since target is needed to reach it.
        target.singleSelectRadioBtn = null;
        target = null;
    }
}
