/*
 * Wires a WebsiteTypeViewHolder to its layout: the constructor finds the title, value and border
 * views by id, stores them in the holder's fields, and makes taps on the value view call
 * onWebsiteClick. unbind reverses all of this and may run only once.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.OnViewClickListener;
import o.ViewFinder;

public class WebsiteTypeViewHolder_ViewBinding implements Unbinder {
    private WebsiteTypeViewHolder target;
    private View valueView;

    public WebsiteTypeViewHolder_ViewBinding(final WebsiteTypeViewHolder target, View source) {
        this.target = target;
        target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.opportunityFieldTitleTv, "field 'textViewTitle'", TextView.class);
        // The value view is both a field and the click target, so it is fetched once as a plain
        // View, then cast, and kept in valueView for unbind.
        View view = ViewFinder.findRequiredView(source, R.id.opportunityFieldValueTv, "field 'textViewValue' and method 'onWebsiteClick'");
        target.textViewValue = ViewFinder.castView(view, R.id.opportunityFieldValueTv, "field 'textViewValue'", TextView.class);
        valueView = view;
        view.setOnClickListener(new OnViewClickListener() {
            @Override
            public void doClick(View v) {
                target.onWebsiteClick();
            }
        });
        target.viewBorder = ViewFinder.findRequiredView(source, R.id.borderView, "field 'viewBorder'");
    }

    public void unbind() {
        WebsiteTypeViewHolder target = this.target;
        // Nulling target first makes a second unbind call throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewTitle = null;
        target.textViewValue = null;
        target.viewBorder = null;
        valueView.setOnClickListener(null);
        valueView = null;
    }
}
