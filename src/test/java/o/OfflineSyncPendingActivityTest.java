package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.offline.sync.workers.OfflineSyncWorkerTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The pending-sync screen from its intent: it lists the lead kept unsent, whose row opens the
 * leads list, which shows it; its sync button runs the offline sync, whose send fails on its hidden address, so
 * the screen says so and lists the lead again.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineSyncPendingActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        OfflineSyncWorkerTest.runWorkOnlineWithAnUnsentLead(app);
        TaskListActivityTest.signIn("u1");
    }

    @After
    public void tearDown() {
        WorkManagerTestSetup.uninstall();
        SyncSettings.getInstance().setEnabled(true);
    }

    private static RecyclerView listShown(OfflineSyncPendingActivity screen) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.offline_sync_pending_list);
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter() == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list;
    }

    @Test
    public void listsTheUnsentLeadAndAFailedSyncKeepsIt() throws Exception {
        OfflineSyncPendingActivity screen = Robolectric.buildActivity(OfflineSyncPendingActivity.class,
                new Intent(app, OfflineSyncPendingActivity.class)).setup().get();
        RecyclerView list = listShown(screen);
        assertEquals(1, list.getAdapter().getItemCount());
        String message = ((TextView) list.getChildAt(0).findViewById(R.id.pending_sync_text)).getText().toString();
        assertTrue(message, message.contains("\n1 "));
        // The lead row's button opens the leads list, told that no sync is running.
        list.getChildAt(0).findViewById(R.id.pending_sync_action).performClick();
        Intent leads = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeadsActivity.class.getName(), leads.getComponent().getClassName());
        assertEquals("Leads", leads.getStringExtra("intent_menu_id"));
        assertFalse(leads.getBooleanExtra("intent_is_show_offline_sync_in_progress", true));
        RecyclerView leadRows = (RecyclerView) Robolectric.buildActivity(LeadsActivity.class, leads).setup().get()
                .getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();
        for (int i = 0; i < 250 && leadRows.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, leadRows.getAdapter().getItemCount());

        screen.findViewById(R.id.offline_sync_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Sync failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, listShown(screen).getAdapter().getItemCount());
        assertEquals(1, new LeadSyncer().getPendingCount(app));
    }

    @Test
    public void aTapWithoutANetworkAsksToConnectAndStartsNoSync() throws Exception {
        OfflineSyncPendingActivity screen = Robolectric.buildActivity(OfflineSyncPendingActivity.class,
                new Intent(app, OfflineSyncPendingActivity.class)).setup().get();
        listShown(screen);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        screen.findViewById(R.id.offline_sync_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Connect to the internet to sync", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.offline_sync_info).getVisibility());
        assertTrue(screen.findViewById(R.id.offline_sync_button).isEnabled());
        assertEquals(1, new LeadSyncer().getPendingCount(app));
    }

    @Test
    public void anUploadThatSentEveryPendingItemEmptiesTheList() throws Exception {
        com.brilerel.app.models.offline.OfflineSyncProgress progress = new com.brilerel.app.models.offline.OfflineSyncProgress();
        progress.setSyncDirection(ActivityHistory.UP);
        String leads = SyncKeys.INSTANCE.build(SyncType.LEAD, ActivityHistory.UP);
        java.util.HashMap<String, com.brilerel.app.models.offline.SyncResult> results = new java.util.HashMap<>();
        results.put(leads, new com.brilerel.app.models.offline.SyncResult(leads, sync.SyncStatus.SUCCESS));
        progress.setSyncResultMap(results);
        PreferenceStore saved = new PreferenceStore(app, "sp_key_file_name_offline_sync");
        saved.put("sp_key_offline_sync_progress", progress);

        OfflineSyncPendingActivity screen = Robolectric.buildActivity(OfflineSyncPendingActivity.class,
                new Intent(app, OfflineSyncPendingActivity.class)).setup().get();
        listShown(screen);

        assertEquals("Data synced", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.offline_sync_no_pending).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.offline_sync_pending_list).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.offline_sync_button).getVisibility());
        assertTrue(!saved.contains("sp_key_offline_sync_progress"));
    }
}
