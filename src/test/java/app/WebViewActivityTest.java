package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.webkit.WebView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private static Intent page(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("web_view_url", url).putExtra("web_view_title", "Price list");
    }

    private static String loadedUrl(WebViewActivity activity) {
        WebView webView = activity.findViewById(R.id.lsWebView);
        return webView == null ? null : shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void showsThePageUnderItsTitleAndUpCloses() {
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, page("https://example.test/prices")).setup().get();

        assertEquals("https://example.test/prices", loadedUrl(activity));
        assertEquals("Price list", activity.getSupportActionBar().getTitle().toString());
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_download).isVisible());

        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTemplateThatMayBeDownloadedShowsTheDownloadItem() {
        Intent intent = page("https://example.test/quote").putExtra("web_view_template_url", "https://example.test/quote.pdf")
                .putExtra("web_view_is_allow_download", true);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        assertTrue(menu.findItem(R.id.action_download).isVisible());
    }

    @Test
    public void aMailMergeWithoutPlaceholdersShowsThePageAsGiven() throws InterruptedException {
        Intent intent = page("https://example.test/lead").putExtra("intent_do_mail_merge", true);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();

        for (int i = 0; i < 500 && loadedUrl(activity) == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("https://example.test/lead", loadedUrl(activity));
        assertEquals(android.view.View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aMailMergeThatAnswersWhileTheScreenIsStoppedShowsThePageOnReturn() throws InterruptedException {
        Intent intent = page("https://example.test/lead").putExtra("intent_do_mail_merge", true);
        // The user leaves the screen before the merge answers (no idling in between).
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class, intent)
                .create().start().postCreate(null).resume().pause().saveInstanceState(new Bundle()).stop();
        WebViewActivity activity = controller.get();

        for (int i = 0; i < 500 && activity.findViewById(R.id.progress_bar).getVisibility() != android.view.View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        controller.start().resume();
        assertEquals("https://example.test/lead", loadedUrl(activity));
    }
}
