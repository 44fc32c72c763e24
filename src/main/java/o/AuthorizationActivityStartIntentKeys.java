package o;

/**
 * Keys are public and static but not final, so any caller may reassign them.
 */
public class AuthorizationActivityStartIntentKeys {

    public static String ICustomTabsCallback = "Okta_Account";
    public static String onMessageChannelReady = "Google Account";

    public static String extraCallback = "BrileRel Account";

    public static String extraCallbackWithResult = "Azure_Account";

    public static String onNavigationEvent = "LOGIN_DETAILS";

    public static String onRelationshipValidationResult = "com.brilerel.last_successful_server_hit";
}
