package o;

/**
 * Fetches one kind of metadata (settings, forms, lists) from the server and hands it to a saver;
 * tells when it last saved (0 when never).
 */
public interface DateRange {
    /**
     * True when the metadata was fetched and the saver stored it.
     */
    boolean fetch(AttachmentUploadParams saver);

    long getLastSavedTime();
}
