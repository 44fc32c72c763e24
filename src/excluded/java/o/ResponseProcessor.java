/*
 * Turns a raw response into a ClientInfo and, as a side effect, records the outcome of a
 * user-field update in the LOGIN_DETAILS preference store. onResult casts the response to String
 * and passes it to processResponse, which lets the wrapped callback build the ClientInfo first.
 * Only a non-null ClientInfo with a non-null body leads to updateUserStatus, which reads Status
 * from that body and, when it is not a success, pulls a phone number out of the raw response
 * through extractPhoneNumber.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseProcessor implements ResponseCallback {

    private Context context;
    private ResponseCallback<String, String> callback;

    @Override
    public ClientInfo onResult(Object response) {
        // The cast throws ClassCastException for anything but a String, so callers must hand over
        // the raw response text.
        String responseString = (String) response;
        return processResponse(responseString);
    }

    public ResponseProcessor(Context context, ResponseCallback<String, String>
            callback) {
        this.context = context;
        this.callback = callback;
    }

    public ClientInfo<String> processResponse(String response) {
        // The wrapped callback alone decides the ClientInfo; this method only inspects its body
        // afterwards and returns it unchanged, null included.
        ClientInfo<String> clientInfo = callback.onResult(response);

        if (clientInfo != null && clientInfo.getBody() != null)
            updateUserStatus(clientInfo.getBody(), response);
        return clientInfo;
    }

    private void updateUserStatus(String requestBody, String response) {

        try {
            // The JSON parsed here is the ClientInfo body, not the raw response; a JSONException
            // skips every preference write.
            JSONObject resultObject = new JSONObject(requestBody);

            // optString gives an empty string when Status is absent, so a missing status takes the
            // non-success path; the comparison ignores case.
            if (resultObject.optString("Status").equalsIgnoreCase
                    ("Success")) {
                PreferenceStore preferenceStore = new PreferenceStore(AppSession.getContext(),
                        "LOGIN_DETAILS");
                preferenceStore.put("key_user_field_update_status",
                        1);
                // Returning here leaves any phone number stored earlier untouched.
                return;
            }

            // On failure the update status is marked as failed and the phone number is kept
            PreferenceStore preferenceStore = new PreferenceStore(AppSession.getContext(),
                    "LOGIN_DETAILS");
            String phoneNumber = extractPhoneNumber(response);

            // Only a non-empty number overwrites the stored one; a missing PhoneMain comes back
            // from optString as an empty string and keeps the earlier value.
            if (!TextUtils.isEmpty(phoneNumber)) {
                preferenceStore.put("key_user_field_phone_number", phoneNumber);
            }
            preferenceStore.put("key_user_field_update_status",
                    2);
        } catch (JSONException e) {

        }
    }

    /**
     * Returns null when the response is not valid JSON. A missing "updateUserParams" or "UserData"
     * object makes optJSONObject return null, and null is then returned as well.
     */
    private String extractPhoneNumber(String response) {

        try {
            JSONObject resultObject = new JSONObject(response);
            JSONObject updateUserParamObject = resultObject.optJSONObject
                    ("updateUserParams");
            JSONObject userData = updateUserParamObject == null ? null
                    : updateUserParamObject.optJSONObject("UserData");
            return userData == null ? null : userData.optString("PhoneMain");
        } catch (JSONException ignored) {

        }
        return null;
    }
}
