/*
 * Action handler that starts an email to the contact of a sales activity. It looks up the
 * restricted lead fields once, at construction. It then checks, in order, that the device is
 * online, that the contact has an email address, and that EmailAddress is not restricted. The
 * first check that fails shows a toast and stops. If all checks pass, the in-app composer is used
 * when it is enabled, and AppUtils.sendEmail is used otherwise.
 */
package common;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.R;
import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

public class SendEmailActionHandler implements ActionHandler<SalesActivityDetailActionData> {
  private Context context;
  
  private java.util.List<String> restrictedFields;
  
  public SendEmailActionHandler(Context context) {
    this.context = context;
    this.restrictedFields = (new FieldPermissionHelper()).getRestrictedFields(context, EntityType.Lead);
  }
  
  /**
   * The callback is never invoked.
   */
  public void handle(SalesActivityDetailActionData data, ActionHandler.Callback<SalesActivityDetailActionData> callback) {
    handleSendEmail(data);
  }
  
  private void handleSendEmail(SalesActivityDetailActionData data) {
    if (AppUtils.isOffline(this.context)) {
      Toast.makeText(this.context, R.string.offline_error_message, 0).show();
      return;
    } 
    if (data.getContact() != null && !AppUtils.isNullOrEmpty(data.getContact().getEmailAddress())) {
      if (this.restrictedFields.contains("EmailAddress")) {
        Toast.makeText(this.context, R.string.you_dont_have_permission_to_perform_the_operation, 0).show();
      } else if (InAppEmailHelper.Companion.isEnabled(this.context)) {
        EmailComposerLauncher.INSTANCE.launch(this.context, data.getContact(), false, EmailAction.Type.SEND_EMAIL);
      } else {
        AppUtils.sendEmail(this.context, data.getContact(), "tap", "Activity Details");
      } 
    } else {
      Toast.makeText(this.context, ResourceUtils.getString(this.context, R.string.activitydetail_action_error_message), 0).show();
    } 
  }
  
  public void onActivityResult(int requestCode, int resultCode, Intent intent) {}
}
