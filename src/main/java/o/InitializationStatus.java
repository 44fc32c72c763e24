/*
 * Exposes one boolean check, isReady, for implementers to report readiness.
 */
package o;

public interface InitializationStatus {
    boolean isReady();
}
