package o;

/**
 * What a background job needs before it touches the app's data: the application context made
 * known through AppInitializer.
 */
public final class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    private AppEnvironment() {
    }

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public void initialize() {
        AppInitializer.initialize(AppContextProvider.getContext());
    }
}
