/*
 * Immutable holder of three strings, an int code and a nullable Long. The masked constructor lets
 * callers pass only some arguments, and the no-argument constructor takes every default.
 */
package o;

public final class CloudInstance {
    private final String primary;
    private final String secondary;
    private final String tertiary;
    /**
     * A Long, so it can be null, unlike code, whose default is 0.
     */
    private final Long ticket;

    private final int code;

    public CloudInstance(String primary, String secondary, String tertiary, int code, Long ticket) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.code = code;
        this.ticket = ticket;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value
    public CloudInstance(String primary, String secondary, String tertiary, int code, Long ticket, int defaultsMask, ConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 map to primary, secondary, tertiary, code and ticket; e.g. mask
        // 12 (4+8) nulls tertiary, zeroes code and keeps the rest.
        this((defaultsMask & 1) != 0 ? null : primary, (defaultsMask & 2) != 0 ? null : secondary, (defaultsMask & 4) != 0 ? null : tertiary, (defaultsMask & 8) != 0 ? 0 : code, (defaultsMask & 16) != 0 ? null : ticket);
    }

    public final String getPrimary() {
        return this.primary;
    }

    public final String getSecondary() {
        return this.secondary;
    }

    public final String getTertiary() {
        return this.tertiary;
    }

    public CloudInstance() {
        // Mask 31 sets all five bits, so every field takes its default.
        this(null, null, null, 0, null, 31, null);
    }
}
