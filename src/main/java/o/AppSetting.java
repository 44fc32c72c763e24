/*
 * Lists two app settings, each tied to a fixed name string that getSettingName returns.
 */
package o;

public enum AppSetting
{
    HomePage("LicMobileHomeBuilder"), 
    Territory("LicTerritories");
    
    private final String settingName;
    
    private AppSetting(final String settingName) {
        this.settingName = settingName;
    }
    
    public final String getSettingName() {
        return this.settingName;
    }
}
