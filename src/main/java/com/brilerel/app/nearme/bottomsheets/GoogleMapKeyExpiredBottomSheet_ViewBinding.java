/*
 * Routes taps on the close_tv view to the bottom sheet's onCloseTvClick and detaches that listener
 * in unbind, which may run only once.
 */
package com.brilerel.app.nearme.bottomsheets;

import android.view.View;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewFinder;
import o.ClickListener;

public class GoogleMapKeyExpiredBottomSheet_ViewBinding implements Unbinder {

    private GoogleMapKeyExpiredBottomSheet target;
    private View closeView;

    public GoogleMapKeyExpiredBottomSheet_ViewBinding(GoogleMapKeyExpiredBottomSheet target, View source) {
        this.target = target;


        closeView = ViewFinder.findRequiredView(source, R.id.close_tv, "method 'onCloseTvClick'");
        closeView.setOnClickListener(new ClickListener() {

            @Override
            public void handleClick(View v) {
                // Uses the constructor's captured target parameter, so clearing the field in
                // unbind does not affect it. Only removing the listener does.
                target.onCloseTvClick();
            }
        });

    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
