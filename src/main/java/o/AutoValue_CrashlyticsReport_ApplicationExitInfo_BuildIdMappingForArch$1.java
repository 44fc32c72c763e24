/*
 * Declares an empty final class whose Class object serves as an encoder key.
 */
package o;

public final class AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch$1 {
}
