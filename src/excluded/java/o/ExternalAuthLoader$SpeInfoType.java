/*
 * Type token whose generic supertype captures ExternalAuthInfo for Gson parsing.
 */
package o;

public final class ExternalAuthLoader$SpeInfoType extends GenericTypeHolder<ExternalAuthInfo> {
    ExternalAuthLoader$SpeInfoType() {
    }
}
