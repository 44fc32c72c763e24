/*
 * Contract for a named, numerically coded task that runs with a context and a result callback and
 * may be interrupted.
 */
package core;

import android.content.Context;

public interface BackgroundTask {
    String getName();

    int getCode();

    TaskResult run(Context context, ResultCallback<TaskResult> aSMappedCallback) throws InterruptedException;
}
