package o;

/* Final */
public final class ConfigValueTransform implements ResultContinuation {

    /* Class Field */
    public static final ConfigValueTransform INSTANCE = new ConfigValueTransform();

    /* Private Constructor */
    private ConfigValueTransform() {

    }

    /* Inherited Methods */
    @Override
    public final Object then(final FirebaseRemoteConfig$$Lambda$10 it) {
        // Reads the shared default; the value itself is not used.
        Factory defaultFactory = Factories.DEFAULT;
        // Always yields null, whatever the input, so the shared INSTANCE holds no state.
        return null;
    }
}
