/*
 * Binds the views of a SearchableFieldMultiSelectionFragment. These are a toolbar title, a search
 * field, an item list, a submit text view and a dismiss image. Typing in the search field calls
 * handleSearchTextListener with the current text, and the two clickable views call
 * handleSubmitClick and handleDismissClick. The search field, its watcher and the two clickable
 * views are also stored here, so unbind can detach each listener after nulling the fragment's
 * fields.
 */
package com.brilerel.app.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.ClickHandler;
import o.ViewUtils;

public class SearchableFieldMultiSelectionFragment_ViewBinding implements Unbinder {
  private SearchableFieldMultiSelectionFragment target;

  private View searchEditTextView;

  /**
   * Kept so unbind can remove exactly this watcher instance from the search field.
   */
  private TextWatcher searchTextWatcher;

  private View submitView;

  private View dismissView;

  public SearchableFieldMultiSelectionFragment_ViewBinding(
      final SearchableFieldMultiSelectionFragment target, View source) {
    this.target = target;

    target.mToolBarTitle = ViewUtils.findRequiredViewAsType(source, 2131364498, "field 'mToolBarTitle'", TextView.class);
    View view;
    view = ViewUtils.findRequiredView(source, 2131364475, "field 'mSearchEditText' and method 'handleSearchTextListener'");
    target.mSearchEditText = ViewUtils.castViewAs(view, 2131364475, "field 'mSearchEditText'", EditText.class);
    searchEditTextView = view;
    // Only onTextChanged forwards anything: it passes the whole current text, not the changed
    // range, so the fragment re-reads the full query on every edit.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.handleSearchTextListener(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    // The item list and toolbar title are fields only and have no listeners to detach on unbind.
    target.mItemList = ViewUtils.findRequiredViewAsType(source, 2131363244, "field 'mItemList'", RecyclerView.class);
    view = ViewUtils.findRequiredView(source, 2131364497, "field 'mSubmit' and method 'handleSubmitClick'");
    target.mSubmit = ViewUtils.castViewAs(view, 2131364497, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.handleSubmitClick();
      }
    });
    view = ViewUtils.findRequiredView(source, 2131364496, "field 'mDismiss' and method 'handleDismissClick'");
    target.mDismiss = ViewUtils.castViewAs(view, 2131364496, "field 'mDismiss'", ImageView.class);
    dismissView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.handleDismissClick();
      }
    });
  }

  /**
   * Throws IllegalStateException when the bindings were already cleared. Otherwise it nulls the
   * fields first, then removes the watcher and the click listeners.
   */
  @Override
  public void unbind() {
    SearchableFieldMultiSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolBarTitle = null;
    target.mSearchEditText = null;
    target.mItemList = null;
    target.mSubmit = null;
    target.mDismiss = null;

    ((TextView) searchEditTextView).removeTextChangedListener(searchTextWatcher);
    // Cleared only after removeTextChangedListener above has used it, since the removal needs the
    // same instance that was added.
    searchTextWatcher = null;
    searchEditTextView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
