/*
 * Shows a URL inside a WebViewFragment under a toolbar with up navigation. onCreate reads the
 * intent extras into fields before loading, because loading depends on those fields. When mail
 * merge is requested, a MailMergeManager fetches merged content and uses it in place of the URL,
 * falling back to the URL when nothing usable returns; a pending merge is cancelled on destroy. A
 * download menu item appears only for template pages that allow download, and it forwards to the
 * current fragment.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.brilerel.app.R;
import com.brilerel.app.forms.fragment.WebViewFragment;

import common.BaseActivity;
import common.BindingInflater;
import o.ActivityWebViewLayoutBinding;
import o.CacheEndEvent;
import o.MailMergeManager;
import o.ResolveMode;
import o.TextHelper;

public class WebViewActivity extends BaseActivity {

    private ActivityWebViewLayoutBinding binding;
    private String templateUrl;
    private String url;
    private String title;
    private boolean doMailMerge;
    private boolean inFullScreen;
    private boolean allowDownload;
    private WebViewFragment fragment;
    private MailMergeManager request;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingInflater.bindActivity(this, R.layout.activity_web_view_layout);
        setupActionBar();
        // Must run before loadUrl, which reads url, doMailMerge, templateUrl, inFullScreen and
        // title from these fields.
        readIntent(getIntent());
        loadUrl(url);
        ScreenSetup.Companion.with(this).apply();
    }


    private void readIntent(final Intent intent) {
        // Missing string extras leave the fields null, and missing boolean extras default to
        // false.
        url = intent.getStringExtra("web_view_url");
        inFullScreen = intent.getBooleanExtra("web_view_in_full_screen", false);
        templateUrl = intent.getStringExtra("web_view_template_url");
        allowDownload = intent.getBooleanExtra("web_view_is_allow_download", false);
        title = intent.getStringExtra("web_view_title");
        doMailMerge = intent.getBooleanExtra("intent_do_mail_merge", false);
    }

    private void loadUrl(final String url) {
        if (doMailMerge) {
            loadWithMailMerge(url);
        } else {
            loadWebView(url);
        }
    }

    private void loadWithMailMerge(final String url) {
        // The progress bar stays visible until the merge callback has swapped in the fragment.
        binding.progressBar.setVisibility(View.VISIBLE);
        request = new MailMergeManager.Builder()
                .withRefreshToken(ResolveMode.LOCAL_AND_SERVER)
                .withDataName(url)
                .build(this);

        request.startMerge(null, response -> {
            // Merged content is used only when data is present and its content is non-empty;
            // otherwise the original url is loaded.
            boolean isValid = response.getData() != null && !TextHelper.isEmpty(response.getData().getMailMergedContent());
            String finalUrl = isValid ? response.getData().getMailMergedContent() : url;
            loadWebView(finalUrl);
            binding.progressBar.setVisibility(View.GONE);
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Up navigation closes the activity instead of moving to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else if (item.getItemId() == R.id.action_download) {
            // fragment stays null until loadWebView runs, for example while a merge is pending, so
            // a tap then does nothing but is still reported as handled.
            if (fragment != null) {
                fragment.download();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_activity_webview, menu);
        showDownloadItem(menu);
        return super.onCreateOptionsMenu(menu);
    }

    private void showDownloadItem(final Menu menu) {
        // Shown only with a non-empty template URL and download allowed; this method never hides
        // the item.
        if (!TextUtils.isEmpty(templateUrl) && allowDownload) {
            menu.findItem(R.id.action_download).setVisible(true);
        }
    }

    private void loadWebView(final String url) {
        // A non-empty template URL selects the template variant, which receives both the content
        // URL and the template URL.
        if (!TextUtils.isEmpty(templateUrl)) {
            fragment = WebViewFragment.newTemplateInstance(url, templateUrl, inFullScreen, title);
        } else {
            fragment = WebViewFragment.newInstance(url, inFullScreen, title);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(binding.container.getId(), fragment)
                .commitAllowingStateLoss();
    }

    private void setupActionBar() {
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            // The toolbar title is blanked; the title extra is passed to the fragment instead.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // request is set only on the mail merge path, so plain loads have nothing to cancel.
        if (request != null) {
            request.cancel();
        }
    }
}
