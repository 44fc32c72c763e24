/*
 * Declares one readiness query, isReady, for implementers to answer.
 */
package o;

public interface ReadyCheck {
    boolean isReady();
}
