/*
 * Click listener that dismisses the InputDialog passed at construction each time the view is
 * clicked.
 */
package o;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final InputDialog owner;

    DismissClickListener(InputDialog dialog) {
        this.owner = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.owner.dismiss();
    }
}
