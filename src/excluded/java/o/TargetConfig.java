package o;

/** Configuration options describing a target by name and class. */
public interface TargetConfig<T> extends onWindowStartingSupportActionMode {
    /**
     * Each key pairs an id string with a value type. Values are looked up by these keys.
     */
    AlertController$RecycleListView.extraCallbackWithResult<String> TARGET_NAME =
            AlertController$RecycleListView.extraCallbackWithResult.ICustomTabsCallback("camerax.core.target.name",
                    String.class);
    /**
     * Typed Class<?> but registered with the raw Class.class, since a wildcard class literal
     * cannot be written.
     */
    AlertController$RecycleListView.extraCallbackWithResult<Class<?>> TARGET_CLASS =
            AlertController$RecycleListView.extraCallbackWithResult.ICustomTabsCallback("camerax.core.target.class", Class.class);

    /**
     * Returns the target name, or the given value if none is set.
     */
    default String getTargetName(String valueIfMissing) {
        return onNavigationEvent(TARGET_NAME, valueIfMissing);
    }
}
