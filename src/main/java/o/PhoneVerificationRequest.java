/*
 * Builds a phone verification request body in one of two shapes. fromSessionInfo sets a session
 * info and code, while fromTemporaryProof sets a phone number and temporary proof. toJson picks
 * the shape by whether temporaryProof is empty. The private constructor makes the factories the
 * only way to create an instance, and setIdToken can add an id token before toJson is called.
 */
package o;

import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneVerificationRequest implements JsonConvertible {
    private String temporaryProof;
    private boolean withOperation;
    private String phoneNumber;
    private String sessionInfo;
    private String idToken;
    private String code;

    public static PhoneVerificationRequest fromSessionInfo(String sessionInfo, String code, boolean withOperation) {
        PhoneVerificationRequest phoneVerificationRequest = new PhoneVerificationRequest();
        phoneVerificationRequest.sessionInfo = Preconditions.checkNotEmpty(sessionInfo);
        phoneVerificationRequest.code = Preconditions.checkNotEmpty(code);
        phoneVerificationRequest.withOperation = withOperation;
        return phoneVerificationRequest;
    }

    public static PhoneVerificationRequest fromTemporaryProof(String phoneNumber, String temporaryProof, boolean withOperation) {
        PhoneVerificationRequest phoneVerificationRequest = new PhoneVerificationRequest();
        phoneVerificationRequest.phoneNumber = Preconditions.checkNotEmpty(phoneNumber);
        phoneVerificationRequest.temporaryProof = Preconditions.checkNotEmpty(temporaryProof);
        phoneVerificationRequest.withOperation = withOperation;
        return phoneVerificationRequest;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // A fromSessionInfo instance leaves temporaryProof null, so it writes sessionInfo and code
        // here.
        if (TextUtils.isEmpty(this.temporaryProof)) {
            json.put("sessionInfo", this.sessionInfo);
            json.put("code", this.code);
        } else {
            json.put("phoneNumber", this.phoneNumber);
            json.put("temporaryProof", this.temporaryProof);
        }
        // Written only when setIdToken was given a non-null value.
        if (this.idToken != null) {
            json.put("idToken", this.idToken);
        }
        // The operation key is written, with the value 2, only when withOperation is false; when
        // it is true the key is left out.
        if (!this.withOperation) {
            json.put("operation", 2);
        }
        return !(json instanceof JSONObject) ? json.toString() : JSONObjectInstrumentation.toString(json);
    }

    private PhoneVerificationRequest() {
    }

    public final void setIdToken(String idToken) {
        this.idToken = idToken;
    }
}
