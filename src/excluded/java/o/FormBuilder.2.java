/*
 * Builds a single-tab form model from loaded section data, optionally pre-filling field values
 * loaded for the form id. loadForm stores the context and request, loads saved values when
 * loadOptions is set, loads the section groups by title and reads the pre-dated setting. It then
 * builds the form: buildTabs wraps the first group, buildSections walks its sections, and
 * buildFields creates each visible field through a FieldFactory. These steps share instance state:
 * fieldsByKey collects fields by key, sequence numbers them in order, and headerAdded keeps the
 * activity date field to one copy.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.forms.utils.FormConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FormBuilder implements FormProvider {
    /**
     * When true, loadForm must first load saved values and returns null if that fails; the flag is
     * also passed to every FieldFactory.
     */
    private boolean loadOptions;
    private String title;
    private String formId;
    /**
     * Pre-fill values keyed by schema name; a field whose key is absent gets null from the lookup.
     */
    private HashMap<String, String> valuesByKey = new HashMap<>();
    private Context context;
    /**
     * Created lazily in buildFields, so it stays null until a section with fields is built; it
     * keeps the first field added for each key.
     */
    private HashMap<String, FormField> fieldsByKey;
    private FormRequest request;
    /**
     * Running counter for field order keys, advanced once per section and once per added field,
     * and reset to 0 after the tab is built.
     */
    private int sequence = 0;
    private FormConfiguration configuration;
    /**
     * No shown method resets this, so only the first section with fields on this instance receives
     * the activity date field.
     */
    private boolean headerAdded;
    private boolean allowPreDated;

    public FormBuilder(boolean loadOptions, String title,
                       String formId, FormConfiguration configuration) {
        this.loadOptions = loadOptions;
        this.formId = formId;
        this.title = title;
        this.configuration = configuration;
    }

    @Override
    public LoadResult<com.brilerel.app.models.forms.Form> loadForm(Context context, final FormRequest request, int parentWRH, com.brilerel.app.models.forms.FormExtra extra) {
        this.context = context;
        this.request = request;

        if (loadOptions) {
            HashMap<String, String> map = loadValues();

            if (map == null) {
                return null;
            } else {
                valuesByKey.putAll(map);
            }
        }

        AssertionResult categories = new FormDataLoader()
                .load(this.context, title);

        if (categories == null || categories.getGroups() == null || categories.getGroups().size() == 0) {
            return null;
        }

        // Must be set before buildForm, since buildFields hands it to each FieldFactory.
        allowPreDated = parseAllowPreDated(categories.getSettings());

        return new LoadResult<>(buildForm(context, categories));
    }

    private com.brilerel.app.models.forms.Form buildForm(Context context, AssertionResult assertion) {
        com.brilerel.app.models.forms.Form form = new com.brilerel.app.models.forms.Form();

        form.setReadOnly(false);
        form.setName(title);
        form.setEntityType(EntityType.ACCOUNT.getEntityType());
        form.setMultiTab(false);
        form.setTabs(buildTabs(context, assertion));
        // Runs after setTabs, whose argument buildTabs fills fieldsByKey; passing the map before
        // the tabs were built would hand over null on a first call.
        form.setFieldMap(fieldsByKey);
        form.setDraft(false);
        // Populates from the assertion only after tabs and the field map are attached.
        FormPopulator.populate(form, assertion);

        return form;
    }


    private List<com.brilerel.app.models.forms.FormTab> buildTabs(Context context,
                                                                      AssertionResult assertion) {
        List<com.brilerel.app.models.forms.FormTab> formTabs = new ArrayList<>();
        com.brilerel.app.models.forms.FormTab tab = new com.brilerel.app.models.forms.FormTab();
        tab.setId("Tab1:" + title);
        tab.setName("");
        tab.setHidden(false);
        // Only the first group is used, cast to SectionGroup.
        tab.setSections(buildSections(context, (SectionGroup) assertion.getGroups().get(0)));
        formTabs.add(tab);
        // Reset here so a later build on the same instance starts numbering from 0 again.
        sequence = 0;

        return formTabs;
    }


    private List<com.brilerel.app.models.forms.FormSection> buildSections(Context context,
                                                                              SectionGroup sections) {
        List<com.brilerel.app.models.forms.FormSection> formSections = new ArrayList<>();

        if (sections == null) {
            return formSections;
        }

        List<SectionItem> sectionItems = sections.getSections();

        if (sectionItems == null || sectionItems.size() == 0) {
            return formSections;
        }

        for (SectionItem item : sectionItems) {
            // Advances once per section before its fields, so order keys skip a number at each
            // section boundary. Example: a first section with the header and two fields gets 0:1,
            // 0:2, 0:3 and leaves sequence at 4; the next section starts at 0:5.
            sequence++;

            com.brilerel.app.models.forms.FormSection section = new com.brilerel.app.models.forms.FormSection();
            section.setName(item.getName());
            section.setId(item.getName() + title);
            List<FormField> formFields = buildFields(context, item);
            section.setFields(formFields);
            section.setCollapsed(false);

            // Sections with no fields are dropped, though they still advanced sequence.
            if (formFields.size() > 0) {
                formSections.add(section);
            }
        }

        return formSections;
    }

    private List<FormField> buildFields(Context context, SectionItem item) {
        ArrayList<FormField> fields = new ArrayList<>();
        // A fresh factory per section, carrying the entity type and both flags.
        FieldFactory factory = new FieldFactory(context, EntityType.ACCOUNT, loadOptions, allowPreDated);

        if (item.getFields() == null || item.getFields().size() == 0) {
            return fields;
        }

        if (fieldsByKey == null) {
            fieldsByKey = new HashMap<>();
        }

        // The activity date field is added once, at the top of the first section with fields.
        if (!headerAdded) {
            FormField field = factory.createActivityDateField(valuesByKey.get("ActivityDateTime"));
            addField(field, fields, buildAssociation("ActivityDateTime", item.getName()));
            headerAdded = true;
        }

        for (FieldValue value : item.getFields()) {

            // Hidden fields are skipped entirely: no sequence number and no map entry.
            if (!value.isVisible()) {
                continue;
            }

            if (value.getSchemaName().equalsIgnoreCase("ActivityEvent_Note")) {
                // Raises the note field's length limits by mutating the FieldValue before the
                // factory reads it.
                markNoteField(value);
            }

            String key = value.getSchemaName();
            com.brilerel.app.models.forms.FormAssociation association = buildAssociation(value.getSchemaName(), item.getName());
            FormField field = factory.createField(key, value, valuesByKey.get(value.getSchemaName()));

            // A null from the factory is skipped and consumes no sequence number.
            if (field != null) {
                addField(field, fields, association);
            }
        }

        return fields;
    }

    private void markNoteField(FieldValue value) {
        value.setMaxLength("8000");
        value.setMinLength("0");
    }

    private void addField(FormField field, List<FormField> fields, com.brilerel.app.models.forms.FormAssociation association) {
        field.setReadOnly(false);
        field.setRequest(request);
        field.setAssociation(association);
        // Order key has the form "0:<sequence>", e.g. "0:3"; sequence advances after.
        field.setOrderKey(String.format(AppLocale.DEFAULT, "%d:%d", 0, sequence));

        // For a duplicate key the map keeps the first field, but every field still goes into the
        // section list.
        if (!fieldsByKey.containsKey(field.getKey())) {
            fieldsByKey.put(field.getKey(), field);
        }

        sequence++;
        fields.add(field);
    }

    private com.brilerel.app.models.forms.FormAssociation buildAssociation(String key, String sectionTitle) {
        com.brilerel.app.models.forms.FormAssociation association = new com.brilerel.app.models.forms.FormAssociation();
        association.setFormName(title);
        association.setFieldKey(key);
        association.setTabId("Tab1:" + title);
        // Section ids here take the form "SectionName:Title".
        association.setSectionId(sectionTitle + ":" + title);
        return association;
    }

    @Override
    public FormConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Returns null on a null result, null data or any error, which loadForm treats as a failed
     * load.
     */
    private HashMap<String, String> loadValues() {
        OptionsLoader loader = new OptionsLoader(context, formId);
        LoadResult<HashMap<String, String>> result = loader.load();

        if (result != null && result.getData() != null && result.getError() == null) {
            return result.getData();
        }

        return null;
    }

    @Override
    public Map<String, FormField> getFieldMap() {
        return fieldsByKey;
    }

    @Override
    public Map<String, FieldValidator> getValidators() {
        return null;
    }

    /**
     * Returns false for empty data, unparseable JSON or a missing key, since optBoolean defaults
     * to false; {"AllowPreDatedActivity":true} yields true.
     */
    private boolean parseAllowPreDated(final String data) {
        try {
            if (TextUtils.isEmpty(data)) {
                return false;
            }

            return new JSONObject(data).optBoolean("AllowPreDatedActivity");
        } catch (Exception e) {
            return false;
        }
    }
}
