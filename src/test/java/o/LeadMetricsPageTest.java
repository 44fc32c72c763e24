package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brilerel.app.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import core.LoginDetailsStore;

/**
 * The lead metrics page (o.ActivityAudioRecordingActivity): the page of its "lead_metrics_url",
 * loaded with the signed-in user's auth key and region as headers; a refused certificate shows the
 * bundled insecure page, another failure the default page and a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class LeadMetricsPageTest {
    @After
    public void forgetTheUser() {
        LoginDetailsStore.getInstance().reset();
    }

    private static ActivityAudioRecordingActivity open(String url) {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(context, "LOGIN_DETAILS");
        store.putString("user-details", "{\"UserId\":\"u-1\",\"RegionId\":\"11\"}");
        store.putString(AuthManager.KEY_AUTH_KEY, "key-1");
        LoginDetailsStore.getInstance().reset();
        Intent intent = new Intent(context, ActivityAudioRecordingActivity.class)
                .putExtra("lead_metrics_url", url).putExtra("title", "Lead metrics");
        return Robolectric.buildActivity(ActivityAudioRecordingActivity.class, intent).setup().get();
    }

    @Test
    public void loadsThePageWithTheSessionHeaders() {
        ActivityAudioRecordingActivity activity = open("https://example.test/metrics?t=@{User:AuthToken ,}");
        WebView webView = activity.findViewById(R.id.lead_metrics_web_view);

        assertEquals("Lead metrics", activity.getSupportActionBar().getTitle().toString());
        assertEquals("https://example.test/metrics?t=", shadowOf(webView).getLastLoadedUrl());
        Map<String, String> headers = shadowOf(webView).getLastAdditionalHttpHeaders();
        assertEquals("key-1", headers.get("x-LSQ-Mobile-AuthKey"));
        assertEquals("11", headers.get("x-LSQ-Mobile-RegionId"));
    }

    @Test
    public void noAddressShowsTheToastAndTheUnavailablePage() {
        ActivityAudioRecordingActivity activity = open(null);
        WebView webView = activity.findViewById(R.id.lead_metrics_web_view);

        assertEquals(activity.getString(R.string.lead_metrics_url_missing), ShadowToast.getTextOfLatestToast());
        assertEquals("file:///android_asset/url_unavailable.html", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aRefusedCertificateShowsTheInsecurePageAndOtherFailuresTheDefaultPage() {
        ActivityAudioRecordingActivity activity = open("https://example.test/metrics");
        WebView webView = activity.findViewById(R.id.lead_metrics_web_view);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        SslErrorHandler handler = ReflectionHelpers.callConstructor(SslErrorHandler.class);
        client.onReceivedSslError(webView, handler, new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, "https://example.test/metrics"));
        assertEquals("file:///android_asset/unsecure_url_error.html", shadowOf(webView).getLastLoadedUrl());
        assertFalse(ShadowToast.shownToastCount() > 0);

        client.onReceivedError(webView, new android.webkit.WebResourceRequest() {
            public android.net.Uri getUrl() { return android.net.Uri.parse("https://example.test/metrics"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        }, new android.webkit.WebResourceError() {
            public int getErrorCode() { return WebViewClient.ERROR_HOST_LOOKUP; }
            public CharSequence getDescription() { return "host lookup"; }
        });
        assertEquals("file:///android_asset/default.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(activity.getString(R.string.Label_NetworkError), ShadowToast.getTextOfLatestToast());
    }
}
