/*
 * Butter Knife binding for the save-summary dialog. The constructor looks up the summary
 * RecyclerView and the OK button in the source view and stores them on the fragment. It then wires
 * a debounced click on the button to handleButtonClick. unbind reverses each step.
 */
package com.brilerel.app.forms.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class FormSaveSummaryDialogFragment_ViewBinding implements Unbinder {
  private FormSaveSummaryDialogFragment target;

  private View dialogOkButtonView;

  public FormSaveSummaryDialogFragment_ViewBinding(final FormSaveSummaryDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the quoted text names the field in the error
    // message.
    target.mSummaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_save_summary, "field 'mSummaryRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.form_dialog_ok_button, "field 'mDialogOkButton' and method 'handleButtonClick'");
    target.mDialogOkButton = Utils.castView(view, R.id.form_dialog_ok_button, "field 'mDialogOkButton'", TextView.class);
    // Kept so unbind can detach the listener from the same view.
    dialogOkButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Call at most once. Afterwards dialogOkButtonView and target are null, and nothing guards a
    // repeat call.
    dialogOkButtonView.setOnClickListener(null);
    dialogOkButtonView = null;
    target.mSummaryRecyclerView = null;
    target.mDialogOkButton = null;
    target = null;
  }
}
