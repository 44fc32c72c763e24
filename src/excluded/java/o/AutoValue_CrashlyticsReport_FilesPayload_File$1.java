/*
 * Mutable builder for a file record. Chained setters fill five boxed fields, and static accessors
 * let other code read them back. build() hands the builder itself to the FileValue constructor.
 * Fields that are never set stay null.
 */
package o;

public final class AutoValue_CrashlyticsReport_FilesPayload_File$1 {
    private Long sizeBytes;
    private Boolean isEncrypted;
    private Boolean isCompressed;
    private FileContents contents;
    private Boolean isExecutable;

    /**
     * The argument is unboxed for the mask, so a null size throws a NullPointerException; for
     * example, -1 is stored as Long.MAX_VALUE.
     */
    public final AutoValue_CrashlyticsReport_FilesPayload_File$1 setSizeBytes(final Long sizeBytes) {
        // The sign bit is cleared.
        this.sizeBytes = sizeBytes & 0x7FFFFFFFFFFFFFFFL;
        return this;
    }

    /**
     * These static accessors read a builder's fields without instance getters, returning whatever
     * was set or null.
     */
    static Long sizeBytes(final AutoValue_CrashlyticsReport_FilesPayload_File$1 builder) {
        return builder.sizeBytes;
    }

    static Boolean isEncrypted(final AutoValue_CrashlyticsReport_FilesPayload_File$1 builder) {
        return builder.isEncrypted;
    }

    static Boolean isCompressed(final AutoValue_CrashlyticsReport_FilesPayload_File$1 builder) {
        return builder.isCompressed;
    }

    static FileContents contents(final AutoValue_CrashlyticsReport_FilesPayload_File$1 builder) {
        return builder.contents;
    }

    static Boolean isExecutable(final AutoValue_CrashlyticsReport_FilesPayload_File$1 builder) {
        return builder.isExecutable;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload_File$1 setExecutable(final Boolean isExecutable) {
        this.isExecutable = isExecutable;
        return this;
    }

    /**
     * Hands this builder itself and a null second argument to the FileValue constructor.
     */
    public final FileValue build() {
        return new FileValue(this, null);
    }

    public final AutoValue_CrashlyticsReport_FilesPayload_File$1 setEncrypted(final Boolean isEncrypted) {
        this.isEncrypted = isEncrypted;
        return this;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload_File$1 setContents(final FileContents contents) {
        this.contents = contents;
        return this;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload_File$1 setCompressed(final Boolean isCompressed) {
        this.isCompressed = isCompressed;
        return this;
    }
}
