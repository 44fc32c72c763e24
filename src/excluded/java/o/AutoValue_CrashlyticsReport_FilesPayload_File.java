/*
 * Immutable snapshot of six Long values read from an AutoValue_CrashlyticsReport_FilesPayload$1
 * through its static accessors and exposed through getters of the same names.
 */
package o;

public final class AutoValue_CrashlyticsReport_FilesPayload_File {
    private final Long size;
    private final Long offset;
    private final Long length;
    private final Long modified;
    private final Long flags;
    private final Long checksum;

    /**
     * Each field is read once from payload and is final, so later changes to payload's fields do
     * not reach this object; payloadBuilder is not read.
     */
    AutoValue_CrashlyticsReport_FilesPayload_File(final AutoValue_CrashlyticsReport_FilesPayload$1 payload, final AutoValue_CrashlyticsReport_FilesPayload$Builder payloadBuilder) {
        this.size = AutoValue_CrashlyticsReport_FilesPayload$1.size(payload);
        this.offset = AutoValue_CrashlyticsReport_FilesPayload$1.offset(payload);
        this.length = AutoValue_CrashlyticsReport_FilesPayload$1.length(payload);
        this.modified = AutoValue_CrashlyticsReport_FilesPayload$1.modified(payload);
        this.flags = AutoValue_CrashlyticsReport_FilesPayload$1.flags(payload);
        this.checksum = AutoValue_CrashlyticsReport_FilesPayload$1.checksum(payload);
    }

    public final Long offset() {
        return this.offset;
    }

    public final Long checksum() {
        return this.checksum;
    }
    
    public final Long flags() {
        return this.flags;
    }
    
    public final Long modified() {
        return this.modified;
    }
    
    public final Long length() {
        return this.length;
    }
    
    public final Long size() {
        return this.size;
    }
}
