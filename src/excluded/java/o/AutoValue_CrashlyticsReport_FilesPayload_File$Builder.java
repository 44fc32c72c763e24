/*
 * Immutable value holding contents and id taken from a FileRef, plus version and mode, which the
 * constructor sets to null. equals and hashCode cover all four fields through ResultComparator.
 */
package o;

public final class AutoValue_CrashlyticsReport_FilesPayload_File$Builder {
    private final FileContentsRef contents;
    private final Integer id;
    private final Integer version;
    private final Boolean mode;

    /**
     * Only fileRef is read; contents and id come from its static accessors.
     */
    AutoValue_CrashlyticsReport_FilesPayload_File$Builder(final FileRef fileRef, final FileName fileName) {
        this.contents = FileRef.contents(fileRef);
        this.id = FileRef.id(fileRef);
        this.version = null;
        this.mode = null;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoValue_CrashlyticsReport_FilesPayload_File$Builder)) {
            return false;
        }
        final AutoValue_CrashlyticsReport_FilesPayload_File$Builder other = (AutoValue_CrashlyticsReport_FilesPayload_File$Builder)o;
        // Compares the fields in declaration order and stops at the first mismatch.
        return ResultComparator.equal(this.contents, other.contents) && ResultComparator.equal(this.id, other.id) && ResultComparator.equal(this.version, other.version) && ResultComparator.equal(this.mode, other.mode);
    }

    @Override
    public final int hashCode() {
        return ResultComparator.hashOf(this.contents, this.id, this.version, this.mode);
    }

    public final FileContentsRef contents() {
        return this.contents;
    }

    public final Integer id() {
        return this.id;
    }
}
