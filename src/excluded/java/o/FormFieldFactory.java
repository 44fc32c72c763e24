/*
 * Builds a configured form field object from one field's metadata, choosing the field class,
 * formats and validators from the metadata's data type, display type, schema name, mapped field
 * and subtype. createField first maps the metadata to a type key with resolveFieldType, then its
 * switch builds that field and fills its value through resolveValue, which substitutes defaults in
 * Create mode, and applyValue, which turns date strings into epoch milliseconds. Validators are
 * merged into the field's existing validation set by the add*Validator helpers. After the switch
 * every built field gets common settings and a required validator, and in Create mode while
 * offline some restricted opportunity fields are marked offline-disabled.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps no per-field state beyond the three final fields, so one instance can build every field of
 * a form in the same mode and entity type.
 */
public class FormFieldFactory {
    /**
     * Used to look up strings, check connectivity, find the address field name and read task
     * configuration.
     */
    private final Context context;
    /**
     * Decides whether defaults are substituted, whether a preselected dropdown option wins, how
     * address autofill and Product values are set, and whether the offline restriction check runs.
     */
    private final FormMode mode;
    /**
     * Stamped onto each built field; the address prefix and the offline restriction check use the
     * opportunity entity type instead of this value.
     */
    private final EntityType entityType;

    public FormFieldFactory(Context context, FormMode mode, EntityType entitytype) {
        this.context = context;
        this.mode = mode;
        this.entityType = entitytype;
    }

    /**
     * Returns null when the metadata is null or its data type maps to no type key; otherwise the
     * built field. The request metadata is only used to tell whether this is an opportunity
     * request and to read the request value for the restriction check.
     */
    public FieldMetaResponse createField(FieldMetaData fieldmetaresponsedata, String fieldKey, String value, boolean readOnly,
            FieldMetaData fieldmetarequest) {
        if (fieldmetaresponsedata == null) {
            return null;
        }
        // An opportunity request is what allows a String field whose schema name matches the
        // opportunity address field to become an Address field.
        String fieldType = resolveFieldType(fieldmetaresponsedata, FieldUtils.isOpportunityRequest(null, fieldmetarequest));
        if (fieldType == null) {
            return null;
        }
        FieldMetaResponse field;
        switch (fieldType) {
            // Free numeric input with two decimal places, limited to the range -9999999999 to
            // 9999999999.
            case "Number":
                {
                    TextInputField numberField = new TextInputField(context, fieldKey);
                    numberField.setType("Number");
                    numberField.setEntityType(entityType);
                    numberField.setDecimalPlaces(2L);
                    numberField.setReadOnly(readOnly);
                    applyValue(numberField,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName()));
                    // Arguments are max then min; since -9999999999 is below 9999999999 the range
                    // validator is always added here.
                    addNumberRangeValidator(numberField, 9999999999L, -9999999999L);
                    field = numberField;
                    break;
                }
            case "LargeText":
                field = new TextAreaField(context, fieldKey);
                field.setType("Text");
                field.setEntityType(entityType);
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                // Limits the text to 1000 characters and sets that as the field's max length.
                addLengthValidator(field, 1000, 0);
                break;
            case "SearchableDropdown":
                {
                    field = new DropdownField(context, fieldKey);
                    field.setType("SearchableDropdown");
                    field.setEntityType(entityType);
                    // The parent flag and options are set before the value so that a preselected
                    // option can be read from the parsed options below.
                    applyParentField(field, fieldmetaresponsedata);
                    applyOptions(field, fieldmetaresponsedata);
                    field.setReadOnly(readOnly);
                    String defaultValue = resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName());
                    // Options stay null for a dependent dropdown, since applyOptions skips them
                    // when a parent field is set, and then no option counts as preselected.
                    String selectedValue = getSelectedValue(field.getOptions());
                    // Only in Create mode does a preselected option override the resolved value;
                    // in Update mode the stored value is always used.
                    if (selectedValue != null && mode == FormMode.Create) {
                        applyValue(field, selectedValue);
                    } else {
                        applyValue(field, defaultValue);
                    }
                    break;
                }
            case "23":
                {
                    field = new ProductField(context, fieldKey);
                    field.setType("23");
                    field.setEntityType(entityType);
                    field.setReadOnly(readOnly);
                    // Options come from the configured task types rather than from the metadata's
                    // options JSON.
                    loadTaskOptions(field);
                    String resolvedValue = resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName());
                    // An empty resolved value passes null to applyValue, which returns at once, so
                    // the field is left without a value. For example "a,b,c" becomes "a;b;c"
                    // below.
                    if (TextUtils.isEmpty(resolvedValue)) {
                        applyValue(field, (String) null);
                        break;
                    }
                    // stored as a comma-separated list, shown separated by semicolons
                    applyValue(field, TextUtils.join(";", Arrays.asList(resolvedValue.split(","))));
                    break;
                }
            case "Date":
                {
                    DateField dateField = new DateField(context, fieldKey);
                    field = dateField;
                    dateField.setType("Date");
                    dateField.setEntityType(entityType);
                    dateField.setMandatory(fieldmetaresponsedata.isMandatoryOnForm());
                    // Shown as day, short month and year, kept as year-month-day; applyValue
                    // converts the incoming string to epoch milliseconds.
                    dateField.setDisplayFormat("dd MMM yyyy");
                    dateField.setValueFormat("yyyy-MM-dd", false);
                    field.setReadOnly(readOnly);
                    applyValue(field,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName()));
                    break;
                }
            case "File":
                {
                    FileField fileField = new FileField(context, fieldKey);
                    field = fileField;
                    fileField.setType("File");
                    fileField.setEntityType(entityType);
                    fileField.setMandatory(fieldmetaresponsedata.isMandatoryOnForm());
                    field.setReadOnly(readOnly);
                    // A file field always starts empty; the passed value and any default are never
                    // applied.
                    field.setValue((String) null);
                    // Adds a size and a type validator, both with null as their second argument.
                    addFileValidators(field);
                    break;
                }
            case "Lead":
                field = new LeadLookupField(context, fieldKey);
                field.setType("Lead");
                field.setEntityType(entityType);
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                break;
            case "Text":
                field = new TextInputField(context, fieldKey);
                field.setType("Text");
                field.setEntityType(entityType);
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                addLengthValidator(field, 200, 0);
                break;
            case "Email":
                field = new TextInputField(context, fieldKey);
                field.setType("Email");
                field.setEntityType(entityType);
                // Mandatory is set from isMandatoryOnForm here, but applyCommonSettings later
                // calls setMandatory again with isMandatory, and that later value is the one kept.
                field.setMandatory(fieldmetaresponsedata.isMandatoryOnForm());
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                addEmailValidator(field);
                break;
            case "Notes":
                field = new TextAreaField(context, fieldKey);
                field.setEntityType(entityType);
                field.setType("Notes");
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                addLengthValidator(field, 8000, 0);
                break;
            case "Phone":
                {
                    PhoneField phoneField = new PhoneField(context, fieldKey);
                    field = phoneField;
                    phoneField.setType("Phone");
                    phoneField.setEntityType(entityType);
                    phoneField.setMandatory(fieldmetaresponsedata.isMandatoryOnForm());
                    phoneField.setReadOnly(readOnly);
                    applyValue(field,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName()));
                    // Caps input at 10 characters and adds a phone number validator with both
                    // limits at 10.
                    addPhoneValidator(field, fieldmetaresponsedata);
                    break;
                }
            case "LargeOptionSet":
                {
                    LargeOptionSetField optionSetField = new LargeOptionSetField(context, fieldKey);
                    field = optionSetField;
                    optionSetField.setType("LargeOptionSet");
                    optionSetField.setEntityType(entityType);
                    // The option set name is handed to the field itself; no options are parsed
                    // here.
                    optionSetField.setOptionSetName(fieldmetaresponsedata.getOptionSetName());
                    field.setReadOnly(readOnly);
                    applyValue(field,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName()));
                    break;
                }
            case "ContentCmsText":
                // A rich text field that reports its type as "Text"; the resolved value is passed
                // through prepareRichText before it is applied.
                field = new RichTextField(context, fieldKey);
                field.setType("Text");
                field.setEntityType(entityType);
                field.setReadOnly(readOnly);
                applyValue(field,
                        FormatUtils.prepareRichText(resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                        fieldmetaresponsedata.getSchemaName())));
                break;
            case "CustomObject":
                field = new CustomObjectField(context, fieldKey);
                field.setType("CustomObject");
                field.setEntityType(entityType);
                field.setMandatory(fieldmetaresponsedata.isMandatoryOnForm());
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                break;
            case "Address":
                {
                    AddressInputField addressField = new AddressInputField(context, fieldKey);
                    field = addressField;
                    addressField.setType("Address");
                    addressField.setEntityType(entityType);
                    // In Create mode address autofill is enabled only when the device is online at
                    // build time; in Update mode it is always enabled.
                    if (mode == FormMode.Create) {
                        addressField.setAutoFillEnabled(NetworkHelper.isOnline(context));
                    } else {
                        addressField.setAutoFillEnabled(true);
                    }
                    field.setReadOnly(readOnly);
                    addressField.setFieldPrefix(FieldUtils.getAddressPrefix(context,
                            EntityType.OPPORTUNITY));
                    applyValue(field,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldType, fieldmetaresponsedata.getSchemaName()));
                    break;
                }
            case "ActiveUsers":
                field = new UserField(context, fieldKey);
                field.setType("ActiveUsers");
                field.setEntityType(entityType);
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                break;
            case "Product":
                {
                    // Shares the ProductField class and task-type options with the "23" case but
                    // keeps the value as given, without any separator conversion.
                    ProductField productField = new ProductField(context, fieldKey);
                    field = productField;
                    productField.setType("Product");
                    productField.setEntityType(entityType);
                    loadTaskOptions(field);
                    field.setReadOnly(readOnly);
                    String resolvedValue = resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName());
                    // In Update mode the value goes straight to setSelectedValue and skips
                    // applyValue, so no original value is recorded for it.
                    if (FormMode.Update == mode) {
                        productField.setSelectedValue(resolvedValue);
                        break;
                    }
                    applyValue(field, resolvedValue);
                    break;
                }
            case "MultiSelect":
                field = new MultiSelectField(context, fieldKey);
                field.setType("MultiSelect");
                field.setEntityType(entityType);
                applyParentField(field, fieldmetaresponsedata);
                applyOptions(field, fieldmetaresponsedata);
                field.setReadOnly(readOnly);
                applyValue(field,
                        resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(), fieldmetaresponsedata.getSchemaName()));
                break;
            case "ProspectActivityAutoId":
                {
                    // Shown as a whole number with zero decimal places; in Create mode
                    // resolveCreateValue returns "--" for this schema name in place of any value.
                    TextInputField numberField = new TextInputField(context, fieldKey);
                    numberField.setType("Number");
                    numberField.setEntityType(entityType);
                    numberField.setDecimalPlaces(0L);
                    numberField.setReadOnly(readOnly);
                    applyValue(numberField,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName()));
                    addNumberRangeValidator(numberField, 9999999999L, -9999999999L);
                    field = numberField;
                    break;
                }
            case "GeoLocation":
                {
                    // Reports its type as "Location"; location capture is turned on after the
                    // value has been applied.
                    LocationField locationField = new LocationField(context, fieldKey);
                    field = locationField;
                    locationField.setEntityType(entityType);
                    locationField.setType("Location");
                    locationField.setMandatory(fieldmetaresponsedata.isMandatoryOnForm());
                    applyValue(field,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName()));
                    locationField.setCaptureEnabled(true);
                    break;
                }
            case "DateTime":
                {
                    // Shown with a 12-hour clock and AM/PM but kept as a 24-hour timestamp with
                    // seconds; applyValue converts it to epoch milliseconds.
                    DateField dateField = new DateField(context, fieldKey);
                    field = dateField;
                    dateField.setType("DateTime");
                    dateField.setEntityType(entityType);
                    dateField.setDisplayFormat("dd MMM yyyy hh:mm a");
                    dateField.setValueFormat("yyyy-MM-dd HH:mm:ss", true);
                    field.setReadOnly(readOnly);
                    applyValue(field,
                            resolveValue(fieldmetaresponsedata.getDefaultValue(), value, fieldmetaresponsedata.getDataType(),
                            fieldmetaresponsedata.getSchemaName()));
                    break;
                }
            default:
                field = null;
                break;
        }
        // Common settings run after the type-specific setup, so their mandatory and disabled
        // values replace any set in the switch.
        if (field != null) {
            applyCommonSettings(field, fieldmetaresponsedata);
            addRequiredValidator(field, fieldmetaresponsedata);
            // Offline disabling needs all four conditions: Create mode, no network, an opportunity
            // request, and FieldUtils reporting the schema name as restricted for the request
            // value.
            if (mode == FormMode.Create
                    && !NetworkHelper.isOnline(context)
                    && FieldUtils.isOpportunityRequest(null, fieldmetarequest) && FieldUtils.isFieldRestricted(context,
                    EntityType.OPPORTUNITY.getEntityType(), fieldmetaresponsedata.getSchemaName(),
                    FieldUtils.getRequestValue(null, fieldmetarequest))) {
                field.setOfflineDisabled(true);
            }
        }
        return field;
    }

    /**
     * Reuses the field's existing validation set or starts a new one, adds an email validator,
     * then stores the set back when its validator list is not null.
     */
    private void addEmailValidator(FieldMetaResponse fieldmetaresponse) {
        FieldMetaMetadata fieldmetametadata = fieldmetaresponse.getValidations();
        if (fieldmetametadata == null) {
            fieldmetametadata = new FieldMetaMetadata();
        }
        fieldmetametadata.addValidator(new EmailValidator(StringResources.getString(context, 2131888395)));
        if (fieldmetametadata.getValidators() != null) {
            fieldmetaresponse.setValidations(fieldmetametadata);
        }
    }

    /**
     * The metadata argument is accepted but not read; the limit of 10 is fixed for every phone
     * field.
     */
    private void addPhoneValidator(FieldMetaResponse fieldmetaresponse, FieldMetaData fieldmetadata) {
        FieldMetaMetadata fieldmetametadata = fieldmetaresponse.getValidations();
        if (fieldmetametadata == null) {
            fieldmetametadata = new FieldMetaMetadata();
        }
        String message = StringResources.formatWithInt(context, 2131887791, 10);
        fieldmetaresponse.setMaxLength(10);
        fieldmetametadata.addValidator(new PhoneNumberValidator(message, 10, 10));
        if (fieldmetametadata.getValidators() != null) {
            fieldmetaresponse.setValidations(fieldmetametadata);
        }
    }

    /**
     * A field counts as dependent when its metadata names a non-empty parent field.
     */
    private void applyParentField(FieldMetaResponse fieldmetaresponse, FieldMetaData fieldmetadata) {
        fieldmetaresponse.setHasParent(!TextUtils.isEmpty(fieldmetadata.getParentField()));
    }

    private void applyOptions(FieldMetaResponse fieldmetaresponse, FieldMetaData fieldmetadata) {
        // dependent dropdowns get their options from the parent field instead
        if (TextUtils.isEmpty(fieldmetadata.getParentField())) {
            setOptionsFromJson(fieldmetaresponse, fieldmetadata.getOptionsJson());
        }
    }

    /**
     * An empty or null options JSON leaves the field's options untouched; otherwise the parsed
     * list replaces them.
     */
    private void setOptionsFromJson(FieldMetaResponse fieldmetaresponse, String optionsJson) {
        if (TextUtils.isEmpty(optionsJson)) {
            return;
        }
        fieldmetaresponse.setOptions(new OptionsParser().parse(optionsJson));
    }

    /**
     * Outside Create mode the given value is returned unchanged, even when null or empty, so
     * defaults are never applied when editing.
     */
    private String resolveValue(String defaultValue, String value, String dataType, String schemaName) {
        if (mode == FormMode.Create) {
            return resolveCreateValue(defaultValue, value, dataType, schemaName);
        }
        return value;
    }

    /**
     * Checks run in order: an ActiveUsers data type always yields the current user id, then the
     * auto-id schema name yields "--", and only then does an empty value fall back to the default.
     * For example value "" with default "X" gives "X", while value "Y" gives "Y".
     */
    private String resolveCreateValue(String defaultValue, String value, String dataType, String schemaName) {
        if (dataType.equalsIgnoreCase("ActiveUsers")) {
            return HeaderData.getInstance().getUserId();
        }
        if (schemaName.equalsIgnoreCase("ProspectActivityAutoId")) {
            return "--";
        }
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        return value;
    }

    /**
     * A null value is ignored, so the field keeps whatever it already had. Fields reporting a
     * plain value skip the date conversion below entirely.
     */
    private void applyValue(FieldMetaResponse fieldmetaresponse, String value) {
        if (value == null) {
            return;
        }
        if (fieldmetaresponse.isPlainValue()) {
            setValueSafely(fieldmetaresponse, value);
            if (fieldmetaresponse.keepsOriginalValue()) {
                fieldmetaresponse.setOriginalValue(value);
            }
            return;
        }
        try {
            // A value containing "Date(" is parsed directly by DateParser; any other string is
            // converted to the stored pattern, turned into a Date, and its getTime in milliseconds
            // is stored as text.
            if (fieldmetaresponse instanceof DateField) {
                // date values are stored as epoch milliseconds
                switch (fieldmetaresponse.getType()) {
                    case "DateTime":
                        setValueSafely(fieldmetaresponse,
                                value.contains("Date(") ? String.valueOf(DateParser.parseMillis(value))
                                : String.valueOf(FormatUtils.toDate(FormatUtils.convertDate(value,
                                "yyyy-MM-dd HH:mm:ss")).getTime()));
                        break;
                    case "Date":
                        setValueSafely(fieldmetaresponse,
                                value.contains("Date(") ? String.valueOf(DateParser.parseMillis(value))
                                : String.valueOf(FormatUtils.toDate(FormatUtils.convertDate(value,
                                "yyyy-MM-dd")).getTime()));
                        break;
                    // For a DateField with any other type nothing is set, yet the original value
                    // is still recorded below.
                    default:
                        break;
                }
            } else {
                setValueSafely(fieldmetaresponse, value);
            }
            if (fieldmetaresponse.keepsOriginalValue()) {
                fieldmetaresponse.setOriginalValue(value);
            }
        } catch (Exception e) {}
    }

    /**
     * Wraps setValue so that a failing field setter never stops the build.
     */
    private void setValueSafely(FieldMetaResponse fieldmetaresponse, String value) {
        try {
            fieldmetaresponse.setValue(value);
        } catch (Exception e) {}
    }

    /**
     * Maps metadata to the type key that createField switches on, or null for an unknown data
     * type. For String data the checks run in order: large text display, CMS or text area display,
     * the note schema name, the source-name mapped field, then address or plain text; so a
     * String_TextLarge field with the note schema name becomes "LargeText".
     */
    private String resolveFieldType(FieldMetaData fieldmetadata, boolean addressEnabled) {
        switch (fieldmetadata.getDataType()) {
            case "Number":
                return fieldmetadata.getSchemaName().equalsIgnoreCase("ProspectActivityAutoId") ? "ProspectActivityAutoId"
                        : "Number";
            case "String":
                if (fieldmetadata.getDisplayType() != null && fieldmetadata.getDisplayType().equals("String_TextLarge")) {
                    return "LargeText";
                }
                if (fieldmetadata.getDisplayType() != null && (fieldmetadata.getDisplayType().equals("String_TextContent_CMS")
                        || fieldmetadata.getDisplayType().equals("String_TextContent_TextArea"))) {
                    return "ContentCmsText";
                }
                if (fieldmetadata.getSchemaName().equalsIgnoreCase("ActivityEvent_Note")) {
                    return "Notes";
                }
                if (fieldmetadata.getMappedField() != null
                        && fieldmetadata.getMappedField().equalsIgnoreCase("OpportunitySourceName")) {
                    return "CustomObject";
                }
                // Becomes Address only when addressEnabled is true and the schema name exactly
                // equals the opportunity address field name; otherwise plain Text.
                return addressEnabled && FieldUtils.getAddressFieldName(context, AddressField.Address,
                        EntityType.OPPORTUNITY.getEntityType()).equals(fieldmetadata.getSchemaName())
                        ? "Address" : "Text";
            case "SearchableDropdown":
                // The status mapping is checked before the multi-select flag, so a multi-select
                // status field still becomes CustomObject.
                if (fieldmetadata.getMappedField() != null && fieldmetadata.getMappedField().equalsIgnoreCase("OpportunityStatus")) {
                    return "CustomObject";
                }
                return fieldmetadata.isMultiSelect() ? "MultiSelect" : "SearchableDropdown";
            case "Date":
                return "Date";
            case "File":
                return "File";
            case "Lead":
                return "Lead";
            case "Email":
                return "Email";
            case "Phone":
                return "Phone";
            case "LargeOptionSet":
                return "LargeOptionSet";
            case "CustomObject":
                return "CustomObject";
            case "ActiveUsers":
                return "ActiveUsers";
            case "Product":
                // Only the exact subtype "23" selects the "23" key; any other subtype, including
                // null, gives Product.
                if ("23".equals(fieldmetadata.getSubType())) {
                    return "23";
                }
                return "Product";
            case "GeoLocation":
                return "GeoLocation";
            case "DateTime":
                return "DateTime";
            // A null key makes createField return null, so unmapped data types produce no field.
            default:
                return null;
        }
    }

    /**
     * Uses isMandatory, not isMandatoryOnForm, to decide whether to add the required validator.
     */
    private void addRequiredValidator(FieldMetaResponse fieldmetaresponse, FieldMetaData fieldmetadata) {
        FieldMetaMetadata fieldmetametadata = fieldmetaresponse.getValidations();
        if (fieldmetametadata == null) {
            fieldmetametadata = new FieldMetaMetadata();
        }
        if (fieldmetadata.isMandatory()) {
            fieldmetametadata.addValidator(new RequiredValidator(context.getString(2131887352)));
        }
        if (fieldmetametadata.getValidators() != null) {
            fieldmetaresponse.setValidations(fieldmetametadata);
        }
    }

    /**
     * Arguments are max then min, and the validator is added only when min is strictly below max.
     * The message is the formatted string built with min, a space, then max.
     */
    private void addNumberRangeValidator(FieldMetaResponse fieldmetaresponse, long max, long min) {
        FieldMetaMetadata fieldmetametadata = fieldmetaresponse.getValidations();
        if (fieldmetametadata == null) {
            fieldmetametadata = new FieldMetaMetadata();
        }
        if (min < max) {
            fieldmetametadata.addValidator(new NumberRangeValidator(StringResources.formatWithLong(context,
                    2131888597, min) + " " + max, min, max));
        }
        if (fieldmetametadata.getValidators() != null) {
            fieldmetaresponse.setValidations(fieldmetametadata);
        }
    }

    /**
     * Arguments are max then min; the message is built with max, a space, then min. The max length
     * is set only when a validator is added, so addLengthValidator(field, 200, 0) leaves a max
     * length of 200.
     */
    private void addLengthValidator(FieldMetaResponse fieldmetaresponse, int max, int min) {
        FieldMetaMetadata fieldmetametadata = fieldmetaresponse.getValidations();
        if (fieldmetametadata == null) {
            fieldmetametadata = new FieldMetaMetadata();
        }
        if (min < max) {
            fieldmetametadata.addValidator(new TextLengthValidator(StringResources.formatWithInt(context,
                    2131887278, max) + " " + min, min, max));
            fieldmetaresponse.setMaxLength(max);
        }
        if (fieldmetametadata.getValidators() != null) {
            fieldmetaresponse.setValidations(fieldmetametadata);
        }
    }

    private void addFileValidators(FieldMetaResponse fieldmetaresponse) {
        FieldMetaMetadata fieldmetametadata = fieldmetaresponse.getValidations();
        if (fieldmetametadata == null) {
            fieldmetametadata = new FieldMetaMetadata();
        }
        fieldmetametadata.addValidator(new FileSizeValidator(StringResources.getString(context,
                2131887020), null));
        fieldmetametadata.addValidator(new FileTypeValidator(StringResources.getString(context, 2131887019),
                null));
        if (fieldmetametadata.getValidators() != null) {
            fieldmetaresponse.setValidations(fieldmetametadata);
        }
    }

    /**
     * Each group is in its own try block, so a failure in one group does not skip the later ones.
     */
    private void applyCommonSettings(FieldMetaResponse fieldmetaresponse, FieldMetaData fieldmetadata) {
        try {
            fieldmetaresponse.setMandatory(fieldmetadata.isMandatory());
            fieldmetaresponse.setHelpText(fieldmetadata.getHelpText());
        } catch (Exception e) {}
        try {
            // Disabled is reset to false first, so only the non-editable check below can disable
            // the field.
            fieldmetaresponse.setDisabled(false);
        } catch (Exception e) {}
        try {
            fieldmetaresponse.setNonEditable(fieldmetadata.isNonEditable());
            // A non-editable field is disabled unless its schema name is one of the three listed
            // names, which stay enabled while still marked non-editable.
            if (fieldmetaresponse.isNonEditable()
                    && !fieldmetadata.getSchemaName().equalsIgnoreCase("ActivityEventName")
                    && !fieldmetadata.getSchemaName().equalsIgnoreCase("AssociatedEntityIdName")
                    && !fieldmetadata.getSchemaName().equalsIgnoreCase("ProspectActivityAutoId")) {
                fieldmetaresponse.setDisabled(fieldmetaresponse.isNonEditable());
            }
        } catch (Exception e) {}
    }

    /**
     * Replaces the field's options with one entry per configured task type, or an empty list when
     * there is no task configuration or getTaskTypes returns null.
     */
    private void loadTaskOptions(FieldMetaResponse fieldmetaresponse) {
        List<DropdownOptions> options = new ArrayList<>();
        List<FieldTaskData> tasks = new ArrayList<>();
        if (SmartViews.getInstance().getTaskConfig(context) != null) {
            tasks = SmartViews.getInstance().getTaskTypes(context);
        }
        if (tasks != null) {
            for (FieldTaskData fieldtaskdata : tasks) {
                // Each label is the name and category joined by " - ", for example "Call - Sales";
                // the id becomes the option value and no option starts selected.
                String label = fieldtaskdata.getName() + " - " + fieldtaskdata.getCategory();
                String id = fieldtaskdata.getId();
                int status = fieldtaskdata.getStatus();
                boolean enabled = true;
                // A status of 1 adds the option disabled; any other status leaves it enabled.
                if (status == 1) {
                    enabled = false;
                }
                options.add(new DropdownOptions(label, id, false, enabled));
            }
        }
        fieldmetaresponse.setOptions(options);
    }

    /**
     * Returns the value of the first option marked selected, or null when the list is null or none
     * is selected.
     */
    private String getSelectedValue(List<DropdownOptions> options) {
        if (options == null) {
            return null;
        }
        for (DropdownOptions dropdownoptions : options) {
            if (dropdownoptions.isSelected()) {
                return dropdownoptions.getValue();
            }
        }
        return null;
    }
}
