package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brilerel.app.R;
import com.brilerel.app.models.externalApps.ExternalAppConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SalesForceExternalAppFragmentTest {
    private static final String CONFIG = "{\"urlToLoad\":\"https://crm.example.com/home\",\"clientId\":\"app1\","
            + "\"callbackUrl\":\"brilerel://callback\",\"loginUrl\":\"https://login.example.com/logout\","
            + "\"authorizeUrl\":\"https://login.example.com/authorize?client_id=@{clientId}&redirect_uri=@{callbackUrl}\","
            + "\"sessionTransferUrl\":\"@{instanceUrl}/frontdoor?sid=@{accessToken}&ret=@{returnUrl}\"}";

    private Fragment open() {
        ExternalAppConfig config = new Gson().fromJson(CONFIG, ExternalAppConfig.class);
        Fragment fragment = new ExternalAppFragmentFactory(config).createFragment(RedirectType.SFDC, "", new ArrayList<>());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void signsInThroughTheAuthorizePageAndKeepsTheSession() throws Exception {
        WebView webView = open().requireView().findViewById(R.id.webView);
        ExternalAppDeepLinkFragmentTest.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        assertEquals("https://login.example.com/authorize?client_id=app1&redirect_uri=brilerel://callback",
                shadowOf(webView).getLastLoadedUrl());

        boolean handled = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "brilerel://callback#access_token=tok&instance_url=https://eu1.example.com&refresh_token=ref");

        assertTrue(handled);
        assertEquals("https://eu1.example.com/frontdoor?sid=tok&ret=https://crm.example.com/home",
                shadowOf(webView).getLastLoadedUrl());
        PreferenceStore session = new PreferenceStore(RuntimeEnvironment.getApplication(), "ls_sp_external_app_integration_file");
        assertEquals("tok", session.getString("sfdc_access_token", ""));
        assertEquals("ref", session.getString("sfdc_refresh_token", ""));
    }

    @Test
    public void refreshOfflineShowsTheNoInternetMessage() {
        Fragment fragment = open();
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.externalapp_refresh));

        TextView error = fragment.requireView().findViewById(R.id.error_view);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(app.getString(R.string.error_message_for_no_internet), error.getText().toString());
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.webView).getVisibility());
    }

    @Test
    public void onlyTheCallbackItselfSignsInAndTheLogoutPageEndsTheSession() throws Exception {
        WebView webView = open().requireView().findViewById(R.id.webView);
        ExternalAppDeepLinkFragmentTest.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        PreferenceStore session = new PreferenceStore(RuntimeEnvironment.getApplication(), "ls_sp_external_app_integration_file");

        // Another path or host of the callback's scheme is no callback: the page loads and no token is kept.
        assertFalse(client.shouldOverrideUrlLoading(webView, "brilerel://callback/other#access_token=bad"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "brilerel://elsewhere#access_token=bad"));
        assertEquals("", session.getString("sfdc_access_token", ""));

        assertTrue(client.shouldOverrideUrlLoading(webView, "BRILEREL://CALLBACK#access_token=tok&instance_url=https://eu1.example.com"));
        assertEquals("tok", session.getString("sfdc_access_token", ""));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://login.example.com/logout?next=1"));
        assertEquals("", session.getString("sfdc_access_token", ""));
    }
}
