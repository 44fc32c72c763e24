/*
 * Holds one strategy's id, name, code, description, creation time, optional update time and
 * position. The constructor fills every field and the getters return them as stored; updatedAt is
 * the only field a caller can change afterwards.
 */
package o;

public final class StrategyInfo {
    private String code;
    private long createdAt;
    private String description;
    private String id;
    private String name;
    private int position;
    /**
     * Boxed, unlike createdAt, so it can hold null; the getter returns whatever the constructor or
     * setter stored, null included.
     */
    private Long updatedAt;

    public StrategyInfo(final String id, final String name, final String code, final String description, final long createdAt, final Long updatedAt, final int position) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.description = description;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.position = position;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final Long getUpdatedAt() {
        return this.updatedAt;
    }

    public final void setUpdatedAt(final Long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public final int getPosition() {
        return this.position;
    }
}
