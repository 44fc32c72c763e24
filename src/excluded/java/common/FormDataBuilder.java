/*
 * Builds an opportunity Form model in create or update mode from stored form metadata, a form
 * layout definition and, when updating, values loaded for an existing record. buildForm first
 * fills valueMap, settingsMap and metaFieldsMap from a request task (update only). It then indexes
 * every metadata field by name in fieldsByName and walks the definition's tabs to create one
 * section per tab and one element per known field. Elements are registered in elementsByKey and
 * numbered by the shared sectionIndex counter. Because tab building reads fieldsByName and
 * valueMap, those maps must be complete before createForm runs.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormAssociation;
import com.brilerel.app.models.forms.FormExtra;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FormDataBuilder implements FormDataSource {
    /**
     * Chosen once in the constructor; it picks the permission checks and the factory flags used
     * for every element.
     */
    private FormMode            mode;
    private int                 formId;
    private String              entityName;
    private String              recordId;
    private FormConfiguration   configuration;

    /**
     * Holds the first element registered under each key; later elements with the same key stay in
     * the tree but are not added here.
     */
    private HashMap<String, FormElement> elementsByKey = new HashMap<String, FormElement>();
    private HashMap<String, FormField>   fieldsByName = new HashMap<String, FormField>();
    /**
     * Record values keyed by field key; lookup sub-field keys are the parent name joined directly
     * to the child name.
     */
    private Map<String, String>          valueMap = new HashMap<String, String>();
    private Map<String,String>           settingsMap = new HashMap<String, String>();
    private Map<String,FormField>        metaFieldsMap = new HashMap<String, FormField>();

    private RequestTask<HashMap<String, Object>> pendingRequest;
    private Context             context;
    private FormCallback        callback;
    /**
     * Running counter shared by section ids and element ids; it is advanced per registered element
     * and reset to 0 after each tab.
     */
    private int                 sectionIndex;

    public FormDataBuilder(boolean isUpdate, int formId, String entityName, String recordId, FormConfiguration configuration) {
        // true gives Update, false gives Create; no other mode can be set here.
        this.mode = (isUpdate) ? FormMode.Update : FormMode.Create;
        this.formId = formId;
        this.entityName = entityName;
        this.recordId = recordId;
        this.configuration = configuration;
    }

    private void initTask() {
        // Uses the context stored by buildForm, so it must run only after that assignment.
        pendingRequest = new ReportDataCallable(context, entityName);
    }

    @Override
    public ApiResponse<Form> buildForm(Context context, FormCallback callback, int opportunityType, FormExtra formExtra) {
        // Stored on the instance because the helper methods build elements with this context and
        // callback instead of taking them as parameters.
        this.context = context;
        this.callback = callback;

        // An update form needs existing values: if the task yields nothing, buildForm returns null
        // and builds no form.
        if (mode == FormMode.Update) {
            initTask();
            loadTaskResult();

            if (this.valueMap == null || this.valueMap.size() == 0) {
                return null;
            }
        }

        FormMetadata metadata = findFormMetadata(formId);
        FormDefinition definition = findDefinition(context);

        // Either piece missing means no form can be built, so the caller gets null instead of a
        // partial response.
        if (metadata == null || definition == null) {
            return null;
        }

        List<FormField> fields = parseMetadata(metadata);

        // Parsed fields go in first; the two synthetic fields are put afterwards, so on a name
        // clash they replace the parsed entry in fieldsByName.
        addFields(fields);
        addOpportunityTypeField(metadata.getTypeName());
        addAssociationField();

        return new ApiResponse<Form>(createForm(definition));
    }

    private void loadTaskResult() {
        if (pendingRequest == null) {
            return;
        }

        // The response is used as soon as execute returns; there is no callback step.
        ApiResponse<HashMap<String, Object>> response = pendingRequest.execute();

        // A null response, missing data or any reported error all leave the three maps unchanged.
        if (response == null || response.getData() == null || response.getError() != null) {
            return;
        }

        HashMap<String, Object> response1 = response.getData();

        if (response1.size() <= 0) {
            return;
        }

        // The data map must hold all three entries, because putAll on a null map throws; each
        // entry is cast without checking.
        valueMap.putAll((Map<? extends String, ? extends String>) response1.get("valueMap"));
        settingsMap.putAll((Map<? extends String, ? extends String>) response1.get("settings"));
        // These per-field overrides are read later by addLookupFields, so loadTaskResult must run
        // before addFields.
        metaFieldsMap.putAll((Map<? extends String, ? extends FormField>) response1.get("cfsFormMetaData"));
    }

    private void addFields(List<FormField> fields) {
        if (fields == null) {
            return;
        }

        for (FormField field : fields) {
            // Only fields whose type is CustomObject, compared without case, also get their lookup
            // target's sub-fields indexed.
            if (field.getType().equalsIgnoreCase("CustomObject")) {
                addLookupFields(field);
            }

            // The parent is stored after its sub-fields, under its own name.
            fieldsByName.put(field.getName(), field);
        }
    }

    private void addLookupFields(FormField field) {
        if (field.getLookup() == null || field.getLookup().getTarget() == null) {
            return;
        }

        FormField[] subFields = field.getLookup().getTarget().getFields();

        if (subFields == null) {
            return;
        }

        for (FormField subField : subFields) {
            // Names are joined with no separator, e.g. parent "Owner" and sub-field "Email" give
            // "OwnerEmail"; buildLookupChildren looks children up with the same rule.
            String fullName = field.getName() + subField.getName();
            FormField existing = metaFieldsMap.get(fullName);

            // In update mode, metadata loaded for the record under the joined name takes
            // precedence over the sub-field from the lookup target.
            if (mode == FormMode.Update && existing != null) {
                fieldsByName.put(fullName, existing);
            }
            else {
                fieldsByName.put(fullName, subField);
            }
        }
    }

    private void addAssociationField() {
        String key = "AssociatedEntityIdName";
        FormField field = new FormField();

        field.setLabel("Associate " + ResourceUtil.getString(context, FormResIds.Default));
        field.setMandatory(true);
        field.setSourceName(key);
        field.setDataType("Lead");
        field.setSearchable(true);

        // Create mode with an empty recordId gives a disabled field and no value. Update mode, or
        // any given recordId, enables it and stores recordId as its value.
        if (mode != FormMode.Update && TextUtils.isEmpty(recordId)) {
            field.setEnabled(false);
        }
        else {
            field.setEnabled(true);
            valueMap.put(field.getName(), recordId);
        }

        fieldsByName.put(field.getName(), field);
    }

    private void addOpportunityTypeField(String opportunityType) {
        String key = "ActivityEventName";
        FormField field = new FormField();

        field.setLabel("Opportunity Type");
        field.setMandatory(true);
        field.setSourceName(key);
        field.setDataType("String");
        field.setEnabled(true);
        field.setSearchable(true);
        // The type is written both onto the field and into valueMap, so element creation finds it
        // under the field's name like any loaded value.
        field.setValue(opportunityType);

        fieldsByName.put(field.getName(), field);
        valueMap.put(field.getName(), opportunityType);
    }

    private List<FormField> parseMetadata(FormMetadata metadata) {
        if (metadata == null) {
            return null;
        }

        FormSchema schema = null;

        try {
            // Any parse failure is swallowed and yields null, which addFields treats as no fields.
            schema = new JsonHelper().fromJson(metadata.getJson(), FormSchema.class);
        }
        catch (Exception e) {
            // ignore
        }

        if (schema != null) {
            return schema.getFields();
        }

        return null;
    }

    private FormMetadata findFormMetadata(int metadataId) {
        FormRegistry registry = FormRegistry.getInstance();
        List<FormMetadata> list = registry.getMetadata(context);

        if (list == null) {
            return null;
        }

        // Linear scan; the first entry whose id matches wins.
        for (FormMetadata item : list) {
            if (item.getId() == metadataId) {
                return item;
            }
        }

        return null;
    }

    private FormDefinition findDefinition(Context context) {
        List<FormDefinition> definitions = FormDefinitionLoader.loadDefinitions(context, formId);
        FormDefinition definition = null;

        if (definitions != null && definitions.size() > 0) {
            // Only the first definition returned is used; any others are ignored.
            definition = definitions.get(0);
        }

        return definition;
    }

    private Form createForm(FormDefinition definition) {
        Form form = new Form();

        form.setDirty(false);
        form.setFormId(String.valueOf(formId));
        form.setEntityType(EntityType.OPPORTUNITY.getEntityType());
        form.setSubmitted(false);
        // Tabs are built before setElements runs, so the map handed to the form already holds
        // every registered element.
        form.setTabs(buildTabs(definition));
        form.setElements(this.elementsByKey);
        form.setReadOnly(false);

        // Runs last, after tabs and elements exist, using the same field index and mode.
        FormPopulator.populate(form, definition, fieldsByName, mode);

        return form;
    }

    private List<FormTab> buildTabs(FormDefinition definition) {
        List<FormTab> tabs = new ArrayList<FormTab>();

        // An empty list, not null, is returned when there is no definition or it has no tabs.
        if (definition == null) {
            return tabs;
        }

        if (definition.getTabs() == null || definition.getTabs().length == 0) {
            return tabs;
        }

        addTabs(tabs, definition.getTabs());

        return tabs;
    }

    private void addTabs(List<FormTab> tabs, TabSpec[] specs) {
        for (TabSpec tabSpec : specs) {
            FormTab formTab = new FormTab();

            formTab.setName(tabSpec.getName());
            // Tab id is the tab name plus the form id, e.g. "Details:12".
            formTab.setId(tabSpec.getName() + ":" + formId);
            formTab.setSections(buildSections(tabSpec));

            tabs.add(formTab);
            // Resetting after each tab restarts the numbering used in the next tab's section and
            // element ids.
            sectionIndex = 0;
        }
    }

    private List<FormSection> buildSections(TabSpec spec) {
        List<FormSection> sections = new ArrayList<FormSection>();

        // Each tab yields at most one section, named after the tab; its id takes the counter after
        // this increment.
        sectionIndex++;

        FormSection formSection = new FormSection();

        formSection.setName(spec.getName());
        // Starting from 0, a tab named "Details" on form 12 gets section id "1Details:12".
        formSection.setId(sectionIndex + spec.getName() + ":" + formId);

        List<FormElement> fields = buildFields(spec);

        formSection.setElements(fields);
        formSection.setCollapsed(false);

        if (fields.size() > 0) {
            sections.add(formSection);
        }
        else {
            // A section with no elements is dropped and the counter is stepped back. No elements
            // were registered, so it returns to its earlier value.
            sectionIndex--;
        }

        return sections;
    }

    private List<FormElement> buildFields(TabSpec spec) {
        List<FormElement> fields = new ArrayList<FormElement>();

        if (spec.getFields() == null || spec.getFields().length == 0) {
            return fields;
        }

        AccessChecks permissions = new AccessChecks();
        FormElementFactory factory = new FormElementFactory(context, mode, EntityType.OPPORTUNITY);

        for (FieldSpec fieldSpec : spec.getFields()) {
            FormElement element = null;
            FormField field = fieldsByName.get(fieldSpec.getName());

            // Spec entries with no indexed field, or with an inactive one, produce nothing.
            if (field == null || !field.isActive()) {
                continue;
            }

            // These two are built as children of the status field
            if (field.getName().equalsIgnoreCase("mx_Custom_19") || field.getName().equalsIgnoreCase("mx_Custom_2")) {
                continue;
            }

            // Values, settings and permissions are all looked up by the spec's field name, not the
            // metadata field's name.
            String key = fieldSpec.getName();

            if (mode == FormMode.Create) {
                // In create mode, a field the user may not create is left out entirely.
                if (!permissions.canCreate(context, String.valueOf(formId), fieldSpec.getName())) {
                    continue;
                }

                element = factory.create(field, key, valueMap.get(key), false, null);

                if (element != null) {
                    registerElement(element, spec.getName(), field.getName(), null);

                    if (element instanceof FormGroup) {
                        // Status and source groups get fixed child sets and a relationship key
                        // equal to their source name. Other groups get children from their lookup
                        // relation.
                        if (field.getSourceName() != null && field.getSourceName().equalsIgnoreCase("OpportunityStatus")) {
                            element.getRelationship().setKey(field.getSourceName());
                            ((FormGroup)element).setChildren(buildStatusChildren(field, factory, spec.getName()));
                        }
                        else if ((field.getSourceName() != null && field.getSourceName().equalsIgnoreCase("OpportunitySourceName"))) {
                            element.getRelationship().setKey(field.getSourceName());
                            ((FormGroup)element).setChildren(buildSourceChildren(field, factory, spec.getName()));
                        }
                        else {
                            ((FormGroup)element).setChildren(buildLookupChildren(field, factory, spec.getName(), false));
                            // Create mode applies only the settings-based read-only rule to lookup
                            // children.
                            applyJsonReadOnly((FormGroup)element, settingsMap.get(key));
                        }
                    }
                }
            }
            else if (mode == FormMode.Update) {
                // modify is true when update permission is missing; it is passed to the factory
                // for this element and its lookup children.
                boolean modify = !permissions.canUpdate(context, String.valueOf(formId), fieldSpec.getName());
                element = factory.create(field, key, valueMap.get(key), modify, null);

                if (element != null) {
                    registerElement(element, spec.getName(), field.getName(), null);

                    // Without edit permission the element is shown read-only, though it is still
                    // built.
                    if (!permissions.canEdit(context, String.valueOf(formId), fieldSpec.getName())) {
                        element.setReadOnly(true);
                    }

                    if (element instanceof FormGroup) {
                        if ((field.getSourceName() != null && field.getSourceName().equalsIgnoreCase("OpportunityStatus"))) {
                            element.getRelationship().setKey(field.getSourceName());
                            ((FormGroup)element).setChildren(buildStatusChildren(field, factory, spec.getName()));
                            // Status and source groups are set editable again even without edit
                            // permission; their children carry their own permission checks.
                            element.setReadOnly(false);
                        }
                        else if ((field.getSourceName() != null && field.getSourceName().equalsIgnoreCase("OpportunitySourceName"))) {
                            element.getRelationship().setKey(field.getSourceName());
                            ((FormGroup)element).setChildren(buildSourceChildren(field, factory, spec.getName()));
                            element.setReadOnly(false);
                        }
                        else {
                            ((FormGroup)element).setChildren(buildLookupChildren(field, factory, spec.getName(), modify));
                            // Order matters: state is updated from values first, then settings may
                            // lock children, then the missing update and delete permissions narrow
                            // what children allow.
                            FormFieldStateUpdater.update(context, (FormGroup)element, valueMap, fieldSpec.getName());
                            applyJsonReadOnly((FormGroup)element, settingsMap.get(key));
                            applyReadOnly((FormGroup)element,
                                    !permissions.canUpdate(context, String.valueOf(formId), fieldSpec.getName()),
                                    !permissions.canDelete(context, String.valueOf(formId), fieldSpec.getName()));
                        }
                    }
                }
            }

            if (element != null) {
                // Every element added to a section starts hidden.
                element.setVisible(false);
                fields.add(element);
            }
        }

        return fields;
    }

    private void applyReadOnly(FormGroup element, boolean modify, boolean delete) {
        for (FormElement child : element.getChildren()) {
            if (child instanceof FormInput) {
                // Missing update permission makes inputs non-editable, non-searchable and not
                // required. Missing delete permission removes only edit and search.
                if (modify) {
                    ((FormInput)child).setEditable(false);
                    ((FormInput)child).setSearchable(false);
                    ((FormInput)child).setRequired(false);
                }

                if (delete) {
                    ((FormInput)child).setEditable(false);
                    ((FormInput)child).setSearchable(false);
                }
            }

            // Checked separately from the input case. Missing update permission turns off
            // multi-select, and missing delete permission disallows an empty choice.
            if (child instanceof FormChoice) {
                if (modify) {
                    ((FormChoice) child).setMultiSelect(false);
                }

                if (delete) {
                    ((FormChoice) child).setAllowEmpty(false);
                }
            }
        }
    }

    private void applyJsonReadOnly(FormGroup element, String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        try {
            // A missing isReadOnly key reads as false; a locked group forces read-only regardless
            // of the JSON.
            boolean readOnly = new JSONObject(json).optBoolean("isReadOnly") || element.isLocked();

            if (element.getChildren() == null) {
                return;
            }

            for (FormElement child : element.getChildren()) {
                // The flag is written to every child, so a false value also clears read-only set
                // earlier; a JSON parse error leaves the children unchanged.
                child.setReadOnly(readOnly);
            }
        }
        catch (Exception e) {
            // ignore
        }
    }

    private void registerElement(FormElement element, String section, String field, String group) {
        FormAssociation association = createAssociation(section, field, group);

        element.setCallback(callback);
        element.setAssociation(association);
        // The id is built from 0 and the current counter; the increment below gives the next
        // element in this tab a different number.
        element.setId(String.format(FormStrings.KEY_FORMAT, "%d:%d", 0, sectionIndex));

        // For a duplicate key, the element still gets its callback, association and id, but the
        // map keeps the first element.
        if (!elementsByKey.containsKey(element.getKey())) {
            elementsByKey.put(element.getKey(), element);
        }

        sectionIndex++;
    }

    private FormAssociation createAssociation(String section, String field, String group) {
        FormAssociation association = new FormAssociation();

        association.setFormId(String.valueOf(formId));
        association.setFieldName(field);
        association.setTemplateId(String.valueOf(formId));
        // The tab id always uses the Tab1 prefix, whichever tab the element is in; the section id
        // is the section name plus the form id.
        association.setTabId("Tab1:" + formId);
        association.setParentFieldName(group);
        association.setSectionId(section + ":" + formId);

        return association;
    }

    private List<FormElement> buildStatusChildren(FormField field, FormElementFactory factory, String section) {
        List<FormElement> converted = new ArrayList<FormElement>();
        List<FormField> fields = new ArrayList<FormField>();

        // The relation name is cleared while the status field is built as its own first child, and
        // it is restored to OpportunityStatus at the end.
        field.setRelationName(null);

        fields.add(field);
        fields.add(fieldsByName.get("mx_Custom_2"));
        // Fields missing from the index are null here and skipped in the loop.
        fields.add(fieldsByName.get("mx_Custom_19"));

        AccessChecks permissions = new AccessChecks();

        for (FormField child : fields) {
            if (child == null) {
                continue;
            }

            boolean isRequired = child.isMandatory();

            // mx_Custom_19 is included only when it is mandatory.
            if (child.getName().equalsIgnoreCase("mx_Custom_19") && !isRequired) {
                continue;
            }

            FormElement element = null;
            // Keys join the status field's name with the child's name, but values are read by the
            // child name alone. For the first child the name appears twice.
            String key = field.getName() + child.getName();

            if (mode == FormMode.Create) {
                if (!permissions.canCreate(context, String.valueOf(formId), child.getName())) {
                    continue;
                }

                element = factory.create(child, key, valueMap.get(child.getName()), false, null);
            }
            else if (mode == FormMode.Update) {
                boolean modify = !permissions.canUpdate(context, String.valueOf(formId), child.getName());
                element = factory.create(child, key, valueMap.get(child.getName()), modify, null);

                if (element != null) {
                    if (!permissions.canEdit(context, String.valueOf(formId), child.getName())) {
                        element.setReadOnly(true);
                    }
                }
            }

            if (element != null) {
                registerElement(element, section, child.getName(), null);
                element.setVisible(false);
                converted.add(element);
            }
        }

        field.setRelationName("OpportunityStatus");

        return converted;
    }

    private List<FormElement> buildSourceChildren(FormField field, FormElementFactory factory, String section) {
        List<FormElement> converted = new ArrayList<FormElement>();
        List<FormField> fields = new ArrayList<FormField>();

        // While building, the source field has no relation name and its label is "Name", and it is
        // passed as the parent of every child. Both are restored before returning.
        field.setRelationName(null);

        String defaultLabel = field.getLabel();

        field.setLabel("Name");

        fields.add(field);
        // The four mx_Custom fields, in this order, follow the source field itself; any that are
        // not indexed are skipped.
        fields.add(fieldsByName.get("mx_Custom_20"));
        fields.add(fieldsByName.get("mx_Custom_21"));
        fields.add(fieldsByName.get("mx_Custom_22"));
        fields.add(fieldsByName.get("mx_Custom_23"));

        AccessChecks permissions = new AccessChecks();

        for (FormField child : fields) {
            if (child == null) {
                continue;
            }

            FormElement element = null;
            String key = field.getName() + child.getName();

            if (mode == FormMode.Create) {
                if (!permissions.canCreate(context, String.valueOf(formId), child.getName())) {
                    continue;
                }

                // Unlike the status children, each child here is created with the source field as
                // its parent.
                element = factory.create(child, key, valueMap.get(child.getName()), false, field);
            }
            else if (mode == FormMode.Update) {
                boolean modify = !permissions.canUpdate(context, String.valueOf(formId), child.getName());
                element = factory.create(child, key, valueMap.get(child.getName()), modify, field);

                if (element != null) {
                    if (!permissions.canEdit(context, String.valueOf(formId), child.getName())) {
                        element.setReadOnly(true);
                    }
                }
            }

            if (element != null) {
                registerElement(element, section, child.getName(), null);
                element.setVisible(false);
                converted.add(element);
            }
        }

        field.setRelationName("OpportunitySourceName");
        field.setLabel(defaultLabel);

        return converted;
    }

    private List<FormElement> buildLookupChildren(FormField parent, FormElementFactory factory, String section, boolean modify) {
        List<FormElement> converted = new ArrayList<FormElement>();

        if (parent.getLookup() == null || parent.getLookup().getRelation() == null) {
            return converted;
        }

        FieldRelation relation = parent.getLookup().getRelation();

        if (relation.getRefs() == null || relation.getRefs().length == 0) {
            return converted;
        }

        // Only the first ref of the relation is used; its targets define the children in order.
        FieldRef ref = relation.getRefs()[0];

        if (ref == null || ref.getTargets() == null) {
            return converted;
        }

        for (FieldTarget target : ref.getTargets()) {
            FormElement element = null;
            // The child is resolved by the same parent-plus-name join used in addLookupFields;
            // targets not indexed or inactive are skipped.
            FormField child = fieldsByName.get(parent.getName() + target.getName());

            if (child == null || !child.isActive()) {
                continue;
            }

            String key = parent.getName() + child.getName();

            element = factory.create(child, key, valueMap.get(key), modify, parent);

            if (element != null) {
                // The parent's name is recorded as the association's parent field name.
                registerElement(element, section, child.getName(), parent.getName());

                if (element instanceof FormGroup) {
                    ((FormGroup)element).setChildren(buildLookupChildren(child, factory, section, modify));
                    applyJsonReadOnly((FormGroup)element, settingsMap.get(key));
                }

                if (element instanceof FormInput) {
                    FormInput inputElement = (FormInput)element;

                    // The value is placed on the shared FormField only for initFromField and then
                    // cleared, so the indexed field does not keep it.
                    child.setValue(valueMap.get(key));
                    inputElement.setMode(mode);
                    inputElement.initFromField(child, parent.getName(), formId,
                            resolveLookupType(parent), parent.isNullable());
                    child.setValue(null);
                }
                else if (element instanceof FormDynamic) {
                    ((FormDynamic)element).setMode(mode);
                }

                element.setVisible(false);
                converted.add(element);
            }
        }

        return converted;
    }

    private int resolveLookupType(FormField field) {
        if (field.getLookup() != null) {
            // Returns the lookup's own type when a lookup exists, otherwise -1.
            return field.getLookup().getType();
        }

        return -1;
    }

    @Override
    public Map<String, FormElement> getElements() {
        // Returns the live map, so registrations made during building are visible to callers.
        return elementsByKey;
    }

    @Override
    public Map<String, FormDependency> getDependencies() {
        // Callers get null here, not an empty map.
        return null;
    }

    @Override
    public FormConfiguration getConfiguration() {
        return configuration;
    }
}
