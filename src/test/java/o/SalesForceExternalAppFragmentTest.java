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
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.externalApps.ExternalAppConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SalesForceExternalAppFragmentTest {
    private static final String CONFIG = "{\"urlToLoad\":\"https://crm.example.com/home\",\"clientId\":\"app1\","
            + "\"callbackUrl\":\"brilerel://callback\",\"loginUrl\":\"https://login.example.com/logout\","
            + "\"authorizeUrl\":\"https://login.example.com/authorize?client_id=@{clientId}&redirect_uri=@{callbackUrl}\","
            + "\"sessionTransferUrl\":\"@{instanceUrl}/frontdoor?sid=@{accessToken}&ret=@{returnUrl}\"}";

    private ActivityController<FragmentActivity> controller;

    private Fragment open() {
        return open(CONFIG, new ArrayList<>());
    }

    private Fragment open(String json, ArrayList<KeyValue> keyValues) {
        ExternalAppConfig config = new Gson().fromJson(json, ExternalAppConfig.class);
        Fragment fragment = new ExternalAppFragmentFactory(config).createFragment(RedirectType.SFDC, "", keyValues);
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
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

    @Test
    public void withoutALogoutPageNoNavigationEndsTheSession() throws Exception {
        WebView webView = open(CONFIG.replace("\"loginUrl\":\"https://login.example.com/logout\",", ""), new ArrayList<>())
                .requireView().findViewById(R.id.webView);
        ExternalAppDeepLinkFragmentTest.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        android.webkit.WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, "brilerel://callback#access_token=tok&instance_url=https://eu1.example.com");

        assertFalse(client.shouldOverrideUrlLoading(webView, "https://eu1.example.com/home"));
        PreferenceStore session = new PreferenceStore(RuntimeEnvironment.getApplication(), "ls_sp_external_app_integration_file");
        assertEquals("tok", session.getString("sfdc_access_token", ""));
    }

    @Test
    public void aRecreatedScreenStillFillsItsPageFromItsKeyValues() throws Exception {
        open(CONFIG.replace("crm.example.com/home", "crm.example.com/@{page}"),
                new ArrayList<>(Arrays.asList(new KeyValue("page", "home"))));

        controller.recreate();
        WebView webView = controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content)
                .requireView().findViewById(R.id.webView);
        ExternalAppDeepLinkFragmentTest.waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "brilerel://callback#access_token=tok&instance_url=https://eu1.example.com");

        assertEquals("https://eu1.example.com/frontdoor?sid=tok&ret=https://crm.example.com/home",
                shadowOf(webView).getLastLoadedUrl());
    }
}
