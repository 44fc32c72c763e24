package common;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.brilerel.app.helpers.HttpRequest;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;

import o.ClassResolver;

/**
 * Marks a task complete on the server, through the same hidden request that a notification's
 * "mark complete" sends; a response containing "success" counts as completed.
 */
public class OnlineTaskUpdater {
    private final Activity activity;
    private final MyTask task;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public OnlineTaskUpdater(Activity activity, MyTask task) {
        this.activity = activity;
        this.task = task;
    }

    public void completeTask(final TaskSaveCallbacks.Listener listener, final boolean startFollowUp) {
        final String request;
        try {
            request = (String) ((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 9,
                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                    17 - View.resolveSizeAndState(0, 0, 0))).getMethod("updateVisuals", Context.class, String.class)
                    .invoke(null, activity, task.getUserTaskId());
        } catch (Throwable e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            listener.onTaskSaved(new LSError(String.valueOf(cause.getMessage())), task, startFollowUp);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean done = HttpRequest.GET(request).toLowerCase().contains("success");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onTaskSaved(done ? null : new LSError("The task could not be completed"), task, startFollowUp);
                    }
                });
            }
        }).start();
    }
}
