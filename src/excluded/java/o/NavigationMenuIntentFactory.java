/*
 * Builds the intent that opens NavigationActivity.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class NavigationMenuIntentFactory implements IntentFactory {
  @Override public Intent createIntent(Context context) {
    licenseKey.extraCallback(context, "context");
    // Logged before the restriction check, so the click is recorded even when no intent is
    // returned.
    AnalyticsHub.getInstance().logEvent("menunav_leadsNearMeLink_click","");
    if (ConnectivityUtils.isRestricted(context)) {
      Toast.makeText(context, 2131886162, Toast.LENGTH_SHORT)
          .show();
      // Callers must handle null, which is returned after the toast when the context is
      // restricted.
      return null;
    }
    Intent intent = new Intent(context, NavigationActivity.class);
    intent.putExtra("screen", "Navigation Menu");
    return intent;
  }
}
