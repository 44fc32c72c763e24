package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilerel.app.models.metaSync.Progress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;

/**
 * The manual sync screen, started from its intent: it shows the last manual sync, follows the
 * meta sync's progress and completion broadcasts, and a failed run offers a retry.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    private static SyncActivity start() {
        return Robolectric.buildActivity(SyncActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SyncActivity.class)).setup().get();
    }

    private static String text(SyncActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void send(Intent intent) {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheLastManualSyncAndACompletedRun() {
        // The screen reads today's date from the Android clock.
        long at = ShadowSystem.currentTimeMillis();
        new PreferenceStore(RuntimeEnvironment.getApplication(), "spKeySyncProgress").putLong("spLastManualSyncTimeStamp", at);
        SyncActivity screen = start();

        assertEquals("Sync", screen.getSupportActionBar().getTitle().toString());
        assertEquals("Tap the icon to sync your data", text(screen, R.id.sync_status_text));
        assertEquals("Last synced: Today " + common.DateFormatter.formatMillis(at, "hh:mm aa"), text(screen, R.id.sync_time_text));
        assertEquals(View.GONE, screen.findViewById(R.id.sync_button).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.sync_progress_bar).getVisibility());

        // 3 of 8 items is 37.5%, shown as 37.
        send(new Intent("settingSyncProgress").putExtra("syncProgressUpdate", new Progress(8, 3, 0)));
        assertEquals("Syncing... 37%", text(screen, R.id.sync_status_text));

        send(new Intent("settingSyncComplete").putExtra("syncStatus", true));
        assertEquals("Sync complete", text(screen, R.id.sync_status_text));
        assertEquals(100, ((ProgressBar) screen.findViewById(R.id.sync_progress_bar)).getProgress());
        assertEquals(View.GONE, screen.findViewById(R.id.sync_button).getVisibility());
    }

    @Test
    public void aFailedRunOffersARetryAndSaysWhenTheAppIsOffline() {
        new PreferenceStore(RuntimeEnvironment.getApplication(), "spKeySyncProgress").put("spKeyProgress", new Progress(4, 1, 0));
        SyncActivity screen = start();
        // A run in progress when the screen opens is picked up from its stored progress.
        assertEquals("Syncing... 25%", text(screen, R.id.sync_status_text));

        common.AppUtils.setOfflineMode(RuntimeEnvironment.getApplication(), true);
        send(new Intent("settingSyncComplete").putExtra("syncStatus", false));

        assertEquals("Sync failed", text(screen, R.id.sync_status_text));
        assertEquals("You are offline. Connect to the internet and retry.", text(screen, R.id.sync_time_text));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sync_button).getVisibility());
        assertEquals("Retry", text(screen, R.id.sync_button));
        assertNull(new PreferenceStore(RuntimeEnvironment.getApplication(), "spKeySyncProgress").getObject("spKeyProgress", Progress.class));
    }

    @Test
    public void theLastSyncReadsYesterdayOrItsDateAndATapDuringARunStartsNoOther() {
        PreferenceStore store = new PreferenceStore(RuntimeEnvironment.getApplication(), "spKeySyncProgress");
        long yesterday = ShadowSystem.currentTimeMillis() - android.text.format.DateUtils.DAY_IN_MILLIS;
        store.putLong("spLastManualSyncTimeStamp", yesterday);
        assertEquals("Last synced: Yesterday " + common.DateFormatter.formatMillis(yesterday, "hh:mm aa"), text(start(), R.id.sync_time_text));
        long earlier = yesterday - 2 * android.text.format.DateUtils.DAY_IN_MILLIS;
        store.putLong("spLastManualSyncTimeStamp", earlier);
        assertEquals("Last synced: " + common.DateFormatter.formatMillis(earlier, "dd MMM, yyyy hh:mm aa"), text(start(), R.id.sync_time_text));

        store.put("spKeyProgress", new Progress(4, 1, 0));
        SyncActivity screen = start();
        screen.findViewById(R.id.sync_icon).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertEquals("Syncing... 25%", text(screen, R.id.sync_status_text));
    }
}
