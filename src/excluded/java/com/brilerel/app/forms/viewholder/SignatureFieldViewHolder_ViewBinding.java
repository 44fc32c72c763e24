/*
 * Fills every @BindView field of SignatureFieldViewHolder from the given root view. Each
 * assignment passes the root view, the view id, a description naming the target field and the
 * expected view class to setShouldSkipGmsCoreVersionCheck.onNavigationEvent, and stores the result
 * in that field of the target. No listeners are attached, since the holder sets its own in
 * setupClickListeners. unbind only drops the reference to the target; the fields assigned on the
 * holder keep their views.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.setShouldSkipGmsCoreVersionCheck;

public class SignatureFieldViewHolder_ViewBinding implements Unbinder {
    private SignatureFieldViewHolder target;

    /**
     * All twelve fields are assigned in the constructor, so the holder is usable as soon as this
     * returns.
     */
    public SignatureFieldViewHolder_ViewBinding(SignatureFieldViewHolder target, View view) {
        this.target = target;

        target.mTextFieldTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.field, "field 'mTextFieldTv'", TextView.class);
        target.mSignImage = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.signImage, "field 'mSignImage'", ImageView.class);
        target.downloadAndEditSignatureSection = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.rl_already_uploaded_signature, "field 'downloadAndEditSignatureSection'", RelativeLayout.class);
        target.editSignature = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.iv_edit_signature, "field 'editSignature'", ImageView.class);
        target.drawSignature = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.iv_draw_signature, "field 'drawSignature'", LinearLayout.class);
        target.progressBarSection = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.ll_progress_bar, "field 'progressBarSection'", LinearLayout.class);
        target.tapToDownloadSignature = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.fl_tap_to_download_signature, "field 'tapToDownloadSignature'", FrameLayout.class);
        target.accessRestrictedSection = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.fl_access_restricted, "field 'accessRestrictedSection'", FrameLayout.class);
        target.errorTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.iv_error, "field 'errorTv'", TextView.class);
        target.deleteSignature = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.iv_delete_signature, "field 'deleteSignature'", ImageView.class);
        target.parentLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.parent_layout, "field 'parentLayout'", LinearLayout.class);
        target.fetchingDataLayout = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(view, R.id.rl_fetching_data, "field 'fetchingDataLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Views already stored on the holder are left in place.
        target = null;
    }
}
