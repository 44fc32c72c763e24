/*
 * Scrolls a ListView and tests whether it can scroll, using the platform methods from KitKat on
 * and, below that, a fallback built on child positions.
 */
package o;

import android.os.Build;
import android.view.View;
import android.widget.ListView;

public final class ListViewScroller {
    public static void scrollBy(ListView lv, int pixels) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            scrollListByKitkat(lv, pixels);
        } else {
            scrollListByPreKitkat(lv, pixels);
        }
    }

    private static void scrollListByKitkat(ListView lv, int pixels) {
        lv.scrollListBy(pixels);
    }

    /**
     * Example: a first child with top -10 and pixels 30 is re-anchored at -40, moving content up
     * 30; with no visible position or no first child nothing happens.
     */
    private static void scrollListByPreKitkat(ListView lv, int pixels) {
        int position = lv.getFirstVisiblePosition();
        if (position != -1) {
            View v = lv.getChildAt(0);
            if (v != null) {
                lv.setSelectionFromTop(position, v.getTop() - pixels);
            }
        }
    }

    public static boolean canScroll(ListView lv, int direction) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return canScrollKitkat(lv, direction);
        }
        return canScrollPreKitkat(lv, direction);
    }

    private static boolean canScrollKitkat(ListView lv, int direction) {
        return lv.canScrollList(direction);
    }

    private static boolean canScrollPreKitkat(ListView lv, int direction) {
        int childCount = lv.getChildCount();
        if (childCount != 0) {
            int firstPosition = lv.getFirstVisiblePosition();
            // A positive direction asks about scrolling down: true when items lie past the last
            // visible one or the last child reaches below the bottom padding; other values test
            // scrolling up.
            if (direction > 0) {
                int lastBottom = lv.getChildAt(childCount - 1).getBottom();
                return (firstPosition + childCount < lv.getCount()) || lastBottom > lv.getHeight() - lv.getListPaddingBottom();
            }
            int firstTop = lv.getChildAt(0).getTop();
            return firstPosition > 0 || firstTop < lv.getListPaddingTop();
        }
        return false;
    }
}
