/*
 * Holds color, view-style and theme data that the static initializer loads once, and exposes the
 * lookups through the singleton INSTANCE. Each getter reads one static field, looks up an entry by
 * id and, if the data or the entry is absent, builds a fresh default object. The getters therefore
 * never return null, though a missing entry gives a new default on every call.
 */
package o;

import com.brilerel.app.models.themes.components.Color;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class ThemeRegistry {
    public static final ThemeRegistry INSTANCE = new ThemeRegistry();
    /**
     * These three fields are assigned only in the static initializer. After class initialization
     * they are only read, so each may stay null if loading produced nothing.
     */
    private static HashMap<String, Color> colorsByName;
    private static ViewStyle viewStyles;
    private static Predicate theme;

    static {
        MicrosoftAuthorizationResponse.Companion provider = MicrosoftAuthorizationResponse.Companion;
        // The anonymous subclass keeps the full generic type HashMap<String, Color>. A plain class
        // literal cannot express that type because of erasure.
        Type colorType = new currentTimeUs<HashMap<String,Color>>(){}.getType();
        licenseKey.extraCallbackWithResult(colorType, "object : TypeToken<HashM…String, Color>>() {}.type");
        colorsByName = (HashMap) provider.load(ThemeKey.COLOR, colorType);
        // View styles and the theme are not generic, so class literals are enough to load them.
        viewStyles = MicrosoftAuthorizationResponse.Companion.load(ThemeKey.VIEW_STYLE, ViewStyle.class);
        theme = MicrosoftAuthorizationResponse.Companion.load(ThemeKey.THEME, Predicate.class);
    }

    private ThemeRegistry() {}



    /**
     * A null map or an unknown id gives a new default Color, so callers don't need a null check.
     */
    public final Color getColor(String colorId) {
        HashMap<String, Color> map = colorsByName;
        Color color = map != null ? map.get(colorId) : null;
        if (color == null) {
            color = new Color(null, null, 3, null);
        }
        return color;
    }

    /**
     * Two lookups can fail here, the whole view-style object and then its map, and either failure
     * leads to the default below.
     */
    public final FailedRecordsStyle getFailedRecords(String viewStyleId) {
        ViewStyle style = viewStyles;
        FailedRecordsStyle result = null;
        if (style != null) {
            HashMap<String, FailedRecordsStyle> map = style.getFailedRecordsStyles();
            result = map != null ? map.get(viewStyleId) : null;
        }

        if (result == null) {
            result = new FailedRecordsStyle(0, null, null, 7, null);
        }
        return result;
    }

    /**
     * Uses the same two-step lookup as getFailedRecords, with a default MigrationOperationResult.
     */
    public final MigrationOperationResult getMigrationResult(String migrationResultId) {
        ViewStyle style = viewStyles;
        MigrationOperationResult result = null;
        if (style != null) {
            HashMap<String, MigrationOperationResult> map = style.getMigrationResults();
            result = map != null ? map.get(migrationResultId) : null;
        }

        if (result == null) {
            result = new MigrationOperationResult(null, 1, null);
        }
        return result;
    }

    /**
     * A failure id with no entry, or missing styles, yields a freshly built FailureStyle.
     */
    public final FailureStyle getFailure(String failureId) {
        ViewStyle style = viewStyles;
        FailureStyle failure = null;
        if (style != null) {
            HashMap<String, FailureStyle> map = style.getFailureStyles();
            failure = map != null ? map.get(failureId) : null;
        }

        if (failure == null) {
            failure = new FailureStyle(null, null, null, null, null, 31, null);
        }
        return failure;
    }

    /**
     * Falls back to a new TotalRecordsStyle under the same conditions as the other view-style
     * getters.
     */
    public final TotalRecordsStyle getTotalRecords(String totalRecordId) {
        ViewStyle style = viewStyles;
        TotalRecordsStyle result = null;
        if (style != null) {
            HashMap<String, TotalRecordsStyle> map = style.getTotalRecordsStyles();
            result = map != null ? map.get(totalRecordId) : null;
        }

        if (result == null) {
            result = new TotalRecordsStyle(null, null, null, null, null, null, 63, null);
        }
        return result;
    }

    /**
     * Agents come from the same view-style object as the other getters and fall back the same way
     * when absent.
     */
    public final Agent getAgent(String agentId) {
        ViewStyle style = viewStyles;
        Agent agent = null;
        if (style != null) {
            HashMap<String, Agent> map = style.getAgents();
            agent = map != null ? map.get(agentId) : null;
        }

        if (agent == null) {
            agent = new Agent(null, null, 3, null);
        }
        return agent;
    }

    /**
     * The cast to T is unchecked, so the caller must request the type that forScreen returns for
     * this screen. Otherwise a ClassCastException is thrown where the result is used.
     */
    public final <T> T getScreen(Screen screen) {
        licenseKey.extraCallback(screen, "screen");

        return (T) currentTheme().forScreen(screen);
    }

    /**
     * Returns the loaded theme or, if none was loaded, a new default Predicate. That way getScreen
     * always has an object to call forScreen on.
     */
    private final Predicate currentTheme() {
        Predicate theme = ThemeRegistry.theme;
        return theme == null ? new Predicate(null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, 134217727, null)
                : theme;
    }
}
