/*
 * Fills the view fields of a RoutePlanTaskViewHolder from an item view, then releases them later.
 * The constructor looks up each child of source by a fixed integer id through Utils. Each lookup
 * passes a label naming the target field and, for all but one, the class the result is stored as.
 * The result goes straight into the holder's field. unbind reverses this by nulling the same 32
 * fields and dropping its own holder reference, so it works once per binding and throws on a
 * second call.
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

import o.Utils;

/**
 * Implements the ButterKnife Unbinder contract, so whoever creates this binding can release every
 * view reference through one unbind call.
 */
public class RoutePlanTaskViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is set in the constructor and cleared first thing in unbind, and a
     * null value here is what marks the bindings as already released.
     */
    private RoutePlanTaskViewHolder target;

    public RoutePlanTaskViewHolder_ViewBinding(RoutePlanTaskViewHolder target, View source) {
        // Kept so unbind can reach the same holder later without the caller passing it in again.
        this.target = target;

        // Each assignment writes directly into a field of the holder, so these fields cannot be
        // private on RoutePlanTaskViewHolder. The string only labels the field being filled, and
        // the class argument gives the type the found view is assigned as.
        target.mCurrentNodeLayout = Utils.findRequiredViewAsType(source, 2131362562, "field 'mCurrentNodeLayout'", LinearLayout.class);
        target.mDistanceEtaMainLayout = Utils.findRequiredViewAsType(source, 2131362754, "field 'mDistanceEtaMainLayout'", LinearLayout.class);
        target.mSerialNumberTextView = Utils.findRequiredViewAsType(source, 2131364994, "field 'mSerialNumberTextView'", TextView.class);
        // Unlike every other lookup here, this one passes no class, so the task separator is
        // stored as a plain View rather than a specific widget type.
        target.mTaskSeparatorView = Utils.findRequiredView(source, 2131364993, "field 'mTaskSeparatorView'");
        // The app's own widget types go through the same call as the platform ones. DotView is
        // used for two fields, the distance/time separator and the task status indicator.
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
        // Declared as DotView rather than a plain View, so the holder can use this separator
        // through DotView's own methods.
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
        target.mInfeasibleNodeMessageTextView = Utils.findRequiredViewAsType(source, 2131363214, "field 'mInfeasibleNodeMessageTextView'", TextView.class);
        // This is the last of the 32 lookups. Any field added to the holder needs a line here and
        // a matching line in unbind.
        target.mAppointeeAddressLayout = Utils.findRequiredViewAsType(source, 2131364903, "field 'mAppointeeAddressLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the holder into a local first, so the instance field can be cleared before the
        // holder's fields are nulled.
        RoutePlanTaskViewHolder target = this.target;
        // A null target means unbind already ran for this binding. A repeated call throws
        // IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so even if a later step fails, a second unbind
        // still reports the bindings as cleared.
        this.target = null;

        // A field assigned in the constructor but missing from this list would stay set on the
        // holder after unbinding.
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
        target.mInfeasibleNodeMessageTextView = null;
        target.mAppointeeAddressLayout = null;
    }
}
