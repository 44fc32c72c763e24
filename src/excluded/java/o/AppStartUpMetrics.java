/*
 * Static entry points that each create and execute one background task: ContextBackgroundTask for
 * a context, and MyTaskBackgroundTask or MyTaskFollowUpTask for a MyTask. The two MyTask methods
 * differ only in which task class they run.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.MyTask;

public class AppStartUpMetrics {

    public static void startWith(Context context) {
        ContextBackgroundTask task = new ContextBackgroundTask(context);
        task.execute();
    }

    public static void startWith(MyTask request) {
        MyTaskBackgroundTask task = new MyTaskBackgroundTask(request);
        task.execute();
    }

    public static void startWithTask(MyTask request) {

        MyTaskFollowUpTask onCreateTask1 = new MyTaskFollowUpTask(request);
        onCreateTask1.execute();

    }

}
