package core;

/**
 * Where the lead list keeps the day it last fetched leads from the server (ddMMyyyy).
 */
public final class PrefKeys {
    public static final String PREFS_NAME = "LEAD_LIST";
    public static final String LAST_SYNC_KEY = "last_shown_date";

    private PrefKeys() {
    }
}
