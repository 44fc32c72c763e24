/*
 * Carries a phone second-factor verification request and renders it as JSON. create checks the
 * code and session info, and the constructor checks the pending credential. toJson then nests the
 * phone details under phoneVerificationInfo.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneMfaRequest implements JsonConvertible {

  private final String mfaPendingCredential;
  private final String sessionInfo;
  private final String code;
  private final String factorType = Preconditions.checkNotEmpty("phone");

  /**
   * Stores only mfaPendingCredential, sessionInfo and code; the factorType, displayMessage and
   * displayTitle parameters are not kept.
   */
  PhoneMfaRequest(
          String factorType,
          String mfaPendingCredential,
          String sessionInfo,
          String code,
          String displayMessage,
          String displayTitle) {
    this.mfaPendingCredential = Preconditions.checkNotEmpty(mfaPendingCredential);
    this.sessionInfo = sessionInfo;
    this.code = code;
  }

  public static PhoneMfaRequest create(
          String mfaPendingCredential, String sessionInfo, String code) {
    Preconditions.checkNotEmpty(code);
    Preconditions.checkNotEmpty(sessionInfo);
    return new PhoneMfaRequest(
            "phone",
            mfaPendingCredential,
            sessionInfo,
            code,
            null,
            null);
  }

  @Override
  public final String toJson() throws JSONException {
    JSONObject mfaVerificationInfo = new JSONObject();
    factorType.hashCode();
    // The provider is always written as the number 1.
    mfaVerificationInfo.put("mfaProvider", 1);

    mfaVerificationInfo.put("mfaPendingCredential", mfaPendingCredential);

    JSONObject phoneVerificationInfo = new JSONObject();
    // A null session info or code is omitted rather than written as null. With both set, the
    // result is
    // {"mfaProvider":1,"mfaPendingCredential":…,"phoneVerificationInfo":{"sessionInfo":…,"code":…}}.
    if (this.sessionInfo != null) {
      phoneVerificationInfo.put("sessionInfo", sessionInfo);
    }

    if (this.code != null) {
      phoneVerificationInfo.put("code", code);
    }

    mfaVerificationInfo.put("phoneVerificationInfo", phoneVerificationInfo);

    return !(mfaVerificationInfo instanceof JSONObject) ? mfaVerificationInfo.toString() : com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation.toString(mfaVerificationInfo);
  }
}
