/*
 * Runs a bulk status change for a list of Opportunity items. perform first checks the restriction,
 * then asks a PermissionRequester for request 1002. If permission is granted, it opens a dialog
 * fragment with the item ids. The handler is passed to the dialog as its listener, so
 * onUpdateComplete later sends the dialog's error, or null, to the callback stored when the
 * permission result came in.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.opportunity.Opportunity;
import com.brilerel.app.opportunity.update.UpdateOpportunityStatusInBulkDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class BulkStatusUpdateHandler implements BulkAction<Opportunity>, UpdateOpportunityStatusInBulkDialogFragment.Listener {
    private final int requestCode;
    private final Context context;
    /**
     * Set only between the request call and its result. onActivityResult checks it, so results
     * that arrive when no request is pending are ignored.
     */
    private PermissionRequester permissionRequest;
    /**
     * Stored when the permission result arrives, whether it was granted or not. onUpdateComplete
     * does nothing while this is still null.
     */
    private BulkAction.Callback<Opportunity> pendingCallback;

    public BulkStatusUpdateHandler(int requestCode, Context context) {
        this.requestCode = requestCode;
        this.context = context;
    }

    @Override
    public void perform(final List<Opportunity> opportunities, final BulkAction.Callback<Opportunity> callback) {
        try {
            if (Utils.isActionRestricted(context)) {
                Toast.makeText(context, R.string.not_added_to_group_err_msg, Toast.LENGTH_SHORT).show();
                return;
            }
            // The cast needs context to be an Activity. Any failure here, including a
            // ClassCastException, is swallowed by the catch below.
            permissionRequest = PermissionRequesterFactory.create((Activity) context);

            permissionRequest.request(1002
                    ,true
                    , new PermissionRequester.Listener() {
                        @Override
                        public void onResult(boolean isGranted, LSError error) {
                            pendingCallback = callback;
                            if (isGranted) {
                                showUpdateDialog(opportunities);
                            } else {
                                // A code of -1 shows no toast, and neither does a denial with a
                                // null error.
                                if (error != null && error.getCode() != -1) {
                                    CustomToast.make(context, error.getMessage(), 0)
                                            .show();
                                }
                            }
                            permissionRequest = null;

                        }
                    });
        } catch (Exception ex) {
            // ignore the exception
        }
    }

    private void showUpdateDialog(List<Opportunity> opportunities) {
        try {
            ArrayList<String> ids = new ArrayList<>();
            for (Opportunity opportunity : opportunities) {
                ids.add(opportunity.getOpportunityId());
            }
            // The stage shown in the dialog comes from the first item only. An empty list throws
            // here, the catch absorbs it, and no dialog opens.
            String stageName = opportunities.get(0).getStatus();
            String title = ResourceHelper.getQuantityString(context, R.string.bulk_update_opportunity_status_dialog_title_text, ids.size());

            if (ids.size() > 0) {
                // Needs context to also be an ICustomTabsCallback$Default so it can supply the
                // fragment manager.
                endChangeAnimation fragmentManager = ((ICustomTabsCallback$Default) context).getSupportFragmentManager();
                UpdateOpportunityStatusInBulkDialogFragment.newInstance(ids, stageName, this, title).show(fragmentManager, "updateStatus");
            }
        } catch (Exception ex) {
            // ignore the exception
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (permissionRequest != null && requestCode == 1002) {
            permissionRequest.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onUpdateComplete(LSError lsError) {
        // The result carries no items, only the error passed in by the dialog.
        if (pendingCallback != null) pendingCallback.onResult(new ActionResult<Opportunity>(null, lsError));
    }
}
