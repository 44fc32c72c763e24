/*
 * Holds one optional theme object per app screen and hands out the right one on request. The three
 * constructors form a chain: the no-argument one passes an all-ones mask to the masked
 * constructor, which nulls each argument whose bit is set and forwards to the full constructor
 * that stores every field. getTheme switches on a Screen value and returns the stored theme. When
 * that field is null it builds a fresh all-default instance instead, so each screen listed in the
 * switch always yields a non-null object.
 */
package o;

import com.brilerel.app.models.themes.activityDetails.ActivityDetailsTheme;
import com.brilerel.app.models.themes.error.IllustrationTheme;
import com.brilerel.app.models.themes.smartViews.SmartViewTheme;
import com.brilerel.app.models.themes.tasksList.TasksListTheme;

import kotlin.NoWhenBranchMatchedException;

/**
 * No shown method writes a field after construction; getTheme only reads them, so an instance's
 * themes are fixed once built.
 */
public final class Predicate {


    /**
     * Each field carries an annotation string and may be null; getTheme treats a null field as a
     * request for that screen's default theme.
     */
    @NavigationEvent(value = "SideNavigationMenu")
    private SideNavigationMenuTheme sideNavigationMenu;

    @NavigationEvent(value = "SplashScreen")
    private SplashTheme splashTheme;

    @NavigationEvent(value = "Dashboard")
    private DashboardTheme dashboardTheme;

    @NavigationEvent(value = "BottomNavigationBar")
    private BottomNavigationBarTheme bottomNavigationBarTheme;

    @NavigationEvent(value = "TopNavigationBar")
    private TopNavigationBarTheme topNavigationBarTheme;

    /**
     * Despite its name, loginPasswordTheme holds the LoginScreenTheme served for LOGIN_SCREEN,
     * just as otpPasswordTheme below serves OTP_SCREEN.
     */
    @NavigationEvent(value = "LoginScreen")
    private LoginScreenTheme loginPasswordTheme;

    @NavigationEvent(value = "ResetPasswordScreen")
    private ResetPasswordTheme resetPasswordTheme;

    @NavigationEvent(value = "OTPScreen")
    private OtpScreenTheme otpPasswordTheme;

    @NavigationEvent(value = "SetPasswordScreen")
    private SetPasswordTheme setPasswordTheme;

    /**
     * Declared final, like locationAgreementDialogTheme, so only the full constructor can set it.
     */
    @NavigationEvent(value = "AuthTopNavigationBar")
    private final AuthTopNavigationBarTheme authTopNavigationBar;

    @NavigationEvent(value = "HelpAndFeedback")
    private HelpAndFeedbackTheme helpAndFeedbackTheme;

    @NavigationEvent(value = "LogoutDialog")
    private LogoutDialogTheme logoutDialogTheme;

    @NavigationEvent(value = "LeadList")
    private LeadListTheme leadListTheme;

    @NavigationEvent(value = "Illustration")
    private IllustrationTheme illustrationTheme;

    @NavigationEvent(value = "OfflineBar")
    private OfflineBarTheme offlineBarTheme;

    @NavigationEvent(value = "Settings")
    private SettingTheme settingTheme;

    @NavigationEvent(value = "LocationAgreementDialog")
    private final LocationAgreementDialogTheme locationAgreementDialogTheme;

    @NavigationEvent(value = "LeadDetails")
    private LeadDetailsTheme leadDetailsTheme;

    /**
     * The lead and activity smart views share the SmartViewTheme type, so the compiler cannot
     * catch a swap between these two fields or their constructor parameters. Only which case reads
     * which field keeps them apart.
     */
    @NavigationEvent(value = "ActivitySmartView")
    private SmartViewTheme activitySmartView;

    @NavigationEvent(value = "LeadSmartView")
    private SmartViewTheme leadSmartView;

    @NavigationEvent(value = "ActivityDetails")
    private ActivityDetailsTheme activityDetailsTheme;

    @NavigationEvent(value = "ActivitiesList")
    private ActivitiesListTheme activitiesListTheme;

    @NavigationEvent(value = "CheckInCheckOut")
    private CheckInCheckOutTheme checkInCheckOutTheme;

    @NavigationEvent(value = "Language")
    private LanguageTheme languageTheme;

    @NavigationEvent(value = "CallsAndSMS")
    private CallsAndSmsTheme callsAndSMSTheme;

    @NavigationEvent(value = "TasksList")
    private TasksListTheme tasksListTheme;

    @NavigationEvent(value = "TaskDetails")
    private TaskDetailsTheme taskDetailsTheme;

    // Returns the configured theme for the screen, or an empty default when none is set.
    public final Object getTheme(Screen screen) {
        // A null screen makes this switch throw NullPointerException before any case runs. The
        // return type is Object, so callers must cast the result to the theme class paired with
        // the screen in its case.
        switch (screen) {
            case SIDE_MENU:
                // The fallback is built anew on every call and never stored. Edits made to a
                // returned default are therefore lost, and two calls return distinct objects. The
                // int before the final null has one bit per preceding argument, here 15 for four
                // nulls.
                return sideNavigationMenu == null ? new SideNavigationMenuTheme(null, null, null, null, 15, null) : this.sideNavigationMenu;

            case SPLASH:
                return splashTheme == null ? new SplashTheme(null, null, null, 7, null) : this.splashTheme;

            case DASHBOARD:
                return dashboardTheme == null ? new DashboardTheme(null, null, null, 7, null) : this.dashboardTheme;

            case BOTTOM_NAVIGATION_BAR:
                return bottomNavigationBarTheme == null ? new BottomNavigationBarTheme(null, null, null, 7, null) : this.bottomNavigationBarTheme;

            case TOP_NAVIGATION_BAR:
                return topNavigationBarTheme == null ? new TopNavigationBarTheme(null, null, null, null, null, 31, null) : this.topNavigationBarTheme;

            case LOGIN_SCREEN:
                // 32767 is fifteen set bits, one for each of the fifteen nulls before it. Every
                // fallback in this switch follows the same count, for example 511 for nine nulls
                // and 131071 for seventeen.
                return loginPasswordTheme == null ? new LoginScreenTheme(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null) : this.loginPasswordTheme;

            case RESET_PASSWORD_SCREEN:
                return resetPasswordTheme == null ? new ResetPasswordTheme(null, null, null, null, 15, null) : this.resetPasswordTheme;

            case OTP_SCREEN:
                return otpPasswordTheme == null ? new OtpScreenTheme(null, null, null, null, null, null, null, null, null, 511, null) : this.otpPasswordTheme;

            case SET_PASSWORD_SCREEN:
                return setPasswordTheme == null ? new SetPasswordTheme(null, null, null, null, null, null, null, null, null, null, 1023, null) : this.setPasswordTheme;

            case AUTH_NAVIGATION_BAR:
                return authTopNavigationBar == null ? new AuthTopNavigationBarTheme(null, null, null, null, 15, null) : this.authTopNavigationBar;

            case HELP_AND_FEEDBACK:
                return helpAndFeedbackTheme == null ? new HelpAndFeedbackTheme(null, null, 3, null) : this.helpAndFeedbackTheme;

            case LOG_OUT:
                return logoutDialogTheme == null ? new LogoutDialogTheme(null, null, null, null, null, null, 63, null) : this.logoutDialogTheme;

            case LEAD_LIST:
                return leadListTheme == null ? new LeadListTheme(null, null, null, null, null, 31, null) : this.leadListTheme;

            case ILLUSTRATION:
                return illustrationTheme == null ? new IllustrationTheme(null, null, null, null, null, null, 63, null) : this.illustrationTheme;

            case OFFLINE:
                return offlineBarTheme == null ? new OfflineBarTheme(null, null, 3, null) : this.offlineBarTheme;

            case SETTING:
                return settingTheme == null ? new SettingTheme(null, null, null, null, null, null, 63, null) : this.settingTheme;

            case LOCATION_AGREEMENT_DIALOG:
                return locationAgreementDialogTheme == null ? new LocationAgreementDialogTheme(null, null, null, null, null, null, null, 127, null) : this.locationAgreementDialogTheme;

            case LEAD_DETAILS:
                return leadDetailsTheme == null ? new LeadDetailsTheme(null, null, null, null, null, 31, null) : this.leadDetailsTheme;

            // Same class as the next case, but this one reads leadSmartView; each smart view gets
            // its own fresh default when unset.
            case LEAD_SMART_VIEW:
                return leadSmartView == null ? new SmartViewTheme(null, null, null, null, 15, null) : this.leadSmartView;

            case ACTIVITY_SMART_VIEW:
                return activitySmartView == null ? new SmartViewTheme(null, null, null, null, 15, null) : this.activitySmartView;

            case ACTIVITY_DETAILS:
                return activityDetailsTheme == null ? new ActivityDetailsTheme(null, null, null, 7, null) : this.activityDetailsTheme;

            case ACTIVITIES_LIST:
                return activitiesListTheme == null ? new ActivitiesListTheme(null, null, null, null, null, 31, null) : this.activitiesListTheme;

            case CHECK_IN_CHECK_OUT:
                return checkInCheckOutTheme == null ? new CheckInCheckOutTheme(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131071, null) : this.checkInCheckOutTheme;

            case LANGUAGE:
                return languageTheme == null ? new LanguageTheme(null, null, null, 7, null) : this.languageTheme;

            case CALLS_AND_SMS:
                return callsAndSMSTheme == null ? new CallsAndSmsTheme(null, null, null, null, 15, null) : this.callsAndSMSTheme;

            case TASK_LIST:
                return tasksListTheme == null ? new TasksListTheme(null, null, null, null, null, null, null, 127, null) : this.tasksListTheme;

            case TASK_DETAILS:
                return taskDetailsTheme == null ? new TaskDetailsTheme(null, null, 3, null) : this.taskDetailsTheme;

        }
        // Reached only when screen matches no case above. Adding a Screen constant without a case
        // here makes getTheme throw for that screen instead of returning a default.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Stores each argument as given, nulls included, with no checks. The parameter order must
     * match the order in which the masked constructor forwards its arguments, since adjacent
     * parameters of the same type would accept a swap silently.
     */
    public Predicate(SideNavigationMenuTheme sideNavigationMenu, SplashTheme splashTheme,
                     DashboardTheme dashboardTheme, BottomNavigationBarTheme bottomNavigationBarTheme,
                     TopNavigationBarTheme topNavigationBarTheme, LoginScreenTheme loginPasswordTheme,
                     ResetPasswordTheme resetPasswordTheme, OtpScreenTheme otpPasswordTheme, SetPasswordTheme setPasswordTheme,
                     AuthTopNavigationBarTheme authTopNavigationBar, HelpAndFeedbackTheme helpAndFeedbackTheme,
                     LogoutDialogTheme logoutDialogTheme, LeadListTheme leadListTheme,
                     IllustrationTheme illustrationTheme, OfflineBarTheme offlineBarTheme,
                     SettingTheme settingTheme, LocationAgreementDialogTheme locationAgreementDialogTheme,
                     LeadDetailsTheme leadDetailsTheme, SmartViewTheme activitySmartView,
                     SmartViewTheme leadSmartView, ActivityDetailsTheme activityDetailsTheme, ActivitiesListTheme activitiesListTheme,
                     CheckInCheckOutTheme checkInCheckOutTheme, LanguageTheme languageTheme,
                     CallsAndSmsTheme callsAndSMSTheme, TasksListTheme tasksListTheme,
                     TaskDetailsTheme taskDetailsTheme) {
        this.sideNavigationMenu = sideNavigationMenu;
        this.splashTheme = splashTheme;
        this.dashboardTheme = dashboardTheme;
        this.bottomNavigationBarTheme = bottomNavigationBarTheme;
        this.topNavigationBarTheme = topNavigationBarTheme;
        this.loginPasswordTheme = loginPasswordTheme;
        this.resetPasswordTheme = resetPasswordTheme;
        this.otpPasswordTheme = otpPasswordTheme;
        this.setPasswordTheme = setPasswordTheme;
        this.authTopNavigationBar = authTopNavigationBar;
        this.helpAndFeedbackTheme = helpAndFeedbackTheme;
        this.logoutDialogTheme = logoutDialogTheme;
        this.leadListTheme = leadListTheme;
        this.illustrationTheme = illustrationTheme;
        this.offlineBarTheme = offlineBarTheme;
        this.settingTheme = settingTheme;
        this.locationAgreementDialogTheme = locationAgreementDialogTheme;
        this.leadDetailsTheme = leadDetailsTheme;
        this.activitySmartView = activitySmartView;
        this.leadSmartView = leadSmartView;
        this.activityDetailsTheme = activityDetailsTheme;
        this.activitiesListTheme = activitiesListTheme;
        this.checkInCheckOutTheme = checkInCheckOutTheme;
        this.languageTheme = languageTheme;
        this.callsAndSMSTheme = callsAndSMSTheme;
        this.tasksListTheme = tasksListTheme;
        this.taskDetailsTheme = taskDetailsTheme;
    }

    /**
     * The mask 134217727 is 2^27 − 1, setting all 27 bits. Every theme argument is therefore
     * replaced by null, each field starts null, and getTheme serves defaults for every screen.
     */
    public Predicate() {
        this(null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                134217727, null);
    }

    // Every set bit in the mask replaces the matching argument with null.
    public Predicate(SideNavigationMenuTheme sideNavigationMenu, SplashTheme splashTheme,
                     DashboardTheme dashboardTheme, BottomNavigationBarTheme bottomNavigationBarTheme,
                     TopNavigationBarTheme topNavigationBarTheme, LoginScreenTheme loginPasswordTheme,
                     ResetPasswordTheme resetPasswordTheme, OtpScreenTheme otpPasswordTheme, SetPasswordTheme setPasswordTheme,
                     AuthTopNavigationBarTheme authTopNavigationBar, HelpAndFeedbackTheme helpAndFeedbackTheme,
                     LogoutDialogTheme logoutDialogTheme, LeadListTheme leadListTheme,
                     IllustrationTheme illustrationTheme, OfflineBarTheme offlineBarTheme,
                     SettingTheme settingTheme, LocationAgreementDialogTheme locationAgreementDialogTheme,
                     LeadDetailsTheme leadDetailsTheme, SmartViewTheme activitySmartView, SmartViewTheme leadSmartView,
                     ActivityDetailsTheme activityDetailsTheme, ActivitiesListTheme activitiesListTheme,
                     CheckInCheckOutTheme checkInCheckOutTheme, LanguageTheme languageTheme,
                     CallsAndSmsTheme callsAndSMSTheme, TasksListTheme tasksListTheme,
                     TaskDetailsTheme taskDetailsTheme, int i2, startApplicationLicense defaultConstructorMarker) {
        // Bit values double from 1 for sideNavigationMenu up to 67108864 (2^26) for
        // taskDetailsTheme, following parameter order. For example, mask 6 sets the bits 2 and 4,
        // so splashTheme and dashboardTheme become null while the other 25 arguments pass through
        // unchanged. A clear bit keeps its argument even if that argument is already null.
        this((i2  & 1 )!= 0 ? null : sideNavigationMenu, (i2 & 2) != 0 ? null : splashTheme, (i2 & 4) != 0 ? null : dashboardTheme, (i2 & 8) != 0 ? null : bottomNavigationBarTheme, (i2 & 16) != 0 ? null : topNavigationBarTheme, (i2 & 32) != 0 ? null : loginPasswordTheme, (i2 & 64) != 0 ? null : resetPasswordTheme, (i2 & 128) != 0 ? null : otpPasswordTheme, (i2 & 256) != 0 ? null : setPasswordTheme, (i2 & 512) != 0 ? null : authTopNavigationBar, (i2 & 1024) != 0 ? null : helpAndFeedbackTheme, (i2 & 2048) != 0 ? null : logoutDialogTheme, (i2 & 4096) != 0 ? null : leadListTheme, (i2 & 8192) != 0 ? null : illustrationTheme, (i2 & 16384) != 0 ? null : offlineBarTheme, (i2 & 32768) != 0 ? null : settingTheme, (i2 & 65536) != 0 ? null : locationAgreementDialogTheme, (i2 & 131072) != 0 ? null : leadDetailsTheme, (i2 & 262144) != 0 ? null : activitySmartView, (i2 & 524288) != 0 ? null : leadSmartView, (i2 & 1048576) != 0 ? null : activityDetailsTheme, (i2 & 2097152) != 0 ? null : activitiesListTheme, (i2 & 4194304) != 0 ? null : checkInCheckOutTheme, (i2 & 8388608) != 0 ? null : languageTheme, (i2 & 16777216) != 0 ? null : callsAndSMSTheme, (i2 & 33554432) != 0 ? null : tasksListTheme, (i2 & 67108864) != 0 ? null : taskDetailsTheme);
    }
}
