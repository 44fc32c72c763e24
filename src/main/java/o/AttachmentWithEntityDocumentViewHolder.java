/*
 * An ActionHandler that never performs the action: execute reports a failure with the localized
 * no-internet message, and onActivityResult ignores every result.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.activityDetails.ActivityDetailData;

import common.StringResources;

public class AttachmentWithEntityDocumentViewHolder implements ActionHandler<ActivityDetailData> {

    private Context context;

    public AttachmentWithEntityDocumentViewHolder(Context context) {
        this.context = context;
    }


    @Override
    public void execute(ActivityDetailData activityDetailData, ActionHandler.Callback<ActivityDetailData> activityDateEditabilityCheckCallback) {
        // With a null callback, execute does nothing at all.
        if (activityDateEditabilityCheckCallback != null) {
            ClientInfo<ActivityDetailData> clientInfo = new ClientInfo<ActivityDetailData>(null,
                    new LSError(StringResources.get(context, R.string.no_internet_connection)));
            activityDateEditabilityCheckCallback.onResult(clientInfo);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
