/*
 * Reads once at construction whether the provider has FeatureKey and reports that fixed value
 * afterwards.
 */
package o;

public class FeatureToggle {
    private final boolean enabled;

    public FeatureToggle(FeatureProvider featureProvider) {
        this.enabled = featureProvider.hasFeature(FeatureKey.class);
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
