/*
 * Looks up the holder's text views inside the given source view, stores them in the holder's
 * fields, and attaches click listeners on three of them that call the holder's handlers. The
 * constructor does all binding at once, and unbind undoes it: it clears the holder's fields,
 * detaches the listeners and drops the stored views. Unbind may run only once per binding.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncedClickListener;
import common.ViewFinder;

/**
 * Binds the five text views of FieldPrimaryContactViewHolder and routes clicks on the email,
 * message and call views to its handlers.
 */
public class FieldPrimaryContactViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null exactly while bindings are live; unbind clears it, so it also marks whether
     * unbinding has already happened.
     */
    private FieldPrimaryContactViewHolder target;

    /**
     * These hold the three clickable views once binding is done.
     */
    private View view2131362850;
    private View view2131363685;
    private View view2131362314;

    /**
     * All fields are assigned inside the constructor, before any listener is attached. A handler
     * therefore never sees an unbound view field.
     */
    public FieldPrimaryContactViewHolder_ViewBinding(final FieldPrimaryContactViewHolder target, View source) {
        this.target = target;

        View view;
        // Each lookup passes a description string naming the field, and for clickable views also
        // the handler method, to ViewFinder.
        target.mPrimaryContactNameTv = ViewFinder.findRequiredViewAs(source, R.id.txt_prospect_name_task, "field 'mPrimaryContactNameTv'", AppCompatTextView.class);
        target.mPrimaryContactJobTitleTv = ViewFinder.findRequiredViewAs(source, R.id.txt_prospect_job_title_detail, "field 'mPrimaryContactJobTitleTv'", AppCompatTextView.class);
        // The view is found once and then cast, so one View instance serves as the holder's field,
        // the listener's host and the stored reference used by unbind.
        view = ViewFinder.findRequiredView(source, R.id.txt_email_detail, "field 'emailTv' and method 'handleEmailTvClick'");
        target.emailTv = ViewFinder.castView(view, R.id.txt_email_detail, "field 'emailTv'", AppCompatTextView.class);
        view2131362850 = view;
        // Clicks arrive through DebouncedClickListener.doClick, not through a plain
        // OnClickListener.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener captures the final constructor parameter rather than this.target,
                // so it keeps reaching the holder until unbind removes the listener.
                target.handleEmailTvClick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.txt_message_detail, "field 'messageTv' and method 'handleMessageClick'");
        target.messageTv = ViewFinder.castView(view, R.id.txt_message_detail, "field 'messageTv'", AppCompatTextView.class);
        view2131363685 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleMessageClick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.txt_call_detail, "field 'callTv' and method 'handleCallClick'");
        target.callTv = ViewFinder.castView(view, R.id.txt_call_detail, "field 'callTv'", AppCompatTextView.class);
        view2131362314 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View p0) {
                target.handleCallClick();
            }
        });
    }

    @Override
    public void unbind() {
        FieldPrimaryContactViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrimaryContactNameTv = null;
        target.mPrimaryContactJobTitleTv = null;
        target.emailTv = null;
        target.messageTv = null;
        target.callTv = null;

        // Listeners are detached through the stored views because the holder's fields were nulled
        // just above.
        view2131362850.setOnClickListener(null);
        view2131362850 = null;
        view2131363685.setOnClickListener(null);
        view2131363685 = null;
        view2131362314.setOnClickListener(null);
        view2131362314 = null;
    }

}
