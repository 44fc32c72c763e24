package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The note's web page screen (NoteViewHolder_ViewBinding): it loads the given address under the
 * given title, hides its progress bar when the page is done, and shows its own page when a load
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

    private NoteViewHolder_ViewBinding start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteViewHolder_ViewBinding.class)
                .putExtra("url", "https://notes.invalid/n/7").putExtra("title", "Visit note");
        return Robolectric.buildActivity(NoteViewHolder_ViewBinding.class, intent).setup().get();
    }
}
