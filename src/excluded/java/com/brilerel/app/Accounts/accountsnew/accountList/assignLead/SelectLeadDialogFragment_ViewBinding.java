/*
 * Connects a SelectLeadDialogFragment to its views. The constructor looks up each view in source
 * and stores it in the fragment's fields. It also attaches listeners that pass the edit text's
 * editor actions and the cancel and done button clicks to the fragment. unbind reverses this: it
 * nulls the fragment's fields and detaches every listener it attached. It may be called once; a
 * second call throws IllegalStateException.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.assignLead;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncedClickListener;
import common.ViewFinder;

public class SelectLeadDialogFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private SelectLeadDialogFragment target;

    /**
     * Views that received listeners here are kept so unbind can detach them. The listeners capture
     * the constructor's target parameter, so clearing the field alone would not stop them calling
     * into the fragment.
     */
    private View crossButtonView;

    private View editTextView;

    private View doneButtonView;

    public SelectLeadDialogFragment_ViewBinding(SelectLeadDialogFragment target, View source) {
        this.target = target;

        View view;
        target.toolBarTitleView = ViewFinder.findViewAsType(source, R.id.toolbar_title_view, "field 'toolBarTitleView'", TextView.class);
        target.recyclerView = ViewFinder.findViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noSearchResultFound = ViewFinder.findViewAsType(source, R.id.text_view_no_search_result_found, "field 'noSearchResultFound'", TextView.class);
        // The edit text is both a field and an action source, so one lookup serves both, and the
        // view is kept in editTextView.
        view = ViewFinder.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'onEditorAction'");
        target.editText = ViewFinder.findRequiredViewAsType(view, R.id.edit_text, "field 'editText'", EditText.class);
        editTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // The fragment's return value tells the TextView whether the editor action was
                // handled.
                return target.onEditorAction(p0, p1, p2);
            }
        });
        target.progressBar = ViewFinder.findViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.doneButtonLayout = ViewFinder.findViewAsType(source, R.id.layout_toolbar_action, "field 'doneButtonLayout'", LinearLayout.class);
        target.saveButtonTv = ViewFinder.findViewAsType(source, R.id.footer_save_button_text_view, "field 'saveButtonTv'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.toolbar_cancel_button, "method 'onCrossButtonClick'");
        crossButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            public void doClick(View p0) {
                target.onCrossButtonClick();
            }
        });
        // The done handler goes on the view with id activity_added_back_img_btn, not on
        // doneButtonLayout.
        view = ViewFinder.findRequiredView(source, R.id.activity_added_back_img_btn, "method 'onDoneButtonClick'");
        doneButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            public void doClick(View p0) {
                target.onDoneButtonClick();
            }
        });
    }

    public void unbind() {
        SelectLeadDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field before releasing anything makes a repeated call fail at the check
        // above rather than touch cleared views.
        this.target = null;

        target.toolBarTitleView = null;
        target.recyclerView = null;
        target.noSearchResultFound = null;
        target.editText = null;
        target.progressBar = null;
        target.doneButtonLayout = null;
        target.saveButtonTv = null;

        crossButtonView.setOnClickListener(null);
        crossButtonView = null;
        ((TextView) editTextView).setOnEditorActionListener(null);
        editTextView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
    }
}
