/*
 * Holds four lead access settings, all as Strings, with getters and no setters. The fields are
 * package-private and null until code in this package assigns them.
 */
package common;

public class LeadAccessSettings {
    String AllowLeadAccess;
    String NoOfLeadsAllowed;
    String PrioritySetting;
    String PriorityUserSetting;

    public String getPriorityUserSetting() {
        return PriorityUserSetting;
    }

    public String getAllowLeadAccess() {
        return AllowLeadAccess;
    }

    public String getNoOfLeadsAllowed() {
        return NoOfLeadsAllowed;
    }

    public String getPrioritySetting() {
        return PrioritySetting;
    }
}
