/*
 * Declares one resolve operation that maps a request and a value to a result and may throw.
 */
package o;

public interface PlatformIdParameters {
    PlatformIdResult resolve(PlatformIdRequest request, String value) throws Exception;
}
