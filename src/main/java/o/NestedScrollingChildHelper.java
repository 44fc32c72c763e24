/*
 * Coordinates nested scrolling from a child view to an ancestor that accepts it. startNestedScroll
 * walks up the parents, and the first one that accepts becomes the active parent for that input
 * type. That parent is stored in one of two slots: type 0 for touch and type 1 for non-touch. The
 * dispatch methods forward pre-scroll, scroll and fling deltas only to the stored parent, and
 * report back what it consumed and how far the view moved in its window. This continues until
 * stopNestedScroll notifies the parent and clears the slot. Every dispatch requires nested
 * scrolling to be enabled and a parent to be stored for the type.
 */
package o;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewParentCompat;

public class NestedScrollingChildHelper {
    private boolean enabled;
    private ViewParent nestedScrollingParentNonTouch;
    private ViewParent nestedScrollingParentTouch;
    /**
     * Scratch array used when a caller passes no consumed array. It is reused across calls, so its
     * contents hold only until the next dispatch.
     */
    private int[] tempNestedScrollConsumed;
    private final View view;

    public NestedScrollingChildHelper(View view) {
        this.view = view;
    }

    public void setNestedScrollingEnabled(boolean enabled) {
        // When the setting is currently on, any change first asks the view to stop its nested
        // scroll, and only then stores the new value.
        if (this.enabled) {
            ViewCompat.stopNestedScroll(this.view);
        }
        this.enabled = enabled;
    }

    public boolean isNestedScrollingEnabled() {
        return this.enabled;
    }

    public boolean hasNestedScrollingParent() {
        return hasNestedScrollingParent(0);
    }

    public boolean hasNestedScrollingParent(int type) {
        return getNestedScrollingParentForType(type) != null;
    }

    public boolean startNestedScroll(int axes) {
        return startNestedScroll(axes, 0);
    }

    public boolean startNestedScroll(int axes, int type) {
        // If a parent is already active for this type, the call succeeds at once without walking
        // the ancestors again.
        if (hasNestedScrollingParent(type)) {
            return true;
        }
        if (isNestedScrollingEnabled()) {
            ViewParent p = this.view.getParent();
            View child = this.view;
            // child tracks the ancestor's direct child on the path, starting as the view itself.
            // An ancestor that is not a View is walked past without becoming the next child.
            while (p != null) {
                if (ViewParentCompat.onStartNestedScroll(p, child, this.view, axes, type)) {
                    setNestedScrollingParentForType(type, p);
                    ViewParentCompat.onNestedScrollAccepted(p, child, this.view, axes, type);
                    return true;
                }
                if (p instanceof View) {
                    child = (View) p;
                }
                p = p.getParent();
            }
        }
        return false;
    }

    public void stopNestedScroll() {
        stopNestedScroll(0);
    }

    public void stopNestedScroll(int type) {
        ViewParent parent = getNestedScrollingParentForType(type);
        if (parent != null) {
            ViewParentCompat.onStopNestedScroll(parent, this.view, type);
            setNestedScrollingParentForType(type, null);
        }
    }

    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
    }

    public void dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        dispatchNestedScrollInternal(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
    }

    private boolean dispatchNestedScrollInternal(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type, int[] consumed) {
        if (!isNestedScrollingEnabled()) {
            return false;
        }
        ViewParent parent = getNestedScrollingParentForType(type);
        if (parent == null) {
            return false;
        }
        // When all four deltas are zero, the parent is never called. The offset, if given, is
        // zeroed, and the result is false.
        if (dxConsumed != 0 || dyConsumed != 0 || dxUnconsumed != 0 || dyUnconsumed != 0) {
            int startX = 0;
            int startY = 0;
            if (offsetInWindow != null) {
                // The location is read before and after the parent call, so offsetInWindow ends up
                // holding how far the view moved in the window. For example, y=300 before and
                // y=280 after leaves an offset y of -20.
                this.view.getLocationInWindow(offsetInWindow);
                startX = offsetInWindow[0];
                startY = offsetInWindow[1];
            }
            if (consumed == null) {
                // Only the scratch array is zeroed here. A caller's own consumed array is passed
                // through without being reset, unlike in dispatchNestedPreScroll.
                consumed = getTempNestedScrollConsumed();
                consumed[0] = 0;
                consumed[1] = 0;
            }
            ViewParentCompat.onNestedScroll(parent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
            if (offsetInWindow != null) {
                this.view.getLocationInWindow(offsetInWindow);
                offsetInWindow[0] = offsetInWindow[0] - startX;
                offsetInWindow[1] = offsetInWindow[1] - startY;
            }
            // Returns true whenever the parent received the call, whatever it consumed.
            return true;
        } else if (offsetInWindow == null) {
            return false;
        } else {
            offsetInWindow[0] = 0;
            offsetInWindow[1] = 0;
            return false;
        }
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow, 0);
    }

    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        ViewParent parent;
        if (!isNestedScrollingEnabled() || (parent = getNestedScrollingParentForType(type)) == null) {
            return false;
        }
        if (dx == 0 && dy == 0) {
            if (offsetInWindow != null) {
                offsetInWindow[0] = 0;
                offsetInWindow[1] = 0;
            }
            return false;
        }
        int startX = 0;
        int startY = 0;
        if (offsetInWindow != null) {
            this.view.getLocationInWindow(offsetInWindow);
            startX = offsetInWindow[0];
            startY = offsetInWindow[1];
        }
        if (consumed == null) {
            consumed = getTempNestedScrollConsumed();
        }
        // Whichever array is used, it is zeroed before the parent call, so afterwards it holds
        // only what this parent took.
        consumed[0] = 0;
        consumed[1] = 0;
        ViewParentCompat.onNestedPreScroll(parent, this.view, dx, dy, consumed, type);
        if (offsetInWindow != null) {
            this.view.getLocationInWindow(offsetInWindow);
            offsetInWindow[0] = offsetInWindow[0] - startX;
            offsetInWindow[1] = offsetInWindow[1] - startY;
        }
        // Returns true only if the parent consumed part of either delta. For example, with dx=10
        // and dy=0, a parent that takes 4 of dx leaves consumed as [4, 0], and the result is true.
        if (consumed[0] != 0 || consumed[1] != 0) {
            return true;
        }
        return false;
    }

    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        ViewParent parent;
        // Flings always go to the touch parent (type 0), never to the non-touch one.
        if (isNestedScrollingEnabled() && (parent = getNestedScrollingParentForType(0)) != null) {
            return ViewParentCompat.onNestedFling(parent, this.view, velocityX, velocityY, consumed);
        }
        return false;
    }

    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        ViewParent parent;
        if (isNestedScrollingEnabled() && (parent = getNestedScrollingParentForType(0)) != null) {
            return ViewParentCompat.onNestedPreFling(parent, this.view, velocityX, velocityY);
        }
        return false;
    }

    private ViewParent getNestedScrollingParentForType(int type) {
        // Any type other than 0 or 1 has no slot, so starts for it fail and dispatches for it
        // return false.
        switch (type) {
            case 0:
                return this.nestedScrollingParentTouch;
            case 1:
                return this.nestedScrollingParentNonTouch;
            default:
                return null;
        }
    }

    private void setNestedScrollingParentForType(int type, ViewParent p) {
        switch (type) {
            case 0:
                this.nestedScrollingParentTouch = p;
                return;
            case 1:
                this.nestedScrollingParentNonTouch = p;
                return;
            default:
                return;
        }
    }

    private int[] getTempNestedScrollConsumed() {
        // Allocated only on first use and then kept for the helper's lifetime.
        if (this.tempNestedScrollConsumed == null) {
            this.tempNestedScrollConsumed = new int[2];
        }
        return this.tempNestedScrollConsumed;
    }
}
