/*
 * Fills the four view fields of SingleSelectOthersViewHolder from source and clears them again in
 * unbind. Each lookup pairs a fixed integer id with a label naming the field. lineView is the only
 * one looked up without a class, so it is kept as a plain View.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import o.Utils;

public class SingleSelectOthersViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and the first unbind, and it doubles as the flag that
     * says whether unbind already ran.
     */
    private SingleSelectOthersViewHolder target;

    public SingleSelectOthersViewHolder_ViewBinding(SingleSelectOthersViewHolder target, View source) {
        this.target = target;

        // Fields are written directly, so the holder's bound fields must stay non-private.
        target.singleSelectOthersRadioBtn = Utils.findRequiredViewAsType(source, 2131364625, "field 'singleSelectOthersRadioBtn'", AppCompatRadioButton.class);
        target.singleSelectOthersEt = Utils.findRequiredViewAsType(source, 2131364623, "field 'singleSelectOthersEt'", AppCompatEditText.class);
        target.lineView = Utils.findRequiredView(source, 2131363989, "field 'lineView'");
        target.singleSelectEtLayout = Utils.findRequiredViewAsType(source, 2131364624, "field 'singleSelectEtLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SingleSelectOthersViewHolder target = this.target;
        // Guards against a second unbind, which throws instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the holder is marked released even while its
        // fields are still being reset.
        this.target = null;

        target.singleSelectOthersRadioBtn = null;
        target.singleSelectOthersEt = null;
        target.lineView = null;
        target.singleSelectEtLayout = null;
    }
}
