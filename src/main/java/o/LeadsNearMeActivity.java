/*
 * Lists entity kinds, each tied to a fixed key string returned by getServerModifiedEntity. Most
 * keys are the entity name followed by MetaLastModifiedTime. SALES_GROUP, ACCOUNT_DETAILS and
 * PERMISSION_TEMPLATE do not follow that pattern, so keys can't be derived from the constant
 * names.
 */
package o;

public enum LeadsNearMeActivity {
    OPPORTUNITY("OpportunityMetaLastModifiedTime"),
    ACTIVITY("ActivityMetaLastModifiedTime"),
    LEAD("LeadMetaLastModifiedTime"),
    TASK("TaskMetaLastModifiedTime"),
    ACCOUNT("AccountMetaLastModifiedTime"),
    PRODUCT("ProductMetaLastModifiedTime"),
    SALES_GROUP("GroupUsersLastModifiedTime"),
    ACCOUNT_DETAILS("AccountLastModifiedTime"),
    PERMISSION_TEMPLATE("PermissionTemplateLastModifiedTime");

    private final String serverModifiedEntity;
    private LeadsNearMeActivity(final String serverModifiedEntity) {
        this.serverModifiedEntity = serverModifiedEntity;
    }

    public final String getServerModifiedEntity() {
        return this.serverModifiedEntity;
    }
}
