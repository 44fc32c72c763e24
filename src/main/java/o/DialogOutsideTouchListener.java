/*
 * Treats touches that fall outside the dialog's content rectangle as outside touches. The
 * rectangle is the content view's frame shifted by the given bounds' left and top. A touch inside
 * it returns false and is not handled. A touch outside it is copied and passed to
 * dialog.onTouchEvent: an up event becomes ACTION_OUTSIDE, and below Android P every outside event
 * becomes a down event placed beyond the window touch slop.
 */
package o;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect bounds) {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        // Used to place the rewritten touch point just outside the window edge.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // With bounds.left 20, content left 10 and width 300, the hit area spans x from 30 to 330.
        float leftX = left + content.getLeft();
        float topY = top + content.getTop();
        RectF bounds = new RectF(
                leftX, topY, leftX + content.getWidth(), topY + content.getHeight()
        );

        if (bounds.contains(event.getX(), event.getY())) return false;

        // The copy is changed, so the original event stays as delivered.
        MotionEvent mutableEvent = MotionEvent.obtain(event);

        if (event.getAction() == MotionEvent.ACTION_UP) {
            mutableEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // On these versions this also replaces the ACTION_OUTSIDE set above.
            mutableEvent.setAction(MotionEvent.ACTION_DOWN);
            // With a slop of 16 the point becomes (-17, -17), one pixel beyond the slop above and
            // left of the origin.
            mutableEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        return dialog.onTouchEvent(mutableEvent);
    }
}
