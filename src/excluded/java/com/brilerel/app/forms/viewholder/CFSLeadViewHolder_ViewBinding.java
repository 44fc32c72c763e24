/*
 * Copies three views out of an inflated layout into a CFSLeadViewHolder's fields, then clears them
 * again. The constructor does the binding, and unbind undoes it. Unbind works only once: it nulls
 * the stored target first, so a second call throws.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.ViewFinder;

/**
 * Fills the three bound views of CFSLeadViewHolder; each lookup is required, so a layout without
 * one of these ids fails when binding.
 */
public class CFSLeadViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can reach the holder; it is null once unbinding has run.
     */
    private CFSLeadViewHolder target;

    public CFSLeadViewHolder_ViewBinding(CFSLeadViewHolder target, View source) {
        this.target = target;

        target.mCFSLeadEt = ViewFinder.findRequiredViewAsType(source, R.id.field_cfs_lead_et, "field 'mCFSLeadEt'", EditText.class);
        target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.textInputLayout, "field 'mTextInputLayout'", TextInputLayout.class);
        target.mCFSLeadFieldErrorTv = ViewFinder.findRequiredViewAsType(source, R.id.field_cfs_lead_error_tv, "field 'mCFSLeadFieldErrorTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CFSLeadViewHolder target = this.target;
        // A repeated unbind call fails here and does not touch the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the holder's references to the bound views, so the holder no longer points at this
        // layout.
        target.mCFSLeadEt = null;
        target.mTextInputLayout = null;
        target.mCFSLeadFieldErrorTv = null;
    }

}
