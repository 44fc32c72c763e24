package o;

/**
 * Getters only. Each one returns null while its field is unset.
 */
public class CloudSpecificTokenEndpoint {
    private String DateRange;
    private String PriorityUserSetting;
    private String AllowAccess;
    private String PrioritySetting;

    public String onMessageChannelReady() {
        return DateRange;
    }

    public String onNavigationEvent() {
        return PriorityUserSetting;
    }

    public String ICustomTabsCallback() {
        return AllowAccess;
    }
}
