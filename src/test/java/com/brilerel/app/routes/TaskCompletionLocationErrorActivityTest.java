package com.brilerel.app.routes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.models.location.LatLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The screen that tells a user that a task was completed away from its location: the allowed
 * radius in its message, both places on the map, and a close that cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskCompletionLocationErrorActivityTest {

    private ActivityController<TaskCompletionLocationErrorActivity> start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskCompletionLocationErrorActivity.class)
                .putExtra("LocationRadiusExtra", 150.7D)
                .putExtra("DistanceExtra", 900D)
                .putExtra("MarkerLocationExtra", new LatLong(12.9716, 77.5946, 5f, "Task site"))
                .putExtra("UserLocationExtra", new LatLong(12.9790, 77.5990, 8f, "Here"));
        return Robolectric.buildActivity(TaskCompletionLocationErrorActivity.class, intent).setup();
    }

    @Test
    public void showsTheRadiusAndClosesCancelled() {
        TaskCompletionLocationErrorActivity activity = start().get();
        TextView message = activity.findViewById(R.id.txt_location_error_message);
        // The radius is truncated, not rounded.
        assertEquals("Complete the task within 150 m of its location.", message.getText().toString());

        activity.findViewById(R.id.button_got_it).performClick();
        // ButterKnife's click debounce turns clicks back on from the main looper.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void mapShowsBothPlacesOnlyWithLocationPermission() {
        TaskCompletionLocationErrorActivity activity = start().get();

        RecordingMap denied = new RecordingMap();
        activity.onMapReady(denied.map);
        assertEquals(0, denied.count("addMarker"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecordingMap granted = new RecordingMap();
        activity.onMapReady(granted.map);
        assertEquals(2, granted.count("addMarker"));
        assertEquals(1, granted.count("addCircle"));
        assertEquals(1, granted.count("moveCamera"));
        assertEquals("Task site", TaskCompletionLocationErrorActivity.getMarkerTitles().get("m0"));
    }
}
