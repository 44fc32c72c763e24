/*
 * Connects CustomFieldSetViewHolder's name TextView to its layout and releases it. The constructor
 * finds cfs_name_tv in the source view as a required TextView and assigns it to the holder. unbind
 * drops the holder reference, then clears the view field.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewFinder;

public class CustomFieldSetViewHolder_ViewBinding implements Unbinder {
    private CustomFieldSetViewHolder target;

    public CustomFieldSetViewHolder_ViewBinding(CustomFieldSetViewHolder target, View source) {
        this.target = target;

        target.mCFSName = ViewFinder.findRequiredViewAsType(source, R.id.cfs_name_tv, "field 'mCFSName'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the holder reference be cleared before the view field is nulled
        // through it.
        CustomFieldSetViewHolder target = this.target;
        this.target = null;

        target.mCFSName = null;
    }

}
