/*
 * Immutable holder of eleven values, all copied from a CommonFileBuilder when the object is built.
 * The constructor pulls each value through a static accessor on the builder. The getters return
 * the stored values unchanged, and nothing can reassign them afterwards.
 */
package o;

public final class CommonFileInfo {
    private final String id;
    private final String key;
    private final String type;
    private final String value;
    private final SessionInfo session;
    private final String uri;
    /**
     * The Boolean and Integer fields are wrapper types and may hold null, so callers that unbox
     * them must check first or risk a NullPointerException.
     */
    private final Boolean enabled;
    private final Boolean visible;
    private final Boolean locked;
    private final Integer count;
    private final Integer position;

    public final String getId() { return id; }
    public final String getKey() { return key; }
    public final String getType() { return type; }
    public final String getValue() { return value; }
    public final SessionInfo getSession() { return session; }
    public final String getUri() { return uri; }
    public final Boolean getEnabled() { return enabled; }
    public final Boolean getVisible() { return visible; }
    public final Boolean getLocked() { return locked; }
    public final Integer getCount() { return count; }
    public final Integer getPosition() { return position; }

    /**
     * This constructor is package-private, so only code in package o can create instances. Because
     * the fields are final and assigned here, later changes to the builder's own fields do not
     * reach this object.
     */
    CommonFileInfo(CommonFileBuilder fileData, AccessMarker options) {
        this.id = CommonFileBuilder.getId(fileData);
        this.key = CommonFileBuilder.getKey(fileData);
        this.type = CommonFileBuilder.getType(fileData);
        this.value = CommonFileBuilder.getValue(fileData);
        this.session = CommonFileBuilder.getSession(fileData);
        this.uri = CommonFileBuilder.getUri(fileData);
        this.enabled = CommonFileBuilder.getEnabled(fileData);
        this.visible = CommonFileBuilder.getVisible(fileData);
        this.locked = CommonFileBuilder.getLocked(fileData);
        this.count = CommonFileBuilder.getCount(fileData);
        this.position = CommonFileBuilder.getPosition(fileData);
    }
}
