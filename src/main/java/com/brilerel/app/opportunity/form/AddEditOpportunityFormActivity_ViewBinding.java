/*
 * Connects AddEditOpportunityFormActivity to its views. It stores the toolbar text and scanner
 * icon in the activity's fields and sends clicks on the scanner icon and the back icon to
 * onScannerIvClick and handleBackButton. Both go through ButterKnife's DebouncingOnClickListener,
 * which ignores rapid repeat taps, so one quick double tap does not start the scanner or the back
 * handling twice. unbind clears the fields and both listeners and may run only once.
 */
package com.brilerel.app.opportunity.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brilerel.app.R;

import common.ViewFinder;

public class AddEditOpportunityFormActivity_ViewBinding implements Unbinder {
    private AddEditOpportunityFormActivity target;
    private View scannerView, backButtonView;

    public AddEditOpportunityFormActivity_ViewBinding(final AddEditOpportunityFormActivity target, View source) {
        this.target = target;
        target.toolBarTv = ViewFinder.findRequiredViewAsType(source, R.id.toolbarTv, "field 'toolBarTv'", TextView.class);
        // The scanner icon is both a field and a click target: found once as a View, then cast to
        // ImageView for the field.
        View view = ViewFinder.findRequiredView(source, R.id.scannerIv, "field 'textRecognitionIcon' and method 'onScannerIvClick'");
        target.textRecognitionIcon = ViewFinder.castView(view, R.id.scannerIv, "field 'textRecognitionIcon'", ImageView.class);
        scannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScannerIvClick();
            }
        });
        // The local variable is reused; the back icon has no activity field, so backButtonView is
        // the only reference kept for unbind.
        view = ViewFinder.findRequiredView(source, R.id.backIv, "method 'handleBackButton'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.handleBackButton();
            }
        });
    }

    public void unbind() {
        AddEditOpportunityFormActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolBarTv = null;
        target.textRecognitionIcon = null;
        // Removing each listener drops the anonymous listener's reference to the activity, so the
        // views no longer call into an unbound target.
        scannerView.setOnClickListener(null);
        scannerView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
