package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The check-in tracker's start rules: not checked in, tracking is refused and stopped; checked in
 * without the location permission, refused with -1; checked in with it, the tracking service starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        LocationTracker.Companion.getOrCreateInstance().stopTracking(app);
    }

    @Test
    public void startsOnlyWhenCheckedInWithPermission() {
        ActivityDetailViewHolder.setCheckedIn(app, false);
        ClientInfo<Boolean> result = LocationTracker.Companion.getOrCreateInstance().checkAndStart(app, true);
        assertFalse(result.getData());
        assertEquals("User is Not checked In", result.getError().getMessage());

        ActivityDetailViewHolder.setCheckedIn(app, true);
        result = LocationTracker.Companion.getOrCreateInstance().checkAndStart(app, true);
        assertEquals(-1, result.getError().getCode());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        result = LocationTracker.Companion.getOrCreateInstance().checkAndStart(app, true);
        assertTrue(result.getData());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationTrackerService.class.getName(), started.getComponent().getClassName());
    }
}
