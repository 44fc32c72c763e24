/*
 * Holds metadata for an entity type, such as creator and modifier, names, family and related
 * types, but exposes only the type id, the type name and the related types.
 */
package o;

import java.util.List;

public class EntityMetadata {
    private String CreatedBy;
    private String CreatedOn;
    private String Description;
    private String EntityTypeId;
    private String EntityTypeName;
    private String Family;
    private String FamilyProperties;
    private boolean IsSystemDefined;
    private String ModifiedBy;
    private String ModifiedOn;
    private String PluralName;
    private List<RelatedEntityType> RelatedEntityTypes;
    private int Total;

    public String getEntityTypeId() {
        return this.EntityTypeId;
    }

    public String getEntityTypeName() {
        return this.EntityTypeName;
    }

    /**
     * Returns the stored list reference itself, so it is null if the list was never assigned.
     */
    public List<RelatedEntityType> getRelatedEntityTypes() {
        return this.RelatedEntityTypes;
    }
}
