/*
 * Names the configuration settings the app refers to, and each constant carries its own key
 * string. getKey returns that string, whereas name() returns the constant name, which often
 * differs. For example, EditCurrentLocation has the key "Edit_Current_Location", so code needing
 * the key must call getKey.
 */
package o;

public enum SettingKey {
    MobileLeadFormScrollType("MobileLeadFormScrollType"),
    MobileAttachFileOptionPostActivity("Mobile_Attach_File_Option_PostActivity"),
    EditCurrentLocation("Edit_Current_Location"),
    WorkAreaValidationSetting("WorkArea_Validation_Setting"),
    AccountEntitySetting("AccountEntitySettings"),
    /**
     * Keys vary in case and separators, here "Checkin" with a lower-case i, so they cannot be
     * derived from constant names.
     */
    MobileCheckInValidationConfiguration("Mobile_Checkin_Validation_Configuration"),
    IsCheckInCheckoutEnabled("IsCheckinCheckoutEnabled"),
    OpportunityTelephony("OpportunityTelephony"),
    DisableSalesActivity("DisableSalesActivity"),
    AttachmentTypeConfiguration("AttachmentTypeConfiguration"),
    DisableNotesFeature("DisableNotesFeature"),
    ShowSalesGroupFilterForOpportunityGridSmartView("ShowSalesGroupFilterForOpportunityGrid_SmartView"),
    DisableLeadTagManagement("DisableLeadTagManagement"),
    DisableImageCompression("Disable_Image_Compression"),
    LeadDetailsDisableQuickAddActivityBtn("LeadDetails_DisableQuickAddActivityBtn"),
    LeadFieldSections("LeadFieldSections"),
    EnableTaskCompletionProcessLock("EnableTaskCompletionProcessLock"),
    IsOMEnabled("IsOMEnabled"),
    ShowActivityInDynamicAndDefaultFormList("Show_activity_in_dynamic_and_default_form_list"),
    EnableTaskCompletedBy("EnableTaskCompletedBy"),
    TaskTypeDefaultColumnConfiguration("TaskTypeDefaultColumnConfiguration"),
    TaskTypeDefaultFormLayout("TaskTypeDefaultFormLayout"),
    CustomObjectV2Enabled("CustomObjectV2Enabled"),
    ClassifyLeadTypesAsEntity("ClassifyLeadTypesAsEntity");
    
    /**
     * Set once at construction and never changed.
     */
    private final String key;

    private SettingKey(String key) {
        this.key = key;
    }

    public final String getKey() {
        return this.key;
    }
}
