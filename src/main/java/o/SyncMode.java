package o;

/**
 * What started a sync: the app's launch, the user, or a rule that always or only manually syncs.
 */
public enum SyncMode {
    APP_LAUNCH, MANUAL, MANUAL_SYNC, OVERWRITE, ALWAYS
}
