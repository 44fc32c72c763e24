/*
 * Fills the title, value and border fields of a PhoneTypeViewHolderAccount from its item view and
 * sends clicks on the value view to onPhoneClick. The value view is also kept in a field of its
 * own so that unbind can detach its listener. The first unbind clears target, so a second call
 * throws IllegalStateException.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.Utils;

/**
 * Binding class to simplify View operations inside {@link PhoneTypeViewHolderAccount}.
 *
 * @see PhoneTypeViewHolderAccount#PhoneTypeViewHolderAccount(Context, View)
 */
public class PhoneTypeViewHolderAccount_ViewBinding implements Unbinder {
    private PhoneTypeViewHolderAccount target;

    private View textViewValueView;

    public PhoneTypeViewHolderAccount_ViewBinding(final PhoneTypeViewHolderAccount target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_value, "field 'textViewValue' and method 'onPhoneClick'");
        // The view is found untyped first, so the same instance can both be cast into the holder
        // field and receive the click listener.
        target.textViewValue = Utils.castView(view,R.id.tv_value, "field 'textViewValue'", TextView.class);
        textViewValueView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneClick();
            }
        });

        // viewBorder is stored as a plain View, so no cast is needed.
        target.viewBorder = Utils.findRequiredView(source, R.id.view_border, "field 'viewBorder'");
    }

    @Override
    public void unbind() {
        PhoneTypeViewHolderAccount target = this.target;
        // target becomes null after the first unbind, so a repeated call is rejected here before
        // any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.textViewValue = null;
        target.viewBorder = null;

        // Removing the listener cuts the path from the view back to the holder captured by the
        // anonymous listener.
        textViewValueView.setOnClickListener(null);
        textViewValueView = null;
    }

}
