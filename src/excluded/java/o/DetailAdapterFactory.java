/*
 * Builds the intent for the reports menu link. It logs a click event, then returns null with a
 * toast when access is blocked or the reports view level is NoAccess.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public final class DetailAdapterFactory implements OpportunityAddActivityListDialog {
    @Override
    public Intent createIntent(Context context) {
        MyTask.getInstance().trackEvent("menunav_reportsLink_click", "");
        // This check runs before the permission lookup. Each null return comes with a toast, so
        // callers must handle null.
        if (AppUtils.shouldBlockAccess(context)) {
            Toast.makeText(context, 2131886162, 0).show();
            return null;
        }
        if (new OpportunityTabCustomizedCardViewHolder().getAccessLevel(context, AppModule.Reports, PermissionAction.View) != AccessLevel.NoAccess) {
            return new Intent(context, NewNotificationHeaderViewHolder_ViewBinding.class);
        }
        Toast.makeText(context, 2131888621, 0).show();
        return null;
    }
}
