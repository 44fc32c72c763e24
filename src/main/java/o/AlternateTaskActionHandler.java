package o;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.MyTask;

/**
 * The task action handler of the alternate flow, for a caller that doesn't ask for the basic one.
 * It carries out the actions as the basic handler does.
 */
public class AlternateTaskActionHandler extends BasicTaskActionHandler {
    public AlternateTaskActionHandler(Activity activity, MyTask task) {
        super(activity, task);
    }

    public AlternateTaskActionHandler(Fragment fragment, MyTask task) {
        super(fragment, task);
    }
}
