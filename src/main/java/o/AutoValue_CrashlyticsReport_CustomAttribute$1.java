/*
 * Declares an empty final class whose Class object is registered as an encoder key.
 */
package o;

public final class AutoValue_CrashlyticsReport_CustomAttribute$1 {
}
