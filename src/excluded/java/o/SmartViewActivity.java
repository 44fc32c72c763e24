package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Shows one smart view, named by the mavisSmartView intent extra, inside a tabs fragment.
 */
public final class SmartViewActivity extends BaseActivity {

  public static final Companion Companion = new Companion(null);

  private ActivitySmartViewBinding binding;
  private String smartViewName;
  private SmartViewTabsFragment tabsFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    licenseKey.extraCallbackWithResult(intent, "intent");
    // The name must be read before the title and the fragment use it. finish() does not end
    // onCreate, so with an empty name the remaining steps still run.
    this.readSmartViewName(intent);
    this.setupActionBar();
    this.loadTabsFragment();
    // The binding is inflated into frameLayout and attached to it at once.
    ActivitySmartViewBinding inflate = ActivitySmartViewBinding.inflate(this.getLayoutInflater(), (ViewGroup)this.frameLayout, true);
    licenseKey.extraCallbackWithResult(inflate, "inflate(layoutInflater, frameLayout, true)");
    this.binding = inflate;
  }

  private void readSmartViewName(Intent intent) {
    this.smartViewName = intent.getStringExtra("mavisSmartView");
    // A missing extra and an empty string both count as empty and close the activity after a short
    // toast.
    if (TextUtils.isEmpty((CharSequence)this.smartViewName)) {
      Toast.makeText((Context)this, (int)2131888209, 0).show();
      this.finish();
    }
  }

  private void loadTabsFragment() {
    endChangeAnimation supportFragmentManager = this.getSupportFragmentManager();
    licenseKey.extraCallbackWithResult(supportFragmentManager, "supportFragmentManager");
    resetAnimation transaction = supportFragmentManager.onMessageChannelReady();
    licenseKey.extraCallbackWithResult(transaction, "fragmentManager.beginTransaction()");
    this.tabsFragment = SmartViewTabsFragment.Companion.newInstance(this.smartViewName);
    SmartViewTabsFragment fragment = this.tabsFragment;
    licenseKey.extraCallback(fragment);
    transaction.onNavigationEvent(2131364646, (Fragment)fragment);
    transaction.ICustomTabsCallback();
  }

  private void setupActionBar() {
    final com.brilerel.app.models.smartViews.Tabs tab = SmartViewsManager.getInstance().getTab((Context)this, this.smartViewName);
    // With no matching tab, the action bar keeps its existing title.
    if (tab == null) return;
    String title = tab.getTabConfiguration().getTitle();
    licenseKey.extraCallbackWithResult(title, "tab.tabConfiguration.title");
    onRelationshipValidationResult supportActionBar = this.getSupportActionBar();
    // The action bar can be absent, in which case no title is set.
    if (supportActionBar != null) {
      supportActionBar.ICustomTabsCallback((CharSequence)title);
    }
  }


  public static final class Companion {
    private Companion() {
    }

    public Companion(startApplicationLicense marker) {
      this();
    }
  }
}
