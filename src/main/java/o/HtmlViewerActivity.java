/*
 * Screen that shows the HTML passed in the intent's html extra inside a web view, with an up
 * button that closes it.
 */
package o;

import android.os.Bundle;
import android.view.MenuItem;

import com.brilerel.app.R;
import com.brilerel.app.views.webview.LSWebView;

import common.BaseActivity;
import common.StringProvider;

public class HtmlViewerActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_html);
        String stringExtra = getIntent().getStringExtra("html");
        ((LSWebView) findViewById(R.id.webArticle)).loadData(stringExtra, "text/html", "UTF-8");
        // The action bar title comes from a fixed string resource, not from the intent.
        getSupportActionBar().setTitle(StringProvider.getString(this, R.string.about_page_former_staff));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any menu item, not only home, finishes the activity before the parent handler runs.
        finish();
        return super.onOptionsItemSelected(menuItem);
    }
}
