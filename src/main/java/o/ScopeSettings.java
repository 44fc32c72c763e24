/*
 * Holds four string settings; only AllowAccess and PriorityUserSetting have getters, and nothing
 * here sets any of them.
 */
package o;

public class ScopeSettings {
    private String AllowAccess;
    private String NoOfRecords;
    private String PrioritySetting;
    private String PriorityUserSetting;

    public String getPriorityUserSetting() {
        return PriorityUserSetting;
    }

    public String getAllowAccess() {
        return AllowAccess;
    }
}
