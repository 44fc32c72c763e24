/*
 * Form metadata for an entity: layout, field properties and a file storage version, plus names and
 * a creation date that have no getters.
 */
package o;

public class EntityMetadata {
    private FormLayoutModel FormLayout;
    private FieldPropertiesModel FieldProperties;
    /**
     * Reads as -1 when never set.
     */
    private int FileStorageVersion = -1;
    private String DisplayName;
    private String ModifiedByName;
    private String CreatedByName;
    private String CreatedOn;

    public FormLayoutModel getFormLayout() {
        return this.FormLayout;
    }

    public FieldPropertiesModel getFieldProperties() {
        return this.FieldProperties;
    }

    public int getFileStorageVersion() {
        return this.FileStorageVersion;
    }
}
