/*
 * Binds NotesListFragment's view fields to views found by id in a source view and routes clicks on
 * the try-again text to the fragment's onTryAgainClick; unbind undoes both. Create it on the UI
 * thread once the views exist, and call unbind only once, as a second call throws.
 */
package com.brilerel.app.notes;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;
import com.brilerel.app.widget.paginatedadapter.PaginatedRecyclerView;

public class NotesListFragment_ViewBinding implements Unbinder {
  private NotesListFragment target;

  /**
   * Held so unbind can remove the click listener set in the constructor.
   */
  private View viewTryAgain;

  @UiThread
  public NotesListFragment_ViewBinding(final NotesListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.paginatedRecyclerview, "field 'mRecyclerView'", PaginatedRecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutNoNoteIllustration = Utils.findRequiredViewAsType(source, R.id.layoutNoNoteIllustration, "field 'layoutNoNoteIllustration'", LinearLayout.class);
    target.layoutNoInternetIllustration = Utils.findRequiredViewAsType(source, R.id.layoutNoInternetIllustration, "field 'layoutNoInternetIllustration'", LinearLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txtTryAgain, "method 'onTryAgainClick'");
    viewTryAgain = view;
    // The debouncing listener drops clicks that follow one already accepted until it re-enables on
    // the main thread, so a rapid double tap calls onTryAgainClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTryAgainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotesListFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.layoutNoNoteIllustration = null;
    target.layoutNoInternetIllustration = null;
    target.layoutMain = null;

    viewTryAgain.setOnClickListener(null);
    viewTryAgain = null;
  }
}
