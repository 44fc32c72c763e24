package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.location.LatLong;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The API geocoder behind the device geocoder: asked when the device finds no address, it needs
 * a position and the network; its request URL comes from the app's hidden classes, whose lookup
 * decodes nothing, so the lookup's own error comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class UiStartEventTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theDeviceDecoratorAsksItWhenTheDeviceHasNoAddress() {
        try {
            new GeocoderDeviceDecorator(new UiStartEvent()).getGeocoderResult(context, new LatLong(12.97, 77.59));
            fail("the API geocoder was not asked");
        } catch (Exception e) {
            assertEquals(ClassNotFoundException.class, e.getClass());
        }
    }

    @Test
    public void needsAPositionAndTheNetwork() {
        UiStartEvent api = new UiStartEvent();
        assertNull(api.getGeocoderResult(context, new LatLong(0.0, 0.0)));
        assertNull(api.getGeocoderResult(null, new LatLong(12.97, 77.59)));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        LSError error = api.getGeocoderResult(context, new LatLong(12.97, 77.59)).getError();
        assertEquals(LSError.ERROR_CODE_NETWORK_NOT_FOUND, error.getErrorCode());
    }
}
