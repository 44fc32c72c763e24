/*
 * Posts a set of form field values and turns the reply into a result or an error. buildFormValues
 * maps each status that has a form association to its value. extraCallbackWithResult serialises
 * that map, posts it to a URL resolved through a reflective static call, and reads the contact ID
 * from the JSON reply. Each ClientInfo returned carries a result or an error, never both.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.forms.FormAssociation;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class LeadPhotoFileViewHolder implements ClientCallable<getOAuth2Configuration> {

    /**
     * Read on each call to buildFormValues, so changes made to this list after construction are
     * picked up.
     */
    private final List<getMigrationStatus> statuses;
    private final Context context;

    public LeadPhotoFileViewHolder(Context context, List<getMigrationStatus> statuses) {
        this.context = context;
        this.statuses = statuses;
    }

    /**
     * Failure cases are an empty serialised body, a missing response or body, a response error, a
     * "Status" of "Error", and a reply without a readable Message.Id. Only the last case is
     * reached after an exception is swallowed.
     */
    @Override
    public ClientInfo<getOAuth2Configuration> extraCallbackWithResult() {
        HashMap<String, String> dataMap = buildFormValues();
        stopAudioOnClick gson = new stopAudioOnClick();

        String strDataToPost = gson.extraCallbackWithResult(dataMap);

        if (!TextUtils.isEmpty(strDataToPost)) {
            String formPostUrl;
            // the URL is resolved reflectively
            try {
                try {
                    Object[] args = {context};
                    // The post URL is the result of a static "forceCloseConnection"(Context)
                    // method, looked up by name on the class this call returns and invoked with
                    // the context.
                    formPostUrl = (String) ((Class) IPublicClientApplication.ICustomTabsCallback(9 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) (TextUtils.indexOf("", '0') + 1),
                            TextUtils.getOffsetBefore("", 0) + 17))
                            .getMethod("forceCloseConnection", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    // The real error from the invoked method is its cause, so it is rethrown in
                    // place of the wrapper when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
            getAllMetadata postFormDataToServer = MetadataFactory
                    .onMessageChannelReady(context);

            LSHttpResponse postFormResponse = postFormDataToServer.onMessageChannelReady(formPostUrl, strDataToPost);
            // A missing response or body gets the generic save-contact error, because no server
            // message is available to show.
            if (postFormResponse == null || postFormResponse.ICustomTabsCallback() == null) {
                return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(context, R.string.error_on_save_contact)));
            } else {
                // A non-null error on the response is passed through as it is, ahead of any JSON
                // parsing.
                if (postFormResponse.onNavigationEvent() != null) {
                    return new ClientInfo<>(null, postFormResponse.onNavigationEvent());
                }

                JSONObject resJsonObject;
                String contactId = null;

                try {
                    resJsonObject = new JSONObject(postFormResponse.ICustomTabsCallback());
                    String lsqStatus = resJsonObject.optString("Status");
                    // A reply such as {"Status":"Error","ExceptionMessage":"m"} returns the error
                    // "m". Any other status, including a missing one, goes on to read Message.Id.
                    if (lsqStatus.equalsIgnoreCase("Error")) {
                        LSError mLSError = new LSError(resJsonObject.optString("ExceptionMessage"));
                        return new ClientInfo<>(null, mLSError);
                    }
                    JSONObject message = resJsonObject.getJSONObject("Message");
                    // A missing Message or Id throws here, and the empty catch leaves contactId
                    // null, so the generic error below is returned.
                    contactId = message.getString("Id");
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(contactId)) {
                    return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(context, R.string.error_on_save_contact)));
                } else {
                    // The lead ID is the "ProspectId" value from the posted fields, which is null
                    // when no status carried that key.
                    return new ClientInfo<>(buildConfiguration(contactId, dataMap.get("ProspectId"), dataMap), null);
                }

            }
        } else
            return new ClientInfo<>(null, new LSError(decodeUtf8Array.onNavigationEvent(context, R.string.error_on_save_contact)));

    }

    /**
     * Fills a new configuration with the contact and lead IDs, three true flags, the posted field
     * map and the localized success message.
     */
    private getOAuth2Configuration buildConfiguration(String contactId, String leadId, HashMap<String, String> formValues) {
        getOAuth2Configuration taskResult = new getOAuth2Configuration();
        taskResult.onNavigationEvent(contactId);
        taskResult.extraCallback(leadId);
        taskResult.extraCallbackWithResult(true);
        taskResult.onNavigationEvent(true);
        taskResult.ICustomTabsCallback(true);
        taskResult.onMessageChannelReady(formValues);
        taskResult.ICustomTabsCallback(decodeUtf8Array.onNavigationEvent(context, R.string.quick_contact_success_message));
        return taskResult;
    }

    /**
     * Statuses without a form association are skipped. When two statuses share a field key, the
     * later one's value overwrites the earlier one.
     */
    private HashMap<String, String> buildFormValues() {
        HashMap<String, String> formValues = new HashMap<>();
        for (getMigrationStatus state : statuses) {
            FormAssociation formAssociation = state.validateRelationship();
            if (formAssociation == null)
                continue;
            formValues.put(formAssociation.extraCallback(), state.IPostMessageService$Stub$Proxy());
        }
        return formValues;
    }

    /**
     * Lets a checked Throwable leave extraCallbackWithResult without being declared. It never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
