/*
 * Opens a screen for one smart view, named by the "mavisSmartView" intent extra. onCreate reads
 * the name and titles the action bar from the matching tab configuration. It then places a
 * SmartViewTabsFragment for that name into the smart_view_tabs container. Finally it inflates the
 * view binding into the content frame. An empty or missing name shows a short error toast and
 * finishes the activity.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.SmartViewSettings;
import common.BaseActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SmartViewActivity extends BaseActivity {

  public static final Companion Companion = new Companion(null);

  private ActivitySmartViewBinding binding;
  /**
   * Read once in onCreate and passed both to the settings lookup and to the fragment factory.
   */
  private String smartViewName;
  private SmartViewTabsFragment tabsFragment;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    // The name must be read first, because both steps after it use it.
    this.readSmartViewName(intent);
    this.setupActionBar();
    this.loadTabsFragment();
    // The binding is inflated into the screen's content frame and attached to it at once.
    ActivitySmartViewBinding inflate = ActivitySmartViewBinding.inflate(this.getLayoutInflater(), this.findViewById(android.R.id.content), true);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, frameLayout, true)");
    this.binding = inflate;
  }

  private void readSmartViewName(Intent intent) {
    this.smartViewName = intent.getStringExtra("mavisSmartView");
    if (TextUtils.isEmpty(this.smartViewName)) {
      Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
      // finish() only ends the activity later, so onCreate still goes on with its remaining steps.
      this.finish();
    }
  }

  private void loadTabsFragment() {
    FragmentManager supportFragmentManager = this.getSupportFragmentManager();
    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
    Intrinsics.checkNotNullExpressionValue(transaction, "fragmentManager.beginTransaction()");
    // The fragment is kept in a field and also replaces whatever fragment sits in the container.
    this.tabsFragment = SmartViewTabsFragment.Companion.newInstance(this.smartViewName);
    SmartViewTabsFragment fragment = this.tabsFragment;
    Intrinsics.checkNotNull(fragment);
    transaction.replace(R.id.smart_view_tabs, fragment);
    transaction.commit();
  }

  private void setupActionBar() {
    final com.brilerel.app.models.smartViews.Tabs tab = SmartViewSettings.getInstance().getTab(this, this.smartViewName);
    // With no matching tab, the action bar keeps its default title.
    if (tab == null) return;
    String title = tab.getTabConfiguration().getTitle();
    Intrinsics.checkNotNullExpressionValue(title, "tab.tabConfiguration.title");
    ActionBar supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(title);
    }
  }


  /**
   * Holds no state; the marker constructor only calls the private one.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
