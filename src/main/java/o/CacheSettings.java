/*
 * Holder of string settings read through getters; the class never assigns them, so they remain
 * null unless set by other means.
 */
package o;

public class CacheSettings {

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
