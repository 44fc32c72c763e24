/*
 * Handles an action on an activity detail's file: execute casts the data to ActivityDetailData,
 * and process checks the id, as a string, with CustomTabListFragment.isPresent. Both branches call
 * back with a null result and an LSError, action_failed when present and the unable-to-download
 * message otherwise; onActivityResult does nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.activityDetails.ActivityDetailData;

public class AttachmentDocumentViewHolder implements ActionHandler {

    private Context context;

    @Override
    public void execute(Object data, ActionHandler.Callback callback) {
        // Data of any other type throws ClassCastException here.
        process((ActivityDetailData) data, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public AttachmentDocumentViewHolder(Context context) {
        this.context = context;
    }


    public void process(ActivityDetailData data, ActionHandler.Callback<ActivityDetailData> callback) {
        if (new CustomTabListFragment(context).isPresent(String.valueOf(data.getId()))) {
            callback.onResult(new ClientInfo<>(null, new LSError(ResourceUtils.getString(context, R.string.action_failed))));
        } else {
            callback.onResult(new ClientInfo<>(null, new LSError(ResourceUtils.getString(context, R.string.err_msg_unable_to_download_file))));
        }
    }

}
