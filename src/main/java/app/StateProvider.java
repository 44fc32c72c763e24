package app;

/**
 * Hands the lead pager the screen's current settings, such as whether the lead may be edited.
 */
public interface StateProvider {
    Config getConfig();

    interface Config {
        boolean isEditable();
    }
}
