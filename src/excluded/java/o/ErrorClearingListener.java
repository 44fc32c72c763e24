package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Custom listener used to clear errors posted to the text view when it is touched
 */
class ErrorClearingListener implements View.OnTouchListener {

    private final InputForm owner;

    ErrorClearingListener(InputForm owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ((EditText) v).setError(null);
        // Returning false leaves the touch unconsumed, so the view still gets focus, cursor
        // placement and its click listener.
        return false;
    }
}
