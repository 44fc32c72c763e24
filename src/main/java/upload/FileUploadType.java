package upload;

/**
 * What a file field's upload is for; parcels carry its ordinal (-1 for none). The form poster
 * names the one kind it sets as UploadType.PREVIEW_FIELD.
 */
public enum FileUploadType {
    PREVIEW_FIELD
}
