/*
 * Turns a field descriptor and a raw value into a configured FieldViewHolder. buildField gets a
 * data type from resolveDataType and a holder type number from resolveFieldType, both based on the
 * descriptor's schema and display types. It then picks a holder class by that number and sets the
 * label, the schema name, the field type and in most branches the masked flag. The value goes
 * through formatValue, which rewrites dates, times and booleans for display unless the value is
 * empty or masked. Each holder that is built is marked visible before it is returned.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

public class FieldRenderer {
    /**
     * Handed only to the holder built for field type 6.
     */
    private final com.brilerel.app.models.Prospect prospect;

    public FieldRenderer(com.brilerel.app.models.Prospect prospect) {
        this.prospect = prospect;
    }

    /**
     * relatedCompanyIcon becomes the label and relatedCompanyId the raw value. isMasked skips
     * formatting in every branch and also sets the holder flag in most of them.
     */
    public FieldViewHolder buildField(Context context, NavigationTarget fieldDescriptor, String relatedCompanyIcon, String relatedCompanyId, boolean isMasked) {
        FieldViewHolder fieldViewHolder = null;
        // A null descriptor builds no holder, so the method returns null.
        if (fieldDescriptor != null) {
            String schemaName = fieldDescriptor.getSchemaName();
            String dataType = resolveDataType(fieldDescriptor.getSchemaType(), fieldDescriptor.getDisplayType());
            int fieldType = resolveFieldType(context, schemaName, fieldDescriptor.getDisplayType());
            // Worked case: display type Text with schema name OwnerId resolves to 3 and builds an
            // OwnerFieldHolder. Results 4 and 16 have no case of their own and reach default.
            switch (fieldType) {
                case 0:
                    fieldViewHolder = new EmptyFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(0);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 2:
                    fieldViewHolder = new SelectFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(2);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setMasked(isMasked);
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 3:
                    fieldViewHolder = new OwnerFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(3);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setMasked(isMasked);
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 5:
                    fieldViewHolder = new MetricFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(5);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setMasked(isMasked);
                    // Only this branch, reached for display type Phone, sets an analytics event
                    // name.
                    fieldViewHolder.setAnalyticsEvent("Lead_details_cloud_call_action_click");
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 6:
                    fieldViewHolder = new CustomObjectFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(6);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setMasked(isMasked);
                    ((CustomObjectFieldHolder) fieldViewHolder).setProspect(this.prospect);
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 7:
                    fieldViewHolder = new DateFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(7);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 8:
                    fieldViewHolder = new WebsiteFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(8);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setMasked(isMasked);
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 9:
                    fieldViewHolder = new AccountFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(9);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setMasked(isMasked);
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
                case 17: {
                    // This holder is configured but then replaced by the default holder below.
                    FieldViewHolder uriFieldHolder = new UriFieldHolder(context, schemaName);
                    uriFieldHolder.setFieldType(16);
                    uriFieldHolder.setSchemaName(schemaName);
                    uriFieldHolder.setLabel(relatedCompanyIcon);
                    uriFieldHolder.setMasked(isMasked);
                    uriFieldHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                }
                // falls through
                default:
                    // This branch sets field type 2 and a text-type flag, and does not set the
                    // masked flag.
                    fieldViewHolder = new ErrorFieldHolder(context, schemaName);
                    fieldViewHolder.setFieldType(2);
                    fieldViewHolder.setSchemaName(schemaName);
                    fieldViewHolder.setLabel(relatedCompanyIcon);
                    fieldViewHolder.setTextType(isTextType(fieldDescriptor.getDisplayType()));
                    fieldViewHolder.setValue(formatValue(context, dataType, relatedCompanyId, schemaName, isMasked));
                    break;
            }
        }
        if (fieldViewHolder != null) {
            fieldViewHolder.setVisible(true);
        }
        return fieldViewHolder;
    }

    /**
     * Maps display type, then schema name, to a holder type. Select or SearchableDropdown give 7
     * for ProspectStage and 4 otherwise. Website gives 8. Text gives 16 for the lead address name,
     * 3 for OwnerId, 9 for RelatedCompanyId and 4 otherwise. Email gives 6, Phone 5 and
     * CustomObject 0. Any other display type gives 16 for the address name, otherwise 4.
     */
    private int resolveFieldType(Context context, String name, String displayType) {
        int typeIndex;
        // A switch on a null String throws NullPointerException, so displayType must not be null.
        switch (displayType) {
            case "Select":
                typeIndex = 0;
                break;
            case "SearchableDropdown":
                typeIndex = 1;
                break;
            case "Website":
                typeIndex = 2;
                break;
            case "Text":
                typeIndex = 3;
                break;
            case "Email":
                typeIndex = 4;
                break;
            case "Phone":
                typeIndex = 5;
                break;
            case "CustomObject":
                typeIndex = 6;
                break;
            default:
                typeIndex = -1;
                break;
        }
        switch (typeIndex) {
            case 0:
            case 1:
                if (name.equalsIgnoreCase("ProspectStage")) {
                    return 7;
                }
                return 4;
            case 2:
                return 8;
            case 3:
                // The address name is resolved through SchemaUtils on each call, using the context
                // and the lead entity type.
                if (name.equals(SchemaUtils.resolveSchemaName(context, AddressField.Address, EntityType.LEAD.getEntityType()))) {
                    return 16;
                }
                if (name.equalsIgnoreCase("OwnerId")) {
                    return 3;
                }
                if (name.equalsIgnoreCase("RelatedCompanyId")) {
                    return 9;
                }
                return 4;
            case 4:
                return 6;
            case 5:
                return 5;
            case 6:
                return 0;
            default:
                if (name.equals(SchemaUtils.resolveSchemaName(context, AddressField.Address, EntityType.LEAD.getEntityType()))) {
                    return 16;
                }
                return 4;
        }
    }

    /**
     * Empty or null values return null and masked values come back unchanged, both before any type
     * handling or the LeadAge suffix.
     */
    private String formatValue(Context context, String dataType, String value, String name, boolean isMasked) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        if (isMasked) {
            return value;
        }
        int typeIndex;
        switch (dataType) {
            case "Date":
                typeIndex = 0;
                break;
            case "Time":
                typeIndex = 1;
                break;
            case "Boolean":
                typeIndex = 2;
                break;
            case "DateTime":
                typeIndex = 3;
                break;
            default:
                typeIndex = -1;
                break;
        }
        switch (typeIndex) {
            case 0:
                try {
                    // The input pattern uses 12-hour hh with an am/pm marker, so a value such as
                    // "03/15/2024 02:30:00 PM" is what it expects.
                    value = DateUtils.format(DateUtils.toLocalTime(DateUtils.parse(value, "MM/dd/yyyy hh:mm:ss a")), "dd MMM, yyyy");
                } catch (Exception e) {
                    // A parse or format failure blanks the value instead of showing the raw text.
                    value = null;
                }
                break;
            case 1:
                try {
                    // Input is 24-hour HH; the output keeps HH and adds an am/pm marker after the
                    // local-time conversion.
                    value = DateUtils.format(DateUtils.toLocalTime(DateUtils.parse(value, "HH:mm:ss")), "HH:mm:ss a");
                } catch (Exception e) {
                    value = null;
                }
                break;
            case 2:
                // A case-insensitive 1 or true gives Yes; any other non-empty value, 0 included,
                // gives No.
                if (value.equalsIgnoreCase("1") || value.equalsIgnoreCase("true")) {
                    value = "Yes";
                    break;
                }
                value = "No";
                break;
            case 3:
                try {
                    // DateTime input uses 12-hour hh with the marker, like the Date pattern
                    // above.
                    value = DateUtils.format(DateUtils.toLocalTime(DateUtils.parse(value, "MM/dd/yyyy hh:mm:ss a")), "dd MMM, yyyy hh:mm:ss a");
                } catch (Exception e) {
                    value = null;
                }
                break;
            default:
                break;
        }
        // For LeadAge a string resource is appended after a space, so 12 becomes 12 followed by
        // that text; this runs after the type formatting.
        if (name.equals("LeadAge")) {
            return String.format("%s " + ResourceUtils.getString(context, 2131886669), value);
        }
        return value;
    }

    /**
     * Receives the schema type and the display type. A Date display on a Datetime schema, matched
     * case-insensitively, becomes DateTime so that formatValue keeps the time. Otherwise the
     * display type passes through unchanged.
     */
    private String resolveDataType(String entityType, String description) {
        if (description.equals("Date") && entityType.equalsIgnoreCase("Datetime")) {
            return "DateTime";
        }
        return description;
    }

    /**
     * Null or empty gives false; otherwise the result is true only for Text, in any letter case.
     */
    private boolean isTextType(String displayType) {
        boolean isText = false;
        if (TextUtils.isEmpty(displayType)) {
            return isText;
        }
        isText = displayType.equalsIgnoreCase("Text");
        return isText;
    }
}
