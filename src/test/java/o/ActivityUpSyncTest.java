package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brilerel.app.workers.DataSyncWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import sync.SyncStatus;

/**
 * The activity up-sync over the Activities and Attachments tables, as the data sync runs it: an
 * attachment whose file is gone marks its activity; offline nothing is read; with nothing waiting
 * the run reports DEFAULT; a sales activity made on the device can't be sent (its address is a
 * hidden lookup), so it fails and stays waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityUpSyncTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WorkManagerTestSetup.install(app);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
    }

    @After
    public void tearDown() {
        WorkManagerTestSetup.uninstall();
    }

    private SQLiteDatabase tables() {
        ActivityBroker broker = ActivityBroker.getInstance(app);
        broker.open();
        broker.close();
        return app.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
    }

    private void keepSalesActivity(String id, String failureReason) {
        SQLiteDatabase db = tables();
        db.execSQL("INSERT INTO Activities (Id, ProspectID, EventCode, ActivityCreatedOn, CustomFieldsJson, failureReason,"
                        + " IsOfflineCreatedActivity, isSynced) VALUES (?, 'lead-1', 30, '1700000000000', ?, ?, 1, 0)",
                new Object[]{id, "{\"ProspectId\":\"lead-1\",\"Amount\":\"10\"}", failureReason});
        db.close();
    }

    private String failureReasonOf(String id) {
        SQLiteDatabase db = tables();
        try (Cursor cursor = db.rawQuery("SELECT failureReason FROM Activities WHERE Id=?", new String[]{id})) {
            cursor.moveToFirst();
            return cursor.getString(0);
        } finally {
            db.close();
        }
    }

    @Test
    public void theDataSyncMarksAnActivityWhoseAttachmentIsGone() throws Exception {
        TaskListActivityTest.signIn("u1");
        keepSalesActivity("local-1", null);
        SQLiteDatabase db = tables();
        db.execSQL("INSERT INTO Attachments (AttachmentName, ActivityId, LocalPath, ProspectID) VALUES ('visit.jpg', 'local-1', ?, 'lead-1')",
                new Object[]{app.getFilesDir() + "/gone.jpg"});
        db.close();

        new DataSyncWorker(app, WorkManagerTestSetup.parameters()).doWork();

        assertEquals("File does not exist in device.", failureReasonOf("local-1"));
        assertEquals(1, new ActivityUpSync().getPendingCount(app));
    }

    @Test
    public void sendsOnlyOnlineAndKeepsWhatFailed() {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertEquals(SyncStatus.FAILURE, new ActivityUpSync().sync(app).getSyncStatus());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        assertEquals(SyncStatus.DEFAULT, new ActivityUpSync().sync(app).getSyncStatus());

        keepSalesActivity("local-1", null);
        assertEquals(SyncStatus.FAILURE, new ActivityUpSync().sync(app).getSyncStatus());
        assertNull(failureReasonOf("local-1"));
        assertEquals(1, new ActivityUpSync().getPendingCount(app));
    }
}
