/*
 * Read-only holder pairing an entity type id with an item map; no member of this class assigns
 * either field.
 */
package o;

public class JsonUtil {
    private ItemMap EntityCustomizedForm;
    private String EntityTypeId;

    public String getEntityTypeId() {
        return this.EntityTypeId;
    }

    public ItemMap getItemMap() {
        return this.EntityCustomizedForm;
    }
}
