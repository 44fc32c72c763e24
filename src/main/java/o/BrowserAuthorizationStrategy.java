package o;

/**
 * The app's settings as the lists read them: the number of records a list asks for at a time.
 */
public final class BrowserAuthorizationStrategy {
    private static final BrowserAuthorizationStrategy INSTANCE = new BrowserAuthorizationStrategy();

    public static BrowserAuthorizationStrategy ICustomTabsCallback() {
        return INSTANCE;
    }

    public int getPageSize() {
        return AppConfig.getInstance().getPageSize();
    }
}
