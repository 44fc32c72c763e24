/*
 * Wires the activity's toolbar title and scanner icon fields to views found in the layout, and
 * routes clicks on the scanner icon and the back button to the activity's handlers through
 * debounced listeners. The constructor does every lookup and assignment, and unbind reverses them,
 * so unbind must run after construction and only once.
 */
package com.brilerel.app.Accounts.activities.activityForms;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddEditAccountActivityActivity_ViewBinding implements Unbinder {
  private AddEditAccountActivityActivity target;

  private View scannerIconView;

  private View backButtonView;

  public AddEditAccountActivityActivity_ViewBinding(AddEditAccountActivityActivity target,
      View source) {
    this.target = target;

    target.toolBarTv = Utils.findRequiredViewAsType(source, R.id.tvToolBarTitle, "field 'toolBarTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scannerIconIv, "field 'textRecognitionIcon' and method 'onScannerIvClick'");
    target.textRecognitionIcon = Utils.castView(view, R.id.scannerIconIv, "field 'textRecognitionIcon'", ImageView.class);
    // Kept so unbind can detach the listener; the activity's own field is cleared separately.
    scannerIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScannerIvClick();
      }
    });
    // The back button has no field on the activity; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.backButton, "method 'handleBackButton'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleBackButton();
      }
    });
  }

  @Override
  public void unbind() {
    AddEditAccountActivityActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTv = null;
    target.textRecognitionIcon = null;
    scannerIconView.setOnClickListener(null);
    scannerIconView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
