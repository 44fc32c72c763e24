/*
 * Connects an UpdateAccountInBulkActivity to its views. The constructor stores the list view and
 * wires two different views, the back image button and the footer save text, to the same
 * onSubmitButtonClick. It also passes text changes in the search field to onTextChanged. unbind
 * nulls the list view field, removes both click listeners and the text watcher, and throws
 * IllegalStateException on a repeated call.
 */
package com.brilerel.app.Accounts.accountsnew.accountList.actions;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncedClickListener;
import common.ViewFinder;

public class UpdateAccountInBulkActivity_ViewBinding implements Unbinder {
    private UpdateAccountInBulkActivity target;

    private View submitButtonView;

    private View saveButtonView;

    private View searchFieldView;

    /**
     * Held so unbind can pass the same instance to removeTextChangedListener; a new watcher would
     * not match, and the old one would stay attached.
     */
    private TextWatcher searchFieldTextWatcher;

    public UpdateAccountInBulkActivity_ViewBinding(UpdateAccountInBulkActivity target, View source) {
        this.target = target;

        View view;
        target.listView = ViewFinder.findViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
        view = ViewFinder.findRequiredView(source, R.id.activity_added_back_img_btn, "method 'onSubmitButtonClick'");
        submitButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            public void doClick(View clickedView) {
                target.onSubmitButtonClick();
            }
        });
        // Either view triggers the same submit, so the activity sees one action whichever was
        // tapped.
        view = ViewFinder.findRequiredView(source, R.id.footer_save_button_text_view, "method 'onSubmitButtonClick'");
        saveButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            public void doClick(View clickedView) {
                target.onSubmitButtonClick();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.search_field, "method 'onTextChanged'");
        searchFieldView = view;
        searchFieldTextWatcher = new TextWatcher() {
            // Only onTextChanged is passed on; the other two TextWatcher callbacks are required by
            // the interface and left empty.
            public void afterTextChanged(Editable text) {
            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onTextChanged(text, start, before, count);
            }
        };
        ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
    }

    public void unbind() {
        UpdateAccountInBulkActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;

        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
        saveButtonView.setOnClickListener(null);
        saveButtonView = null;
        ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
        searchFieldTextWatcher = null;
        searchFieldView = null;
    }
}
