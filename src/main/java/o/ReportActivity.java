/*
 * Shows one report in an authenticated web view, with a side drawer that lists the reports from
 * the application's shared ReportData under group headers. onCreate attaches progress and error
 * handling to the web view, sets up the drawer and the bookmark button, and restores the starred
 * report ids and the current report id. It then calls setupReport, which builds the drawer adapter
 * and loads the chosen report. Bookmarking adds or removes a copy of the current report in group
 * "0", re-sorts the list by group, rebuilds the drawer and writes the starred ids to the "REPORTS"
 * preference store on a background thread. The starred ids go back to the caller with result code
 * 1 when the user goes back, and they are kept in the saved instance state.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.brilerel.app.R;
import com.brilerel.app.views.FloatingActionButton;
import com.brilerel.app.views.webview.LSWebViewWithAuthentication;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import app.BaseApplication;
import common.AppUtils;
import common.BaseActivity;
import core.ResourceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportActivity extends BaseActivity {
    Context context;
    private boolean bookmarked;
    /**
     * Stays "-1" until setupReport gets a non-empty id or the user picks a drawer item.
     * toggleBookmark and the saved instance state both key off this value.
     */
    private String currentReportId = "-1";
    /**
     * Ids of the bookmarked reports, taken from the saved bundle or the launching intent. This
     * same list is changed in place by the bookmark code and handed back in onBackPressed and
     * onSaveInstanceState.
     */
    private ArrayList<String> starredReports;
    private DrawerLayout drawerLayout;
    private LSWebViewWithAuthentication webView;
    private ReportListAdapter adapter;
    private ImageView headerImage;
    private FloatingActionButton bookmarkButton;
    private ReportData reportData;
    /**
     * Rebuilt from starredReports on every toggle, then serialized by the background thread that
     * writes it to preferences.
     */
    private JSONArray starredReportsJson;
    /**
     * Kept so that onActivityResult can forward results to the chrome client attached to the web
     * view.
     */
    private ProgressWebChromeClient progressChromeClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report);

        context = this;
        webView = findViewById(R.id.reportWebView);
        ProgressBar progressBar = findViewById(R.id.progressBar);
        headerImage = findViewById(R.id.reportHeaderImage);
        new ProgressWebChromeClient(this);
        ProgressWebChromeClient webChromeClient = new ProgressWebChromeClient(this);
        // Every progress update makes the bar visible, and it is hidden only at 100. The bar
        // therefore comes back whenever a new page starts loading.
        webChromeClient.setProgressListener(new ProgressWebChromeClient.ProgressListener() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(View.VISIBLE);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.setWebChromeClient(webChromeClient);
        progressChromeClient = webChromeClient;

        // Insecure URLs get a dedicated local error page. Any other load error shows the default
        // local page plus a network-error toast. In both cases the progress bar is hidden, because
        // the failed load may never reach 100.
        SecureWebViewClient.ErrorListener listener = new SecureWebViewClient.ErrorListener() {
            @Override
            public void onError(WebViewError sr) {
                if (AppUtils.isUnsecureUrl(sr)) {
                    progressBar.setVisibility(View.GONE);
                    webView.loadUrl("file:///android_asset/unsecure_url_error.html");
                } else {
                    progressBar.setVisibility(View.GONE);
                    webView.loadUrl("file:///android_asset/default.html");
                    Toast.makeText(ReportActivity.this, ResourceUtils.getString(context, R.string.Label_NetworkError), Toast.LENGTH_SHORT).show();
                }
            }
        };
        SecureWebViewClient client = new SecureWebViewClient(context);
        client.setErrorListener(listener);
        webView.setWebViewClient(client);

        this.drawerLayout = findViewById(R.id.drawerLayout);
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow_light, GravityCompat.START);
        // The overrides only call super, so the drawer keeps the helper's default behaviour. The
        // header image is handed to the helper.
        DrawerToggleHelper mDrawerToggle = new DrawerToggleHelper(this, drawerLayout, R.drawable.ic_hamburger, R.drawable.ic_hamburger, true, GravityCompat.START, headerImage) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        drawerLayout.setDrawerListener(mDrawerToggle);
        mDrawerToggle.setIndicatorPosition(Gravity.RIGHT | Gravity.BOTTOM);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        bookmarkButton = findViewById(R.id.reportComposeButton);
        bookmarkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //Analytics code
                JSONObject eventDetails = new JSONObject();
                try {
                    eventDetails.put("Bookmark button clicked", "Report screen");
                    eventDetails.put("Date", AppUtils.formatDate(new Date(), "dd-MM-yyyy"));
                } catch (JSONException e) {
                    // Ignoring exception
                }
                MyTask.getInstance().trackEvent("Report", eventDetails.toString());
                toggleBookmark();
            }
        });

        // Fails with a ClassCastException if the application object is not a BaseApplication.
        BaseApplication application = (BaseApplication) getApplicationContext();
        // setupReport and toggleBookmark both do nothing when this data or its report list is
        // null.
        reportData = application.reportData;

        String reportId;
        // Saved state wins over the intent. After recreation, the report shown last (stored from
        // currentReportId) is reopened instead of the one that originally launched the screen.
        if (savedInstanceState != null) {
            starredReports = savedInstanceState.getStringArrayList("starredReports");
            reportId = savedInstanceState.getString("reportId");
        } else {
            starredReports = getIntent().getStringArrayListExtra("starredReports");
            reportId = getIntent().getStringExtra("reportId");
        }
        setupReport(reportId);
        MyTask.getInstance().trackEvent("Mobile Report Viewed", "");
    }

    private void setHeaderVisible(Boolean visible) {
        if (visible) {
            headerImage.setVisibility(View.VISIBLE);
        } else {
            headerImage.setVisibility(View.GONE);
        }
    }

    private void setBookmarkVisible(Boolean visible) {
        if (visible) {
            bookmarkButton.setVisibility(View.VISIBLE);
        } else {
            bookmarkButton.setVisibility(View.GONE);
        }
    }

    /**
     * Bookmarking copies the current report into group "0" and appends it. Because group strings
     * are compared lexicographically, "0" sorts first, and Collections.sort is stable, so each
     * group keeps its internal order. For example, groups "2","2","5" become "0","2","2","5" after
     * bookmarking, and the drawer gets a new top section.
     */
    private void toggleBookmark() {
        if (reportData != null && reportData.getReports() != null) {
            // The flag decides which branch runs. It is also set when a report is opened or picked
            // from the drawer and found in starredReports.
            if (!bookmarked) {
                bookmarked = true;
                bookmarkButton.setIcon(R.drawable.ic_bookmark_black_24dp);
                // Only the first item whose id matches is copied. If none matches (for example
                // while currentReportId is still "-1"), the icon, flag and toast still change but
                // the list does not.
                for (ReportItem item : reportData.getReports()) {
                    if (item.getId().equals(currentReportId)) {
                        ReportItem bookmark = new ReportItem(item);
                        bookmark.setGroup("0");
                        bookmark.setGroupTitle("My Bookmarked Reports");
                        reportData.getReports().add(bookmark);
                        starredReports.add(item.getId());
                        Collections.sort(reportData.getReports(), new Comparator() {
                            @Override
                            public int compare(Object o1, Object o2) {
                                return compareByGroup((ReportItem) o1, (ReportItem) o2);
                            }

                            public int compareByGroup(ReportItem a, ReportItem b) {
                                return a.getGroup().compareTo(b.getGroup());
                            }
                        });
                        // The adapter is fully cleared and refilled because the group boundaries
                        // and headers have shifted. The guard above matches setupReport's, so the
                        // adapter exists here.
                        populateAdapter(true);
                        break;
                    }
                }
                Toast.makeText(ReportActivity.this, ResourceUtils.getString(context, R.string.Message_ReportBookmarked), Toast.LENGTH_SHORT).show();
            } else {
                bookmarkButton.setIcon(R.drawable.ic_bookmark_border_black_24dp);
                bookmarked = false;
                // Removes only the bookmark copy, which is the first group "0" entry with this id.
                // The original item in its own group stays in the list.
                if (starredReports != null && starredReports.contains(currentReportId)) {
                    starredReports.remove(currentReportId);
                    // Removing by index inside the loop is fine because the loop breaks right
                    // after the removal.
                    for (int i = 0; i < reportData.getReports().size(); i++) {
                        ReportItem item = reportData.getReports().get(i);
                        if (item.getGroup().equals("0") && item.getId().equals(currentReportId)) {
                            reportData.getReports().remove(i);
                            Collections.sort(reportData.getReports(), new Comparator() {
                                @Override
                                public int compare(Object o1, Object o2) {
                                    return compareByGroup((ReportItem) o1, (ReportItem) o2);
                                }

                                public int compareByGroup(ReportItem a, ReportItem b) {
                                    return a.getGroup().compareTo(b.getGroup());
                                }
                            });
                            populateAdapter(true);
                            break;
                        }
                    }
                }
                Toast.makeText(ReportActivity.this, ResourceUtils.getString(context, R.string.Message_ReportUnBookmarked), Toast.LENGTH_SHORT).show();
            }

            // The whole starred list is serialized each time, so the stored value always mirrors
            // starredReports after the toggle.
            starredReportsJson = new JSONArray();
            for (String s : starredReports) {
                starredReportsJson.put(s);
            }
            // The preference write runs off the UI thread. It reads the starredReportsJson field
            // when it runs, not when it is created.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PreferenceStore store = new PreferenceStore(ReportActivity.this, "REPORTS");
                    store.putString("starredReports", JSONArrayInstrumentation.toString(starredReportsJson));
                }
            }).start();
        }
    }

    /**
     * A header is added before the first item and before each item whose group differs from the
     * previous one. For groups "0","2","2" that gives headers at indexes 0 and 1. This relies on
     * the list being sorted by group; otherwise one group would appear under several headers.
     */
    void populateAdapter(boolean clearDataBeforePopulating) {
        if (clearDataBeforePopulating) {
            adapter.clear();
        }
        for (int i = 0; i < reportData.getReports().size(); i++) {
            if (i == 0 || !reportData.getReports().get(i).getGroup().equals(reportData.getReports().get(i - 1).getGroup())) {
                adapter.addHeader(reportData.getReports().get(i));
            }
            adapter.addItem(reportData.getReports().get(i));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2131361930) {
            return true;
        }
        // Any other menu item, including the home/up arrow, goes through onBackPressed, so the
        // starred ids are returned to the caller.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Without report data nothing is set up: no adapter, no drawer click handling and no page
     * load.
     */
    void setupReport(String reportId) {
        if (reportData != null && reportData.getReports() != null) {
            ListView listView = findViewById(R.id.drawerListView);
            adapter = new ReportListAdapter(this, ReportListConfig.listOption);
            // false is passed because the adapter was just created and is still empty.
            populateAdapter(false);
            listView.setAdapter(adapter);

            // With an empty id no report is loaded and currentReportId keeps its previous value.
            if (!reportId.isEmpty()) {
                currentReportId = reportId;
                for (ReportItem item : reportData.getReports()) {
                    if (item.getId().equals(reportId)) {
                        // The filled icon is set only when the report is starred; otherwise the
                        // button keeps the icon it already has.
                        if (starredReports.contains(currentReportId)) {
                            bookmarked = true;
                            bookmarkButton.setIcon(R.drawable.ic_bookmark_black_24dp);
                        }
                        setHeaderVisible(item.isHeaderVisible());
                        setBookmarkVisible(item.isBookmarkVisible());
                        String reportTitle = item.getTitle();
                        SpannableString s = new SpannableString(reportTitle);
                        //Analytics code
                        trackReportViewed(item.getTitle());
                        //setting title
                        getSupportActionBar().setTitle(s);
                        // A report without a URL still updates the title, header and bookmark
                        // visibility, but leaves the web view unchanged.
                        if (item.getUrl() != null) {
                            webView.loadUrl(item.getUrl());
                        }
                        break;
                    }
                }

            }

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    String reportUrl = adapter.getUrl(position);
                    currentReportId = adapter.getId(position);
                    //for custom report handle separately
                    if (currentReportId.equals("custom-report-id")) {
                        if (!AppUtils.isNetworkAvailable(context)) {
                            Toast.makeText(context, R.string.Message_NetworkRequiredForSignOut, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(ReportActivity.this, CustomReportActivity.class);
                        startActivity(intent);
                        return;
                    }

                    //saving last accessed report
                    saveLastAccessed(currentReportId);

                    if (starredReports.contains(currentReportId)) {
                        bookmarked = true;
                        bookmarkButton.setIcon(R.drawable.ic_bookmark_black_24dp);
                    } else {
                        bookmarkButton.setIcon(R.drawable.ic_bookmark_border_black_24dp);
                        bookmarked = false;
                    }

                    // For an empty URL the drawer stays open and the title and page stay as they
                    // were, but the bookmark icon and flag have already switched to the clicked
                    // item.
                    if (!reportUrl.isEmpty()) {
                        drawerLayout.closeDrawers();
                        //Analytics code
                        trackReportViewed(adapter.getTitle(position));
                        String reportTitle = adapter.getTitle(position);
                        SpannableString s = new SpannableString(reportTitle);
                        //setting title
                        getSupportActionBar().setTitle(s);
                        webView.loadUrl(reportUrl);
                    }
                    // Sent for every non-custom click, whether or not a page was loaded.
                    MyTask.getInstance().trackEvent("Mobile Report Viewed", "");

                }
            });
        }
    }

    /**
     * Sends a "Report" event holding the title and the date as dd-MM-yyyy. A JSONException is
     * swallowed, so the event still goes out with the fields added so far.
     */
    private void trackReportViewed(String message) {
        JSONObject eventDetails = new JSONObject();
        try {
            eventDetails.put("Report viewed", message);
            eventDetails.put("Date", AppUtils.formatDate(new Date(), "dd-MM-yyyy"));
        } catch (JSONException e) {
            // Ignoring exception
        }
        MyTask.getInstance().trackEvent("Report", eventDetails.toString());
    }

    //saving last accessed report
    void saveLastAccessed(final String reportId) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                PreferenceStore reportStore = new PreferenceStore(ReportActivity.this, "REPORTS");
                reportStore.putString("lastAccessedReport", reportId);
            }
        });
        t.start();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("starredReports", starredReports);
        // Result code 1 carries the starred list, which is the same list that the bookmark code
        // changed in place.
        setResult(1, intent);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("starredReports", starredReports);
        // currentReportId is saved under "reportId", which onCreate reads back to reopen the same
        // report.
        outState.putString("reportId", currentReportId);
    }

    @Override
    protected void onDestroy() {
        // webView may be null if onCreate failed before the lookup. Otherwise its own cleanup runs
        // before the activity is torn down.
        if (webView != null) {
            webView.cleanUp();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This field holds the client attached in onCreate; the check skips the call if it is unset.
        if (progressChromeClient != null) {
            progressChromeClient.handleActivityResult(requestCode, resultCode, intent);
        }
    }
}
