package com.brilerel.app.adapters.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Required lookup means an item layout without this id fails at holder creation.
 */
public class SingleSelectDropDownViewHolder_ViewBinding implements Unbinder {
    private SingleSelectDropDownViewHolder target;

    public SingleSelectDropDownViewHolder_ViewBinding(SingleSelectDropDownViewHolder target, View source) {
        this.target = target;

        // The view under this id must be an AppCompatRadioButton, or the typed lookup fails.
        target.singleSelectRadioBtn = Utils.findRequiredViewAsType(source, 2131364626, "field 'singleSelectRadioBtn'", AppCompatRadioButton.class);
    }

    @Override
    public void unbind() {
        target.singleSelectRadioBtn = null;
        target = null;
    }
}
