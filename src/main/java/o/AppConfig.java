package o;

/**
 * The app's list settings: how many records a paged list asks the server for at a time.
 */
public class AppConfig {
    private static final int PAGE_SIZE = 25;
    private static final AppConfig INSTANCE = new AppConfig();

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }
}
