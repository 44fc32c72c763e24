/*
 * Picks a TaskActionHandler for a task, working from either an Activity or a Fragment. The choice
 * depends on the caller's flag and on AppUtils.isAlternateFlowEnabled. When the flag is set, the
 * result is a BasicTaskActionHandler, wrapped in WrappedTaskActionHandler if the alternate flow is
 * on. When the flag is clear, the result is an AlternateTaskActionHandler if the flow is on and a
 * BasicTaskActionHandler otherwise.
 */
package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.MyTask;

import common.AppUtils;

public class TaskActionHandlerFactory {
    public static TaskActionHandler create(Activity activity, MyTask myTask, boolean useBasicHandler) {
        if (useBasicHandler && AppUtils.isAlternateFlowEnabled(activity)) {
            return new WrappedTaskActionHandler(new BasicTaskActionHandler(activity, myTask));
        } else if (useBasicHandler) {
            return new BasicTaskActionHandler(activity, myTask);
        } else {
            if (AppUtils.isAlternateFlowEnabled(activity)) {
                return new AlternateTaskActionHandler(activity, myTask);
            }
            return new BasicTaskActionHandler(activity, myTask);
        }
    }

    public static TaskActionHandler create(Fragment fragment, MyTask myTask, boolean useBasicHandler) {
        // Follows the same decision table as the Activity overload, but checks the flow against
        // the fragment's context.
        if (useBasicHandler && AppUtils.isAlternateFlowEnabled(fragment.getContext())) {
            return new WrappedTaskActionHandler(new BasicTaskActionHandler(fragment, myTask));
        } else if (useBasicHandler) {
            return new BasicTaskActionHandler(fragment, myTask);
        } else {
            if (AppUtils.isAlternateFlowEnabled(fragment.getContext())) {
                return new AlternateTaskActionHandler(fragment, myTask);
            }
            return new BasicTaskActionHandler(fragment, myTask);
        }
    }
}
