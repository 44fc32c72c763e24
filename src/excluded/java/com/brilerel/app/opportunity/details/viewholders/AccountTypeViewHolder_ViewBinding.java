/*
 * Binds AccountTypeViewHolder's title, value and border fields to views inside its item view by
 * id, and routes clicks on the value view to onAccountClick. The value view is kept in a field so
 * unbind can detach its listener. unbind clears everything once and throws IllegalStateException
 * if called again.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import o.ClickListener;
import o.ViewFinder;

public class AccountTypeViewHolder_ViewBinding implements Unbinder {
    private AccountTypeViewHolder target;

    private View valueView;

    public AccountTypeViewHolder_ViewBinding(final AccountTypeViewHolder target, View itemView) {
        this.target = target;
        target.textViewTitle = ViewFinder.findRequiredViewAsType(itemView, 2131365275, "field 'textViewTitle'", TextView.class);

        // A single lookup serves both the field and the click handler, so the same view is cast to
        // TextView and also given the listener.
        View valueView = ViewFinder.findRequiredView(itemView, 2131365277, "field 'textViewValue' and method 'onAccountClick'");
        target.textViewValue = ViewFinder.castView(valueView, 2131365277, "field 'textViewValue'", TextView.class);
        this.valueView = valueView;
        this.valueView.setOnClickListener(new ClickListener() {
            @Override
            public void doClick(View view) {
                target.onAccountClick();
            }
        });

        target.viewBorder = ViewFinder.findRequiredView(itemView, 2131365378, "field 'viewBorder'");
    }

    @Override
    public void unbind() {
        AccountTypeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewValue = null;
        target.viewBorder = null;

        // The listener is removed as well as the fields cleared, so the view no longer calls back
        // into the released holder.
        valueView.setOnClickListener(null);
        valueView = null;
    }
}
