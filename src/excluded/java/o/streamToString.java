/*
 * Declares a single lookup that maps a Class to a CrashlyticsAppQualitySessionsStore.
 */
package o;

interface streamToString {
    CrashlyticsAppQualitySessionsStore extraCallback(Class type);
}
