/*
 * Builds one configured form input view from a form configuration. createField reads the field
 * definition, section and condition objects from the configuration, settles on a type string, and
 * a large switch constructs and configures the matching field class. Most branches run the same
 * steps in order: data type, entity type, required and locked flags, shared settings, a resolved
 * default value, then visibility and type-specific rules. The form settings and two opportunity
 * values are stored on the instance before the switch. Instance-held sections, rules and flags are
 * forwarded to nested sub-form builders, and lookup, read-only and registration rules run on the
 * built field afterwards.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Factory whose instance fields mix per-call state, overwritten by each createField call, with
 * form-wide data that is passed unchanged into grid configs and nested sub-form builders.
 */
public class FormFieldFactory {
    private com.brilerel.app.models.location.LatLong location;
    private String opportunityId;
    private FormSettings settings;
    /**
     * Overwritten by each createField call; within that method the local of the same name is what
     * the cases read.
     */
    private String opportunityEventCode;
    /**
     * Used instead of the per-call context for select-type fields, sub-forms, code and user
     * pickers, phone formatting, view configs and string lookups.
     */
    private Context appContext;
    /**
     * Read by the phone and OTP cases, which call getPhone on it directly, so it must be set
     * before such a field is built; it is also handed to sub-form builds.
     */
    private com.brilerel.app.models.forms.FormExtra formExtra;
    /**
     * Together with sections and rules, passed unchanged into the FormData or PrimaryFormBuilder
     * that a SubForm field uses for its child form.
     */
    private Map<String, Section> sectionMap;
    private java.util.List<Section> sections;
    private java.util.List<FieldRule> rules;
    private boolean initialized;
    /**
     * Handed, with gridEnabled, into every GridConfig this factory builds for a Grid field.
     */
    private HashMap<String, String> valueMap;
    private boolean gridEnabled;
    /**
     * These four values are forwarded as-is into sub-form builders; createField never reads them
     * for the field it builds itself.
     */
    private boolean readOnly;
    private boolean hidden;
    private boolean required;
    private String messageType;

    /**
     * Returns null when the configuration is null or no field type can be resolved; otherwise it
     * always returns a field, falling back to a Text GenericField for unknown types. The
     * configuration must carry a non-null definition, and the field key must have at least three
     * ';'-separated parts, because both are dereferenced before any check.
     */
    public FormField createField(Context context, FormConfig configuration) {
        if (configuration == null) {
            return null;
        }
        String fieldKey = configuration.getFieldKey();
        FieldDefinition definition = configuration.getDefinition();
        Section section = configuration.getSection();
        Condition condition = configuration.getCondition();
        Condition childCondition = configuration.getChildCondition();
        String formId = configuration.getFormId();
        int entityTypeId = configuration.getEntityTypeId();
        String leadId = configuration.getLeadId();
        String relatedId = configuration.getRelatedId();
        String opportunityId = configuration.getOpportunityId();
        Map<String, FieldGroup> fieldGroups = configuration.getFieldGroups();
        boolean enforceLimits = configuration.isEnforceLimits();
        String activityEventCode = configuration.getActivityEventCode();
        String entityName = configuration.getEntityName();
        int nestingLevel = configuration.getNestingLevel();
        String opportunityEventCode = configuration.getOpportunityEventCode();
        String relatedCompanyId = configuration.getRelatedCompanyId();
        Condition linkedCondition = configuration.getLinkedCondition();
        boolean locked = configuration.isLocked();
        String mappingId = configuration.getMappingId();
        String mappingType = configuration.getMappingType();
        DateBounds dateBounds = configuration.getDateBounds();
        String groupKey = configuration.getGroupKey();
        boolean highlighted = configuration.isHighlighted();
        Section ownerSection = configuration.getOwnerSection();
        // Computed once because the owner check is needed again after the switch, when create-mode
        // read-only rules are applied.
        boolean hasOwner = FieldUtils.hasOwner(ownerSection, configuration.getOwnerType());
        // Settings must be rebuilt before the switch, since several cases and the post-switch
        // check read this.settings. The meta object receives the definition id as a string and the
        // definition name in two argument positions.
        this.settings = FormSettings.create(entityTypeId,
                new FieldMeta(leadId, activityEventCode, opportunityEventCode, String.valueOf(definition.getId()),
                definition.getName(), mappingType, definition.getName(), highlighted));
        // LargeOptionSet is the default, and normal type resolution is skipped when
        // usesLargeOptionSet accepts the section and conditions. A field can therefore become a
        // LargeOptionSetField whatever its data type or display type says.
        String fieldType = "LargeOptionSet";
        if (!usesLargeOptionSet(section, condition, childCondition, linkedCondition)) {
            String dataType = definition.getProperties().getDataType();
            String displayType = definition.getProperties().getDisplayType();
            String schemaName = definition.getSchemaName();
            int definitionEntityTypeId = definition.getEntityTypeId();
            String ownerName = FieldUtils.getOwnerName(configuration.getOwnerSection(),
                    configuration.getOwnerType());
            fieldType = resolveFieldType(dataType, displayType, schemaName, definitionEntityTypeId, definition,
                    condition, childCondition, hasOwner, ownerName);
        }
        // Returning null here means the definition maps to no known type; callers get no field
        // rather than a default.
        if (fieldType == null) {
            return null;
        }
        boolean consentAllowed = hasConsentPermission(context);
        boolean consentEnabled = FeatureFlags.getInstance().isConsentEnabled(context);
        // Consent fields fall back to a plain boolean field unless consent handling is available.
        String type;
        // The type is kept when consent is both permitted and enabled, or when it is neither
        // consent type. Example: fieldType "DoNotTrack" with permission true and the flag false
        // fails both halves, so a BooleanField is built instead.
        if (consentAllowed && consentEnabled
                || !fieldType.equals("DoNotEmail") && !fieldType.equals("DoNotTrack")) {
            type = fieldType;
        } else {
            type = "Boolean";
        }
        // The field code is the third part of the ';'-separated field key.
        String fieldCode = fieldKey.split(";")[2];
        // Both values are copied onto the instance before any case runs; the cases themselves use
        // the method locals of the same names.
        this.opportunityEventCode = opportunityEventCode;
        this.opportunityId = opportunityId;
        FormField field;
        // Each case sets the data type string that the field stores. This string is not always the
        // case label; for example, LargeText and ContentCmsText store "Text", and EmailOTP stores
        // "Email".
        switch (type) {
            case "Iframe": {
                IframeField iframeField = new IframeField(context, fieldKey);
                field = iframeField;
                iframeField.setDataType("Iframe");
                iframeField.setEntityType(toEntityType(definition.getEntityTypeId()));
                iframeField.setRequired(definition.getProperties().getRules().isRequired());
                // The view config is loaded from the application context, not the per-call one, as
                // the Preview case also does.
                iframeField.setViewConfig(VisualHelper.load(appContext));
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                break;
            }
            case "Number": {
                // Number fields take decimal places from up to three sources, applied in order so
                // the last one that applies wins.
                GenericField numberField = new GenericField(context, fieldKey);
                numberField.setDataType("Number");
                numberField.setEntityType(toEntityType(definition.getEntityTypeId()));
                numberField.setRequired(definition.getProperties().getRules().isRequired());
                numberField.setLocked(locked);
                field = numberField;
                applyCommonSettings(numberField, definition, section, condition, entityTypeId, entityName);
                // Example: a section with precision 0 and no conditions keeps 0 places. If a
                // condition exists and the options are not integer, or a child condition exists at
                // all, the value becomes 2.
                if (section != null) {
                    numberField.setDecimalPlaces((long) section.getPrecision());
                }
                if (condition != null
                        && definition.getProperties() != null
                        && definition.getProperties().getOptions() != null
                        && !definition.getProperties().getOptions().isInteger()) {
                    numberField.setDecimalPlaces(2L);
                }
                if (childCondition != null) {
                    numberField.setDecimalPlaces(2L);
                }
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                applyFormat(field, definition);
                // The hint is a formatted string resource filled with the field label in both
                // placeholders; the same hint pattern is repeated by the phone, text and email
                // cases.
                applyHint(context, section, field, leadId,
                        StringFormatter.format(context, 2131888592, field.getLabel(), field.getLabel()));
                break;
            }
            case "DoNotEmail": {
                DoNotEmailField doNotEmailField = new DoNotEmailField(context, fieldKey);
                field = doNotEmailField;
                field.setDisplayType(definition.getProperties().getDisplayType());
                field.setDataType("DoNotEmail");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                // The resolved value is applied as the current value and also kept as the initial
                // value, so the field holds both from the same source.
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                setFieldValue(field, value);
                doNotEmailField.setInitialValue(value);
                applyBooleanOptions(field, definition);
                applyVisibility(field, definition);
                break;
            }
            case "DoNotTrack": {
                DoNotTrackField doNotTrackField = new DoNotTrackField(context, fieldKey);
                field = doNotTrackField;
                field.setDisplayType(definition.getProperties().getDisplayType());
                field.setDataType("DoNotTrack");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                setFieldValue(field, value);
                doNotTrackField.setInitialValue(value);
                applyBooleanOptions(field, definition);
                applyVisibility(field, definition);
                break;
            }
            case "PhoneTextOTP": {
                PhoneTextOtpField phoneTextOtpField = new PhoneTextOtpField(context, fieldKey);
                phoneTextOtpField.setDataType("PhoneTextOTP");
                phoneTextOtpField.setEntityType(toEntityType(definition.getEntityTypeId()));
                // OTP settings are derived from the definition before flags and shared settings
                // are applied.
                phoneTextOtpField.setOtpSettings(buildOtpSettings(definition));
                phoneTextOtpField.setRequired(definition.getProperties().getRules().isRequired());
                phoneTextOtpField.setLocked(locked);
                field = phoneTextOtpField;
                applyCommonSettings(phoneTextOtpField, definition, section, condition, entityTypeId, entityName);
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                // The form extra is attached before the verified flag is computed from the entity
                // type and the resolved value, and before the value itself is set.
                phoneTextOtpField.setFormExtra(formExtra);
                phoneTextOtpField.setVerified(isOtpVerified(entityTypeId, value));
                setFieldValue(field, value);
                applyVisibility(field, definition);
                applyTextRules(field, definition);
                applyHint(context, section, field, leadId,
                        StringFormatter.format(context, 2131888592, field.getLabel(), field.getLabel()));
                break;
            }
            case "SearchableItem": {
                // Options are applied before dependencies and conditions, and required is set
                // before applyCommonSettings, which is the same order used by the other
                // select-style cases.
                SelectField searchableField = new SelectField(appContext, fieldKey);
                applySelectOptions(searchableField, definition);
                searchableField.setDataType("SearchableItem");
                searchableField.setEntityType(toEntityType(definition.getEntityTypeId()));
                searchableField.setLocked(locked);
                applyDependencies(searchableField, definition, section, condition, childCondition, linkedCondition);
                applyConditions(searchableField, section, condition, childCondition, linkedCondition, dateBounds);
                searchableField.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(searchableField, definition, section, condition, entityTypeId, entityName);
                setFieldValue(searchableField,
                        resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(searchableField, definition);
                field = searchableField;
                break;
            }
            case "ScannerField": {
                ScannerField scannerField = new ScannerField(context, fieldKey);
                scannerField.setDataType("ScannerField");
                scannerField.setEntityType(toEntityType(definition.getEntityTypeId()));
                scannerField.setRequired(definition.getProperties().getRules().isRequired());
                // The scan type is QRCODE only when the options report a QR code and BARCODE
                // otherwise; the options object must be non-null here.
                scannerField.setScanType(definition.getProperties().getOptions().isQrCode()
                        ? ScanType.QRCODE
                        : ScanType.BARCODE);
                scannerField.setLocked(locked);
                applyCommonSettings(scannerField, definition, section, condition, entityTypeId, entityName);
                // Media-style cases (scanner, signature, photo, file export, file) clear the
                // reference and never call resolveDefaultValue, so they start without a default
                // value.
                scannerField.setReference((String) null);
                applyVisibility(scannerField, definition);
                applyMediaSettings(scannerField);
                field = scannerField;
                break;
            }
            case "LargeText": {
                // Unlike most cases, the default value is set before the required flag and shared
                // settings are applied.
                field = new TextField(context, fieldKey);
                field.setDataType("Text");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                applyVisibility(field, definition);
                applyTextRules(field, definition);
                break;
            }
            case "SearchableDropdown": {
                FormField dropdownField;
                // Multi-select is chosen if any one of the three conditions, when present, is
                // multi-select. Example: condition null and childCondition multi-select gives a
                // MultiSelectField with data type "MultiSelect" instead of a SelectField.
                if (condition != null && condition.isMultiSelect()
                        || childCondition != null && childCondition.isMultiSelect()
                        || linkedCondition != null && linkedCondition.isMultiSelect()) {
                    MultiSelectField multiSelectField = new MultiSelectField(appContext, fieldKey);
                    dropdownField = multiSelectField;
                    // Multi-select fields go through registerField, while single selects get their
                    // options through applySelectOptions.
                    registerField(multiSelectField, definition);
                    dropdownField.setDataType("MultiSelect");
                } else {
                    SelectField selectField = new SelectField(appContext, fieldKey);
                    dropdownField = selectField;
                    applySelectOptions(selectField, definition);
                    dropdownField.setDataType("SearchableDropdown");
                }
                field = dropdownField;
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                applyDependencies(field, definition, section, condition, childCondition, linkedCondition);
                applyConditions(field, section, condition, childCondition, linkedCondition, dateBounds);
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "Website": {
                field = new WebsiteField(context, fieldKey);
                field.setDataType("Website");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "Signature": {
                SignatureField signatureField = new SignatureField(context, fieldKey);
                field = signatureField;
                signatureField.setDataType("Signature");
                signatureField.setEntityType(toEntityType(definition.getEntityTypeId()));
                signatureField.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                field.setReference((String) null);
                applyVisibility(field, definition);
                applyMediaSettings(field);
                break;
            }
            case "PhoneOTP": {
                PhoneOtpField phoneOtpField = new PhoneOtpField(context, fieldKey);
                phoneOtpField.setDataType("PhoneOTP");
                phoneOtpField.setEntityType(toEntityType(definition.getEntityTypeId()));
                phoneOtpField.setRequired(definition.getProperties().getRules().isRequired());
                phoneOtpField.setLocked(locked);
                phoneOtpField.setOtpSettings(buildOtpSettings(definition));
                applyCommonSettings(phoneOtpField, definition, section, condition, entityTypeId, entityName);
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                // A non-empty phone from the form extra replaces the resolved default, but only
                // for the field whose schema name is exactly "Phone". Verification status is then
                // computed from that final value.
                if (!TextUtils.isEmpty(formExtra.getPhone())
                        && definition.getSchemaName().equals("Phone")) {
                    value = PhoneFormatter.format(formExtra.getPhone(), appContext);
                }
                phoneOtpField.setFormExtra(formExtra);
                phoneOtpField.setVerified(isOtpVerified(entityTypeId, value));
                setFieldValue(phoneOtpField, value);
                // Verification is switched off for a field that reports itself locked, after the
                // value and verified flag have been set.
                if (phoneOtpField.isLocked()) {
                    phoneOtpField.disableVerification();
                }
                applyVisibility(phoneOtpField, definition);
                applyPhoneValidation(phoneOtpField, definition);
                applyHint(context, section, phoneOtpField, leadId,
                        StringFormatter.format(context, 2131888592, phoneOtpField.getLabel(),
                        phoneOtpField.getLabel()));
                field = phoneOtpField;
                break;
            }
            case "PhotoUrl": {
                PhotoUrlField photoUrlField = new PhotoUrlField(context, fieldKey);
                field = photoUrlField;
                photoUrlField.setDataType("PhotoUrl");
                photoUrlField.setEntityType(toEntityType(definition.getEntityTypeId()));
                photoUrlField.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                field.setReference((String) null);
                applyVisibility(field, definition);
                applyMediaSettings(field);
                break;
            }
            case "FileExport": {
                FileExportField fileExportField = new FileExportField(context, fieldKey);
                field = fileExportField;
                fileExportField.setDataType("FileExport");
                fileExportField.setEntityType(toEntityType(definition.getEntityTypeId()));
                fileExportField.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                field.setReference((String) null);
                applyVisibility(field, definition);
                applyMediaSettings(field);
                break;
            }
            case "lsq-form-associated-lead": {
                field = new LeadLookupField(context, fieldKey);
                // The field is marked required, and the shared definition's rule is also set to
                // required, so any later reader of this definition sees it as required too.
                field.setDataType("lsq-form-associated-lead");
                field.setReference(leadId);
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                field.setRequired(true);
                definition.getProperties().getRules().setRequired(true);
                applyVisibility(field, definition);
                // Without a lead id the field is disabled and keeps whatever default was resolved.
                // With one, that default is replaced by the lead id and the field becomes
                // read-only.
                if (TextUtils.isEmpty(leadId)) {
                    field.setEnabled(false);
                    break;
                }
                setFieldValue(field, leadId);
                field.setReadOnly(true);
                break;
            }
            case "Dropdown": {
                SelectField dropdownField = new SelectField(appContext, fieldKey);
                field = dropdownField;
                applySelectOptions(dropdownField, definition);
                field.setDataType("Dropdown");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                applyDependencies(field, definition, section, condition, childCondition, linkedCondition);
                applyConditions(field, section, condition, childCondition, linkedCondition, dateBounds);
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "SubForm": {
                SubFormField subFormField = new SubFormField(appContext, fieldKey);
                field = subFormField;
                subFormField.setDataType("SubForm");
                subFormField.setEntityType(toEntityType(definition.getEntityTypeId()));
                // Nested forms are built one level deeper than the current field. Example: a field
                // at nesting level 0 creates a child form at level 1.
                int childLevel = nestingLevel + 1;
                // FormData is used only when both lead id and related id are empty; otherwise
                // PrimaryFormBuilder is used. Both receive this factory's sections, rules, section
                // map and flag fields, and are built with the sub-form field itself before the
                // resulting form is attached.
                subFormField.setForm((com.brilerel.app.models.forms.Form) (TextUtils.isEmpty(leadId)
                        && TextUtils.isEmpty(relatedId)
                        ? new FormData(formId, fieldGroups, activityEventCode, childLevel, true, null, sections,
                        rules, sectionMap, opportunityId, opportunityEventCode, relatedCompanyId, mappingId,
                        mappingType, this.readOnly, hidden, this.required, messageType)
                        : new PrimaryFormBuilder(formId, leadId, relatedId, fieldGroups, activityEventCode,
                        childLevel, true, null, sections, rules, sectionMap, opportunityId,
                        opportunityEventCode, relatedCompanyId, mappingId, mappingType, this.readOnly,
                        hidden, this.required, messageType))
                        .build(appContext, subFormField, entityTypeId, formExtra)
                        .getForm());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                break;
            }
            case "23": {
                field = new CodeField(appContext, fieldKey);
                field.setDataType("23");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                applyCatalog(field, entityTypeId);
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                // A stored comma-separated value is rewritten with ';' separators. Example:
                // "a,b,c" becomes "a;b;c", and "a,b," becomes "a;b" because String.split drops
                // trailing empty parts. An empty value sets null.
                if (TextUtils.isEmpty(value)) {
                    setFieldValue(field, (String) null);
                } else {
                    setFieldValue(field, TextUtils.join(";", Arrays.asList(value.split(","))));
                }
                applyVisibility(field, definition);
                break;
            }
            case "Date": {
                DateTimeField dateField = new DateTimeField(context, fieldKey);
                field = dateField;
                dateField.setDataType("Date");
                dateField.setEntityType(toEntityType(definition.getEntityTypeId()));
                dateField.setRequired(definition.getProperties().getRules().isRequired());
                dateField.setRequired(definition.getProperties().getRules().isRequired());
                dateField.setDisplayFormat("dd MMM yyyy");
                dateField.setStorageFormat("yyyy-MM-dd", false);
                // The past-date flag is captured before it may be cleared below, so the past-date
                // hint is still added in update mode when the rule originally blocked past dates.
                boolean blockPastDates = definition.getProperties().getRules().getDateRule() != null
                        && definition.getProperties().getRules().getDateRule().isPastDateBlocked();
                // In update mode the definition's date rule is mutated to allow past dates. This
                // happens before RecordTimes.minDate receives the definition, and the change
                // persists on the shared definition object.
                if (resolveSaveMode(dateField.getEntity(), this.settings) == SaveMode.Update
                        && definition.getProperties().getRules().getDateRule() != null) {
                    definition.getProperties().getRules().getDateRule().setPastDateBlocked(false);
                }
                long minDate = RecordTimes.minDate(definition);
                long maxDate = RecordTimes.maxDate(definition);
                dateField.setMinDate(minDate);
                dateField.setMaxDate(maxDate);
                dateField.setUpdateMode(resolveSaveMode(dateField.getEntity(), this.settings) == SaveMode.Update);
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                // Clearing is disabled after the default value is set; the DateTime case does the
                // same.
                dateField.setAllowClear(false);
                applyVisibility(field, definition);
                applyDateRange(field, definition, minDate, maxDate);
                if (blockPastDates) {
                    applyDateHint(field, definition, StringFormatter.getString(appContext, 2131888066));
                }
                break;
            }
            case "File": {
                FileField fileField = new FileField(context, fieldKey);
                field = fileField;
                fileField.setDataType("File");
                fileField.setEntityType(toEntityType(definition.getEntityTypeId()));
                fileField.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                field.setReference((String) null);
                applyVisibility(field, definition);
                // File fields are prepared through prepareField, while the other media cases use
                // applyMediaSettings.
                prepareField(field);
                break;
            }
            case "Grid": {
                GridField gridField = new GridField(context, fieldKey);
                field = gridField;
                gridField.setEntityType(toEntityType(definition.getEntityTypeId()));
                gridField.setDataType("Grid");
                gridField.setColumns(definition.getProperties().getOptions().getColumns());
                // The grid config combines per-call values from the configuration with this
                // factory's gridEnabled flag and valueMap. Grid fields get no default value and no
                // visibility rules.
                gridField.setConfig(new GridConfig(entityTypeId, leadId, opportunityId, opportunityEventCode,
                        relatedId, activityEventCode, mappingId, mappingType, relatedCompanyId, gridEnabled,
                        valueMap));
                gridField.setGroupKey(groupKey);
                gridField.setRequired(definition.getProperties().getRules().isRequired());
                gridField.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                break;
            }
            case "Lead": {
                field = new LeadField(context, fieldKey);
                field.setDataType("Lead");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "Text": {
                field = new GenericField(context, fieldKey);
                field.setDataType("Text");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                field.setLocked(locked);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                applyTextRules(field, definition);
                applyHint(context, section, field, leadId,
                        StringFormatter.format(context, 2131888592, field.getLabel(), field.getLabel()));
                break;
            }
            case "Time": {
                DateTimeField timeField = new DateTimeField(context, fieldKey);
                field = timeField;
                timeField.setDataType("Time");
                timeField.setEntityType(toEntityType(definition.getEntityTypeId()));
                timeField.setRequired(definition.getProperties().getRules().isRequired());
                timeField.setDisplayFormat("hh:mm a");
                timeField.setStorageFormat("HH:mm:ss", true);
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "mx_Street1": {
                AddressField streetField = new AddressField(context, fieldKey);
                field = streetField;
                streetField.setEntityType(toEntityType(definition.getEntityTypeId()));
                streetField.setDataType("mx_Street1");
                streetField.setRequired(definition.getProperties().getRules().isRequired());
                streetField.setLocked(locked);
                // Street fields use the default address parts, while the Address case derives its
                // parts from the entity type and owner name.
                streetField.setAddressParts(FieldUtils.defaultAddressParts());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                // Validation is chosen for the built field and the current settings' form mode, so
                // it depends on settings having been replaced at the start of this call.
                streetField.setValidation(ValidationUtils.forTarget(context, ValidationTarget.of(field),
                        this.settings.getFormMode()));
                break;
            }
            case "lsq-form-associated-opportunity": {
                OpportunityField opportunityField = new OpportunityField(context, fieldKey);
                field = opportunityField;
                field.setDataType("lsq-form-associated-opportunity");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                field.setRequired(true);
                definition.getProperties().getRules().setRequired(true);
                applyVisibility(field, definition);
                // The lead id is attached whenever present, independent of whether an opportunity
                // id exists.
                if (!TextUtils.isEmpty(leadId)) {
                    opportunityField.setLeadId(leadId);
                }
                // As in the associated-lead case, a missing opportunity id disables the field.
                // Otherwise the resolved default is replaced by the opportunity id and the field
                // becomes read-only.
                if (TextUtils.isEmpty(opportunityId)) {
                    field.setEnabled(false);
                    break;
                }
                setFieldValue(field, opportunityId);
                field.setReadOnly(true);
                break;
            }
            case "Email": {
                field = new GenericField(context, fieldKey);
                field.setDataType("Email");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                // Email validation is applied before the general text rules, and EmailOTP uses the
                // same order.
                applyEmailValidation(field, definition);
                applyTextRules(field, definition);
                applyHint(context, section, field, leadId,
                        StringFormatter.format(context, 2131888592, field.getLabel(), field.getLabel()));
                break;
            }
            case "Label": {
                // Label fields receive a default value but no visibility rules or text rules.
                field = new LabelField(context, fieldKey);
                field.setDataType("Label");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                break;
            }
            case "Notes": {
                field = new TextField(context, fieldKey);
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setDataType("Notes");
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                applyTextRules(field, definition);
                break;
            }
            case "Phone": {
                PhoneField phoneField = new PhoneField(context, fieldKey);
                phoneField.setDataType("Phone");
                phoneField.setEntityType(toEntityType(definition.getEntityTypeId()));
                phoneField.setRequired(definition.getProperties().getRules().isRequired());
                phoneField.setLocked(locked);
                field = phoneField;
                applyCommonSettings(phoneField, definition, section, condition, entityTypeId, entityName);
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                // Same phone override rule as PhoneOTP, written as a single conditional. A
                // non-empty form-extra phone is used only for the "Phone" schema field; otherwise
                // the resolved value is used.
                setFieldValue(field,
                        !TextUtils.isEmpty(formExtra.getPhone())
                        && definition.getSchemaName().equals("Phone")
                        ? PhoneFormatter.format(formExtra.getPhone(), appContext) : value);
                applyVisibility(field, definition);
                applyPhoneValidation(field, definition);
                applyHint(context, section, field, leadId,
                        StringFormatter.format(context, 2131888592, field.getLabel(), field.getLabel()));
                break;
            }
            case "LargeOptionSet": {
                LargeOptionSetField optionSetField = new LargeOptionSetField(context, fieldKey);
                optionSetField.setEntityType(toEntityType(definition.getEntityTypeId()));
                optionSetField.setDataType("LargeOptionSet");
                optionSetField.setRequired(definition.getProperties().getRules().isRequired());
                optionSetField.setLocked(locked);
                // The option source is built from the same section and three conditions that made
                // usesLargeOptionSet select this type.
                optionSetField.setOptionSource(buildOptionSource(section, condition, childCondition,
                        linkedCondition));
                field = optionSetField;
                applyCommonSettings(optionSetField, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "ContentCmsText": {
                field = new ContentCmsTextField(context, fieldKey);
                field.setDataType("Text");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                applyVisibility(field, definition);
                applyTextRules(field, definition);
                break;
            }
            case "EffortEstimate": {
                EffortEstimateField effortField = new EffortEstimateField(context, fieldKey);
                field = effortField;
                field.setDataType("EffortEstimate");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                effortField.setFieldName(definition.getName());
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                // The effort field is registered under the definition name only after its default
                // value is set.
                FieldChangeNotifier.getInstance(appContext).registerEffortField(definition.getName(), effortField);
                applyEffortSettings(field);
                applyVisibility(field, definition);
                applyFormat(field, definition);
                break;
            }
            case "CustomObject": {
                CustomObjectField customObjectField = new CustomObjectField(context, fieldKey);
                field = customObjectField;
                customObjectField.setEntityType(toEntityType(definition.getEntityTypeId()));
                customObjectField.setDataType("CustomObject");
                customObjectField.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                break;
            }
            case "ToDoSchedule": {
                ToDoScheduleField scheduleField = new ToDoScheduleField(context, fieldKey);
                field = scheduleField;
                scheduleField.setDataType("ToDoSchedule");
                scheduleField.setEntityType(toEntityType(definition.getEntityTypeId()));
                scheduleField.setStorageFormat("yyyy-MM-dd HH:mm:ss");
                scheduleField.setDisplayFormat("dd MMM yyyy ");
                // Update mode here reads settings.getSaveMode directly, whereas the Date and
                // DateTime cases ask resolveSaveMode with the field's entity.
                scheduleField.setUpdateMode(this.settings.getSaveMode() == SaveMode.Update);
                // Schedule fields take their minimum from minDateTime and their maximum from
                // maxDate.
                long minDate = RecordTimes.minDateTime(definition);
                long maxDate = RecordTimes.maxDate(definition);
                scheduleField.setMaxDate(maxDate);
                scheduleField.setMinDate(minDate);
                scheduleField.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                FieldChangeNotifier.getInstance(appContext).registerScheduleField(definition.getName(),
                        scheduleField);
                applyVisibility(field, definition);
                applyScheduleSettings(field);
                applyDateRange(field, definition, minDate, maxDate);
                applyDateHint(field, definition, StringFormatter.getString(appContext, 2131887847));
                break;
            }
            case "Address": {
                AddressField addressField = new AddressField(context, fieldKey);
                field = addressField;
                addressField.setEntityType(toEntityType(definition.getEntityTypeId()));
                addressField.setDataType("Address");
                addressField.setRequired(definition.getProperties().getRules().isRequired());
                addressField.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                // Address parts depend on the definition's entity type and the owner name of the
                // configuration.
                addressField.setAddressParts(FieldUtils.addressParts(appContext, definition.getEntityTypeId(),
                        FieldUtils.getOwnerName(configuration.getOwnerSection(), configuration.getOwnerType())));
                applyVisibility(field, definition);
                addressField.setValidation(ValidationUtils.forTarget(context, ValidationTarget.of(field),
                        this.settings.getFormMode()));
                break;
            }
            case "ActiveUsers": {
                field = new ActiveUsersField(appContext, fieldKey);
                field.setDataType("ActiveUsers");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                field.setLocked(locked);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "ToDoReminder": {
                ToDoReminderField reminderField = new ToDoReminderField(context, fieldKey);
                field = reminderField;
                reminderField.setDataType("ToDoReminder");
                reminderField.setEntityType(toEntityType(definition.getEntityTypeId()));
                reminderField.setRequired(definition.getProperties().getRules().isRequired());
                reminderField.setDisplayFormat("hh:mm a");
                reminderField.setStorageFormat("HH:mm:ss");
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                applyConditions(field, section, condition, childCondition, linkedCondition, dateBounds);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                // Only a non-required reminder is made optional; required ones keep the state set
                // by the earlier steps.
                if (!definition.getProperties().getRules().isRequired()) {
                    makeOptional(field);
                }
                break;
            }
            case "RelatedCompanyId": {
                field = new RelatedCompanyField(context, fieldKey);
                field.setDataType("RelatedCompanyId");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                // A non-empty related company id overrides the resolved default value that was set
                // just before.
                if (!TextUtils.isEmpty(relatedCompanyId)) {
                    setFieldValue(field, relatedCompanyId);
                }
                applyVisibility(field, definition);
                break;
            }
            case "AddMoreSubform": {
                AddMoreSubformField addMoreField = new AddMoreSubformField(context, fieldKey);
                field = addMoreField;
                // AddMoreSubform fields get only their subform config, data type and entity type.
                // Required, locked, shared settings and value are all left unset.
                addMoreField.setSubformConfig(configuration.getSubformConfig());
                addMoreField.setDataType("AddMoreSubform");
                addMoreField.setEntityType(toEntityType(definition.getEntityTypeId()));
                break;
            }
            case "EmailOTP": {
                EmailOtpField emailOtpField = new EmailOtpField(context, fieldKey);
                emailOtpField.setDataType("Email");
                emailOtpField.setEntityType(toEntityType(definition.getEntityTypeId()));
                emailOtpField.setRequired(definition.getProperties().getRules().isRequired());
                field = emailOtpField;
                applyCommonSettings(emailOtpField, definition, section, condition, entityTypeId, entityName);
                // Locked is applied after the shared settings here, unlike most cases, which set
                // it before.
                emailOtpField.setLocked(locked);
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                setFieldValue(field, value);
                applyVisibility(field, definition);
                applyEmailValidation(field, definition);
                applyTextRules(field, definition);
                emailOtpField.setFormExtra(formExtra);
                emailOtpField.setVerified(isOtpVerified(entityTypeId, value));
                applyHint(context, section, field, leadId,
                        StringFormatter.format(context, 2131888592, field.getLabel(), field.getLabel()));
                break;
            }
            case "PhoneText": {
                field = new GenericField(context, fieldKey);
                field.setDataType("PhoneText");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                applyTextRules(field, definition);
                applyHint(context, section, field, leadId,
                        StringFormatter.format(context, 2131888592, field.getLabel(), field.getLabel()));
                break;
            }
            case "Preview": {
                PreviewField previewField = new PreviewField(context, fieldKey);
                field = previewField;
                previewField.setDataType("Preview");
                previewField.setEntityType(toEntityType(definition.getEntityTypeId()));
                previewField.setRequired(definition.getProperties().getRules().isRequired());
                previewField.setViewConfig(VisualHelper.load(appContext));
                FieldHint hint = definition.getProperties().getOptions().getHint();
                // A hint with non-empty text is attached; otherwise the preview is explicitly
                // enabled instead.
                if (hint != null && !TextUtils.isEmpty(hint.getText())) {
                    previewField.setHint(hint);
                    previewField.setHintText(hint.getText());
                } else {
                    previewField.setEnabled(true);
                }
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                break;
            }
            case "Product": {
                CodeField productField = new CodeField(appContext, fieldKey);
                field = productField;
                field.setDataType("Product");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                applyCatalog(field, entityTypeId);
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                String value = resolveDefaultValue(entityTypeId, type, entityName, definition, condition);
                // In update mode the resolved value is held as a pending value instead of being
                // applied immediately; create mode sets it directly.
                if (SaveMode.Update == saveModeFor(entityTypeId, definition)) {
                    productField.setPendingValue(value);
                } else {
                    setFieldValue(field, value);
                }
                applyVisibility(field, definition);
                break;
            }
            case "AppointmentSchedule": {
                AppointmentScheduleField appointmentField = new AppointmentScheduleField(context, fieldKey);
                field = appointmentField;
                appointmentField.setDataType("AppointmentSchedule");
                appointmentField.setEntityType(toEntityType(definition.getEntityTypeId()));
                appointmentField.setDisplayFormat("dd MMM yyyy hh:mm a");
                appointmentField.setStorageFormat("yyyy-MM-dd HH:mm:ss");
                FieldGroup group;
                // The owner value is taken from the field group named by groupKey and is null if
                // the key is empty or any link in the group, config, owner or value chain is
                // missing. A non-empty groupKey requires fieldGroups to be non-null.
                if (TextUtils.isEmpty(groupKey)) {
                    group = null;
                } else {
                    group = fieldGroups.get(groupKey);
                }
                appointmentField.setOwnerValue(group != null
                        && group.getConfig() != null
                        && group.getConfig().getOwner() != null
                        && group.getConfig().getOwner().getValue() != null
                        ? group.getConfig().getOwner().getValue() : null);
                appointmentField.setUpdateMode(this.settings.getSaveMode() == SaveMode.Update);
                prepareField(appointmentField);
                long minDate = RecordTimes.minDateTime(definition);
                long maxDate = RecordTimes.maxDate(definition);
                appointmentField.setMaxDate(maxDate);
                appointmentField.setMinDate(minDate);
                appointmentField.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                applyScheduleSettings(field);
                applyDateRange(field, definition, minDate, maxDate);
                // Appointment schedules are always restricted to the future, while DateTime fields
                // are restricted only when the past-date rule was set.
                restrictToFuture(field);
                applyDateHint(field, definition, StringFormatter.getString(appContext, 2131887847));
                break;
            }
            case "MultiSelect": {
                MultiSelectField multiSelectField = new MultiSelectField(appContext, fieldKey);
                registerField(multiSelectField, definition);
                multiSelectField.setDataType("MultiSelect");
                multiSelectField.setEntityType(toEntityType(definition.getEntityTypeId()));
                multiSelectField.setLocked(locked);
                // Dependencies are applied before conditions, the same order as the other
                // select-style cases.
                applyDependencies(multiSelectField, definition, section, condition, childCondition, linkedCondition);
                applyConditions(multiSelectField, section, condition, childCondition, linkedCondition, dateBounds);
                multiSelectField.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(multiSelectField, definition, section, condition, entityTypeId, entityName);
                setFieldValue(multiSelectField,
                        resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(multiSelectField, definition);
                field = multiSelectField;
                break;
            }
            case "ProspectActivityAutoId": {
                GenericField autoIdField = new GenericField(context, fieldKey);
                autoIdField.setDataType("Number");
                autoIdField.setEntityType(toEntityType(definition.getEntityTypeId()));
                autoIdField.setDecimalPlaces(0L);
                autoIdField.setLocked(locked);
                autoIdField.setRequired(definition.getProperties().getRules().isRequired());
                field = autoIdField;
                applyCommonSettings(autoIdField, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                field.setReadOnly(true);
                applyFormat(field, definition);
                break;
            }
            case "ProspectStage": {
                // StageSelectField is used only when isStageSelectable accepts the current
                // settings, section and locked flag; otherwise a plain SelectField is built.
                field = isStageSelectable(this.settings, section, locked)
                        ? new StageSelectField(appContext, fieldKey)
                        : new SelectField(appContext, fieldKey);
                field.setDataType("ProspectStage");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                applyConditions(field, section, condition, childCondition, linkedCondition, dateBounds);
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                field.setLocked(locked);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "AppointmentReminder": {
                field = new AppointmentReminderField(context, fieldKey);
                field.setDataType("AppointmentReminder");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                applyConditions(field, section, condition, childCondition, linkedCondition, dateBounds);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "DropdownWithOthers": {
                field = new DropdownWithOthersField(appContext, fieldKey);
                field.setDataType("DropdownWithOthers");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setLocked(locked);
                applyDependencies(field, definition, section, condition, childCondition, linkedCondition);
                applyConditions(field, section, condition, childCondition, linkedCondition, dateBounds);
                field.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
            case "Boolean": {
                field = new BooleanField(context, fieldKey);
                field.setDisplayType(definition.getProperties().getDisplayType());
                field.setDataType("Boolean");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyBooleanOptions(field, definition);
                applyVisibility(field, definition);
                break;
            }
            case "GeoLocation": {
                GeoLocationField geoField = new GeoLocationField(context, fieldKey);
                field = geoField;
                geoField.setEntityType(toEntityType(definition.getEntityTypeId()));
                geoField.setDataType("GeoLocation");
                geoField.setLocked(locked);
                geoField.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                applyTextRules(field, definition);
                // Geo fields are set to capture automatically once visibility and text rules are
                // applied.
                geoField.setAutoCapture(true);
                break;
            }
            case "HorizontalLine": {
                // Horizontal lines get no shared settings, default value or visibility rules.
                field = new HorizontalLineField(context, fieldKey);
                field.setDataType("HorizontalLine");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                break;
            }
            case "DateTime": {
                DateTimeField dateTimeField = new DateTimeField(context, fieldKey);
                field = dateTimeField;
                dateTimeField.setDataType("DateTime");
                dateTimeField.setEntityType(toEntityType(definition.getEntityTypeId()));
                dateTimeField.setRequired(definition.getProperties().getRules().isRequired());
                dateTimeField.setDisplayFormat("dd MMM yyyy hh:mm a");
                dateTimeField.setStorageFormat("yyyy-MM-dd HH:mm:ss", true);
                boolean blockPastDates = definition.getProperties().getRules().getDateRule() != null
                        && definition.getProperties().getRules().getDateRule().isPastDateBlocked();
                if (resolveSaveMode(dateTimeField.getEntity(), this.settings) == SaveMode.Update
                        && definition.getProperties().getRules().getDateRule() != null) {
                    definition.getProperties().getRules().getDateRule().setPastDateBlocked(false);
                }
                long minDate = RecordTimes.minDate(definition);
                long maxDate = RecordTimes.maxDate(definition);
                dateTimeField.setMinDate(minDate);
                dateTimeField.setMaxDate(maxDate);
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                dateTimeField.setUpdateMode(resolveSaveMode(dateTimeField.getEntity(), this.settings)
                        == SaveMode.Update);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                dateTimeField.setAllowClear(false);
                applyVisibility(field, definition);
                applyDateRange(field, definition, minDate, maxDate);
                if (blockPastDates) {
                    restrictToFuture(field);
                }
                // For an activity field with schema name ActivityDateTime, a locked activity makes
                // the field read-only. Otherwise its range and limits are applied, honouring the
                // enforceLimits flag from the configuration.
                if (toEntityType(definition.getEntityTypeId()) == EntityType.ACTIVITY
                        && definition.getSchemaName().equals("ActivityDateTime")) {
                    if (isActivityLocked(entityTypeId, definition, activityEventCode)) {
                        field.setReadOnly(true);
                    } else {
                        applyActivityRange(dateTimeField, minDate, maxDate, enforceLimits);
                        applyActivityLimits(field, definition, enforceLimits);
                    }
                }
                // Opportunity fields with the same schema name are only ever made read-only here;
                // they receive no extra range or limits.
                if (toEntityType(definition.getEntityTypeId()) == EntityType.OPPORTUNITY
                        && definition.getSchemaName().equals("ActivityDateTime")
                        && isOpportunityLocked(entityTypeId, definition, opportunityEventCode)) {
                    field.setReadOnly(true);
                }
                break;
            }
            case "Location": {
                LocationField locationField = new LocationField(context, fieldKey);
                field = locationField;
                locationField.setEntityType(toEntityType(definition.getEntityTypeId()));
                locationField.setDataType("Location");
                locationField.setRequired(definition.getProperties().getRules().isRequired());
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                // Location fields fetch automatically and are never given the locked flag.
                locationField.setAutoFetch(true);
                break;
            }
            default: {
                // Any type string without its own case, including types returned by
                // resolveFieldType that no case handles, becomes a plain Text field.
                field = new GenericField(context, fieldKey);
                field.setDataType("Text");
                field.setEntityType(toEntityType(definition.getEntityTypeId()));
                field.setRequired(definition.getProperties().getRules().isRequired());
                field.setLocked(locked);
                applyCommonSettings(field, definition, section, condition, entityTypeId, entityName);
                setFieldValue(field, resolveDefaultValue(entityTypeId, type, entityName, definition, condition));
                applyVisibility(field, definition);
                break;
            }
        }
        // Lookup wiring is applied to every built field whose section names a lookup entity,
        // regardless of which case built it.
        if (section != null && section.getLookup() != null
                && !TextUtils.isEmpty(section.getLookup().getEntityName())) {
            applyLookup(field, section.getLookup().getEntityName(), section.getLookup().getFilter());
        }
        // These read-only rules apply only in create mode for an unrestricted target. A system
        // field code is always made read-only. Any other code becomes read-only only when an owner
        // exists and the code is locked for that owner's name.
        if (this.settings.getEntitySaveMode(field.getEntity()) == SaveMode.Create
                && !ValidationUtils.isRestricted(context, ValidationTarget.of(field))) {
            if (!ValidationUtils.isSystemField(fieldCode)) {
                if (hasOwner) {
                    int entityType = field.getEntity().getEntityType();
                    String ownerName = FieldUtils.getOwnerName(configuration.getOwnerSection(),
                            configuration.getOwnerType());
                    if (FieldUtils.isFieldLockedForOwner(context, entityType, fieldCode, ownerName)) {
                        field.setReadOnly(true);
                    }
                }
            } else {
                field.setReadOnly(true);
            }
        }
        // Task fields with the schema names DueDate, OwnerId or Name, compared case-insensitively,
        // are registered even if a case already registered them.
        if (definition.getEntityTypeId() == EntityType.TASK.getEntityType() && (definition.getSchemaName()
                .equalsIgnoreCase("DueDate") || definition.getSchemaName().equalsIgnoreCase("OwnerId")
                || definition.getSchemaName().equalsIgnoreCase("Name"))) {
            registerField(field, definition);
        }
        // The field codes here are compared case-sensitively and are registered only when a child
        // condition exists.
        if (childCondition != null
                && (fieldCode.equals("mx_Custom_1") || fieldCode.equals("Status") || fieldCode.equals("mx_Custom_2"))) {
            registerField(field, definition);
        }
        return field;
    }
}
