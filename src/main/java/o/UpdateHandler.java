package o;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * An in-app update flow: runs one kind of update through Play's update manager from the activity
 * it is given, and hands that activity's results back to the flow.
 */
public abstract class UpdateHandler {
    private final AppUpdateManager appUpdateManager;
    private Activity activity;

    public UpdateHandler(AppUpdateManager appUpdateManager) {
        this.appUpdateManager = appUpdateManager;
    }

    public AppUpdateManager getAppUpdateManager() {
        return appUpdateManager;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public abstract boolean startUpdateIfAvailable(AppUpdateInfo appUpdateInfo);

    public abstract boolean checkExistingUpdate(AppUpdateInfo appUpdateInfo);

    public abstract boolean isUpdateAllowed(AppUpdateInfo appUpdateInfo);

    public abstract void setAppUpdateFlowCallback(AppUpdateFlowCallback appUpdateFlowCallback);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent intent);
}
