/*
 * Task result listener that hides the loading indicator on every result. Only non-null results are
 * passed, together with the stored MyTask, to TaskActionHandler.handleResult, and the state
 * argument is ignored.
 */
package core;

import com.brilerel.app.models.MyTask;

public final class SampleTypeCallback implements TaskResultListener<String> {
    final MyTask task;
    final TaskActionHandler sampleType;
    final LoadingIndicator name;

    SampleTypeCallback(LoadingIndicator loadingIndicator, TaskActionHandler taskActionHandler, MyTask task) {
        this.name = loadingIndicator;
        this.sampleType = taskActionHandler;
        this.task = task;
    }

    public void onResult(String result, int state) {
        this.name.hide();
        if (result != null) {
            TaskActionHandler.handleResult(this.sampleType, result, this.task);
        }
    }
}
