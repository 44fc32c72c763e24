package o;

/**
 * The task category that task lists are narrowed to: no screen of the app chooses one, so it is
 * always none (0).
 */
public final class BrowserAuthorizationStrategy {
    private static final BrowserAuthorizationStrategy INSTANCE = new BrowserAuthorizationStrategy();

    public static BrowserAuthorizationStrategy ICustomTabsCallback() {
        return INSTANCE;
    }

    public int onMessageChannelReady() {
        return 0;
    }
}
