/*
 * Binds a StatusTypeViewHolder to its layout. It stores the title, value and border views in the
 * holder's fields. It routes taps on a separate view, oppFieldStatusRl, to onStatusFieldClick, so
 * the click target differs from the text views being filled. unbind clears those fields and the
 * listener, and throws IllegalStateException if called after bindings were already cleared.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.OnViewClickListener;
import common.ViewFinder;

public class StatusTypeViewHolder_ViewBinding implements Unbinder {
    private StatusTypeViewHolder target;
    private View statusFieldView;

    public StatusTypeViewHolder_ViewBinding(final StatusTypeViewHolder target, View source) {
        this.target = target;
        target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.opportunityFieldTitleTv, "field 'textViewTitle'", TextView.class);
        target.textViewValue = ViewFinder.findRequiredViewAsType(source, R.id.opportunityFieldValueTv, "field 'textViewValue'", TextView.class);
        target.viewBorder = ViewFinder.findRequiredView(source, R.id.borderView, "field 'viewBorder'");
        // This view is only a click target, not a holder field, so the binding keeps its own
        // reference to remove the listener later.
        View view = ViewFinder.findRequiredView(source, R.id.oppFieldStatusRl, "method 'onStatusFieldClick'");
        statusFieldView = view;
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onStatusFieldClick();
            }
        });
    }

    public void unbind() {
        StatusTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any repeat call fail at the check above instead
        // of silently clearing again.
        this.target = null;
        target.textViewTitle = null;
        target.textViewValue = null;
        target.viewBorder = null;
        statusFieldView.setOnClickListener(null);
        statusFieldView = null;
    }
}
