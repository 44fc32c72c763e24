/*
 * Six private fields named for an auth key, a feature flag and user date and time settings; only
 * AuthKey can be read here, through getAuthKey.
 */
package o;

public final class putCacheRecordStatus {
    private String AuthKey;
    private boolean FeatureEnabled;
    private String PendoRequestModel;
    private String UserDateFormat;
    private String UserTimeZone;
    private String UserTodayDate;

    public final String getAuthKey() {
        return this.AuthKey;
    }
}
