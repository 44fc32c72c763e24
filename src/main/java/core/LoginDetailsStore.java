/*
 * Keeps the signed-in user's profile in memory as one shared, lazily created instance, backed by a
 * JSON record under "user-details" in the "LOGIN_DETAILS" preference store. saveUserDetails
 * persists the raw JSON and copies its fields in through applyUserDetails; several getters call
 * loadFromPreferences when their field is still null, which parses the stored JSON and applies it
 * the same way. The auth base URL is stored separately and cached on first read. reset, called
 * through the reset registry, drops the shared instance so the next getInstance builds and
 * registers a fresh one.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;

import o.AccountInfo;
import o.AppContextProvider;
import o.ClassResolver;
import o.DashboardResetHook;
import o.PreferenceStore;
import o.ResetHookRegistry;
import o.UserDetails;

public class LoginDetailsStore implements DashboardResetHook {
    private String tenantCode;
    private UserDetails userDetails;
    private String companyName;
    private AccountInfo accountInfo;
    private String userName;
    private String userId;
    private String timeZone;
    /**
     * Cleared only by reset; the object it held keeps its field values for any caller still
     * holding that reference.
     */
    private static LoginDetailsStore instance;
    private String emailAddress;
    private String orgName;
    private String authBaseUrl;
    private String userType;
    private String userRole;
    private String orgId;

    private LoginDetailsStore() {
        super();
        this.userId = null;
        this.orgId = null;
        this.userName = null;
        this.emailAddress = null;
        this.userRole = null;
        this.timeZone = null;
        this.orgName = null;
        this.companyName = null;
        this.userType = null;
        this.authBaseUrl = null;
    }

    public static LoginDetailsStore getInstance() {
        if (LoginDetailsStore.instance == null) {
            LoginDetailsStore.instance = new LoginDetailsStore();
            // Registration happens only when a new instance is created, so each instance built
            // after a reset is registered once.
            ResetHookRegistry.getInstance(AppContextProvider.getContext()).register(LoginDetailsStore.instance);
        }
        return LoginDetailsStore.instance;
    }

    public void loadFromPreferences(final Context context) {
        // Locks on the instance, so two threads loading at once apply the stored record one after
        // the other rather than interleaving field writes.
        synchronized(this) {
            try {
                final String userDetailsJson = new PreferenceStore(context, "LOGIN_DETAILS").getString("user-details");
                // Gson returns null for a null input string, which the check below turns into a
                // no-op instead of wiping the fields.
                final UserDetails userDetails = new Gson().fromJson(userDetailsJson, UserDetails.class);
                if (userDetails != null) {
                    this.applyUserDetails(userDetails);
                }
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Copies every field from the record, including nulls, so a field missing from a newer record
     * overwrites the older value; the auth base URL is not touched.
     */
    public void applyUserDetails(final UserDetails userDetails) {
        if (userDetails == null) {
            return;
        }
        this.setUserDetails(userDetails);
        this.setUserId(userDetails.getUserId());
        this.setAccountInfo(userDetails.getAccountInfo());
        this.setOrgId(userDetails.getOrgId());
        this.setUserName(userDetails.getUserName());
        this.setEmailAddress(userDetails.getEmailAddress());
        this.setUserRole(userDetails.getUserRole());
        this.setTimeZone(userDetails.getTimeZone());
        this.setOrgName(userDetails.getOrgName());
        this.setTenantCode(userDetails.getTenantCode());
        this.setCompanyName(userDetails.getCompanyName());
        this.setUserType(userDetails.getUserType());
    }

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * The plan of the user's account, or null without account details.
     */
    public String getPlanType() {
        // Goes through getAccountInfo, so a plan lookup on an empty store may first load the saved
        // record.
        final AccountInfo accountInfo = this.getAccountInfo();
        return accountInfo == null ? null : accountInfo.getPlan();
    }

    private void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public String getUserType() {
        return this.userType;
    }

    private void setUserType(final String userType) {
        this.userType = userType;
    }

    public UserDetails getUserDetails() {
        // Only some getters reload lazily; company name, email, org name, role, user type and time
        // zone are filled only after something else has loaded or applied a record.
        if (this.userDetails == null) {
            this.loadFromPreferences(AppContextProvider.getContext());
        }
        return this.userDetails;
    }

    private void setUserDetails(final UserDetails userDetails) {
        this.userDetails = userDetails;
    }

    public AccountInfo getAccountInfo() {
        if (this.accountInfo == null) {
            this.loadFromPreferences(AppContextProvider.getContext());
        }
        return this.accountInfo;
    }

    private void setAccountInfo(final AccountInfo accountInfo) {
        this.accountInfo = accountInfo;
    }

    public String getUserName() {
        // When the stored record also lacks a user name, the load runs again on every call because
        // the field stays null.
        if (this.userName == null) {
            this.loadFromPreferences(AppContextProvider.getContext());
        }
        final String userName = this.userName;
        String userName2;
        // A missing name is returned as "", never null.
        if ((userName2 = userName) == null) {
            userName2 = "";
        }
        return userName2;
    }

    private void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getEmailAddress() {
        return this.emailAddress;
    }

    private void setEmailAddress(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getTimeZone() {
        final String timeZone = this.timeZone;
        String timeZone2;
        // Returns "" rather than null, but unlike getUserName it does not trigger a load first.
        if ((timeZone2 = timeZone) == null) {
            timeZone2 = "";
        }
        return timeZone2;
    }

    private void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    public String getOrgName() {
        return this.orgName;
    }

    private void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public String getTenantCode() {
        if (this.tenantCode == null) {
            this.loadFromPreferences(AppContextProvider.getContext());
        }
        return this.tenantCode;
    }

    private void setTenantCode(final String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getUserId() {
        if (this.userId == null) {
            this.loadFromPreferences(AppContextProvider.getContext());
        }
        return this.userId;
    }

    private void setUserId(final String userId) {
        this.userId = userId;
    }

    public String getOrgId() {
        if (this.orgId == null) {
            this.loadFromPreferences(AppContextProvider.getContext());
        }
        return this.orgId;
    }

    private void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public String getUserRole() {
        return this.userRole;
    }

    private void setUserRole(final String userRole) {
        this.userRole = userRole;
    }

    /**
     * Reads "notificationSettingsStatus" as comma-separated flags and writes "true" or "false"
     * into three preference keys, one per position. For "1,0,1" the first and third keys get
     * "true" and the second "false".
     */
    public void syncNotificationSettings(final Context context) {
        // The store name and the flag keys are read from static fields of a class resolved at runtime
        try {
            final PreferenceStore preferenceStore = new PreferenceStore(context, (String) ((Class) ClassResolver.resolve(19 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char)(40032 - (ViewConfiguration.getEdgeSlop() >> 16)), 25 - ImageFormat.getBitsPerPixel(0))).getField("connect").get(null));
            final String notificationSettings = preferenceStore.getString("notificationSettingsStatus");
            // An empty status turns off all three settings in the branch below.
            if (!notificationSettings.isEmpty()) {
                // Only the first three parts are read; with fewer than three parts the index
                // access throws, and that is rethrown by the catch below.
                final String[] split = notificationSettings.split(",");
                // Integer.parseInt accepts only a plain integer, so "1" enables and "0" or any
                // other number disables, while text such as " 1" throws.
                if (Integer.parseInt(split[0]) == 1) {
                    preferenceStore.putString((String) ((Class) ClassResolver.resolve(19 - Color.green(0), (char)(40033 - Long.compare(Process.getElapsedCpuTime(), 0L)), 26 - Drawable.resolveOpacity(0, 0))).getField("warmup").get(null), "true");
                }
                else {
                    preferenceStore.putString((String) ((Class) ClassResolver.resolve(19 + TextUtils.getOffsetAfter("", 0), (char)(40033 + ImageFormat.getBitsPerPixel(0)), 25 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L))).getField("warmup").get(null), "false");
                }
                if (Integer.parseInt(split[1]) == 1) {
                    preferenceStore.putString((String) ((Class) ClassResolver.resolve(19 - Gravity.getAbsoluteGravity(0, 0), (char)(40033 + (byte)KeyEvent.getModifierMetaStateMask()), 26 + (20 + Process.getThreadPriority(0) >> 6))).getField("ICustomTabsService$Stub").get(null), "true");
                }
                else {
                    preferenceStore.putString((String) ((Class) ClassResolver.resolve(20 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L), (char)(40031 - TextUtils.indexOf("", '0')), 25 - ImageFormat.getBitsPerPixel(0))).getField("ICustomTabsService$Stub").get(null), "false");
                }
                if (Integer.parseInt(split[2]) == 1) {
                    preferenceStore.putString((String) ((Class) ClassResolver.resolve(19 - (ViewConfiguration.getJumpTapTimeout() >> 16), (char)(40031 + Long.compare(SystemClock.currentThreadTimeMillis(), -1L)), 25 + Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L))).getField("validateRelationship").get(null), "true");
                }
                else {
                    preferenceStore.putString((String) ((Class) ClassResolver.resolve(19 + View.MeasureSpec.makeMeasureSpec(0, 0), (char)(40032 + (Process.myPid() >> 22)), 26 - Color.blue(0))).getField("validateRelationship").get(null), "false");
                }
            }
            else {
                preferenceStore.putString((String) ((Class) ClassResolver.resolve(20 - Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L), (char)(40032 + (ViewConfiguration.getScrollBarSize() >> 8)), 26 + (ViewConfiguration.getPressedStateDuration() >> 16))).getField("warmup").get(null), "false");
                preferenceStore.putString((String) ((Class) ClassResolver.resolve(19 + (ViewConfiguration.getTouchSlop() >> 8), (char)(40033 - Long.compare(Process.getElapsedCpuTime(), 0L)), 26 + TextUtils.getOffsetAfter("", 0))).getField("ICustomTabsService$Stub").get(null), "false");
                preferenceStore.putString((String) ((Class) ClassResolver.resolve(19 + (ViewConfiguration.getTouchSlop() >> 8), (char)(40032 + (ViewConfiguration.getDoubleTapTimeout() >> 16)), 26 - TextUtils.indexOf("", ""))).getField("validateRelationship").get(null), "false");
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the signed-in user's record as it came and applies it; false when it doesn't parse.
     */
    public boolean saveUserDetails(final Context context, final String json) {
        try {
            final UserDetails userDetails = new Gson().fromJson(json, UserDetails.class);
            // A null parse result, as for a null or empty string, stores nothing and reports
            // false.
            if (userDetails == null) {
                return false;
            }
            // The raw JSON is written before the fields are applied, so a later
            // loadFromPreferences rebuilds the same state from the same text.
            new PreferenceStore(context, "LOGIN_DETAILS").putString("user-details", json);
            this.applyUserDetails(userDetails);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    public boolean saveAuthBaseUrl(final Context context, final String s) {
        try {
            String value;
            // A null URL is stored as "", which getAuthBaseUrl treats as not set.
            if (s == null) {
                value = "";
            }
            else {
                value = s;
            }
            // Only the stored value changes; a non-empty cached authBaseUrl still wins in
            // getAuthBaseUrl until clearAuthBaseUrl resets it.
            new PreferenceStore(context, "LOGIN_DETAILS").putString("sp_key_login_auth_base_url", value);
            return true;
        }
        catch (Exception ex) {
            return false;
        }
    }

    public String getAuthBaseUrl(final Context context) {
        try {
            // An empty cache falls through and re-reads storage on every call, so a stored ""
            // never sticks as a cached answer.
            if (!TextUtils.isEmpty(this.authBaseUrl)) {
                return this.authBaseUrl;
            }
            // Surrounding whitespace is trimmed, so a stored "  x  " is returned and cached as
            // "x".
            this.authBaseUrl = new PreferenceStore(context, "LOGIN_DETAILS").getString("sp_key_login_auth_base_url").trim();
        }
        catch (Exception ex) {}
        return this.authBaseUrl;
    }

    public void clearAuthBaseUrl(final Context context) {
        try {
            // The cache is cleared before the key is removed, so even if removal throws, the next
            // getAuthBaseUrl reads storage again.
            this.authBaseUrl = null;
            new PreferenceStore(context, "LOGIN_DETAILS").remove("sp_key_login_auth_base_url");
        }
        catch (Exception ex) {}
    }

    @Override
    public void reset() {
        LoginDetailsStore.instance = null;
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The return type lets the caller write throw sneakyThrow(...), so the compiler sees the
        // call end the method, though it never returns normally.
        throw (T) thrown;
    }
}
