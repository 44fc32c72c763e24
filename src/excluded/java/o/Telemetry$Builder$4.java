/*
 * Click listener with the roles swapped: the clicked EditText becomes pendingField, the captured
 * one becomes activeField, and secondDialog is shown only after both are set.
 */
package o;

import android.view.View;
import android.widget.EditText;

class Telemetry$Builder$4 implements View.OnClickListener {
    final Telemetry$Builder this$0;
    final EditText val$btnHoursPicker;

    Telemetry$Builder$4(Telemetry$Builder this$0, EditText editText) {
        this.this$0 = this$0;
        this.val$btnHoursPicker = editText;
    }

    @Override
    public void onClick(View view) {
        this.this$0.pendingField = (EditText) view;
        this.this$0.activeField = this.val$btnHoursPicker;
        this.this$0.secondDialog.show();
    }
}
