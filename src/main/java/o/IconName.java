/*
 * Names the icons the app can show, each constant carrying a fixed string id that getIconId
 * returns. Most ids are the constant's name in lower case after a shared prefix, but several
 * differ. Code that builds or matches an id must therefore use getIconId and not derive it from
 * name(). Some pairs, such as SMART_VIEW and SMART_VIEWS, have separate ids.
 */
package o;

public enum IconName {
    ACTIVITY("lsq_activity"),
    ADD_ACTIVITY("lsq_add_activity"),
    ADD("lsq_add"),
    ADD_LEAD("lsq_add_lead"),
    TASKS("lsq_tasks"),
    /**
     * The constant is plural but its id is singular.
     */
    LINKS("lsq_link"),
    NOTIFICATION("lsq_notification"),
    OPPORTUNITY("lsq_opportunity"),
    /**
     * Here the id is plural while the constant is singular.
     */
    REPORT("lsq_reports"),
    ACCOUNTS("lsq_accounts"),
    /**
     * This id has an underscore between the words, while SMART_VIEWS further down has none, so the
     * two ids differ.
     */
    SMART_VIEW("lsq_smart_views"),
    LEADS("lsq_leads"),
    LOCATION("lsq_location"),
    /**
     * The id has an extra word before goals, and ACE further down has its own shorter id.
     */
    GOALS("lsq_ace_goals"),
    HELP("lsq_help"),
    /**
     * The id drops the lead part of the constant's name.
     */
    LEAD_NEAR_ME("lsq_near_me"),
    ADD_NOTE("lsq_add_note"),
    ASSIGN_LEAD("lsq_assign_lead"),
    ABOUT("lsq_about"),
    ADD_ACCOUNT("lsq_add_account"),
    ADD_OPPORTUNITY("lsq_add_opportunity"),
    ADD_TASK("lsq_add_task"),
    APPOINTMENT("lsq_appointment"),
    BACK("lsq_back"),
    BATTERY("lsq_battery"),
    BOOKMARK("lsq_bookmark"),
    BUG("lsq_bug"),
    CALENDAR("lsq_calendar"),
    CALL("lsq_call"),
    CAMERA("lsq_camera"),
    CHANGE_OWNER("lsq_change_owner"),
    CHANGE_STATUS("lsq_change_status"),
    CROSS("lsq_cross"),
    CUSTOM_APPS("lsq_custom_apps"),
    DASHBOARD("lsq_dashboard"),
    DATE_AND_TIME("lsq_date_and_time"),
    DELETE("lsq_delete"),
    DIRECTION("lsq_direction"),
    DISTANCE("lsq_distance"),
    DONE("lsq_done"),
    DOWN("lsq_down"),
    DOWNLOAD("lsq_download"),
    DRAFT("lsq_draft"),
    DURATION("lsq_duration"),
    EDIT("lsq_edit"),
    EMAIL("lsq_email"),
    ERROR("lsq_error"),
    GEOFENCE("lsq_geofence"),
    GO_TO("lsq_go_to"),
    GPS("lsq_gps"),
    HOME("lsq_home"),
    HELP_TEXT("lsq_help_text"),
    IMPORT("lsq_import"),
    INFORMATION("lsq_information"),
    LANGUAGE("lsq_language"),
    LOCK("lsq_lock"),
    LOGOUT("lsq_logout"),
    LOST("lsq_lost"),
    MENU("lsq_menu"),
    MESSAGE("lsq_message"),
    /**
     * The constant is plural but its id is singular.
     */
    MISSED_CALLS("lsq_missed_call"),
    NOTE("lsq_note"),
    OPEN("lsq_open"),
    OPTIMIZE("lsq_optimize"),
    OPTION("lsq_option"),
    PENDING_RECORDING("lsq_pending_recording"),
    PHONE("lsq_phone"),
    QR_CODE("lsq_qr_code"),
    RECURRING_TASK("lsq_recurring_task"),
    RESET("lsq_reset"),
    RESUME_TRIP("lsq_resume_trip"),
    RESUME("lsq_resume"),
    SEARCH("lsq_search"),
    SELECT_ALL("lsq_select_all"),
    SET_HOMESCREEN("lsq_set_homescreen"),
    SETTINGS("lsq_settings"),
    SHARE("lsq_share"),
    SMS_TEMPLATE("lsq_sms_template"),
    SORT_AND_FILTER("lsq_sort_and_filter"),
    SORT_DESCENDING("lsq_sort_descending"),
    SORT("lsq_sort"),
    STAR("lsq_star"),
    START_FLAG("lsq_start_flag"),
    SYNC("lsq_sync"),
    TAGS("lsq_tags"),
    TEAM("lsq_team"),
    TICK("lsq_tick"),
    TIME("lsq_time"),
    TIMER("lsq_timer"),
    TODO("lsq_todo"),
    UNDO("lsq_undo"),
    UP("lsq_up"),
    WHATSAPP("lsq_whatsapp"),
    WON("lsq_won"),
    /**
     * The plural constants near the end, such as this one and ACTIVITIES, have ids separate from
     * their singular forms above.
     */
    SMART_VIEWS("lsq_smartviews"),
    ACTIVITIES("lsq_activities"),
    CONVERSE("lsq_converse"),
    OPPORTUNITIES("lsq_opportunities"),
    ACE("lsq_ace"),
    NOTIFICATIONS("lsq_notifications"),
    MY_TRIPS("lsq_my_trips");
    
    private final String iconId;

    IconName(String iconId) {
        this.iconId = iconId;
    }

    public final String getIconId() {
        return this.iconId;
    }
}
