/*
 * Collects six optional Long values, each set through a chaining method that stores it with the
 * top bit masked off, and hands itself to the AutoValue_CrashlyticsReport_FilesPayload_File
 * constructor in build. Package-visible static readers return each field as stored, so code in the
 * package can read back exactly what was set, including null for a field that was never set.
 */
package o;

public final class AutoValue_CrashlyticsReport_FilesPayload$1 {
    /**
     * Each field starts null and stays null until its setter runs; because of the mask, a setter
     * never stores a negative number.
     */
    private Long address;
    private Long fileOffset;
    private Long flags;
    private Long length;
    private Long offset;
    private Long size;

    /**
     * These are static rather than instance methods: each takes the builder as an argument and
     * returns the field with no default applied.
     */
    static Long fileOffset(AutoValue_CrashlyticsReport_FilesPayload$1 autoValue_CrashlyticsReport_FilesPayload_File_Builder) {
        return autoValue_CrashlyticsReport_FilesPayload_File_Builder.fileOffset;
    }

    static Long flags(AutoValue_CrashlyticsReport_FilesPayload$1 autoValue_CrashlyticsReport_FilesPayload_File_Builder) {
        return autoValue_CrashlyticsReport_FilesPayload_File_Builder.flags;
    }

    static Long size(AutoValue_CrashlyticsReport_FilesPayload$1 autoValue_CrashlyticsReport_FilesPayload_File_Builder) {
        return autoValue_CrashlyticsReport_FilesPayload_File_Builder.size;
    }

    static Long length(AutoValue_CrashlyticsReport_FilesPayload$1 autoValue_CrashlyticsReport_FilesPayload_File_Builder) {
        return autoValue_CrashlyticsReport_FilesPayload_File_Builder.length;
    }

    static Long address(AutoValue_CrashlyticsReport_FilesPayload$1 autoValue_CrashlyticsReport_FilesPayload_File_Builder) {
        return autoValue_CrashlyticsReport_FilesPayload_File_Builder.address;
    }

    static Long offset(AutoValue_CrashlyticsReport_FilesPayload$1 autoValue_CrashlyticsReport_FilesPayload_File_Builder) {
        return autoValue_CrashlyticsReport_FilesPayload_File_Builder.offset;
    }

    /**
     * Passes this builder and a null second argument; nothing here checks whether any field was
     * set first.
     */
    public final AutoValue_CrashlyticsReport_FilesPayload_File build() {
        return new AutoValue_CrashlyticsReport_FilesPayload_File(this, null);
    }

    // Setters store the given value with its sign bit cleared.
    public final AutoValue_CrashlyticsReport_FilesPayload$1 size(Long l) {
        // Masking with Long.MAX_VALUE keeps 42 as 42 but turns -5 into 9223372036854775803. A null
        // argument fails with NullPointerException at longValue, before the field changes.
        this.size = Long.valueOf(l.longValue() & 9223372036854775807L);
        return this;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload$1 flags(Long l) {
        this.flags = Long.valueOf(l.longValue() & 9223372036854775807L);
        return this;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload$1 offset(Long l) {
        this.offset = Long.valueOf(l.longValue() & 9223372036854775807L);
        return this;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload$1 address(Long l) {
        this.address = Long.valueOf(l.longValue() & 9223372036854775807L);
        return this;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload$1 fileOffset(Long l) {
        this.fileOffset = Long.valueOf(l.longValue() & 9223372036854775807L);
        return this;
    }

    public final AutoValue_CrashlyticsReport_FilesPayload$1 length(Long l) {
        this.length = Long.valueOf(l.longValue() & 9223372036854775807L);
        return this;
    }
}
