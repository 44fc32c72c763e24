/*
 * Three lead setting kinds, each carrying a string key. setSettingType replaces the key on the
 * shared constant, so every later getSettingType on it anywhere in the process returns the new
 * value.
 */
package o;

public enum  LeadSettingType {
    LEAD_IDENTIFIER("LeadIdentifiers"),
    LEAD_FILED("LeadFields"),
    LEAD_PARAMETER("LeadParameters");


    private String settingType;

    private LeadSettingType(String settingType){
        this.settingType = settingType;
    }

    public String getSettingType() {
        return this.settingType;
    }

    public void setSettingType(String settingType){
        this.settingType = settingType;

    }
}
