/*
 * Sends an SMS to a prospect when run as an entity action. It logs an analytics event, then
 * reports an error result if the prospect has neither a client token nor a user profile id.
 * Otherwise it builds a MessageSender request from the prospect's ids, names, phone and email and
 * sends it. When the sender completes, the callback receives a result with no value and no error.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

public class SendMessageAction implements
        EntityAction<Prospect> {

    private int requestCode;
    private Context context;

    /**
     * Instantiates a new send message action.
     *
     * @param requestCode the request code
     * @param context     the context
     */
    public SendMessageAction(int requestCode, Context context) {
        this.requestCode = requestCode;
        this.context = context;
    }

    @Override
    public void execute(Prospect prospect, EntityAction.Callback<Prospect> callback) {

        AnalyticsTracker.getInstance().logEvent("opportunitiesDetails_message_click", "");
        MessageSender.Builder cfsParamBuilder;
        // An exception anywhere in this block ends the call without running the callback.
        try {
            String clientToken = prospect.getClientToken();
            String userProfileId = prospect.getUserProfileId();
            // The prospect is rejected only when both ids are empty, so one id alone is enough to
            // try sending. TextUtils.isEmpty treats null as empty.
            if (TextUtils.isEmpty(clientToken) && TextUtils.isEmpty(userProfileId)) {
                LSError error = new LSError(ResourceHelper.getString
                        (context, R.string.common_error_msg_retreiving_details_of));
                // A null value paired with an error tells the caller the action failed.
                ResultWrapper result = new ResultWrapper(null, error);
                callback.onResult(result);
                // Returns before any sender is built, so on this path the callback runs exactly
                // once.
                return;
            }
            cfsParamBuilder = new MessageSender.Builder();

            // First and last names fall back to empty strings when null; phone and email are
            // passed on as they are.
            cfsParamBuilder.setUserProfileId(userProfileId).
                    setClientToken(clientToken).
                    setFirstName(prospect.getFirstName() == null ? "" :
                            prospect.getFirstName()).
                    setLastName(prospect.getLastName() !=
                            null ? prospect.getLastName() : "").
                    setPhone(prospect.getPhone()).
                    setEmail(prospect.getEmail()).
                    setCallback(new MessageSender.Callback() {
                        @Override
                        public void onComplete(MessageResponse.Status result, String cfsEntityDetails) {
                            // The status and details from the sender are not passed on; the caller
                            // gets the same empty result whatever the status.
                            ResultWrapper result1 = new ResultWrapper<>(null, null);
                            callback.onResult(result1);
                        }
                    }).
                    setType(MessageType.SMS).
                    send(context);
        } catch (Exception e) {
            // failures are ignored
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
