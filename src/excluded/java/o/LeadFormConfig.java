/*
 * Gson-mapped form configuration for a lead type, where each SerializedName ties a field to its
 * capitalised JSON key. Only the layout configuration and the internal name have getters.
 */
package o;

import com.google.gson.annotations.SerializedName;

public final class LeadFormConfig {
    @SerializedName("LeadFormSection")
    private LeadFormSection leadFormSection;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    @SerializedName("ModifiedOn")
    private String modifiedOn;
    @SerializedName("LeadTypeId")
    private String leadTypeId;
    @SerializedName("InternalName")
    private String internalName;
    @SerializedName("Description")
    private String description;
    @SerializedName("CreatedOn")
    private String createdOn;
    @SerializedName("CreatedBy")
    private String createdBy;
    /**
     * The JSON key PluralName fills the field pluralNames; the annotation, not the field name,
     * decides which key is read.
     */
    @SerializedName("PluralName")
    private String pluralNames;
    @SerializedName("Name")
    private String name;
    @SerializedName("FormLayoutConfiguration")
    private String formLayoutConfiguration;

    public final String getFormLayoutConfiguration() {
        return this.formLayoutConfiguration;
    }

    public final String getInternalName() {
        return this.internalName;
    }
}
