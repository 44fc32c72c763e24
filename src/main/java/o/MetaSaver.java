package o;

/**
 * The metadata saver under the name the form and lead fetchers give it.
 */
public interface MetaSaver extends AttachmentUploadParams {
}
