/*
 * Binds the address section's views to a FieldAddressViewHolder. Six views are looked up by ID and
 * cast onto the holder's fields. The edit icon, the directions view and the add-address layout
 * each get a debounced listener that calls handleAddressEditClick, handleDirectionClick or
 * handleAddAddressClick. Those three views are also kept in this binding's fields so that unbind
 * can detach their listeners after the holder is cleared. The constructor runs first, then unbind
 * once, because a repeated unbind throws IllegalStateException.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import common.DebouncingOnClickListener;
import common.ViewFinder;

/**
 * Binds the address section. Three of its views also act as click sources.
 */
public class FieldAddressViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, this field also tells unbind whether the
     * bindings are still live.
     */
    private FieldAddressViewHolder target;
    private View addressEditView;
    private View directionView;
    private View addAddressView;

    public FieldAddressViewHolder_ViewBinding(final FieldAddressViewHolder target, View source) {
        this.target = target;
        target.mAddressHeaderTv = ViewFinder.findRequiredViewAsType(source, 2131362098, "field 'mAddressHeaderTv'", AppCompatTextView.class);
        // One lookup serves both the field and the click handler, so the ID given to castView must
        // match the one found here.
        View view = ViewFinder.findRequiredView(source, 2131362097, "field 'mAddressEditIv' and method 'handleAddressEditClick'");
        target.mAddressEditIv = ViewFinder.castView(view, 2131362097, "field 'mAddressEditIv'", AppCompatImageView.class);
        this.addressEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleAddressEditClick();
            }
        });
        // mAddressTv only displays text and gets no listener, so unbind needs no stored reference
        // for it.
        target.mAddressTv = ViewFinder.findRequiredViewAsType(source, 2131362099, "field 'mAddressTv'", AppCompatTextView.class);
        // The directions view is bound as a text view even though its field name ends in Iv. The
        // layout element must be a text view, or the cast fails.
        view = ViewFinder.findRequiredView(source, 2131362734, "field 'mDirectionIv' and method 'handleDirectionClick'");
        target.mDirectionIv = ViewFinder.castView(view, 2131362734, "field 'mDirectionIv'", AppCompatTextView.class);
        this.directionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleDirectionClick();
            }
        });
        // Like the header and the address text, the address layout has no click handler.
        target.mAddressLayout = ViewFinder.findRequiredViewAsType(source, 2131362107, "field 'mAddressLayout'", RelativeLayout.class);
        // The add-address layout is both a field and a click target, and it uses the same
        // debouncing as the other actions.
        view = ViewFinder.findRequiredView(source, 2131362041, "field 'mAddAddressLayout' and method 'handleAddAddressClick'");
        target.mAddAddressLayout = ViewFinder.castView(view, 2131362041, "field 'mAddAddressLayout'", RelativeLayout.class);
        this.addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleAddAddressClick();
            }
        });
    }

    @Override
    public void unbind() {
        FieldAddressViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mAddressHeaderTv = null;
        target.mAddressEditIv = null;
        target.mAddressTv = null;
        target.mDirectionIv = null;
        target.mAddressLayout = null;
        target.mAddAddressLayout = null;
        // Listener removal uses this binding's stored views because the holder's copies of them
        // were set to null above.
        addressEditView.setOnClickListener(null);
        addressEditView = null;
        directionView.setOnClickListener(null);
        directionView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
    }
}
