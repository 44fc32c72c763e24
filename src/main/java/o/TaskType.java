/*
 * Runs a launch check against a response fetched for the stored login date. validate delegates to
 * doValidate and turns any Exception into a passing result, so a failed check does not block the
 * launch. doValidate passes early when the device is offline or no login date is known. Otherwise
 * it gets a string from a reflectively resolved static method, fetches it through MetadataFactory,
 * stores the check time and inspects the JSON reply. resultForException maps five server
 * ExceptionType names to failing results with a title and a message; any other name passes.
 */
package o;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.brilerel.app.models.LSHttpResponse;

import org.json.JSONObject;

import common.NetworkUtils;
import common.StringResolver;

public final class TaskType implements ValidationStep {
    private static final String TAG = "LoginValidation";
    public static final invoke Companion = new invoke((startApplicationLicense) null);

    @Override
    public LaunchValidationResponse validate(Context context2) {
        licenseKey.extraCallback(context2, "context");
        try {
            // Exceptions that leave doValidate, including checked ones passed through sneakyThrow,
            // land here and become a pass. An Error is not an Exception, so it still propagates.
            return doValidate(context2);
        } catch (Exception e) {
            AppLogger.debug("Exception in validate- " + e.getMessage(), "LoginValidation");
            return new LaunchValidationResponse(true);
        }
    }

    private final LaunchValidationResponse doValidate(Context context2) {
        try {
            // Without a network the check cannot run, so it passes instead of failing the launch.
            if (NetworkUtils.isOffline(context2)) {
                return new LaunchValidationResponse(true);
            }
            String loginDateCopy = getLoginDate(context2);
            // TextUtils.isEmpty treats both null and "" as empty, so whatever the fallback in
            // getLoginDate yields is handled here.
            if (TextUtils.isEmpty(loginDateCopy)) {
                return new LaunchValidationResponse(true);
            }
            String str;
            try {
                float length = PointF.length(0.0F, 0.0F);
                // Looks up a class through ClassResolver with arguments computed at runtime and
                // calls its setDefaultImpl(Context, String) with the context and login date. The
                // null receiver requires that method to be static, and the result is cast to
                // String.
                str = (String) ((Class) ClassResolver.resolve(9 - (length > 0.0F ? 1 : (length == 0.0F ? 0 : -1)), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), 17 - KeyEvent.getDeadChar(0, 0))).getMethod("setDefaultImpl", new Class[]{Context.class, String.class}).invoke((Object) null, new Object[]{context2, loginDateCopy});
            } catch (Throwable th) {
                // report the reflective call's own failure rather than its wrapper
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A throwable without a cause, such as NoSuchMethodException from getMethod, is
                // rethrown as it is.
                throw th;
            }
            LSHttpResponse parse = MetadataFactory.create(context2).get(str);
            String responseBody = parse.getResponseBody();
            // An absent body or any reported error counts as a pass, not a failure.
            if (responseBody == null || parse.getError() != null) {
                AppLogger.log("Login Validation has passed due to response is null ", TAG);
                return new LaunchValidationResponse(true);
            }
            // The time is stored only after a usable response and before the body is parsed, so an
            // "Error" status still counts as a completed validation.
            saveLastValidationTime(context2);
            try {
                JSONObject jSONObject = new JSONObject(responseBody);
                // optString returns "" for a missing Status, and equalsIgnoreCase also accepts
                // "error" or "ERROR". Any other status, or a body that is not valid JSON (caught
                // below), ends in a pass.
                if ("Error".equalsIgnoreCase(jSONObject.optString("Status"))) {
                    String optString = jSONObject.optString("ExceptionType");
                    licenseKey.extraCallbackWithResult(optString, "jsonObject.optString(\"ExceptionType\")");
                    // optString does not return null, so a missing ExceptionType reaches the
                    // switch as "" and falls to the default pass.
                    return resultForException(context2, optString);
                }
            } catch (Exception unused) {
            }
            return new LaunchValidationResponse(true);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, whether checked or not, so validate sees
            // the real exception instead of a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    private final LaunchValidationResponse resultForException(Context context2, String str) {
        AppLogger.debug("ExceptionType from the response- " + str, TAG);
        // Matching is exact and case-sensitive: "MXAccountExpiredException" fails the check, but
        // "mxaccountexpiredexception" passes.
        switch (str) {
            case "MXAccountExpiredException":
                AppLogger.log("Login Validation has Failed due to MXAccountExpiredException ", TAG);
                String resolve = StringResolver.resolve(context2, 2131886142);
                licenseKey.extraCallbackWithResult(resolve, "fromXML(context, R.strin…_expired_exception_title)");
                String resolve2 = StringResolver.resolve(context2, 2131886140);
                licenseKey.extraCallbackWithResult(resolve2, "fromXML(context, R.strin…ccount_expired_exception)");
                // Each failing case returns false with a title and then a message, both resolved
                // from string resources through the context.
                return new LaunchValidationResponse(false, resolve, resolve2);
            case "MXInactiveUserException":
                AppLogger.log("Login Validation has Failed due to MXInactiveUserException ", TAG);
                String resolve3 = StringResolver.resolve(context2, 2131887156);
                licenseKey.extraCallbackWithResult(resolve3, "fromXML(context, R.strin…ive_user_exception_title)");
                String resolve4 = StringResolver.resolve(context2, 2131887154);
                licenseKey.extraCallbackWithResult(resolve4, "fromXML(context, R.string.inactive_user_exception)");
                return new LaunchValidationResponse(false, resolve3, resolve4);
            case "MXAccountLoginSuspendedException":
                AppLogger.log("Login Validation has Failed due to MXAccountLoginSuspendedException ", TAG);
                String resolve5 = StringResolver.resolve(context2, 2131886149);
                licenseKey.extraCallbackWithResult(resolve5, "fromXML(\n               …tle\n                    )");
                String resolve6 = StringResolver.resolve(context2, 2131886147);
                licenseKey.extraCallbackWithResult(resolve6, "fromXML(context, R.strin…ogin_suspended_exception)");
                return new LaunchValidationResponse(false, resolve5, resolve6);
            case "MXUserPasswordChangedException":
                AppLogger.log("Login Validation has Failed due to MXUserPasswordChangedException ", TAG);
                String resolve7 = StringResolver.resolve(context2, 2131888588);
                licenseKey.extraCallbackWithResult(resolve7, "fromXML(context, R.strin…_changed_exception_title)");
                String resolve8 = StringResolver.resolve(context2, 2131888587);
                licenseKey.extraCallbackWithResult(resolve8, "fromXML(context, R.strin…ssword_changed_exception)");
                return new LaunchValidationResponse(false, resolve7, resolve8);
            case "MXAccountInactiveException":
                AppLogger.log("Login Validation has Failed due to MXAccountInactiveException ", TAG);
                String resolve9 = StringResolver.resolve(context2, 2131886145);
                licenseKey.extraCallbackWithResult(resolve9, "fromXML(context, R.strin…inactive_exception_title)");
                String resolve10 = StringResolver.resolve(context2, 2131886143);
                licenseKey.extraCallbackWithResult(resolve10, "fromXML(context, R.strin…count_inactive_exception)");
                return new LaunchValidationResponse(false, resolve9, resolve10);
            default:
                break;
        }
        return new LaunchValidationResponse(true);
    }

    private final String getLoginDate(Context context2) {
        // A missing or empty login_date yields "", which triggers the fallback below.
        String string = new PreferenceStore(context2, "LOGIN_DETAILS").getString("login_date", "");
        licenseKey.extraCallbackWithResult(string, "loginDate");
        String str = string;
        if (str.length() == 0) {
            // Falls back to the last password-change time from OpportunityListItemViewHolder.
            // Whatever it returns is what doValidate tests for emptiness.
            string = new OpportunityListItemViewHolder(context2).getLastPasswordChangeTime();
        }
        licenseKey.extraCallbackWithResult(string, "loginDate");
        return string;
    }

    private final void saveLastValidationTime(Context context2) {
        try {
            // Stored as epoch milliseconds in the LOGIN_DETAILS preferences. A write failure is
            // swallowed so that it cannot skip the JSON status check that follows.
            new PreferenceStore(context2, "LOGIN_DETAILS").putLong("key_last_login_validation_time_stamp", System.currentTimeMillis());
        } catch (Exception unused) {
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    public static final class invoke {
        private invoke() {
        }

        /**
         * The marker is ignored; this constructor only delegates to the private one, which lets
         * Companion be built with null.
         */
        public invoke(startApplicationLicense marker) {
            this();
        }
    }
}
