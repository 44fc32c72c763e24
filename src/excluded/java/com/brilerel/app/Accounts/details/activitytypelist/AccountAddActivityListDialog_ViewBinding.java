/*
 * Wires a dialog's views and callbacks. The constructor looks up the toolbar title, search field
 * and recycler view by resource ID and stores them in the dialog's fields. It forwards every
 * search text change to onSearchTextChanged, and routes submit and cross-button clicks through
 * DebouncingOnClickListener subclasses to onSubmitClick and onCrossButtonClick. unbind reverses
 * all of this, clearing the dialog's fields and detaching the watcher and both click listeners. It
 * must be called at most once, since a second call dereferences the already nulled target.
 */
package com.brilerel.app.Accounts.details.activitytypelist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import common.DebouncingOnClickListener;
import common.ViewFinder;

public class AccountAddActivityListDialog_ViewBinding implements Unbinder {
    private AccountAddActivityListDialog target;
    private View searchEditTextView;
    private TextWatcher searchTextWatcher;
    private View submitView;
    private View crossButtonView;

    public AccountAddActivityListDialog_ViewBinding(final AccountAddActivityListDialog target, View source) {
        this.target = target;
        target.mToolbarTitleTv = ViewFinder.findRequiredViewAsType(source, 2131365151, "field 'mToolbarTitleTv'", TextView.class);
        // One lookup serves the typed EditText field and the text listener. The raw view is also
        // kept so unbind can detach from the same object.
        View view = ViewFinder.findRequiredView(source, 2131364459, "field 'mSearchEditText' and method 'onTextChanged'");
        target.mSearchEditText = ViewFinder.castView(view, 2131364459, "field 'mSearchEditText'", EditText.class);
        this.searchEditTextView = view;
        // Only onTextChanged forwards; the before and after callbacks are empty, so the dialog
        // receives each change with its start, before and count values.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                target.onSearchTextChanged(text, start, before, count);
            }
        };
        // Stored because removeTextChangedListener needs the exact watcher instance that was
        // added.
        this.searchTextWatcher = watcher;
        ((TextView)view).addTextChangedListener(watcher);
        target.mActivityTypeRecyclerView = ViewFinder.findRequiredViewAsType(source, 2131362011, "field 'mActivityTypeRecyclerView'", RecyclerView.class);
        view = ViewFinder.findRequiredView(source, 2131364325, "method 'onSubmitClick'");
        // Saved only so unbind can clear the click listener; the dialog itself has no field for
        // this view.
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSubmitClick();
            }
        });
        view = ViewFinder.findRequiredView(source, 2131362731, "method 'onCrossButtonClick'");
        this.crossButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onCrossButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        AccountAddActivityListDialog target = this.target;
        this.target = null;
        target.mToolbarTitleTv = null;
        target.mSearchEditText = null;
        target.mActivityTypeRecyclerView = null;
        ((TextView)this.searchEditTextView).removeTextChangedListener(this.searchTextWatcher);
        this.searchTextWatcher = null;
        this.searchEditTextView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.crossButtonView.setOnClickListener(null);
        this.crossButtonView = null;
    }
}
