package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

/**
 * The metadata sync service as the manual sync screen starts it: a tap starts it for a manual
 * sync, it runs the meta sync in the foreground, and its completion reaches the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProspectTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private SyncActivity openSyncScreen() {
        return Robolectric.buildActivity(SyncActivity.class, new Intent(context, SyncActivity.class)).setup().get();
    }

    private static String status(SyncActivity screen) {
        return ((TextView) screen.findViewById(R.id.sync_status_text)).getText().toString();
    }

    @Test
    public void aTappedManualSyncRunsInTheServiceAndTheScreenShowsItsEnd() throws Exception {
        SyncActivity screen = openSyncScreen();
        screen.findViewById(R.id.sync_icon).performClick();

        Intent started = shadowOf(context).getNextStartedService();
        assertEquals(Prospect.class.getName(), started.getComponent().getClassName());
        assertEquals(SyncMode.MANUAL_SYNC, started.getSerializableExtra("metaFetchMode"));

        ServiceController<Prospect> service = Robolectric.buildService(Prospect.class, started).create().startCommand(0, 1);
        // The meta sync runs on a background thread and reports its end on the main thread.
        long end = System.currentTimeMillis() + 10_000;
        while (!shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("Sync complete", status(screen));
        assertEquals("Data synced successfully", ShadowToast.getTextOfLatestToast());
        PreferenceStore store = new PreferenceStore(context, "spKeySyncProgress");
        assertTrue(store.getLong("spLastManualSyncTimeStamp", 0L) > 0L);
        assertFalse(store.contains("spKeyProgress"));
    }

    @Test
    public void anAppLaunchWhoseLeadCheckFailsShowsTheErrorAndStops() throws Exception {
        assertTrue(context.getDatabasePath("database_name").mkdirs());
        Prospect.start(context, SyncMode.APP_LAUNCH);

        ServiceController<Prospect> service = Robolectric.buildService(Prospect.class, shadowOf(context).getNextStartedService()).create().startCommand(0, 1);
        long end = System.currentTimeMillis() + 10_000;
        while (!shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapInOfflineModeStartsNoSync() {
        common.AppUtils.setOfflineMode(context, true);
        SyncActivity screen = openSyncScreen();
        screen.findViewById(R.id.sync_icon).performClick();

        assertNull(shadowOf(context).getNextStartedService());
        assertEquals("Tap the icon to sync your data", status(screen));
    }
}
