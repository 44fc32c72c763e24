package o;

/**
 * Getters only. Each one returns null while its field is unset.
 */
public class CloudSpecificTokenEndpoint {
    private String DateRange;
    private String PriorityUserSetting;
    private String AllowAccess;
    private String PrioritySetting;

    public String getDateRange() {
        return DateRange;
    }

    public String getPriorityUserSetting() {
        return PriorityUserSetting;
    }

    public String getAllowAccess() {
        return AllowAccess;
    }
}
