package o;

/**
 * Turns a photo request into a metadata builder and maps one place request to another.
 */
public interface PlaceFieldSource {
    PhotoMetadataBuilder buildPhotoMetadata(PhotoRequest request);

    PlaceRequest transform(PlaceRequest request);
}
