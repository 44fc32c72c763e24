/*
 * Value key pairing an ApiKey with a Feature. Equality and hash code are both computed from these
 * two fields through ResultComparator, so two instances with equal key and feature act as the same
 * map or set key. toString lists both fields by name, and the static accessors read them from
 * other classes in the package.
 */
package o;

import com.google.android.gms.common.Feature;

final class FeatureKey {

    private final ApiKey key;
    private final Feature feature;

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof FeatureKey)) {
            return false;
        }
        FeatureKey other = (FeatureKey) o;
        return ResultComparator.equal(key, other.key)
            && ResultComparator.equal(feature, other.feature);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, keeping equal keys in the same hash bucket.
        return ResultComparator.hash(key, feature);
    }

    @Override
    public final String toString() {
        return ResultComparator.toStringHelper(this)
            .add("key", key)
            .add("feature", feature)
            .toString();
    }

    FeatureKey(ApiKey key, Feature feature, ApiKeyHelper apiKeyHelper) {
        this.key = key;
        this.feature = feature;
    }

    // Static accessors for the fields
    static ApiKey getKey(FeatureKey featureKey) {
        return featureKey.key;
    }

    static Feature getFeature(FeatureKey featureKey) {
        return featureKey.feature;
    }
}
