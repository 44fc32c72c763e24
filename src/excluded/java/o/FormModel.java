/*
 * Holds one form definition read from JSON: its ids, name, entity type, layout, rules, settings
 * and lead field data, plus optional activity, opportunity and task sub-models. Fields marked with
 * JsonField map to the named keys. The getters return the stored references, so callers share the
 * same lists and map rather than copies. formId is the only field with a setter.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public class FormModel {
    @FieldExposure
    @JsonField(name = "AutoId")
    private String autoId;
    @FieldExposure
    @JsonField(name = "EntityType")
    private int entityType;
    @FieldExposure
    @JsonField(name = "FormActivityModel")
    private ActivityDetails formActivityModel;
    @FieldExposure
    @JsonField(name = "Id")
    private String formId;
    @FieldExposure
    @JsonField(name = "FormOpportunityModel")
    private ActivityRecord formOpportunityModel;
    @FieldExposure
    @JsonField(name = "FormTaskModel")
    private FormTask formTaskModel;
    /**
     * A boolean field, so it reads false unless a value is assigned.
     */
    @FieldExposure
    @JsonField(name = "IsActivityCreate")
    private boolean isActivityCreate;
    @FieldExposure
    @JsonField(name = "Layout")
    private FormLayout layout;
    @FieldExposure
    @JsonField(name = "LeadFieldsData")
    private java.util.List<LeadFieldData> leadFieldsData;
    @FieldExposure
    @JsonField(name = "LeadId")
    private String leadId;
    @FieldExposure
    @JsonField(name = "Name")
    private String name;
    @FieldExposure
    @JsonField(name = "RelatedFields")
    private RelatedFields relatedFields;
    /**
     * Kept as a raw string here; nothing in this class parses it further.
     */
    @FieldExposure
    @JsonField(name = "RelatedForms")
    private String relatedForms;
    @FieldExposure
    @JsonField(name = "Rules")
    private ArrayList<FormRule> rules;
    @FieldExposure
    @JsonField(name = "Settings")
    private FormSettings settings;
    /**
     * UserRelatedData and Type carry no JSON annotations and no method here assigns them, so
     * getUserRelatedData and getType return null and 0 unless they are set by some other means.
     */
    private HashMap<String, String> UserRelatedData;
    private int Type;

    public String getFormId() {
        return this.formId;
    }

    /**
     * The only mutator; it lets a caller attach or replace the id after the model is built.
     */
    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getName() {
        return this.name;
    }

    public ActivityDetails getFormActivityModel() {
        return this.formActivityModel;
    }

    public java.util.List<LeadFieldData> getLeadFieldsData() {
        return this.leadFieldsData;
    }

    public FormLayout getLayout() {
        return this.layout;
    }

    public ArrayList<FormRule> getRules() {
        return this.rules;
    }

    public FormSettings getSettings() {
        return this.settings;
    }

    public int getEntityType() {
        return this.entityType;
    }

    public ActivityRecord getFormOpportunityModel() {
        return this.formOpportunityModel;
    }

    public int getType() {
        return this.Type;
    }

    public FormTask getFormTaskModel() {
        return this.formTaskModel;
    }

    public boolean isActivityCreate() {
        return this.isActivityCreate;
    }

    public HashMap<String, String> getUserRelatedData() {
        return this.UserRelatedData;
    }
}
