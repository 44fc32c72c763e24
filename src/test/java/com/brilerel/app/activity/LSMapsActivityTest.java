package com.brilerel.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import com.brilerel.app.R;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.location.MxAddress;
import com.brilerel.app.routes.RecordingMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The map screen, started as a location field starts it: the pinned point and its address come
 * in as extras (the map itself never becomes ready without Play services, so the last test hands
 * it a recording map), and the pin goes back with the geocoded address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LSMapsActivityTest.DeviceGeocoder.class)
public class LSMapsActivityTest {
    /** The device's geocoder: every position is "7 MG Road, Bengaluru". */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address place = new Address(Locale.ENGLISH);
            place.setAddressLine(0, "7 MG Road, Bengaluru");
            place.setLocality("Bengaluru");
            return Collections.singletonList(place);
        }
    }

    private LSMapsActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LSMapsActivity.class)
                .putExtra("LocationExtra", new LatLong(12.97, 77.59))
                .putExtra("AddressExtra", "Office")
                .putExtra("field_identifier", "address_field");
        return Robolectric.buildActivity(LSMapsActivity.class, intent).setup().get();
    }

    @Test
    public void sendsThePinnedLocationBackWithItsAddress() throws InterruptedException {
        LSMapsActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cross_icon).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mic_icon).getVisibility());

        activity.findViewById(R.id.send_pinned_location_button).performClick();
        // The address is looked up off the main thread and handed back through the main looper.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        LatLong location = result.getParcelableExtra("LocationExtra");
        assertEquals(12.97, location.getLatitude(), 1e-9);
        assertEquals("Office", location.getAddress());
        assertEquals("Office", result.getStringExtra("AddressExtra"));
        MxAddress address = result.getParcelableExtra("MXAddressExtra");
        assertEquals("7 MG Road, Bengaluru", address.getAddress());
        assertEquals("address_field", result.getStringExtra("field_identifier"));
    }

    @Test
    public void offlineTheLocationIsNotSent() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        LSMapsActivity activity = start();

        activity.findViewById(R.id.send_pinned_location_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.no_network_try_again), ShadowToast.getTextOfLatestToast());
        // Nor does a tap on the search field open the search.
        EditText street = activity.findViewById(R.id.edit_text_street);
        street.performClick();
        assertTrue(street.isEnabled());
    }

    @Test
    public void aReadyMapPinsTheGivenPointOnlyWithTheLocationPermission() {
        RecordingMap refused = new RecordingMap();
        start().onMapReady(refused.map);
        assertEquals(1, refused.count("clear"));
        assertEquals(0, refused.count("addMarker"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecordingMap granted = new RecordingMap();
        start().onMapReady(granted.map);
        assertEquals(1, granted.count("addMarker"));
        assertEquals(1, granted.count("setInfoWindowAdapter"));
        assertEquals(1, granted.count("showInfoWindow"));
        assertEquals(1, granted.count("setMapType"));
        assertEquals(1, granted.count("animateCamera"));
    }
}
