package o;

/**
 * The server's check-in switch: whether check-in and check-out are enabled for the user, from the
 * "CheckinCheckoutEnabledSetting" of the login details ("1" on); on until the server sets it.
 */
public final class IMsalEventReceiver {
    private IMsalEventReceiver() {
    }

    public static boolean onNavigationEvent() {
        return new PreferenceStore(AppContext.get(), "LOGIN_DETAILS")
                .getString("CheckinCheckoutEnabledSetting", "1").contains("1");
    }
}
