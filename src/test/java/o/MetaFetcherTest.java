package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A meta fetcher (the custom logo's) online asks the hidden class for its address, which fails:
 * it returns false, hands the saver nothing and keeps its last-saved time; offline it asks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MetaFetcherTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void failedFetchKeepsLastSavedTime() {
        new PreferenceStore(app, "LOGIN_DETAILS").putLong("CustomLogoImageLastSavedTime", 1234L);
        List<Object> saved = new ArrayList<>();
        AttachmentUploadParams saver = (context, data) -> saved.add(data);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        assertFalse(new Country(app).fetch(saver));

        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(new Country(app).fetch(saver));

        assertEquals(0, saved.size());
        assertEquals(1234L, new Country(app).getLastSavedTime());
    }
}
