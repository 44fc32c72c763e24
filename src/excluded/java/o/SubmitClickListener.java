/*
 * Handles submit for an InputDialog. It copies the EditText text into the dialog and shows an
 * error if the text is blank; otherwise DeviceState.isEligible chooses one of two routes. On an
 * eligible device, a reflectively called static method turns the context and a key into a string,
 * and a RequestTask runs with the dialog as its callback. Otherwise the dialog's SubmitTask runs
 * on the thread pool with the four strings. Checked exceptions are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

class SubmitClickListener implements View.OnClickListener {
    final InputDialog owner;
    final EditText input;
    final String first;
    final String second;
    final String third;
    final String fourth;

    SubmitClickListener(InputDialog dialog, EditText editText, String str, String str2, String str3, String str4) {
        this.owner = dialog;
        this.input = editText;
        // The constructor's first string goes into second and its second string into first. The
        // reflective call uses second as its key, and SubmitTask receives first, second, third and
        // fourth in that order.
        this.second = str;
        this.first = str2;
        this.third = str3;
        this.fourth = str4;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            this.owner.inputText = this.input.getText().toString();
            // Text of only whitespace counts as blank, while inputText keeps the raw, untrimmed
            // text.
            if (this.owner.inputText.trim().isEmpty()) {
                this.input.setError(this.owner.context.getResources().getString(2131887352));
            } else if (DeviceState.isEligible(this.owner.context)) {
                Context context = this.owner.context;
                String key = this.second;
                String resolved;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = context;
                    // looks up the helper class and invokes its static method reflectively
                    resolved = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(MotionEvent.axisFromString("")
                            + 10, (char) (-1 - MotionEvent.axisFromString("")),
                            ExpandableListView.getPackedPositionChild(0L) + 18))
                            .getMethod("ICustomTabsService", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                    // underlying cause is rethrown when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The cast requires the dialog's context to be an Activity, otherwise it throws
                // ClassCastException.
                RequestTask requestTask = new RequestTask(resolved, true, (Activity) this.owner.context, 0);
                requestTask.callback = this.owner;
                requestTask.execute(new Void[0]);
            } else {
                this.owner.new SubmitTask(this.first, this.second, this.third, this.fourth).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, checked or not, without wrapping it. The RuntimeException return
     * type lets callers write throw, so the compiler treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
