/*
 * Connects DetailsViewHolder to its layout. The constructor looks up the title text, edit icon and
 * field list by resource ID, and makes clicks on the icon call handleSectionEditClick. unbind
 * nulls those fields and detaches the listener. Unlike the activity binding, unbind has no guard,
 * so it must run once, after a completed constructor.
 */
package com.brilerel.app.Accounts.details.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.DebouncingOnClickListener;
import common.ViewFinder;

public class DetailsViewHolder_ViewBinding implements Unbinder {
    private DetailsViewHolder target;
    private View editSectionView;

    public DetailsViewHolder_ViewBinding(final DetailsViewHolder target, View source) {
        this.target = target;
        target.mDetailsTitleTv = ViewFinder.findRequiredViewAsType(source, 2131362700, "field 'mDetailsTitleTv'", TextView.class);
        // One lookup serves both the typed ImageView field and the click listener; the raw view is
        // kept in editSectionView for unbind.
        View view = ViewFinder.findRequiredView(source, 2131362838, "field 'mEditSection' and method 'handleSectionEditClick'");
        target.mEditSection = ViewFinder.castView(view, 2131362838, "field 'mEditSection'", ImageView.class);
        this.editSectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.handleSectionEditClick();
            }
        });
        target.mDetailsFieldRv = ViewFinder.findRequiredViewAsType(source, 2131362699, "field 'mDetailsFieldRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DetailsViewHolder target = this.target;
        this.target = null;
        target.mDetailsTitleTv = null;
        target.mEditSection = null;
        target.mDetailsFieldRv = null;
        // Clearing the listener drops the anonymous listener's captured reference to the holder,
        // so the view no longer keeps it reachable.
        this.editSectionView.setOnClickListener(null);
        this.editSectionView = null;
    }
}
