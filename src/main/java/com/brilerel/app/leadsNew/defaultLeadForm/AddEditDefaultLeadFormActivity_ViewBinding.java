/*
 * Connects an AddEditDefaultLeadFormActivity to its layout. A title TextView and two icons are
 * stored in the activity's fields, and clicks on those icons and on the back button are routed to
 * the activity's handlers. unbind clears the fields and all three listeners, and it can succeed
 * only once.
 */
package com.brilerel.app.leadsNew.defaultLeadForm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.microsoft.identity.msal.R;

import common.ViewClickListener;
import common.ViewFinder;

public class AddEditDefaultLeadFormActivity_ViewBinding implements Unbinder {
  private AddEditDefaultLeadFormActivity target;

  private View textRecognitionIconView;

  private View importContactIconView;

  private View backButtonView;

  public AddEditDefaultLeadFormActivity_ViewBinding(final AddEditDefaultLeadFormActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolBarTv = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_tv, "field 'toolBarTv'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.text_recognition_icon, "field 'textRecognitionIcon' and method 'onScannerIvClick'");
    target.textRecognitionIcon = ViewFinder.castView(view, R.id.text_recognition_icon, "field 'textRecognitionIcon'", ImageView.class);
    textRecognitionIconView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onScannerIvClick();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.import_contact_icon, "field 'importContactIcon' and method 'onImportContactClick'");
    target.importContactIcon = ViewFinder.castView(view, R.id.import_contact_icon, "field 'importContactIcon'", ImageView.class);
    importContactIconView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onImportContactClick();
      }
    });
    // The back button is bound only for its click, so no activity field receives it and unbind has
    // no field to null for it. backButtonView is the only reference kept to it.
    view = ViewFinder.findRequiredView(source, R.id.back_button, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddEditDefaultLeadFormActivity target = this.target;
    // Because this.target is nulled before anything else is cleared, a repeated unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTv = null;
    target.textRecognitionIcon = null;
    target.importContactIcon = null;

    // Each listener captures the activity, so removing it from the saved view releases that
    // reference.
    textRecognitionIconView.setOnClickListener(null);
    textRecognitionIconView = null;
    importContactIconView.setOnClickListener(null);
    importContactIconView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
