package com.brilerel.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brilerel.app.R;

import common.ViewFinder;

/**
 * Butterknife view bindings for {@link LSMapsActivity}: the search row's views and the screen's
 * buttons.
 */
public class LSMapsActivity_ViewBinding implements Unbinder {
    private LSMapsActivity target;
    private View[] clickViews;

    public LSMapsActivity_ViewBinding(final LSMapsActivity target, View source) {
        this.target = target;
        target.editTextStreet = ViewFinder.findRequiredViewAsType(source, R.id.edit_text_street, "field 'editTextStreet'", EditText.class);
        target.micIcon = ViewFinder.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
        target.crossIcon = ViewFinder.findRequiredViewAsType(source, R.id.cross_icon, "field 'crossIcon' and method 'onCrossIconClick'", ImageView.class);
        clickViews = new View[]{
                bindClick(source, R.id.send_pinned_location_button, target::onSendPinnedLocationButtonClicked),
                bindClick(source, R.id.back_button, target::goToPreviousScreen),
                bindClick(source, R.id.cross_icon, target::onCrossIconClick),
                bindClick(source, R.id.current_location_button, target::onCurrentLocationBtnClick),
                bindClick(source, R.id.map_style_button, target::onMapStyleBtnClick)};
    }

    private static View bindClick(View source, int id, Runnable method) {
        View view = ViewFinder.findRequiredView(source, id, "method");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                method.run();
            }
        });
        return view;
    }

    @Override
    public void unbind() {
        LSMapsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.editTextStreet = null;
        target.micIcon = null;
        target.crossIcon = null;
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
    }
}
