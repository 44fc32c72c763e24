/*
 * Builds one form input widget from a field definition and a raw value, picking the widget kind
 * from the definition's field type and attaching validation state. createField first maps the
 * definition to a type key through fieldTypeFor and returns null when no key results. It then
 * resolves the value, builds and configures the matching widget, and runs applyEndpoint and
 * applyState on it. The entity type, save mode and required flag given to the constructor are
 * shared by every call and steer defaults, such as filling the owner and preselecting a dropdown
 * option on create. Validation messages build up in each widget's FieldState through small helpers
 * that create a state when none exists.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.DropdownOptions;
import com.brilerel.app.models.opportunity.Opportunity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AssociatedLeadViewHolder {

    private final Context context;
    /**
     * Read only for CreatedOn date-time fields, where false adds an extra helper message after the
     * required message.
     */
    private final boolean required;
    private final EntityType entityType;
    /**
     * Save mode. Update keeps incoming values unchanged, Create and BulkCreate allow dropdown
     * preselection, and Create with no network can force a field valid.
     */
    private final SaveMode action;

    public AssociatedLeadViewHolder(Context context, EntityType entityType, SaveMode action, boolean required) {
        this.context = context;
        this.entityType = entityType;
        this.action = action;
        this.required = required;
    }

    /**
     * Returns null only when fieldTypeFor yields null. The dirty flag goes to setRequired on every
     * widget and also decides, inside setValue, whether a display value is set. field1 is used
     * only for configuration checks: address detection and the offline validity override at the
     * end.
     */
    public FieldView createField(String formId, FieldDefinition field, String value, boolean dirty, List<Opportunity> opportunities, List<Prospect> prospects, FieldDefinition field1) {
        String val;
        String type = fieldTypeFor(field, opportunities, prospects, field1);
        if (type == null) {
            return null;
        }
        // Runs before the switch so every branch sees the owner default; in Update mode the value
        // passes through unchanged.
        val = resolveValue(value, field.getName());
        FieldView fieldView;
        switch (type) {
            case "Number": {
                fieldView = new TextField(context, formId);
                fieldView.setType("Number");
                fieldView.setEntityType(entityType);
                ((TextField) fieldView).setIndex(2L);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                // The bounds are symmetric, so accepted numbers run from -9999999999 to
                // 9999999999, and the range message is built from these two values.
                setNumberRange(fieldView, 9999999999L, -9999999999L);
                break;
            }
            case "ActiveUsers": {
                fieldView = new ActiveUsersField(context, formId);
                fieldView.setType("ActiveUsers");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                break;
            }
            case "Dropdown": {
                fieldView = new DropdownField(context, formId);
                fieldView.setType("Dropdown");
                fieldView.setEntityType(entityType);
                setReadOnly(fieldView, field);
                applyDefaultOptions(fieldView, field);
                fieldView.setRequired(dirty);
                // The value of the first option flagged as selected is used. On Create or
                // BulkCreate it replaces the incoming value, so a preselected option wins over a
                // supplied one, while other modes keep the supplied value.
                String defaultDropdownVal = findSelectedValue(fieldView.getOptions());
                if (defaultDropdownVal != null && (action == SaveMode.Create || action == SaveMode.BulkCreate)) {
                    setValue(fieldView, defaultDropdownVal);
                } else {
                    setValue(fieldView, val);
                }
                break;
            }
            case "SearchableDropdown": {
                fieldView = new DropdownField(context, formId);
                fieldView.setType("SearchableDropdown");
                fieldView.setEntityType(entityType);
                setReadOnly(fieldView, field);
                applyDefaultOptions(fieldView, field);
                fieldView.setRequired(dirty);
                String defaultDropdownValue = findSelectedValue(fieldView.getOptions());
                if (defaultDropdownValue != null && (action == SaveMode.Create || action == SaveMode.BulkCreate)) {
                    setValue(fieldView, defaultDropdownValue);
                } else {
                    setValue(fieldView, val);
                }
                break;
            }
            case "MultiSelect": {
                fieldView = new MultiSelectField(context, formId);
                fieldView.setType("MultiSelect");
                fieldView.setEntityType(entityType);
                setReadOnly(fieldView, field);
                applyDefaultOptions(fieldView, field);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                break;
            }
            case "DateTime": {
                fieldView = new DateField(context, formId);
                fieldView.setType("DateTime");
                fieldView.setEntityType(entityType);
                // Only a field named CreatedOn, matched without regard to case, gets the required
                // and helper messages.
                if (field.getName().equalsIgnoreCase("CreatedOn")) {
                    setCreatedOnMessages(fieldView, required);
                }
                ((DateField) fieldView).setDisplayFormat("dd MMM yyyy hh:mm a");
                ((DateField) fieldView).setFormat("yyyy-MM-dd HH:mm:ss", true);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                break;
            }
            case "Date": {
                fieldView = new DateField(context, formId);
                fieldView.setType("Date");
                // The activity entity type set here is replaced by the holder's entity type when
                // applyEndpoint runs after the switch.
                fieldView.setEntityType(EntityType.ACTIVITY);
                ((DateField) fieldView).setDisplayFormat("dd MMM yyyy");
                ((DateField) fieldView).setFormat("yyyy-MM-dd", false);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                break;
            }
            case "Product": {
                fieldView = new ProductField(context, formId);
                fieldView.setType("Product");
                fieldView.setEntityType(entityType);
                loadProductOptions(fieldView);
                fieldView.setRequired(dirty);
                // On Update the product is chosen through setSelectedValue, which skips setValue's
                // empty check and its display-value handling.
                if (action == SaveMode.Update) {
                    ((ProductField) fieldView).setSelectedValue(val);
                } else {
                    setValue(fieldView, val);
                }
                break;
            }
            case "23": {
                fieldView = new ProductField(context, formId);
                fieldView.setType("23");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                loadProductOptions(fieldView);
                // Multi-value products arrive comma-separated and are stored semicolon-separated,
                // e.g. "a,b" becomes "a;b". The null passed for empty input is then ignored by
                // setValue.
                if (TextUtils.isEmpty(val)) {
                    setValue(fieldView, null);
                } else {
                    setValue(fieldView, TextUtils.join(";", Arrays.asList(val.split(","))));
                }
                break;
            }
            case "lsq-form-associated-lead": {
                fieldView = new AssociatedLeadField(context, formId);
                fieldView.setType("lsq-form-associated-lead");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                if (TextUtils.isEmpty(val)) {
                    // With no value, the widget is hidden instead of left blank. applyEndpoint
                    // later makes every field visible regardless.
                    fieldView.setVisible(false);
                } else {
                    setValue(fieldView, val);
                }
                break;
            }
            case "lsq-form-associated-opportunity": {
                fieldView = new AssociatedOpportunityField(context, formId);
                fieldView.setType("lsq-form-associated-opportunity");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                if (TextUtils.isEmpty(val)) {
                    fieldView.setVisible(false);
                } else {
                    setValue(fieldView, val);
                }
                break;
            }
            case "Lead": {
                fieldView = new LeadField(context, formId);
                fieldView.setType("Lead");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                break;
            }
            case "Notes": {
                fieldView = new TextAreaField(context, formId);
                fieldView.setEntityType(entityType);
                fieldView.setType("Notes");
                fieldView.setRequired(dirty);
                // Notes text goes through formatNotes before it is set and is capped at 8000
                // characters.
                setValue(fieldView, ValueUtils.formatNotes(val));
                setRangeError(fieldView, 8000, 0);
                break;
            }
            case "CustomObject": {
                fieldView = new CustomObjectField(context, formId);
                fieldView.setType("CustomObject");
                fieldView.setEntityType(entityType);
                fieldView.setSubtype(field.getSubtype());
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                break;
            }
            case "LargeOptionSet": {
                fieldView = new LargeOptionSetField(context, formId);
                fieldView.setType("LargeOptionSet");
                fieldView.setEntityType(entityType);
                ((LargeOptionSetField) fieldView).setOptionsKey(field.getOptionsKey());
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                break;
            }
            case "File": {
                fieldView = new FileField(context, formId);
                fieldView.setType("File");
                fieldView.setEntityType(entityType);
                fieldView.setSubtype(field.getSubtype());
                fieldView.setRequired(dirty);
                // File widgets always start empty, whatever value was supplied, and get required
                // and max-length messages instead of a range.
                fieldView.setValueAsString((String) null);
                setValueMessages(fieldView);
                break;
            }
            case "LargeText": {
                fieldView = new TextAreaField(context, formId);
                fieldView.setType("Text");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                setRangeError(fieldView, 1000, 0);
                break;
            }
            case "ContentCmsText": {
                fieldView = new ContentCmsTextField(context, formId);
                fieldView.setType("Text");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                setValue(fieldView, ValueUtils.formatContentText(val));
                break;
            }
            case "BulkOpportunity": {
                fieldView = new BulkOpportunityField(context, formId);
                ((BulkOpportunityField) fieldView).setOpportunities(opportunities);
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                field.setProcessed(true);
                setValue(fieldView, opportunityIds(opportunities));
                break;
            }
            case "Address": {
                fieldView = new AddressInput(context, formId);
                fieldView.setType("Address");
                // Outside Create the address input is always allowed. On Create it depends on
                // whether a network is available right now.
                if (action == SaveMode.Create) {
                    ((AddressInput) fieldView).setAllowed(NetworkState.isAvailable(context));
                } else {
                    ((AddressInput) fieldView).setAllowed(true);
                }
                fieldView.setRequired(dirty);
                ((AddressInput) fieldView).setEntityName(FeatureUtils.entityDisplayName(context, EntityType.OPPORTUNITY));
                setValue(fieldView, resolveValue(val, field.getName()));
                break;
            }
            case "lsq-form-bulk-lead": {
                fieldView = new BulkLeadField(context, formId);
                ((BulkLeadField) fieldView).setProspects(prospects);
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                field.setProcessed(true);
                setValue(fieldView, prospectIds(prospects));
                break;
            }
            case "Text":
            default: {
                fieldView = new TextField(context, formId);
                fieldView.setType("Text");
                fieldView.setEntityType(entityType);
                fieldView.setRequired(dirty);
                setValue(fieldView, val);
                setRangeError(fieldView, 200, 0);
                break;
            }
        }
        // Runs after the switch for every widget, so the visibility, read-only flag, entity type
        // and subtype set here overwrite what the branch set.
        applyEndpoint(fieldView, field);
        applyState(fieldView, field);
        // Offline creation, with the feature configured for field1 and this field named in its
        // settings, forces the widget valid whatever its state.
        if (action == SaveMode.Create && !NetworkState.isAvailable(context)
                && FeatureUtils.isConfigured(null, field1)
                && FeatureUtils.isFieldIncluded(context, EntityType.ACTIVITY.getEntityType(), field.getName(), FeatureUtils.getSettings(null, field1))) {
            fieldView.setValid(true);
        }
        return fieldView;
    }

    /**
     * Appends a semicolon after each id, e.g. ids A and B give "A;B;". A null or empty list gives
     * an empty string, which setValue then ignores.
     */
    private String opportunityIds(List<Opportunity> opportunities) {
        if (opportunities == null || opportunities.isEmpty()) {
            return "";
        }
        StringBuilder parts = new StringBuilder();
        for (Opportunity opportunity : opportunities) {
            parts.append(opportunity.getOpportunityId());
            parts.append(";");
        }
        return parts.toString();
    }

    /**
     * Same format as opportunityIds, built from prospect ids.
     */
    private String prospectIds(List<Prospect> prospects) {
        if (prospects == null || prospects.isEmpty()) {
            return "";
        }
        StringBuilder parts = new StringBuilder();
        for (Prospect prospect : prospects) {
            parts.append(prospect.getProspectId());
            parts.append(";");
        }
        return parts.toString();
    }

    /**
     * Returns the value of the first selected option, or null when the list is null or no option
     * is selected.
     */
    private String findSelectedValue(List<DropdownOptions> options) {
        if (options == null) {
            return null;
        }
        for (DropdownOptions option : options) {
            if (option.isSelected()) {
                return option.getValue();
            }
        }
        return null;
    }

    /**
     * The required message is always added. A helper message from a string resource is added only
     * when val is false.
     */
    private void setCreatedOnMessages(FieldView fieldView, boolean val) {
        setRequiredMessage(fieldView);
        if (!val) {
            setErrorMessage(fieldView, context.getString(2131887848));
        }
    }

    /**
     * Only outside Update, an Owner field (matched without regard to case) with an empty value
     * gets the default owner name. Every other value, null included, passes through.
     */
    private String resolveValue(String value, String fieldName) {
        if (action == SaveMode.Update) {
            return value;
        }
        if (fieldName.equalsIgnoreCase("Owner") && TextUtils.isEmpty(value)) {
            return DefaultsProvider.get().getOwnerName();
        }
        return value;
    }

    /**
     * Builds product options whose display text is label, " - ", value, keyed by the option key.
     * The list is set even when empty, so the widget always receives a list.
     */
    private void loadProductOptions(FieldView fieldView) {
        List<DropdownOptions> dropdownOptionsList = new ArrayList<>();
        List<OptionItem> options = new ArrayList<>();
        // Options are fetched only when the availability check returns non-null; otherwise the
        // empty list stays.
        if (FieldOptionsProvider.get().isAvailable(context) != null)
            options = FieldOptionsProvider.get().getOptions(context);
        if (options != null) {
            for (OptionItem option : options) {
                String displayValue = option.getLabel() + " - " + option.getValue();
                String key = option.getKey();
                // An option with order 1 gets false as the last constructor argument; every other
                // order gets true.
                boolean isDefault = option.getOrder() != 1;
                DropdownOptions dropdownOptions = new DropdownOptions(displayValue, key, false, isDefault);
                dropdownOptionsList.add(dropdownOptions);
            }
        }
        fieldView.setOptions(dropdownOptionsList);
    }

    /**
     * Null or empty values return at once and leave the widget untouched. Mirrored widgets take
     * the raw string. Date widgets get the value converted to epoch milliseconds as text, and all
     * other widgets take the string as it is.
     */
    private void setValue(FieldView field, String value) {
        if(TextUtils.isEmpty(value)) return;
        if (field.isMirrored()) {
            setValueDirect(field, value);
            if (field.isDirty()) {
                field.setDisplayValue(value);
            }
            return;
        }

        try {
            if (field instanceof DateField) {
                switch (field.getType()) {
                    case "DateTime": {
                        // Values containing "Date(" go to DateParser; all others must match the
                        // yyyy-MM-dd HH:mm:ss pattern.
                        if (value.contains("Date(")) {
                            value = String.valueOf(DateParser.parseMillis(value));
                        } else {
                            value = String.valueOf(ValueUtils.toDate(ValueUtils.parseDate(value, "yyyy-MM-dd HH:mm:ss")).getTime());
                        }
                        setValueDirect(field, value);
                        break;
                    }
                    case "Date": {
                        setValueDirect(field, String.valueOf(ValueUtils.toDate(ValueUtils.parseDate(value, "yyyy-MM-dd")).getTime()));
                        break;
                    }
                }
            } else {
                setValueDirect(field, value);
            }
        } catch (Exception ex) {
            // ignored
        }

        // Reached even when conversion threw. In that case value still holds the original input,
        // and a dirty widget shows that input as its display value.
        if (field.isDirty()) {
            field.setDisplayValue(value);
        }
    }

    /**
     * Catches any exception from the widget's setter, so a failing set never reaches the caller.
     */
    private void setValueDirect(FieldView field, String value) {
        try {
            field.setValueAsString(value);
        } catch (Exception ex) {
            // ignored
        }
    }

    /**
     * Marks the widget read-only when the definition has a default value; applyEndpoint later sets
     * the same flag again with the same test.
     */
    private void setReadOnly(FieldView field, FieldDefinition definition) {
        if (field != null && definition != null && !TextUtils.isEmpty(definition.getDefaultValue())) {
            field.setReadOnly(true);
        }
    }

    /**
     * Copies entity type, subtype, priority and order from the definition and makes the widget
     * visible. The visibility and order calls are each wrapped, so a failure in one does not stop
     * the rest. Read-only ends up true exactly when a default value exists.
     */
    private void applyEndpoint(FieldView field, FieldDefinition definition) {
        field.setEntityType(entityType);
        field.setSubtype(definition.getSubtype());
        field.setPriority(definition.getPriority());
        try {
            field.setVisible(true);
        } catch (Exception ex) {
            // ignored
        }
        try {
            field.setOrder(definition.getOrder());
        } catch (Exception ex) {
            // ignored
        }
        field.setReadOnly(!TextUtils.isEmpty(definition.getDefaultValue()));
    }

    /**
     * Adds an error from a string resource when the definition's subtype flag is true. The state
     * is stored back only if it then holds errors.
     */
    private void applyState(FieldView field, FieldDefinition definition) {
        FieldState state = field.getState();
        if (state == null) {
            state = new FieldState();
        }
        if (definition.getSubtype()) {
            state.setError(new ErrorMessage(context.getString(2131887352)));
        }
        if (state.getErrors() != null) {
            field.setState(state);
        }
    }

    /**
     * Adds a range error from min to length, with a formatted message, and caps input length, but
     * only when min is below length. Each call here passes 0 with a length of 200, 1000 or 8000.
     */
    private void setRangeError(FieldView field, int length, int min) {
        FieldState state = field.getState();
        if (state == null) {
            state = new FieldState();
        }
        if (min < length) {
            state.setError(new RangeError(ResourceHelper.formatWithInt(context, 2131887394, length), min, length));
            field.setMaxLength(length);
        }
        if (state.getErrors() != null) {
            field.setState(state);
        }
    }

    /**
     * Adds both a required error and a max-length error, each with text from a string resource.
     */
    private void setValueMessages(FieldView view) {
        FieldState state = view.getState();
        if (state == null) {
            state = new FieldState();
        }
        state.setError(new RequiredError(ResourceHelper.getString(context, 2131887020), null));
        state.setError(new MaxLengthError(ResourceHelper.getString(context, 2131887019), null));
        if (state.getErrors() != null) {
            view.setState(state);
        }
    }

    /**
     * Number form of setRangeError with no length cap. The message is the formatted min, a space,
     * then the max.
     */
    private void setNumberRange(FieldView field, long length, long min) {
        FieldState state = field.getState();
        if (state == null) {
            state = new FieldState();
        }
        if (min < length) {
            state.setError(new RangeMessage(ResourceHelper.formatWithLong(context, 2131888597, min) + " " + length, min, length));
        }
        if (state.getErrors() != null) {
            field.setState(state);
        }
    }

    /**
     * Wraps the message as helper text in the field's state, creating the state when absent.
     */
    private void setErrorMessage(FieldView field, String message) {
        FieldState state = field.getState();
        if (state == null) {
            state = new FieldState();
        }
        state.setError(new HelperText(message));
        if (state.getErrors() != null) {
            field.setState(state);
        }
    }

    private void setRequiredMessage(FieldView field) {
        FieldState state = field.getState();
        if (state == null) {
            state = new FieldState();
        }
        state.setError(new RequiredMessage(context.getString(2131887086)));
        if (state.getErrors() != null) {
            field.setState(state);
        }
    }

    /**
     * Maps the definition's field type to the key that createField switches on. Association types
     * become bulk keys when the matching list is non-empty, and multi-value searchable dropdowns
     * or products become multi-select keys.
     */
    private String fieldTypeFor(FieldDefinition endpoint, List<Opportunity> opportunities, List<Prospect> prospects, FieldDefinition address) {
        String type = null;
        String fieldType = endpoint.getFieldType();
        switch (fieldType) {
            case "Number":
                type = "Number";
                break;
            case "Date":
                type = "Date";
                break;
            case "DateTime":
                type = "DateTime";
                break;
            case "Dropdown":
                type = "Dropdown";
                break;
            case "SearchableDropdown":
                type = "SearchableDropdown";
                if (endpoint.isMultiValue()) {
                    type = "MultiSelect";
                }
                break;
            case "AssociatedLead":
                if (prospects != null && prospects.size() > 0) {
                    type = "lsq-form-bulk-lead";
                } else {
                    type = "lsq-form-associated-lead";
                }
                break;
            case "AssociatedOpportunity":
                if (opportunities != null && opportunities.size() > 0) {
                    type = "BulkOpportunity";
                } else {
                    type = "lsq-form-associated-opportunity";
                }
                break;
            case "Product":
                type = "Product";
                if (endpoint.isMultiValue()) {
                    type = "23";
                }
                break;
            case "File":
                type = "File";
                break;
            case "Lead":
                type = "Lead";
                break;
            case "CustomObject":
                type = "CustomObject";
                break;
            case "LargeOptionSet":
                type = "LargeOptionSet";
                break;
            case "ActiveUsers":
                type = "ActiveUsers";
                break;
            case "String":
            default:
                // Unknown types also land here. The checks run in order, so the note name beats
                // any format, and the address match is tried last before plain text.
                if (endpoint.getName().equalsIgnoreCase("ActivityEvent_Note")) {
                    type = "Notes";
                } else if (endpoint.getFormat() != null && endpoint.getFormat().equals("String_TextLarge")) {
                    type = "LargeText";
                } else if (endpoint.getFormat() != null && (endpoint.getFormat().equals("String_TextContent_CMS") || endpoint.getFormat().equals("String_TextContent_TextArea"))) {
                    type = "ContentCmsText";
                } else if (FeatureUtils.isConfigured(null, address) && FeatureUtils.resolveFieldName(context, AddressField.Address, EntityType.ACTIVITY.getEntityType()).equals(endpoint.getName())) {
                    type = "Address";
                } else {
                    type = "Text";
                }
                break;
        }
        return type;
    }

    /**
     * Options come from the definition's extra string only when no default value is set; otherwise
     * the widget keeps its current options.
     */
    private void applyDefaultOptions(FieldView fieldView, FieldDefinition definition) {
        if (TextUtils.isEmpty(definition.getDefaultValue()))
            setOptionsFromValues(fieldView, definition.getExtra());
    }

    /**
     * An empty string leaves options unchanged; otherwise ValueFormatter turns the string into the
     * option list.
     */
    private void setOptionsFromValues(FieldView fieldView, String values) {
        if (TextUtils.isEmpty(values)) {
            return;
        }
        fieldView.setOptions(new ValueFormatter().format(values));
    }
}
