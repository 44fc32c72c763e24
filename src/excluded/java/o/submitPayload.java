/*
 * Measures how many pixels a scrolling view can still move, toward the top or toward the bottom.
 * ScrollView uses exact offsets; ListView and RecyclerView estimate unseen rows by assuming each
 * is as tall as one visible row. Null views, other view types, lists with no children and lists
 * without an adapter give 0.
 */
package o;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class submitPayload {
    public int onNavigationEvent(View view, boolean fromTop) {
        if (view == null)
            return 0;
        if (view instanceof ScrollView) {
            if (fromTop)
                return view.getScrollY();
            ScrollView scrollView = (ScrollView)view;
            // Distance left below: child bottom 2000, height 800 and scrollY 500 give 2000 - 1300
            // = 700.
            return scrollView.getChildAt(0).getBottom() - (scrollView.getHeight() + scrollView.getScrollY());
        }
        if (view instanceof ListView) {
            ListView listView = (ListView)view;
            if (listView.getChildCount() > 0) {
                if (listView.getAdapter() == null)
                    return 0;
                if (fromTop) {
                    View child = listView.getChildAt(0);
                    // Example: first visible position 3, row height 100 and row top -40 give 300 +
                    // 40 = 340.
                    return listView.getFirstVisiblePosition() * child.getHeight() - child.getTop();
                }
                view = listView.getChildAt(listView.getChildCount() - 1);
                // Example: 20 items, last visible 9, row height 100, last row bottom 950 and list
                // bottom 900 give 10 * 100 + 50 = 1050.
                return (listView.getAdapter().getCount() - listView.getLastVisiblePosition() - 1) * view.getHeight() + view.getBottom() - listView.getBottom();
            }
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            RecyclerView recyclerView = (RecyclerView)view;
            if (recyclerView.getChildCount() > 0) {
                RecyclerView.Default layoutManager = recyclerView.asInterface();
                if (recyclerView.ICustomTabsCallback$Default() == null)
                    return 0;
                if (fromTop) {
                    View child = recyclerView.getChildAt(0);
                    return recyclerView.asBinder(child) * layoutManager.ICustomTabsCallback$Stub(child) - layoutManager.onPostMessage(child);
                }
                view = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
                // Like the ListView branch, this counts the rows below the last visible one.
                return (recyclerView.ICustomTabsCallback$Default().getItemCount() - recyclerView.asBinder(view) - 1) * layoutManager.ICustomTabsCallback$Stub(view) + layoutManager.extraCallback(view) - recyclerView.getBottom();
            }
        }
        return 0;
    }
}
