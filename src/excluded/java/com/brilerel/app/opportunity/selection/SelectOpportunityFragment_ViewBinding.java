/*
 * Connects a SelectOpportunityFragment to its layout. It assigns the empty-result text, title,
 * search field, list and progress bar fields, passes editor actions and text changes on the search
 * field to the fragment, and routes taps on the cross and tick views to onCrossButtonClick and
 * onDoneButtonClick. The views and the watcher that get listeners are kept in fields, so unbind()
 * can detach exactly what was attached; a second unbind() throws.
 */
package com.brilerel.app.opportunity.selection;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncingListener;
import common.Utils;

public class SelectOpportunityFragment_ViewBinding implements Unbinder {
  private SelectOpportunityFragment target;

  private View searchEditTextView;

  private TextWatcher searchTextWatcher;

  private View crossButtonView;

  private View doneButtonView;

  public SelectOpportunityFragment_ViewBinding(final SelectOpportunityFragment target,
      View source) {
    this.target = target;

    View view;
    target.mNoOpportunityFound = Utils.findRequiredViewAsType(source, R.id.noOpportunityFoundTv, "field 'mNoOpportunityFound'", TextView.class);
    target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title_tv, "field 'mToolBarTitle'", TextView.class);
    // The search field is both an assigned field and the source of two callbacks, so it is looked
    // up once and cast for the field.
    view = Utils.findRequiredView(source, R.id.searchEt, "field 'mSearchEditText', method 'onEditionAction', and method 'onTextChanged'");
    target.mSearchEditText = Utils.castView(view, R.id.searchEt, "field 'mSearchEditText'", EditText.class);
    searchEditTextView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's return value tells the EditText whether it consumed the action; false
        // lets the default handling run.
        return target.onEditionAction(p0, p1, p2);
      }
    });
    // Only onTextChanged is passed on, and the before and after callbacks do nothing. The watcher
    // instance is kept because removeTextChangedListener in unbind() needs that same object.
    searchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onSearchTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchTextWatcher);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.crossButton, "method 'onCrossButtonClick'");
    crossButtonView = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View v) {
        target.onCrossButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tick_image_view, "method 'onDoneButtonClick'");
    doneButtonView = view;
    view.setOnClickListener(new DebouncingListener() {
      @Override
      public void doClick(View v) {
        target.onDoneButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectOpportunityFragment target = this.target;
    // Nulling target first makes a repeated unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoOpportunityFound = null;
    target.mToolBarTitle = null;
    target.mSearchEditText = null;
    target.mRecyclerView = null;
    target.mProgressBar = null;

    ((TextView) searchEditTextView).setOnEditorActionListener(null);
    ((TextView) searchEditTextView).removeTextChangedListener(searchTextWatcher);
    searchTextWatcher = null;
    searchEditTextView = null;
    // Removing the click listeners releases the anonymous classes that hold the fragment.
    crossButtonView.setOnClickListener(null);
    crossButtonView = null;
    doneButtonView.setOnClickListener(null);
    doneButtonView = null;
  }
}
