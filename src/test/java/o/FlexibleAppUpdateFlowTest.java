package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.brilerel.app.R;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The flexible update against Play's fake update manager: an offered update starts Play's flow;
 * once downloaded, a snack bar offers the restart that installs it; a downloaded update found
 * again on the home screen installs without asking.
 */
@RunWith(RobolectricTestRunner.class)
public class FlexibleAppUpdateFlowTest {
    private final List<String> outcomes = new ArrayList<>();

    private FlexibleAppUpdateFlow flow(FakeAppUpdateManager manager, Activity activity) {
        FlexibleAppUpdateFlow flow = new FlexibleAppUpdateFlow(manager);
        flow.setActivity(activity);
        flow.setAppUpdateFlowCallback(new AppUpdateFlowCallback() {
            @Override
            public void onUpdateCompleted(UpdateType updateType) {
                outcomes.add("completed " + updateType);
            }

            @Override
            public void onUpdateCanceled(UpdateType updateType) {
                outcomes.add("canceled " + updateType);
            }

            @Override
            public void onUpdateFailed(UpdateType updateType) {
                outcomes.add("failed " + updateType);
            }
        });
        return flow;
    }

    private static boolean snackBarShownOnce(Activity activity) {
        return new PreferenceStore(activity, "AppUpdateUserPreference")
                .getBoolean("sp_key_flexible_update_is_snack_bar_shown_once", false);
    }

    @Test
    public void availableUpdateDownloadsThenRestartInstallsIt() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        manager.setUpdateAvailable(57);
        FlexibleAppUpdateFlow flow = flow(manager, activity);

        assertTrue(flow.startUpdateIfAvailable(manager.getAppUpdateInfo().getResult()));
        assertTrue(manager.isConfirmationDialogVisible());

        manager.userAcceptsUpdate();
        manager.downloadStarts();
        manager.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(snackBarShownOnce(activity));

        activity.findViewById(R.id.restart_button).performClick();
        assertTrue(manager.isInstallSplashScreenVisible());
        manager.installCompletes();
        assertEquals(List.of("completed FLEXIBLE", "completed FLEXIBLE"), outcomes);
        assertFalse(snackBarShownOnce(activity));
    }

    @Test
    public void downloadedUpdateSeenAgainOnTheHomeScreenInstallsWithoutAsking() {
        Intent homeLaunch = new Intent().putExtra("isHomeLaunch", true);
        Activity activity = Robolectric.buildActivity(LauncherActivity.class, homeLaunch).setup().get();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        manager.setUpdateAvailable(57);
        FlexibleAppUpdateFlow flow = flow(manager, activity);
        flow.startUpdateIfAvailable(manager.getAppUpdateInfo().getResult());
        manager.userAcceptsUpdate();
        manager.downloadStarts();
        manager.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();

        AppUpdateInfo downloaded = manager.getAppUpdateInfo().getResult();
        assertTrue(flow.checkExistingUpdate(downloaded));
        assertTrue(manager.isInstallSplashScreenVisible());
        assertEquals(List.of("completed FLEXIBLE"), outcomes);
        assertFalse(snackBarShownOnce(activity));
    }

    @Test
    public void canceledPlayDialogIsReportedAndOtherResultsAreIgnored() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FlexibleAppUpdateFlow flow = flow(new FakeAppUpdateManager(activity), activity);
        flow.onActivityResult(999, Activity.RESULT_CANCELED, null);
        flow.onActivityResult(12345, Activity.RESULT_CANCELED, null);
        assertEquals(List.of("canceled FLEXIBLE"), outcomes);
    }

    @Test
    public void noUpdateOrOnlyAnImmediateOneStartsNoFlowAndAFailedFlowIsReported() {
        Activity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FakeAppUpdateManager manager = new FakeAppUpdateManager(activity);
        FlexibleAppUpdateFlow flow = flow(manager, activity);
        assertFalse(flow.startUpdateIfAvailable(manager.getAppUpdateInfo().getResult()));
        assertFalse(manager.isConfirmationDialogVisible());

        manager.setUpdateAvailable(57, com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE);
        assertFalse(flow.startUpdateIfAvailable(manager.getAppUpdateInfo().getResult()));
        assertFalse(manager.isConfirmationDialogVisible());

        flow.onActivityResult(12345, 1, null);
        assertEquals(List.of("failed FLEXIBLE"), outcomes);
    }
}
