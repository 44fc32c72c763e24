/*
 * Shows one social profile as a logo and a field name, and forwards taps on the row to an optional
 * listener. The listener receives whichever profile was bound last.
 */
package com.brilerel.app.adapters.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import o.LeadListConfiguration;
import o.SocialProfile;

public class SocialProfileViewHolder extends RecyclerView.ViewHolder {

    @BindView
    ImageView logo;
    @BindView
    TextView fieldName;

    private final Context context;
    private final LeadListConfiguration.OnProfileClickListener listener;

    /**
     * Last value passed to bind, possibly null. The click handler hands exactly this value to the
     * listener.
     */
    private SocialProfile profile;

    public SocialProfileViewHolder(Context context, View itemView,
            LeadListConfiguration.OnProfileClickListener onProfileClickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.listener = onProfileClickListener;
    }

    public void bind(SocialProfile profile) {
        this.profile = profile;
        // Stored before the null check, so binding null leaves the previous logo and name on
        // screen but makes a later click report null.
        if(profile == null) return;
        // Resolves the drawable from the profile's resource id through the context given at
        // construction.
        logo.setImageDrawable(context.getResources().getDrawable(profile.getLogoResId()));
        fieldName.setText(profile.getFieldName());
    }

    @OnClick
    void onLinkCLick() {
        // The listener is optional. Without one, a tap does nothing.
        if (listener != null) {
            listener.onProfileClick(profile);
        }
    }

}
