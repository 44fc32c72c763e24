/*
 * Connects a LeadItemViewHolder to its row views. The constructor fills the checkbox and three
 * text fields from source and routes clicks on both the checkbox and the row container to
 * onItemClick. unbind nulls those fields and removes both click listeners, and throws
 * IllegalStateException if called after an earlier unbind.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.assignLead.viewHolders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncedClickListener;
import common.ViewFinder;

public class LeadItemViewHolder_ViewBinding implements Unbinder {
    private LeadItemViewHolder target;

    private View checkBoxView;

    private View rowContainerView;

    public LeadItemViewHolder_ViewBinding(LeadItemViewHolder target, View source) {
        this.target = target;

        View view;
        // The checkbox is looked up once and used both as a field and as a click source; it is
        // kept in checkBoxView for unbind.
        view = ViewFinder.findRequiredView(source, R.id.checkbox, "field 'checkBox' and method 'onItemClick'");
        target.checkBox = ViewFinder.findRequiredViewAsType(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        checkBoxView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
        target.leadName = ViewFinder.findViewAsType(source, R.id.text_view_lead_name, "field 'leadName'", TextView.class);
        target.leadEmail = ViewFinder.findViewAsType(source, R.id.text_view_lead_email, "field 'leadEmail'", TextView.class);
        target.leadModified = ViewFinder.findViewAsType(source, R.id.text_view_lead_modified, "field 'leadModified'", TextView.class);
        // The row container is not a holder field; it is kept only so its listener can be removed
        // later.
        view = ViewFinder.findRequiredView(source, R.id.row_container, "method 'onItemClick'");
        rowContainerView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            public void doClick(View p0) {
                target.onItemClick();
            }
        });
    }

    public void unbind() {
        LeadItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above instead of touching
        // released views.
        this.target = null;

        target.checkBox = null;
        target.leadName = null;
        target.leadEmail = null;
        target.leadModified = null;

        checkBoxView.setOnClickListener(null);
        checkBoxView = null;
        rowContainerView.setOnClickListener(null);
        rowContainerView = null;
    }
}
