package o;

/**
 * An immutable container for a {@link FeatureBase feature}, its request code,
 * and a {@link BaseClient client}.
 */
public final class ClientBundle {
    public final FeatureBase feature;
    public final int requestCode;
    public final BaseClient client;

    /**
     * Creates a new instance.
     *
     * @param feature the feature
     * @param requestCode the request code
     * @param client the client
     */
    public ClientBundle(FeatureBase feature, int requestCode,
                        BaseClient client) {
        this.feature = feature;
        this.requestCode = requestCode;
        this.client = client;
    }
}
