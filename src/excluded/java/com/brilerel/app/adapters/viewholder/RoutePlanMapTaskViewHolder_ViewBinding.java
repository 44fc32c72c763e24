/*
 * Wires the views of a route-plan map task row into a RoutePlanMapTaskViewHolder and later
 * detaches them. The constructor looks up 32 views in the given source view, one for each holder
 * field, and writes each one straight into the holder. unbind then nulls the same 32 fields in the
 * same order. Between the two calls the binding keeps the holder in its target field, and that
 * field also guards against running unbind more than once per binding.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.widget.DotView;
import com.brilerel.app.widget.SwipeAbleLayout;

import util.Utils;

/**
 * Implements butterknife's Unbinder, so the caller can release the views through the Unbinder
 * interface without knowing the holder type.
 */
public class RoutePlanMapTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are assigned; it is non-null from construction until the first unbind
   * and null afterwards.
   */
  private RoutePlanMapTaskViewHolder target;

  /**
   * Each lookup passes the source view, an id and a description naming the target field. Most also
   * pass the class the field expects, so the result can be assigned to the typed field without a
   * cast here.
   */
  public RoutePlanMapTaskViewHolder_ViewBinding(RoutePlanMapTaskViewHolder target, View source) {
    this.target = target;

    target.mCurrentNodeLayout = Utils.findRequiredViewAsType(source, 2131362562, "field 'mCurrentNodeLayout'", LinearLayout.class);
    target.mDistanceEtaMainLayout = Utils.findRequiredViewAsType(source, 2131362754, "field 'mDistanceEtaMainLayout'", LinearLayout.class);
    target.mSerialNumberTextView = Utils.findRequiredViewAsType(source, 2131364994, "field 'mSerialNumberTextView'", TextView.class);
    // This separator and the more-options line separator use the untyped lookup, so those two
    // fields take a plain View rather than a specific widget class.
    target.mTaskSeparatorView = Utils.findRequiredView(source, 2131364993, "field 'mTaskSeparatorView'");
    target.mRoutePlanSwipeAbleLayout = Utils.findRequiredViewAsType(source, 2131365005, "field 'mRoutePlanSwipeAbleLayout'", SwipeAbleLayout.class);
    target.mTaskTimeTextView = Utils.findRequiredViewAsType(source, 2131365011, "field 'mTaskTimeTextView'", TextView.class);
    target.mCloseTaskImageView = Utils.findRequiredViewAsType(source, 2131364912, "field 'mCloseTaskImageView'", ImageView.class);
    target.mCallDirectionLayout = Utils.findRequiredViewAsType(source, 2131362326, "field 'mCallDirectionLayout'", LinearLayout.class);
    target.mDirectionImageView = Utils.findRequiredViewAsType(source, 2131362735, "field 'mDirectionImageView'", ImageView.class);
    target.mCallImageView = Utils.findRequiredViewAsType(source, 2131362327, "field 'mCallImageView'", ImageView.class);
    target.mTaskActionButtonLayout = Utils.findRequiredViewAsType(source, 2131364901, "field 'mTaskActionButtonLayout'", LinearLayout.class);
    target.mMoreOptionsButton = Utils.findRequiredViewAsType(source, 2131363728, "field 'mMoreOptionsButton'", Button.class);
    target.mCompleteTaskButton = Utils.findRequiredViewAsType(source, 2131362488, "field 'mCompleteTaskButton'", Button.class);
    target.mViewTaskDetailsTextView = Utils.findRequiredViewAsType(source, 2131365397, "field 'mViewTaskDetailsTextView'", TextView.class);
    target.mDistanceEtaLayout = Utils.findRequiredViewAsType(source, 2131362753, "field 'mDistanceEtaLayout'", LinearLayout.class);
    target.mRoutePlanTaskMainLayout = Utils.findRequiredViewAsType(source, 2131364343, "field 'mRoutePlanTaskMainLayout'", LinearLayout.class);
    target.mRoutePlanContentMainLayout = Utils.findRequiredViewAsType(source, 2131364338, "field 'mRoutePlanContentMainLayout'", LinearLayout.class);
    target.mCurrentNodeTimeTextView = Utils.findRequiredViewAsType(source, 2131362563, "field 'mCurrentNodeTimeTextView'", TextView.class);
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, 2131362755, "field 'mDistanceTextView'", TextView.class);
    target.mETATextView = Utils.findRequiredViewAsType(source, 2131362941, "field 'mETATextView'", TextView.class);
    // The distance/time separator is a DotView from the app's widget package, as is the task
    // status indicator further down.
    target.mDistanceTimeSeparatorView = Utils.findRequiredViewAsType(source, 2131362756, "field 'mDistanceTimeSeparatorView'", DotView.class);
    target.mTaskDurationTextView = Utils.findRequiredViewAsType(source, 2131364947, "field 'mTaskDurationTextView'", TextView.class);
    target.mTaskAppointeeNameTextView = Utils.findRequiredViewAsType(source, 2131364905, "field 'mTaskAppointeeNameTextView'", TextView.class);
    target.mTaskTypeImageView = Utils.findRequiredViewAsType(source, 2131365017, "field 'mTaskTypeImageView'", ImageView.class);
    target.mTaskTypeTextView = Utils.findRequiredViewAsType(source, 2131365022, "field 'mTaskTypeTextView'", TextView.class);
    target.mAppointeeAddressTextView = Utils.findRequiredViewAsType(source, 2131364904, "field 'mAppointeeAddressTextView'", TextView.class);
    target.mTaskAppointeePhoneNumberTextView = Utils.findRequiredViewAsType(source, 2131364906, "field 'mTaskAppointeePhoneNumberTextView'", TextView.class);
    target.mPhoneNumberLayout = Utils.findRequiredViewAsType(source, 2131364071, "field 'mPhoneNumberLayout'", LinearLayout.class);
    target.mTaskStatusIndicatorDotView = Utils.findRequiredViewAsType(source, 2131364999, "field 'mTaskStatusIndicatorDotView'", DotView.class);
    target.mTaskStatusTextView = Utils.findRequiredViewAsType(source, 2131365002, "field 'mTaskStatusTextView'", TextView.class);
    target.mMoreOptionsLineSeparator = Utils.findRequiredView(source, 2131363729, "field 'mMoreOptionsLineSeparator'");
    target.mInfeasibleNodeMessageTextView = Utils.findRequiredViewAsType(source, 2131363214, "field 'mInfeasibleNodeMessageTextView'", TextView.class);
  }

  /**
   * Breaks the link between holder and views, so the holder stops referencing the views looked up
   * in the constructor.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first, so the field can be cleared before the holder's fields
    // are nulled.
    RoutePlanMapTaskViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields means a call that got this far cannot repeat, and
    // this binding stops referencing the holder.
    this.target = null;

    // Nulls exactly the fields the constructor set; a field added to the constructor needs a
    // matching line here, or the holder keeps that view.
    target.mCurrentNodeLayout = null;
    target.mDistanceEtaMainLayout = null;
    target.mSerialNumberTextView = null;
    target.mTaskSeparatorView = null;
    target.mRoutePlanSwipeAbleLayout = null;
    target.mTaskTimeTextView = null;
    target.mCloseTaskImageView = null;
    target.mCallDirectionLayout = null;
    target.mDirectionImageView = null;
    target.mCallImageView = null;
    target.mTaskActionButtonLayout = null;
    target.mMoreOptionsButton = null;
    target.mCompleteTaskButton = null;
    target.mViewTaskDetailsTextView = null;
    target.mDistanceEtaLayout = null;
    target.mRoutePlanTaskMainLayout = null;
    target.mRoutePlanContentMainLayout = null;
    target.mCurrentNodeTimeTextView = null;
    target.mDistanceTextView = null;
    target.mETATextView = null;
    target.mDistanceTimeSeparatorView = null;
    target.mTaskDurationTextView = null;
    target.mTaskAppointeeNameTextView = null;
    target.mTaskTypeImageView = null;
    target.mTaskTypeTextView = null;
    target.mAppointeeAddressTextView = null;
    target.mTaskAppointeePhoneNumberTextView = null;
    target.mPhoneNumberLayout = null;
    target.mTaskStatusIndicatorDotView = null;
    target.mTaskStatusTextView = null;
    target.mMoreOptionsLineSeparator = null;
    target.mInfeasibleNodeMessageTextView = null;
  }
}
