/*
 * Click listener that stores the clicked EditText as the builder's activeField and the captured
 * EditText as pendingField before it shows firstDialog, so both fields are set by the time the
 * dialog appears.
 */
package o;

import android.view.View;
import android.widget.EditText;

class Telemetry$Builder$3 implements android.view.View.OnClickListener {
    final Telemetry$Builder this$0;
    final EditText val$btnMinutesPicker;

    Telemetry$Builder$3(Telemetry$Builder this$0, EditText editText) {
        this.this$0 = this$0;
        this.val$btnMinutesPicker = editText;
    }

    @Override
    public void onClick(View view) {
        this.this$0.activeField = (EditText) view;
        this.this$0.pendingField = this.val$btnMinutesPicker;
        this.this$0.firstDialog.show();
    }
}
