package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.activity.LSMapsActivity;
import com.brilerel.app.models.locationFramework.LSLocationResult;
import com.brilerel.app.routes.RecordingMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The location dialog, as the map screen opens it when it is given no point: it fetches a fix
 * through LocationHelper, shows the map state and hands the fix back on confirm; with GPS off,
 * the permission refused or no network it shows why there is none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationFetcherMapViewDialogActivityTest.DeviceGeocoder.class)
public class LocationFetcherMapViewDialogActivityTest {
    /** The device's geocoder: every Geocoder answers each position with {@link #found}. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<Address> found = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return found;
        }
    }

    private ShadowLocationManager locations;

    @Before
    public void grantLocation() {
        DeviceGeocoder.found = new ArrayList<>();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
    }

    /** What the map screen, given no point, opens once its map is ready: the current location. */
    private static Intent opened() {
        LSMapsActivity map = Robolectric.buildActivity(LSMapsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LSMapsActivity.class)).setup().get();
        map.onMapReady(new RecordingMap().map);
        Intent intent = shadowOf(map).getNextStartedActivityForResult().intent;
        assertEquals(LocationFetcherMapViewDialogActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static LocationFetcherMapViewDialogActivity start(Intent intent) {
        return Robolectric.buildActivity(LocationFetcherMapViewDialogActivity.class, intent).setup().get();
    }

    private static LocationFetcherMapViewDialogActivity start() {
        return start(opened());
    }

    @Test
    public void aFixShowsTheMapAndConfirmReturnsIt() {
        Address place = new Address(Locale.ENGLISH);
        place.setAddressLine(0, "7 MG Road, Bengaluru, Karnataka-560001");
        place.setLocality("Bengaluru");
        place.setAdminArea("Karnataka");
        place.setPostalCode("560001");
        place.setCountryName("India");
        DeviceGeocoder.found = Collections.singletonList(place);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationFetcherMapViewDialogActivity activity = start();
        TextView confirm = activity.findViewById(R.id.button_confirm);
        assertFalse(confirm.isEnabled());
        // The map screen names no action or title, so the dialog's own are shown.
        assertEquals(activity.getString(R.string.str_do_it), confirm.getText().toString());
        assertEquals(activity.getString(R.string.label_get_address), ((TextView) activity.findViewById(R.id.textTitle)).getText().toString());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(12.97);
        fix.setLongitude(77.59);
        fix.setAccuracy(9f);
        locations.simulateLocation(fix);
        ShadowLooper.idleMainLooper();

        assertTrue(confirm.isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.map).getVisibility());
        confirm.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(10, shadowOf(activity).getResultCode());
        LSLocationResult result = shadowOf(activity).getResultIntent().getParcelableExtra("intent_location_result");
        assertEquals(12.97, result.getLatitude(), 1e-9);
        assertEquals(9f, result.getAccuracy(), 0f);
        // The device geocoder's address, its street without the city, state and pin code.
        assertEquals("7 MG Road, Bengaluru, Karnataka-560001", result.getMxAddress().getAddress());
        assertEquals("7 MG Road", result.getMxAddress().getStreet1());
        assertEquals("Bengaluru", result.getMxAddress().getCity());
    }

    @Test
    public void showsWhyThereIsNoLocation() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertShows(start(), R.string.label_turn_on_location_setting);

        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = opened();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationFetcherMapViewDialogActivity denied = start(intent);
        denied.onRequestPermissionsResult(LocationHelper.REQUEST_LOCATION_PERMISSION,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertShows(denied, R.string.label_location_permission_needed);

        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        assertShows(start(intent), R.string.label_turn_on_internet);
    }

    private static void assertShows(LocationFetcherMapViewDialogActivity activity, int message) {
        TextView status = activity.findViewById(R.id.tv_status);
        assertEquals(activity.getString(message), status.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lay_no_location).getVisibility());
        assertFalse(activity.findViewById(R.id.button_confirm).isEnabled());
    }
}
