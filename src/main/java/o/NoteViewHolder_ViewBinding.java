/*
 * Displays a web page in an LSWebView, taking the address and the action bar title from the
 * launching intent's "url" and "title" extras. onCreate starts the load and wires progress, error
 * and page-finished listeners that keep the progress bar in step with loading and swap in a
 * bundled error page on failure. The options menu offers going back, which finishes the activity,
 * and a reload that depends on network availability. Activity results are forwarded to the chrome
 * client.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.views.webview.LSWebView;

import common.BaseActivity;
import common.NetworkUtils;

public class NoteViewHolder_ViewBinding extends BaseActivity {

    private LSWebView webView;
    private ProgressBar progressBar;
    /**
     * Kept from the intent so reloadPage can load it again when the web view reports no current
     * URL.
     */
    private String url;
    /**
     * A field because onActivityResult forwards results to it; it is null until onCreate creates
     * it, which the null check there allows for.
     */
    private ProgressWebChromeClient webChromeClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_web);

        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webChromeClient = new ProgressWebChromeClient(this);

        ProgressWebChromeClient.ProgressListener progressListener = new ProgressWebChromeClient.ProgressListener() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(View.VISIBLE);
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        };

        webChromeClient.setProgressListener(progressListener);
        webView.setWebChromeClient(webChromeClient);

        SecureWebViewClient webViewClient = new SecureWebViewClient(this);
        SecureWebViewClient.ErrorListener errorListener = new SecureWebViewClient.ErrorListener() {
            @Override
            public void onError(WebViewError request) {
                if (ConnectionHelper.isUnsecureRequest(request)) {
                    progressBar.setVisibility(View.GONE);
                    webView.loadUrl("file:///android_asset/unsecure_url_error.html");
                } else {
                    progressBar.setVisibility(View.GONE);
                    webView.loadUrl("file:///android_asset/loading_error.html");
                    Toast.makeText(NoteViewHolder_ViewBinding.this, getString(R.string.som_server_error_message), Toast.LENGTH_SHORT).show();
                }
            }
        };

        SecureWebViewClient.PageFinishedListener pageFinishedListener = new SecureWebViewClient.PageFinishedListener() {
            @Override
            public void onPageFinished() {
                // Hides the bar when a page finishes, even if progress never reported 100.
                progressBar.setVisibility(View.GONE);
            }
        };

        webViewClient.setErrorListener(errorListener);
        webViewClient.setPageFinishedListener(pageFinishedListener);
        webView.setWebViewClient(webViewClient);

        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_home_as_up);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.reload_item) {
            reloadPage();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (webChromeClient != null) {
            webChromeClient.handleActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_note_web, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * With a network, both views are shown and the current page is reloaded, or the stored url is
     * loaded when the web view has no URL; without a network both views are hidden and nothing is
     * loaded.
     */
    private void reloadPage() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            if (webView.getUrl() != null) {
                webView.reload();
            } else {
                webView.loadUrl(url);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            webView.setVisibility(View.GONE);
        }
    }
}
