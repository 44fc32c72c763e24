package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.work.WorkInfo;

import com.brilerel.app.models.notifications.Action;
import com.brilerel.app.models.notifications.NotificationPayload;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/**
 * A notification's "check in" action opens the check-in screen once the location permission, the
 * check-in state and the location settings allow it; confirmed there, the user is checked in at
 * the fix, the tracking work is enqueued and the screen ends saying so. The "check out"
 * action opens the same screen for a check-out while checked in and online.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInNotificationActionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        WorkManagerTestSetup.install(app);
    }

    @After
    public void tearDown() {
        LocationTracker.Companion.getOrCreateInstance().stopTracking(app);
        WorkManagerTestSetup.uninstall();
    }

    @Test
    public void checksInFromTheScreenItOpens() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap("CHECK_IN");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CheckInActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("ReceivedStatekey", false));

        ActivityController<CheckInActivity> screen = Robolectric.buildActivity(CheckInActivity.class, opened).setup();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.25);
        shadowOf(locationManager()).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.get().isFinishing());
        assertEquals("You are checked in.", ShadowToast.getTextOfLatestToast());
        assertTrue(ActivityDetailViewHolder.isCheckedIn(app));
        WorkInfo tracking = WorkManagerTestSetup.byTag(app, "cico_location_tracking_request_tag").get(0);
        assertEquals(WorkInfo.State.ENQUEUED, tracking.getState());

        tap("CHECK_IN");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("You are already checked In.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPermissionOrNoGpsOpensNothing() {
        tap("CHECK_IN");
        assertEquals("Please enable location permission to complete this action.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap("CHECK_IN");
        assertEquals("Set location to high accuracy (GPS) to check in.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void checkOutActionChecksOutFromTheScreenOnline() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap("CHECK_OUT");
        assertEquals("Please Check In to complete this action.", ShadowToast.getTextOfLatestToast());

        CheckInServer.checkIn(app, 12.5, 77.25);
        ActivityDetailViewHolder.setCheckedIn(app, true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap("CHECK_OUT");
        assertEquals("No network. Please try again when you are online.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tap("CHECK_OUT");
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertFalse(opened.getBooleanExtra("ReceivedStatekey", true));
        ActivityController<CheckInActivity> screen = Robolectric.buildActivity(CheckInActivity.class, opened).setup();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(locationManager()).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(screen.get().isFinishing());
        assertFalse(ActivityDetailViewHolder.isCheckedIn(app));
    }

    private void tap(String type) {
        Gson gson = new Gson();
        NotificationPayload payload = gson.fromJson("{\"Id\":\"n3\",\"Title\":\"Visit\",\"Body\":\"Check in\"}", NotificationPayload.class);
        Action action = gson.fromJson("{\"ActionTypeId\":\"" + type + "\",\"Data\":{}}", Action.class);
        app.sendBroadcast(new Intent(type).setComponent(new ComponentName(app, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_action", ParcelUtils.wrap(action)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }
}
