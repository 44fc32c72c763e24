/*
 * Forwards a click to every cancel listener held by the owning ConfigContainer, in iteration
 * order, and then dismisses that container.
 */
package o;

import android.view.View;

import java.util.Iterator;

class CancelClickListener implements View.OnClickListener {
    final ConfigContainer this$0;

    CancelClickListener(ConfigContainer configContainer) {
        this.this$0 = configContainer;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Iterator it = this.this$0.cancelListeners.iterator();
        while (it.hasNext()) {
            ((View.OnClickListener) it.next()).onClick(view);
        }
        // Dismissal comes after all listeners have run, so a listener that throws stops the loop
        // and the dismissal.
        this.this$0.dismiss();
    }
}
