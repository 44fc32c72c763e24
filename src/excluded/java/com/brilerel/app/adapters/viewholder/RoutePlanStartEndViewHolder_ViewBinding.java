/*
 * Binds the 13 views of RoutePlanStartEndViewHolder and later releases them. The constructor looks
 * each view up in the source view by the same id that the holder's @BindView annotation names and
 * assigns it to the matching holder field. unbind nulls those 13 fields once.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.widget.DotView;

import util.Utils;

/**
 * Implements Unbinder, so the holder's views can be released through that interface.
 */
public class RoutePlanStartEndViewHolder_ViewBinding implements Unbinder {
  private RoutePlanStartEndViewHolder target;

  /**
   * The holder declares two of these fields public and the rest package-private, so this class in
   * the same package can assign all 13 directly.
   */
  public RoutePlanStartEndViewHolder_ViewBinding(RoutePlanStartEndViewHolder target, View source) {
    this.target = target;

    target.mEditStartRoutePlanImageView = Utils.findRequiredViewAsType(source, 2131362841, "field 'mEditStartRoutePlanImageView'", ImageView.class);
    target.mEndPlanButton = Utils.findRequiredViewAsType(source, 2131362889, "field 'mEndPlanButton'", Button.class);
    target.mStartEndRoutePlanLayout = Utils.findRequiredViewAsType(source, 2131364733, "field 'mStartEndRoutePlanLayout'", LinearLayout.class);
    target.mDistanceEtaLayout = Utils.findRequiredViewAsType(source, 2131362753, "field 'mDistanceEtaLayout'", LinearLayout.class);
    target.mCurrentNodeLayout = Utils.findRequiredViewAsType(source, 2131362562, "field 'mCurrentNodeLayout'", LinearLayout.class);
    target.mCurrentNodeTextView = Utils.findRequiredViewAsType(source, 2131362563, "field 'mCurrentNodeTextView'", TextView.class);
    target.mDistanceEtaMainLayout = Utils.findRequiredViewAsType(source, 2131362754, "field 'mDistanceEtaMainLayout'", LinearLayout.class);
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, 2131362755, "field 'mDistanceTextView'", TextView.class);
    target.mDistanceTimeSeparatorView = Utils.findRequiredViewAsType(source, 2131362756, "field 'mDistanceTimeSeparatorView'", DotView.class);
    target.mEtaTextView = Utils.findRequiredViewAsType(source, 2131362941, "field 'mEtaTextView'", TextView.class);
    // Both bind methods show their time in this view, and it is typed as RadioButton so that
    // setChecked and setEnabled can be called on it.
    target.mCurrentTimeRadioButton = Utils.findRequiredViewAsType(source, 2131362564, "field 'mCurrentTimeRadioButton'", RadioButton.class);
    target.mStartRoutePlanTextView = Utils.findRequiredViewAsType(source, 2131364741, "field 'mStartRoutePlanTextView'", TextView.class);
    target.mRoutePlanStartLocationTextView = Utils.findRequiredViewAsType(source, 2131364341, "field 'mRoutePlanStartLocationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Taking a local copy and clearing target first makes a repeated unbind throw
    // IllegalStateException rather than null the fields again.
    RoutePlanStartEndViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor's 13 assignments; keep the two in step when a view is
    // added or removed.
    target.mEditStartRoutePlanImageView = null;
    target.mEndPlanButton = null;
    target.mStartEndRoutePlanLayout = null;
    target.mDistanceEtaLayout = null;
    target.mCurrentNodeLayout = null;
    target.mCurrentNodeTextView = null;
    target.mDistanceEtaMainLayout = null;
    target.mDistanceTextView = null;
    target.mDistanceTimeSeparatorView = null;
    target.mEtaTextView = null;
    target.mCurrentTimeRadioButton = null;
    target.mStartRoutePlanTextView = null;
    target.mRoutePlanStartLocationTextView = null;
  }
}
