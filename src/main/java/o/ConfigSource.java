/*
 * Names the two places a configuration can be taken from.
 */
package o;

public enum ConfigSource {
    FIREBASE,
    INTERNAL_BUILD_OR_TESTING_TENANTS
}
