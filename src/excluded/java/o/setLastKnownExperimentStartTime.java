/*
 * Immutable value recording a file's extraction status, its path, byte offset, remaining byte
 * count and previous chunk index. It takes part in comparisons through the five accessors of
 * hasMetadata. equals and hashCode cover all five fields, and toString labels the result
 * "SliceCheckpoint".
 */
package o;

final class setLastKnownExperimentStartTime extends hasMetadata {
    private final int fileExtractionStatus;
    private final String filePath;
    private final long fileOffset;
    private final long remainingBytes;
    private final int previousChunk;

    @Override
    public final boolean equals(Object obj){
        if (obj == this) {
            return true;
        }
        // Matches any hasMetadata implementation with the same accessor values, not only this
        // class.
        if (obj instanceof hasMetadata) {
            hasMetadata fileTransferStatusEntityMetadata = (hasMetadata) obj;

            if (fileExtractionStatus == fileTransferStatusEntityMetadata.onMessageChannelReady()) {
                // filePath may be null, so two null paths count as equal, while a null and a
                // non-null path do not.
                return
                        (filePath != null
                                ? filePath.equals(fileTransferStatusEntityMetadata.extraCallback())
                                : fileTransferStatusEntityMetadata.extraCallback() == null) && fileOffset
                                == fileTransferStatusEntityMetadata.extraCallbackWithResult() && remainingBytes
                                == fileTransferStatusEntityMetadata.ICustomTabsCallback() && previousChunk
                                == fileTransferStatusEntityMetadata.onNavigationEvent();

            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = 1000003;
        h = (h ^ fileExtractionStatus) * 1000003;
        h = (h ^ (filePath == null ? 0 : filePath.hashCode())) * 1000003;
        // Each long is folded into an int by XORing its high and low halves. An offset of 2^32 + 1
        // gives 1 ^ 1, which is 0 in the low half.
        h = (h ^ (int) (fileOffset ^ (fileOffset >>> 32))) * 1000003;
        h = (h ^ (int) (remainingBytes ^ (remainingBytes >>> 32))) * 1000003;
        // The last field is XORed in without the trailing multiply that the earlier fields get.
        h = (h ^ previousChunk);
        return h;
    }

    @Override
    public final String toString() {
        int status = fileExtractionStatus;
        String path = filePath;
        long offset = fileOffset;
        long remaining = remainingBytes;
        int chunk = previousChunk;
        // The capacity is the path length plus 157 for the labels and numbers. String.valueOf
        // turns a null path into "null" of length 4, and the builder still grows if the numbers
        // run longer.
        StringBuilder sb = new StringBuilder(String.valueOf(path).length() + 157);
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(status);
        sb.append(", filePath=");
        sb.append(path);
        sb.append(", fileOffset=");
        sb.append(offset);
        sb.append(", remainingBytes=");
        sb.append(remaining);
        sb.append(", previousChunk=");
        sb.append(chunk);
        sb.append("}");
        return sb.toString();
    }

    /**
     * No validation is done, so a null path and negative numbers are stored as given.
     */
    setLastKnownExperimentStartTime(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk) {

        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;

    }


    /**
     * Accessor mapping: ICustomTabsCallback returns remainingBytes, extraCallback returns
     * filePath, extraCallbackWithResult returns fileOffset, onMessageChannelReady returns the
     * status and onNavigationEvent returns previousChunk.
     */
    @Override
    final long ICustomTabsCallback() {
        return remainingBytes;
    }

    @Override
    final String extraCallback() {
        return filePath;
    }

    @Override
    final long extraCallbackWithResult() {
        return fileOffset;
    }

    @Override
    final int onMessageChannelReady() {
        return fileExtractionStatus;
    }

    @Override
    final int onNavigationEvent() {
        return previousChunk;
    }
}
