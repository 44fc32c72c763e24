/*
 * Builds the intent for the dashboard menu entry: it logs a click event, then either targets
 * FillFormFragment or shows a toast and returns no intent.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class DashboardMenuLink implements OpportunityAddActivityListDialog {
  @Override
  public Intent createIntent(Context context) {
    NullChecks.checkParameterNotNull(context, "context");
    MyTask.getInstance().trackEvent("menunav_dashboardLink_click", "");
    // A blocked context gets a short toast and null instead of an intent.
    if (LaunchGuard.isBlocked(context)) {
      Toast.makeText(context, 2131886162, 0).show();
      return null;
    } else {
      return new Intent(context, FillFormFragment.class);
    }
  }
}
