/*
 * Pairs a private string id with a private string name.
 */
package o;

public final class TenantProfileData {
    private String id;
    private String name;
}
