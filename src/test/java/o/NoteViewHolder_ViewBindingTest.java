package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The web page screen (NoteViewHolder_ViewBinding) that a custom action opens: it loads the
 * action's address under the action's name, hides its progress bar when the page is done, and shows its own page when a load
 * fails on the certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteViewHolder_ViewBindingTest {
    @Test
    public void loadsTheNoteUnderItsTitle() {
        NoteViewHolder_ViewBinding activity = start();
        WebView webView = activity.findViewById(R.id.webView);

        assertEquals("https://notes.invalid/n/7", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Visit note", activity.getSupportActionBar().getTitle().toString());

        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://notes.invalid/n/7");
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void aCertificateFailureShowsTheUnsecurePage() {
        NoteViewHolder_ViewBinding activity = start();
        WebView webView = activity.findViewById(R.id.webView);
        SecureWebViewClient client = (SecureWebViewClient) shadowOf(webView).getWebViewClient();

        client.onReceivedSslError(webView, new android.webkit.SslErrorHandler() {
        }, new android.net.http.SslError(android.net.http.SslError.SSL_UNTRUSTED,
                new android.net.http.SslCertificate("notes", "ca", "2026-01-01", "2027-01-01"), "https://notes.invalid/n/7"));

        assertEquals("file:///android_asset/unsecure_url_error.html", shadowOf(webView).getLastLoadedUrl());
    }

    /** Opened as a custom action of a type other than "CallAPI" opens its address. */
    private NoteViewHolder_ViewBinding start() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new SectionViewHolder_ViewBinding().executeAction(host, "Visit note", "OpenURL", "GET", "https://notes.invalid/n/7", null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(NoteViewHolder_ViewBinding.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NoteViewHolder_ViewBinding.class, intent).setup().get();
    }
}
