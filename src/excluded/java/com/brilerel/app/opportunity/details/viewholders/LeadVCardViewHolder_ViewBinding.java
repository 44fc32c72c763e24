/*
 * Wires a LeadVCardViewHolder to the views of its lead card layout. The constructor looks up each
 * required view by id, casts it and stores it in the holder's fields. It also attaches click
 * listeners that forward taps to the holder's onAvatarClick, onCallClick, onEmailClick,
 * onAddressClick, onStarredClick and onEditStageClick methods. The six clickable views are also
 * kept in this object's own fields so that unbind can later detach their listeners. unbind
 * reverses the constructor's work: it clears the holder's view fields, removes the listeners and
 * drops the reference to the holder.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.Utils;

/**
 * Binding class to simplify View operations inside {@link LeadVCardViewHolder}.
 */
public class LeadVCardViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields the constructor fills; it is held until unbind so that those fields
     * can be cleared again.
     */
    private LeadVCardViewHolder target;

    /**
     * These clickable views are kept here as well as in the holder because unbind needs them to
     * remove listeners; editStageView has no matching holder field at all.
     */
    private View avatarView;
    private View callLayoutView;
    private View emailLayoutView;
    private View addressLayoutView;
    private View starredLayoutView;
    private View editStageView;

    public LeadVCardViewHolder_ViewBinding(final LeadVCardViewHolder target, View source) {
        this.target = target;

        View view;
        // The description string names the holder field and the handler method that depend on this
        // view, and Utils.findRequiredView receives it along with the id.
        view = Utils.findRequiredView(source, R.id.iv_lead_photo, "field 'mAvatarIv' and method 'onAvatarClick'");
        // castView narrows the found view to ImageView for the holder field, while the untyped
        // view stays in the local variable so the listener can be attached to it.
        target.mAvatarIv = Utils.castView(view, R.id.iv_lead_photo, "field 'mAvatarIv'", ImageView.class);
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAvatarClick();
            }
        });

        // These ten views only display data, so each is looked up and typed in one step, with no
        // listener and no copy kept in this class.
        target.mLeadNameTv = Utils.findRequiredViewAsType(source, R.id.tv_lead_name, "field 'mLeadNameTv'", TextView.class);
        target.mLeadStageTv = Utils.findRequiredViewAsType(source, R.id.tv_lead_stage, "field 'mLeadStageTv'", TextView.class);
        target.mCallIv = Utils.findRequiredViewAsType(source, R.id.call_iv, "field 'mCallIv'", ImageView.class);
        target.mCallTv = Utils.findRequiredViewAsType(source, R.id.call_tv, "field 'mCallTv'", TextView.class);
        target.mEmailIv = Utils.findRequiredViewAsType(source, R.id.email_iv, "field 'mEmailIv'", ImageView.class);
        target.mEmailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'mEmailTv'", TextView.class);
        target.mAddressIv = Utils.findRequiredViewAsType(source, R.id.address_iv, "field 'mAddressIv'", ImageView.class);
        target.mAddressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'mAddressTv'", TextView.class);
        target.mStarredIv = Utils.findRequiredViewAsType(source, R.id.starred_iv, "field 'mStarredIv'", ImageView.class);
        target.mStarredTv = Utils.findRequiredViewAsType(source, R.id.starred_tv, "field 'mStarredTv'", TextView.class);

        // Each of the four layout rows repeats the avatar's steps: find the view, cast it into the
        // holder field, keep the raw view for unbind, then attach the listener.
        view = Utils.findRequiredView(source, R.id.call_layout, "field 'mCallLayout' and method 'onCallClick'");
        target.mCallLayout = Utils.castView(view, R.id.call_layout, "field 'mCallLayout'", LinearLayout.class);
        callLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.email_layout, "field 'mEmailLayout' and method 'onEmailClick'");
        target.mEmailLayout = Utils.castView(view, R.id.email_layout, "field 'mEmailLayout'", LinearLayout.class);
        emailLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEmailClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.address_layout, "field 'mAddressLayout' and method 'onAddressClick'");
        target.mAddressLayout = Utils.castView(view, R.id.address_layout, "field 'mAddressLayout'", LinearLayout.class);
        addressLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddressClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.starred_layout, "field 'starredLayout' and method 'onStarredClick'");
        target.starredLayout = Utils.castView(view, R.id.starred_layout, "field 'starredLayout'", LinearLayout.class);
        starredLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onStarredClick();
            }
        });

        // The stage edit icon only carries a click handler; the holder gets no field for it, so
        // the view is reachable only through editStageView.
        view = Utils.findRequiredView(source, R.id.iv_stage_edit, "method 'onEditStageClick'");
        editStageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditStageClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The holder is copied to a local before this.target is cleared, so the field writes below
        // still have something to write to.
        LeadVCardViewHolder target = this.target;
        this.target = null;

        // All fifteen holder view fields that the constructor set are cleared, so the holder no
        // longer keeps the layout's views reachable.
        target.mAvatarIv = null;
        target.mLeadNameTv = null;
        target.mLeadStageTv = null;
        target.mCallIv = null;
        target.mCallTv = null;
        target.mEmailIv = null;
        target.mEmailTv = null;
        target.mAddressIv = null;
        target.mAddressTv = null;
        target.mStarredIv = null;
        target.mStarredTv = null;
        target.mCallLayout = null;
        target.mEmailLayout = null;
        target.mAddressLayout = null;
        target.starredLayout = null;

        // Each listener is removed before its view reference is dropped, because each anonymous
        // listener keeps the captured holder reachable from the view.
        avatarView.setOnClickListener(null);
        avatarView = null;
        callLayoutView.setOnClickListener(null);
        callLayoutView = null;
        emailLayoutView.setOnClickListener(null);
        emailLayoutView = null;
        addressLayoutView.setOnClickListener(null);
        addressLayoutView = null;
        starredLayoutView.setOnClickListener(null);
        starredLayoutView = null;
        editStageView.setOnClickListener(null);
        editStageView = null;
    }

}
