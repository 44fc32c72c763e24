/*
 * Touch listener that clears any error on the touched EditText and returns false, so the touch is
 * not consumed and normal handling still runs.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

class Telemetry$Builder$5 implements View.OnTouchListener {
    final Telemetry$Builder this$0;

    Telemetry$Builder$5(Telemetry$Builder this$0) {
        this.this$0 = this$0;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ((EditText) view).setError(null);
        return false;
    }
}
