/*
 * Wires a list row's radio button and name label to its holder. Each view is looked up by ID, cast
 * to its widget type, stored on the holder and given a debounced click listener that calls
 * onItemClick. The binding keeps both views so that unbind can detach their listeners. Unbind must
 * run once, after construction, because a second call throws.
 */
package com.brilerel.app.Accounts.details.activitytypelist;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import common.DebouncingOnClickListener;
import common.ViewFinder;

/**
 * Both the radio button and the name label call the same click handler, so a tap on either one
 * selects the row.
 */
public class AccountActivityTypeItemViewHolder_ViewBinding implements Unbinder {
    private AccountActivityTypeItemViewHolder target;
    private View radioButtonView;
    private View activityTypeNameView;

    public AccountActivityTypeItemViewHolder_ViewBinding(final AccountActivityTypeItemViewHolder target, View source) {
        this.target = target;
        // The same ID is used for the lookup and the cast. The view is also kept in
        // radioButtonView so that unbind can still reach it after the holder's field is cleared.
        View view = ViewFinder.findRequiredView(source, 2131364175, "field 'radioButton' and method 'onItemClick'");
        target.radioButton = ViewFinder.castView(view, 2131364175, "field 'radioButton'", RadioButton.class);
        this.radioButtonView = view;
        // The debouncing listener lets repeated fast taps reach onItemClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick();
            }
        });
        view = ViewFinder.findRequiredView(source, 2131363251, "field 'activityTypeNameTv' and method 'onItemClick'");
        target.activityTypeNameTv = ViewFinder.castView(view, 2131363251, "field 'activityTypeNameTv'", TextView.class);
        this.activityTypeNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onItemClick();
            }
        });
    }

    @Override
    public void unbind() {
        AccountActivityTypeItemViewHolder target = this.target;
        // The null check makes unbind single-use. The first call clears the target, so a second
        // call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.radioButton = null;
        target.activityTypeNameTv = null;
        // Listeners are removed through this binding's stored views because the holder's fields
        // pointing at the same views were nulled just above.
        this.radioButtonView.setOnClickListener(null);
        this.radioButtonView = null;
        this.activityTypeNameView.setOnClickListener(null);
        this.activityTypeNameView = null;
    }
}
