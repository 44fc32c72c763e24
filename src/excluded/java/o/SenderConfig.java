/*
 * Passes its endpoint and ProjectIdProvider straight to TrackingConfig and adds nothing.
 */
package o;

public final class SenderConfig extends TrackingConfig {
    public SenderConfig(String str, ProjectIdProvider projectIdProvider) {
        super(str, projectIdProvider);
    }
}
