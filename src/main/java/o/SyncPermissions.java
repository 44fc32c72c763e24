package o;

import common.LeadAccessSettings;

/**
 * The user's offline permissions that the lead sync follows: how many leads the device may keep,
 * and whether changes made on the server while offline win ("ignore" the local edit).
 */
public class SyncPermissions {
    private Permissions MobileAppOfflinePermission;

    public Permissions getPermissions() {
        return MobileAppOfflinePermission;
    }

    public static class Permissions extends LeadAccessSettings {
        private String IgnoreSetting;

        public String getIgnoreSetting() {
            return IgnoreSetting;
        }
    }
}
