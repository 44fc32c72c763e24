package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilerel.app.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import app.BaseApplication;
import core.LoginDetailsStore;

/**
 * The report screen as Android starts it: the shared report list in the drawer under its group
 * headers, the asked report's page under its title, and its bookmark.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static ReportItem report(String id, String title, String group, String groupTitle) {
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"url\":\"https://reports.invalid/"
                + id + "\",\"group\":\"" + group + "\",\"groupTitle\":\"" + groupTitle
                + "\",\"headerVisible\":true,\"bookmarkVisible\":true}", ReportItem.class);
    }

    @After
    public void signOut() {
        LoginDetailsStore.getInstance().reset();
    }

    /** The screen from its intent, for a signed-in user, over the report list the application holds. */
    private ReportActivity start(String reportId, String... starred) {
        new PreferenceStore(context, "LOGIN_DETAILS").put("user-details", "{\"UserId\":\"u1\",\"RegionId\":\"1\"}");
        ReportData data = new ReportData();
        data.getReports().addAll(Arrays.asList(report("r1", "Leads by source", "2", "Leads"),
                report("r2", "Won deals", "5", "Sales"), report("custom-report-id", "Custom report", "5", "Sales")));
        ((BaseApplication) context).reportData = data;
        Intent intent = new Intent(context, ReportActivity.class).putExtra("reportId", reportId)
                .putStringArrayListExtra("starredReports", new ArrayList<>(Arrays.asList(starred)));
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    private static String rows(ReportActivity activity) {
        ListView list = activity.findViewById(R.id.drawerListView);
        ReportListAdapter adapter = (ReportListAdapter) list.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.append(adapter.getTitle(i)).append(i + 1 < adapter.getCount() ? ", " : "");
        }
        return shown.toString();
    }

    @Test
    public void showsTheReportAndBookmarksIt() throws InterruptedException {
        ReportActivity activity = start("r2");
        WebView webView = activity.findViewById(R.id.reportWebView);

        assertEquals("https://reports.invalid/r2", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Won deals", activity.getSupportActionBar().getTitle().toString());
        assertEquals("Leads, Leads by source, Sales, Won deals, Custom report", rows(activity));

        activity.findViewById(R.id.reportComposeButton).performClick();

        assertEquals("My Bookmarked Reports, Won deals, Leads, Leads by source, Sales, Won deals, Custom report", rows(activity));
        assertEquals("Report bookmarked", ShadowToast.getTextOfLatestToast());
        PreferenceStore store = new PreferenceStore(context, "REPORTS");
        for (int i = 0; i < 250 && !store.contains("starredReports"); i++) {
            Thread.sleep(20);
        }
        assertEquals("[\"r2\"]", store.getString("starredReports"));

        activity.findViewById(R.id.reportComposeButton).performClick();

        assertEquals("Leads, Leads by source, Sales, Won deals, Custom report", rows(activity));
        assertEquals("Report removed from bookmarks", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawerOpensAndItsEntryOpensItsReportAndTheCustomOneOpensItsScreenOnlyOnline() {
        ReportActivity activity = start("", "r1");
        ListView list = activity.findViewById(R.id.drawerListView);
        WebView webView = activity.findViewById(R.id.reportWebView);
        assertNull(shadowOf(webView).getLastLoadedUrl());

        activity.findViewById(R.id.reportHeaderImage).performClick();
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // No frame is drawn here, so each frame's step of the drawer's slide is run by hand.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        list.performItemClick(null, 1, 1);
        assertEquals("https://reports.invalid/r1", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Leads by source", activity.getSupportActionBar().getTitle().toString());

        list.performItemClick(null, 4, 4);
        assertEquals(CustomReportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        list.performItemClick(null, 4, 4);
        assertEquals("A network connection is required. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** The web view's own reading of the chooser's result, which the platform's WebView provider gives. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class WebViewFileChooserResult {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = WebViewFileChooserResult.class)
    public void aFileThePagePicksReachesThePage() {
        ReportActivity activity = start("r2");
        WebView webView = activity.findViewById(R.id.reportWebView);
        Uri[][] given = new Uri[1][];
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"*/*"}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        };

        assertTrue(shadowOf(webView).getWebChromeClient().onShowFileChooser(webView, uris -> given[0] = uris, params));
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        Uri file = Uri.parse("content://files/visit.pdf");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));

        assertArrayEquals(new Uri[]{file}, given[0]);
    }
}
