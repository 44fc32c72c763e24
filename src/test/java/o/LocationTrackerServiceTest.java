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

import com.brilerel.app.SplashActivity;
import com.brilerel.app.locationtracking.LocationTrackerConfig;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.Priority;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import core.LoginDetailsStore;

/**
 * The tracking service as Android starts it with a GPS config: it goes to the foreground, and a
 * fix that its check-in validator accepts reaches the post-listeners; ending while the user is
 * checked in posts the start-error notification, whose tap goes through the splash screen to the
 * launcher; a fix after sign-out ends the tracking session.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Location> accepted = new ArrayList<>();
    private ShadowLocationManager locations;

    @Before
    public void signInAndCheckIn() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        new PreferenceStore(app, "LOGIN_DETAILS").putString("user-details", "{\"UserId\":\"u-1\"}");
        LoginDetailsStore.getInstance().reset();
        ActivityDetailViewHolder.setCheckedIn(app, true);
    }

    @After
    public void signOut() {
        LocationTrackerService.Companion.stop(app);
        LoginDetailsStore.getInstance().reset();
    }

    private LocationTrackerService start() {
        LocationTrackerConfig config = new LocationTrackerConfig.Builder()
                .setLocationRequest(new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 1000L).build())
                .setProvider(LocationProvider.GPS)
                .build();
        Intent intent = new Intent(app, LocationTrackerService.class).putExtra("intent_location_tracker_config", config);
        LocationTrackerService service = Robolectric.buildService(LocationTrackerService.class, intent).create().get();
        ArrayList<LocationPostListener> post = new ArrayList<>();
        post.add((context, location) -> accepted.add(location));
        ServiceRegistry.instance().register(new ConfigFactory.Config(new ArrayList<>(), post, new ArrayList<>()));
        service.onStartCommand(intent, 0, 1);
        return service;
    }

    private static Location fix(float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(12.97);
        location.setLongitude(77.59);
        location.setAccuracy(accuracy);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void acceptedFixesReachThePostListeners() {
        LocationTrackerService service = start();
        Notification sticky = shadowOf(service).getLastForegroundNotification();
        assertEquals("Brilerel", sticky.extras.getString(Notification.EXTRA_TITLE));

        locations.simulateLocation(fix(20f));
        ShadowLooper.idleMainLooper();

        assertEquals(1, accepted.size());
        assertEquals(20f, accepted.get(0).getAccuracy(), 0f);
    }

    @Test
    public void endingWhileCheckedInTellsTheUser() {
        LocationTrackerService service = start();
        service.onDestroy();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(1010101);
        assertEquals(app.getString(com.brilerel.app.R.string.tracking_stopped_title),
                notification.extras.getString(Notification.EXTRA_TITLE));

        // A tap opens the splash screen, which hands on to the launcher.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).create().get();
        assertEquals(LauncherActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aFixAfterSignOutEndsTheSession() {
        start();
        new PreferenceStore(app, "LOGIN_DETAILS").putString("user-details", "");
        LoginDetailsStore.getInstance().reset();

        locations.simulateLocation(fix(20f));
        ShadowLooper.idleMainLooper();

        assertEquals(0, accepted.size());
        assertFalse(ActivityDetailViewHolder.isCheckedIn(app));
        assertEquals(LocationTrackerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void fixesTooCoarseOrTooOldAreDroppedAndOneAfterCheckOutEndsTheSession() {
        start();
        // Fixes two seconds apart, so the provider's one-second interval lets each through.
        Location coarse = fix(400f);
        coarse.setElapsedRealtimeNanos(2_000_000_000L);
        Location stale = fix(20f);
        stale.setElapsedRealtimeNanos(4_000_000_000L);
        // Older than the default settings' recency (120 s).
        stale.setTime(System.currentTimeMillis() - 600_000L);
        locations.simulateLocation(coarse);
        locations.simulateLocation(stale);
        ShadowLooper.idleMainLooper();
        assertEquals(0, accepted.size());
        assertEquals(null, shadowOf(app).getNextStoppedService());

        // Checked out: the fix is refused with "stop tracking", which ends the session.
        ActivityDetailViewHolder.setCheckedIn(app, false);
        Location late = fix(20f);
        late.setElapsedRealtimeNanos(6_000_000_000L);
        locations.simulateLocation(late);
        ShadowLooper.idleMainLooper();
        assertEquals(0, accepted.size());
        assertEquals(LocationTrackerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
