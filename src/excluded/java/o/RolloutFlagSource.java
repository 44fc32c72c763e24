/*
 * Reports whether feature rollouts are enabled by reading a boolean measurement flag that defaults
 * to true. isAvailable always returns true, so the flag alone decides the result.
 */
package o;

public final class RolloutFlagSource implements FlagSource {
    public static final FlagValue ROLLOUTS_ENABLED = new FlagFactory(PackageScope.forPackage("com.google.android.gms.measurement")).getFlagProvider().getBooleanFlag("measurement.client.firebase_feature_rollout.v1.enable", true);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) ROLLOUTS_ENABLED.get()).booleanValue();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
