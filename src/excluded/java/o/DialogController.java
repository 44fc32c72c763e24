/*
 * Base for wrappers around an Android dialog: subclasses supply the dialog and how to dismiss it,
 * and one observer can be attached and read back.
 */
package o;

import android.app.Dialog;

public abstract class DialogController {

    private DialogObserver observer;

    public abstract Dialog getDialog ();

    public abstract void dismiss ();

    public final void setObserver(DialogObserver dialogObserver) {
        this.observer = dialogObserver;
    }

    public final DialogObserver getObserver() {
        return this.observer;
    }
}
