/*
 * Passes the owning ConfigContainer's current value to every confirm listener in iteration order,
 * then dismisses the container.
 */
package o;

import android.view.View;

import java.util.Iterator;

class ConfirmClickListener implements View.OnClickListener {
    final ConfigContainer this$0;

    ConfirmClickListener(ConfigContainer configContainer) {
        this.this$0 = configContainer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Iterator it = this.this$0.confirmListeners.iterator();
        // getValue is called once per listener, not once before the loop.
        while (it.hasNext()) {
            ((ConfirmListener) it.next()).onConfirm(this.this$0.getValue());
        }
        this.this$0.dismiss();
    }
}
