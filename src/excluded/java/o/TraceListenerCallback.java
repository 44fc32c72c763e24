/*
 * Value callback that always resets the held ActivityNameSetter when a result arrives. It then
 * reports a non-null string, with the held task, through TraceListener.report. The int argument is
 * not used.
 */
package o;

import com.brilerel.app.models.MyTask;

public final class TraceListenerCallback implements ValueCallback<String> {
    final ActivityNameSetter nameSetter;
    final TraceListener traceListener;
    final MyTask task;

    TraceListenerCallback(ActivityNameSetter nameSetter, TraceListener traceListener, MyTask myTask) {
        this.nameSetter = nameSetter;
        this.traceListener = traceListener;
        this.task = myTask;
    }

    @Override
    public void onResult(String str, int trace) {
        this.nameSetter.reset();
        if (str != null) {
            TraceListener.report(this.traceListener, str, this.task);
        }
    }
}
