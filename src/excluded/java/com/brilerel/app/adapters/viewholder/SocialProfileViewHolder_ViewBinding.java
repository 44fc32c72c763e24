/*
 * Binds the logo and field name views of SocialProfileViewHolder. It also finds one more view by
 * id and makes clicks on it call the holder's onLinkCLick through a DebouncingOnClickListener.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import o.DebouncingOnClickListener;
import o.Utils;

public class SocialProfileViewHolder_ViewBinding implements Unbinder {
    private SocialProfileViewHolder target;

    /**
     * The clickable view, kept so unbind can detach the listener it was given.
     */
    private View view;

    /**
     * target is final so the anonymous click listener can capture it.
     */
    public SocialProfileViewHolder_ViewBinding(final SocialProfileViewHolder target, View source) {
        this.target = target;

        View view;
        target.logo = Utils.findRequiredViewAsType(source, 2131363589, "field 'logo'", ImageView.class);
        target.fieldName = Utils.findRequiredViewAsType(source, 2131362990, "field 'fieldName'", TextView.class);
        // The label names the handler method rather than a field, since this view is looked up
        // only to receive the click.
        view = Utils.findRequiredView(source, 2131363491, "method 'onLinkCLick'");
        this.view = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onLinkCLick();
            }
        });
    }

    @Override
    public void unbind() {
        SocialProfileViewHolder target = this.target;
        this.target = null;

        target.logo = null;
        target.fieldName = null;

        // Removing the listener drops the anonymous class's captured reference to the holder.
        view.setOnClickListener(null);
        view = null;
    }

}
