package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sync.SyncStatus;

/**
 * The lead up-sync over the leads table: offline it fails without reading the table; online with
 * nothing to send it reports DEFAULT; a lead made on the device that can't be sent (its address
 * is a hidden lookup) fails and stays waiting.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadSyncerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sendsOnlyOnlineAndKeepsWhatFailed() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals(SyncStatus.FAILURE, new LeadSyncer().sync(app).getSyncStatus());

        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        assertEquals(SyncStatus.DEFAULT, new LeadSyncer().sync(app).getSyncStatus());

        keepUnsentLead(app);
        assertEquals(SyncStatus.FAILURE, new LeadSyncer().sync(app).getSyncStatus());
        assertEquals(1, new LeadSyncer().getPendingCount(app));
    }

    /** A lead made on the device and not sent yet, in the leads table. */
    public static void keepUnsentLead(Application app) {
        ProspectBroker broker = ProspectBroker.forContext(app);
        broker.open();
        broker.close();
        SQLiteDatabase db = app.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("INSERT INTO Prospects (ProspectID, FirstName, CustomFieldsJson, IsSynced) VALUES (?, ?, ?, 0)",
                new Object[]{"local-1", "Ann", "{}"});
        db.close();
    }
}
