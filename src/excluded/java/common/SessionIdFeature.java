/*
 * Reports the boolean flag measurement.sessionid.enable_client_session_id, built with local
 * defaults, no overrides and a default of true.
 */
package common;

public final class SessionIdFeature implements FeatureFlag {
    public static final Flag SESSION_ID_ENABLED = new FlagFactory(FlagUris.forPackage("com.google.android.gms.measurement")).withLocalDefaults().withoutOverrides().createFlag("measurement.sessionid.enable_client_session_id", true);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) SESSION_ID_ENABLED.getValue()).booleanValue();
    }
}
