/*
 * Loads further task pages while the fragment's list is scrolled. It does nothing until page info
 * and a task response exist, and it stops once the response reports no more tasks.
 */
package com.brilerel.app.fragments;

import android.widget.AbsListView;

class TaskFragmentNew$6
  implements AbsListView.OnScrollListener
{
  final TaskFragmentNew fragment;

  TaskFragmentNew$6(TaskFragmentNew fragment) {
    this.fragment = fragment;
  }
  
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
  {
    if ((fragment.pageInfo == null) || (fragment.taskResponse == null)) {
      return;
    }
    if (!fragment.taskResponse.hasMore()) {
      return;
    }
    // Load the next page once the list is scrolled near the end of the loaded pages
    if ((firstVisibleItem > fragment.pageIndex * fragment.pageInfo.getCount() - 15) && (firstVisibleItem != 0))
    {
      // pageIndex is raised before loading, which moves the threshold up by one getCount(). With a
      // count of 20, the threshold goes from 5 at page 1 to 25 at page 2, so the next onScroll
      // calls don't trigger the same load again.
      fragment.pageIndex++;
      TaskFragmentNew.loadNextPage(fragment);
    }
  }
  
  /**
   * Intentionally a no-op; paging is driven only from onScroll.
   */
  public void onScrollStateChanged(AbsListView view, int scrollState) {}
}
