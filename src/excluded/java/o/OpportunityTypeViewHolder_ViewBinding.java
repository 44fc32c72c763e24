/*
 * Menu entry that returns an intent for ExploreActivity. When NetworkState reports offline, it
 * shows a toast and returns null, so callers must accept a null intent.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class OpportunityTypeViewHolder_ViewBinding implements OpportunityAddActivityListDialog {
  @Override
  public Intent createIntent(Context context) {
    if (NetworkState.isOffline(context)) {
      Toast.makeText(context, 2131886162, 0).show();
      return null;
    } 
    return new Intent(context, ExploreActivity.class);
  }
}
