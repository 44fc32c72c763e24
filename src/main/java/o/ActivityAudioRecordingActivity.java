/*
 * Shows a web page in an authenticated web view, titled from the launching intent. The URL and
 * title come from intent extras, and a progress bar tracks loading through the chrome client. When
 * loading fails, a web view client swaps in a local asset page. Activity results are passed on to
 * the chrome client, which is why it is kept in a field.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brilerel.app.views.webview.LSWebViewWithAuthentication;

import common.AppUtils;
import common.BaseActivity;
import core.ResourceUtils;

public class ActivityAudioRecordingActivity extends BaseActivity {
    private ProgressWebChromeClient webChromeClient;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_lead_metrics);
        String url = this.getIntent().getStringExtra("lead_metrics_url");
        String titleExtra = this.getIntent().getStringExtra("title");
        // A missing title extra becomes an empty action bar title.
        String title = titleExtra == null ? "" : titleExtra;
        SpannableString spannableTitle = new SpannableString(title);
        this.getSupportActionBar().setTitle(spannableTitle);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing URL extra only shows a short toast; the rest of setup still runs.
        if (url == null) {
            Toast.makeText(this, this.getString(R.string.lead_metrics_url_missing), Toast.LENGTH_SHORT).show();
        }
        final LSWebViewWithAuthentication webView = this.findViewById(R.id.lead_metrics_web_view);
        final ProgressBar progressBar = this.findViewById(R.id.lead_metrics_progress_bar);
        this.webChromeClient = new ProgressWebChromeClient(this);
        ProgressWebChromeClient.ProgressListener progressListener = new ProgressWebChromeClient.ProgressListener() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };
        this.webChromeClient.setProgressListener(progressListener);
        webView.setWebChromeClient(this.webChromeClient);
        SecureWebViewClient secureWebViewClient = new SecureWebViewClient(this);
        secureWebViewClient.setErrorListener(new SecureWebViewClient.ErrorListener() {
            @Override
            public void onError(WebViewError webViewError) {
                // Insecure-URL errors show their own asset page without a toast; any other error
                // shows the default page and a network error toast.
                if (AppUtils.isUnsecureUrl(webViewError)) {
                    progressBar.setVisibility(View.GONE);
                    webView.loadUrl("file:///android_asset/unsecure_url_error.html");
                    return;
                }
                progressBar.setVisibility(View.GONE);
                webView.loadUrl("file:///android_asset/default.html");
                ActivityAudioRecordingActivity activity = ActivityAudioRecordingActivity.this;
                Toast.makeText(activity, ResourceUtils.getString(activity, R.string.Label_NetworkError), Toast.LENGTH_SHORT).show();
            }
        });
        webView.setWebViewClient(secureWebViewClient);
        webView.loadUrl(url);
    }

    /**
     * Any menu item, the up arrow included, closes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        this.finish();
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Results reach the chrome client only once onCreate has created it.
     */
    @Override
    protected void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        ProgressWebChromeClient progressWebChromeClient = this.webChromeClient;
        if (progressWebChromeClient != null) {
            progressWebChromeClient.handleActivityResult(n, n2, intent);
        }
    }
}
