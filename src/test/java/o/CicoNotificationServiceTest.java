package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.work.WorkInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The check-in notification's service as Android starts it: check in at the device's position
 * (the tracking work is enqueued) and check out (the tracking work is cancelled), each announced
 * by a notification; a refused check-in, a check-in with no fix, and the server's switch off.
 */
@RunWith(RobolectricTestRunner.class)
public class CicoNotificationServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        WorkManagerTestSetup.install(app);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager()).setLocationEnabled(true);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @After
    public void tearDown() {
        LocationTracker.Companion.getOrCreateInstance().stopTracking(app);
        WorkManagerTestSetup.uninstall();
    }

    @Test
    public void checksInAndOutAtTheFix() throws Exception {
        start(1);
        fix();
        assertEquals("You are checked in.", latestText());
        assertTrue(ActivityDetailViewHolder.isCheckedIn(app));
        List<WorkInfo> tracking = WorkManagerTestSetup.byTag(app, "cico_location_tracking_request_tag");
        assertEquals(WorkInfo.State.ENQUEUED, tracking.get(0).getState());

        start(2);
        fix();
        assertEquals("You are checked out.", latestText());
        assertFalse(ActivityDetailViewHolder.isCheckedIn(app));
        tracking = WorkManagerTestSetup.byTag(app, "cico_location_tracking_request_tag");
        assertEquals(WorkInfo.State.CANCELLED, tracking.get(0).getState());
    }

    @Test
    public void refusedCheckInNoFixAndSwitchOff() throws Exception {
        CheckInServer.checkIn(app, 1, 2);
        start(1);
        fix();
        assertEquals("Check-in failed: the server did not accept it.", latestText());
        assertFalse(ActivityDetailViewHolder.isCheckedIn(app));

        start(2);
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("Check-out failed: your location could not be found.", latestText());

        new PreferenceStore(app, "LOGIN_DETAILS").putString("CheckinCheckoutEnabledSetting", "0");
        int shown = notifications.size();
        start(2);
        fix();
        assertEquals(shown, notifications.size());
    }

    private void start(int operation) {
        Intent intent = new Intent(app, CicoNotificationService.class).putExtra("Operation", operation);
        Robolectric.buildService(CicoNotificationService.class, intent).create().startCommand(0, 1);
    }

    private void fix() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.5);
        fix.setLongitude(77.25);
        shadowOf(locationManager()).simulateLocation(fix);
        ShadowLooper.idleMainLooper();
    }

    private String latestText() {
        List<Notification> all = notifications.getAllNotifications();
        return all.get(all.size() - 1).extras.getString(Notification.EXTRA_TEXT);
    }

    private LocationManager locationManager() {
        return (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }
}
