/*
 * Menu entry that, when asked for its intent, logs the menunav_pendingRecordings_click event
 * through MyTask.getInstance() and returns an intent for PendingRecordingActivity.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.activityRecording.pendingRecordingPackage.PendingRecordingActivity;

public final class OpportunityTypeViewHolder implements OpportunityAddActivityListDialog {
  @Override
  public Intent createIntent(Context context) {
    MyTask.getInstance().logEvent("menunav_pendingRecordings_click", "");
    return new Intent(context, PendingRecordingActivity.class);
  }
}
