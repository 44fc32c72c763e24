/*
 * Adds no members to BaseClient; it only names a separate type.
 */
package o;

interface ConfigFetchHttpClient extends BaseClient {
}
