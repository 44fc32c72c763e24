/*
 * Static helpers around requests and the signed-in user: rendering a request body as text,
 * CSV-style quoting, testing whether text contains the user's personal details, choosing the
 * service URL, and lazily built lists of exception names. The token helpers share the "UserList"
 * preference store. saveToken writes one record under a fixed key and deletes the legacy per-user
 * entry. getToken reads that record or falls back to the legacy entry, and migrateToken moves a
 * legacy entry into the record. The token helpers catch their exceptions rather than propagating
 * them.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okio.Buffer;

public class JweResponse {
    /**
     * Each list is built by its getter on first use, and later calls return that same mutable
     * instance. A caller that changes the returned list therefore changes what later callers see.
     */
    private static ArrayList<String> deviceExceptions;
    private static ArrayList<String> sessionExceptions;
    private static ArrayList<String> tokenExceptions;

    /**
     * Writes the body of a rebuilt request into an in-memory buffer and reads it back as UTF-8. A
     * request without a body yields an empty string, and an IOException while writing yields the
     * fixed text "did not work" instead of propagating.
     */
    public static String bodyToString(RequestSpec requestSpec) {
        try {
            // Rebuild a copy of the request so its body can be written out
            RequestSpec.Wrapper wrapper = requestSpec.getWrapper();
            RequestSpec build = !(wrapper instanceof RequestSpec.Wrapper) ? wrapper.toRequest() : OkHttp3Instrumentation.build(wrapper);
            Buffer buffer = new Buffer();
            if (build.getBody() != null) {
                build.getBody().writeTo(buffer);
            }
            return buffer.readUtf8();
        } catch (IOException unused) {
            return "did not work";
        }
    }

    /**
     * Builds a CSV-style field: each run of tabs, newlines and carriage returns becomes one space,
     * and each double quote is doubled. For example, a"b followed by two newlines and then c
     * becomes "a""b c" with surrounding quotes.
     */
    public static String quote(String str) {
        return "\"" + str.replaceAll("[\\t\\n\\r]+", " ").replaceAll("\"", "\"\"") + "\"";
    }

    /**
     * Returns true when str contains the user's email, mobile, user name, phone or account number,
     * checked in that order with the first hit returning. Cached user details are used when
     * present. Otherwise the JSON saved under "user-details" in the login preferences is parsed,
     * and any failure there logs an error and returns false.
     */
    public static boolean containsServiceUrl(String str) {
        UserDetails cachedUserDetails = HeaderData.getInstance().getCachedUserDetails();
        if (cachedUserDetails == null) {
            // Fall back to the user details stored at login
            try {
                String string = new PreferenceStore(BrowserAuthorizationStrategy.getContext(), "LOGIN_DETAILS").getString("user-details");
                Gson gson = new Gson();
                cachedUserDetails = ((UserDetailsResponse) (!(gson instanceof Gson) ? gson.fromJson(string, UserDetailsResponse.class) : GsonInstrumentation.fromJson(gson, string, UserDetailsResponse.class))).getUserDetails();
            } catch (Exception unused) {
                ErrorLogger.logError("65PL", "Failed to get mobile service urls");
                return false;
            }
        }
        if (str.contains(cachedUserDetails.getEmail())) {
            return true;
        }
        if (str.contains(cachedUserDetails.getMobile())) {
            return true;
        }
        if (str.contains(cachedUserDetails.getUserName())) {
            return true;
        }
        if (str.contains(cachedUserDetails.getPhone())) {
            return true;
        }
        return str.contains(cachedUserDetails.getAccountNumber());
    }

    /**
     * Prefers the URL that HeaderData holds for the current context; the configured default URL is
     * used when that value is null or empty.
     */
    public static String getServiceUrl() {
        String string = HeaderData.getInstance().getString(BrowserAuthorizationStrategy.getContext());
        return TextUtils.isEmpty(string) ? ConfigHolder.instance.getConfig().getDefaultUrl() : string;
    }

    /**
     * Builds the three token-related names on the first call. The session and device lists overlap
     * with these names but are separate list instances.
     */
    public static List<String> getTokenExceptions() {
        ArrayList<String> list = tokenExceptions;
        if (list != null) {
            return list;
        }
        ArrayList<String> newList = new ArrayList<>();
        tokenExceptions = newList;
        newList.add("MXMobileTokenMismatchException");
        tokenExceptions.add("MXMobileInvalidSessionException");
        tokenExceptions.add("MXMobileTokenExpiredException");
        return tokenExceptions;
    }

    /**
     * A superset of the token list that adds old-token-missing, both device-id failures and
     * refresh denial, seven names in all.
     */
    public static List<String> getSessionExceptions() {
        ArrayList<String> list = sessionExceptions;
        if (list != null) {
            return list;
        }
        ArrayList<String> newList = new ArrayList<>();
        sessionExceptions = newList;
        newList.add("MXMobileTokenMismatchException");
        sessionExceptions.add("MXMobileInvalidSessionException");
        sessionExceptions.add("MXMobileTokenExpiredException");
        sessionExceptions.add("MXMobileOldTokenMissingException");
        sessionExceptions.add("MXMobileDeviceIdMismatchException");
        sessionExceptions.add("MXMobileDeviceIdMissingException");
        sessionExceptions.add("MXMobileTokenRefreshDeniedException");
        return sessionExceptions;
    }

    /**
     * Five names in a different order; it leaves out the device-id-missing and refresh-denied
     * names of the session list.
     */
    public static List<String> getDeviceExceptions() {
        ArrayList<String> list = deviceExceptions;
        if (list != null) {
            return list;
        }
        ArrayList<String> newList = new ArrayList<>();
        deviceExceptions = newList;
        newList.add("MXMobileInvalidSessionException");
        deviceExceptions.add("MXMobileDeviceIdMismatchException");
        deviceExceptions.add("MXMobileTokenExpiredException");
        deviceExceptions.add("MXMobileTokenMismatchException");
        deviceExceptions.add("MXMobileOldTokenMissingException");
        return deviceExceptions;
    }

    /**
     * Stores a single timestamped record under the fixed consent key, so saving for one key
     * replaces any record saved for another key. The put comes before the remove, so if put
     * throws, the legacy entry under key stays in place.
     */
    public static void saveToken(Context context, String key, String idTokenValue) {
        try {
            PreferenceStore preferenceStore = new PreferenceStore(context, "UserList");
            MicrosoftStsIdToken idToken = new MicrosoftStsIdToken();
            idToken.setKey(key);
            idToken.setIdToken(idTokenValue);
            idToken.setTimestamp(System.currentTimeMillis());
            preferenceStore.put("key_login_permission_consent_data", idToken);
            preferenceStore.remove(key);
        } catch (Exception unused) {
        }
    }

    /**
     * Prefers the record under the fixed key, blanking its id token unless its key matches str
     * ignoring case; otherwise reads the legacy entry for str.
     */
    public static MicrosoftStsIdToken getToken(Context context, String str) {
        PreferenceStore preferenceStore;
        MicrosoftStsIdToken microsoftStsIdToken = new MicrosoftStsIdToken();
        try {
            preferenceStore = new PreferenceStore(context, "UserList");
            // If opening the store or reading the record throws, the caller gets a fresh empty
            // token.
            microsoftStsIdToken = preferenceStore.get("key_login_permission_consent_data", MicrosoftStsIdToken.class);
        } catch (Exception unused) {
            return microsoftStsIdToken;
        }
        try {
            if (microsoftStsIdToken != null) {
                // The stored record belongs to whichever key saved last. Its key is compared with
                // str ignoring case, so "AbC" matches "abc". On a mismatch only the id token is
                // blanked, and the key and timestamp come back as stored.
                if (!str.equalsIgnoreCase(microsoftStsIdToken.getKey())) {
                    microsoftStsIdToken.setIdToken("");
                }
                return microsoftStsIdToken;
            }
            // No record exists yet, so the id token is read from the legacy string entry stored
            // directly under str.
            microsoftStsIdToken = new MicrosoftStsIdToken();
        } catch (Exception unused) {
            return microsoftStsIdToken;
        }
        try {
            microsoftStsIdToken.setIdToken(preferenceStore.getString(str));
        } catch (Exception unused) {
        }
        return microsoftStsIdToken;
    }

    /**
     * Moves a legacy entry into the record format: a non-empty value goes through saveToken. The
     * final remove also drops an empty legacy entry, for which saveToken is never called.
     */
    public static void migrateToken(Context context, String str) {
        try {
            PreferenceStore preferenceStore = new PreferenceStore(context, "UserList");
            String string = preferenceStore.getString(str);
            if (!TextUtils.isEmpty(string)) {
                saveToken(context, str, string);
            }
            preferenceStore.remove(str);
        } catch (Exception unused) {
        }
    }
}
