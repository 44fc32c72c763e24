/*
 * Fills the holder's two text views from the row's layout by id and type, and clears them on
 * unbind, which may run only once.
 */
package com.brilerel.app.nearme.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;

public class SuggestiveSearchViewHolder_ViewBinding implements Unbinder {

    private SuggestiveSearchViewHolder target;

    public SuggestiveSearchViewHolder_ViewBinding(SuggestiveSearchViewHolder target, View source) {
        this.target = target;

        target.primaryText = ViewFinder.findRequiredViewAsType(source, R.id.primary_text, "field 'primaryText'", TextView.class);
        target.secondaryText = ViewFinder.findRequiredViewAsType(source, R.id.secondary_text, "field 'secondaryText'", TextView.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the holder's fields be cleared after the member is nulled.
        SuggestiveSearchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryText = null;
        target.secondaryText = null;
    }
}
