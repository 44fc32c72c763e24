package o;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowToast;

/**
 * A notification's "check in" action opens the check-in screen once the location permission, the
 * check-in state and the location settings allow it; confirmed there, the user is checked in at
 * the fix, the tracking work is enqueued and the screen ends with result 1.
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
        tap();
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
        assertEquals(1, shadowOf(screen.get()).getResultCode());
        assertTrue(ActivityDetailViewHolder.isCheckedIn(app));
        WorkInfo tracking = WorkManagerTestSetup.byTag(app, "cico_location_tracking_request_tag").get(0);
        assertEquals(WorkInfo.State.ENQUEUED, tracking.getState());

        tap();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("You are already checked In.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noPermissionOrNoGpsOpensNothing() {
        tap();
        assertEquals("Please enable location permission to complete this action.", ShadowToast.getTextOfLatestToast());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        tap();
        assertEquals("Set location to high accuracy (GPS) to check in.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private void tap() {
        Gson gson = new Gson();
        NotificationPayload payload = gson.fromJson("{\"Id\":\"n3\",\"Title\":\"Visit\",\"Body\":\"Check in\"}", NotificationPayload.class);
        Action action = gson.fromJson("{\"ActionTypeId\":\"CHECK_IN\",\"Data\":{}}", Action.class);
        app.sendBroadcast(new Intent("CHECK_IN").setComponent(new ComponentName(app, NotificationActionReceiver.class))
                .putExtra("notification_payload", ParcelUtils.wrap(payload))
                .putExtra("notification_action", ParcelUtils.wrap(action)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }
}
