package o;

public final class VoidResult {

    private String id;

    private String name;

    /**
     * These three fields are read from capitalised JSON keys. id and name carry no explicit name.
     */
    @JsonField(name = "PrimaryColor")
    private String primaryColor;

    @JsonField(name = "SecondaryColor")
    private String secondaryColor;

    @JsonField(name = "Type")
    private long type;

    public final String getId() {
        return this.id;
    }

    public final long getType() {
        return this.type;
    }
}
