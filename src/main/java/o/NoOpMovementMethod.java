/*
 * Movement method for a TextView that keeps the selection at the start of the text and declines
 * every input event, returning false so each event is reported as not handled.
 */
package o;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * {@link MovementMethod} implementation that ignores all key, touch,
 * trackball and motion events.
 */
public class NoOpMovementMethod implements MovementMethod {

    private static NoOpMovementMethod instance;

    /**
     * Lazily creates one shared instance on the first call and returns it afterwards; the class
     * holds no state, so one object can serve every TextView.
     */
    public static MovementMethod getInstance() {
        if (instance == null) {
            instance = new NoOpMovementMethod();
        }
        return instance;
    }

    private NoOpMovementMethod() {}

    @Override
    public void initialize(TextView widget, Spannable text) {
        // Places the cursor at index 0 when the text is attached, so no earlier selection carries
        // over; with canSelectArbitrarily false, no other selection is offered.
        Selection.setSelection(text, 0);
    }

    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) { }

    @Override
    public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }
}
