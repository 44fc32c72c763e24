package o;

/**
 * Represents a feature flag.
 */
public class FeatureFlag {
    /**
     * Field names match the serialized keys in capitalised form.
     */
    private boolean IsEnabled;
    private StatusInfo Status;
}
