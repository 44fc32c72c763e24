package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.externalApps.ExternalAppConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExternalAppDeepLinkFragmentTest {
    private FragmentActivity activity;
    private ActivityController<FragmentActivity> controller;

    private Fragment open(String deepLinkJson) {
        ExternalAppConfig config = new Gson().fromJson("{\"deepLink\":{\"android\":" + deepLinkJson + "}}", ExternalAppConfig.class);
        ArrayList<KeyValue> keyValues = new ArrayList<>();
        keyValues.add(new KeyValue("ProspectId", "42"));
        Fragment fragment = new ExternalAppFragmentFactory(config).createFragment(RedirectType.SFDC_DEEP_LINK, "", keyValues);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void opensTheMergedDeepLinkAndClosesTheScreen() throws Exception {
        open("{\"url\":\"crm://lead?id=@{ProspectId}\"}");
        waitFor(() -> activity.isFinishing());

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("crm://lead?id=42", started.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoAppForTheLinkShowsTheConfiguredMessage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Fragment fragment = open("{\"url\":\"crm://lead\",\"errorMessage\":\"Install the CRM app\"}");
        TextView error = fragment.requireView().findViewById(R.id.error_text);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals("Install the CRM app", error.getText().toString());
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void offlineShowsTheNoInternetMessage() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        Fragment fragment = open("{\"url\":\"crm://lead\"}");

        TextView error = fragment.requireView().findViewById(R.id.error_text);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.no_internet_connection), error.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aRecreatedScreenComesBackWithItsMessage() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        open("{\"url\":\"crm://lead\"}");

        controller.recreate();
        TextView error = controller.get().findViewById(R.id.error_text);
        assertEquals(app.getString(R.string.no_internet_connection), error.getText().toString());
    }
}
