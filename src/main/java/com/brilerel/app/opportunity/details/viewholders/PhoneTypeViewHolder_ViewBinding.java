/*
 * Binds a PhoneTypeViewHolder's title, value and border views by id through ViewFinder. Taps on
 * the value view go to onPhoneClick through ButterKnife's DebouncingOnClickListener, which drops a
 * click that comes too soon after another. The value view is also kept here so that unbind can
 * remove its listener, and unbind rejects a second call with IllegalStateException.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import butterknife.internal.DebouncingOnClickListener;

import common.ViewFinder;

/**
 * Binding class to simplify View operations inside {@link PhoneTypeViewHolder}.
 *
 * @see PhoneTypeViewHolder#PhoneTypeViewHolder(Context, View)
 */
public class PhoneTypeViewHolder_ViewBinding implements Unbinder {
    private PhoneTypeViewHolder target;

    private View textViewValueView;

    public PhoneTypeViewHolder_ViewBinding(final PhoneTypeViewHolder target, View source) {
        this.target = target;

        target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
        View view;
        // The value view is found once and used twice: it is cast into the holder field and it
        // also receives the click listener.
        view = ViewFinder.findRequiredView(source, R.id.tv_value, "field 'textViewValue' and method 'onPhoneClick'");
        target.textViewValue = ViewFinder.castView(view,R.id.tv_value, "field 'textViewValue'", TextView.class);
        textViewValueView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // DebouncingOnClickListener calls doClick for the clicks it lets through; the
                // clicked view argument is not needed.
                target.onPhoneClick();
            }
        });

        target.viewBorder = ViewFinder.findRequiredView(source, R.id.view_border, "field 'viewBorder'");
    }

    @Override
    public void unbind() {
        PhoneTypeViewHolder target = this.target;
        // target is null after the first unbind, so a repeated call fails here before any field is
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.textViewTitle = null;
        target.textViewValue = null;
        target.viewBorder = null;
        // Detaching the listener drops the holder reference captured by the anonymous listener.
        textViewValueView.setOnClickListener(null);
        textViewValueView = null;
    }

}
