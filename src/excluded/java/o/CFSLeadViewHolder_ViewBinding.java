/*
 * Builds a one-tab activity form for a lead from a stored form definition, and must start with
 * bindForm, which stores the context and callback that every later helper uses. bindForm picks the
 * form source whose id matches, then gathers values into valuesMap: stored values on update, then
 * defaults for empty keys, then non-empty caller extras. The JSON field list becomes a
 * key-to-config map. Sections come from the JSON layout when it parses, or else from one fallback
 * section that lists every parsed key. Each field goes through createField and registerField,
 * which record it in fieldsByKey and number it with the shared sectionCount counter. In update
 * mode, permission checks disable fields, and an optional pass disables fields found in a fetched
 * list.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormAssociation;
import com.brilerel.app.models.forms.FormExtra;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;
import com.brilerel.app.models.opportunity.Opportunity;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * One instance builds one form, because listLoaded is never set back to false and sectionCount
 * only ever grows.
 */
public class CFSLeadViewHolder_ViewBinding implements FormViewBinding {
    /**
     * Created in bindForm before any field is built. createField relies on it to produce every
     * field.
     */
    private AssociatedLeadViewHolder associatedHolder;
    /**
     * Starts as the constructor argument. fillDefaults then replaces it with whatever valuesMap
     * holds, so on update a stored value wins over the argument.
     */
    private String associatedEntityId;
    private String associatedRelatedId;
    /**
     * Incremented once per section built (even sections later dropped as empty) and once per
     * registered field. registerField stamps its current value into each field.
     */
    private int sectionCount = 0;
    /**
     * Field values by key. On update they are loaded from storage, empty entries get defaults, and
     * non-empty caller extras overwrite last.
     */
    private final HashMap<String, String> valuesMap = new HashMap<>();
    private java.util.List<Prospect> prospects;
    private final FormConfiguration formConfiguration;
    /**
     * Makes addAllFields prepend the built-in fields only once, to the first section that reaches
     * it.
     */
    private boolean listLoaded;
    private Context context;
    /**
     * Created lazily by registerField. It stays null if no field is ever registered, and that null
     * is what onNavigationEvent returns.
     */
    private HashMap<String, FormField> fieldsByKey;
    private final int formId;
    private FormSource formSource;
    private java.util.List<Opportunity> opportunities;
    private final String leadId;
    private final FormMode scheme;
    /**
     * Set to true first and then overwritten by the constructor's flag. When false, buildForm
     * skips applyValidation.
     */
    private boolean validateForm;
    /**
     * Forced to 0 in update mode, which stops fillDefaults from writing CreatedOn and changes the
     * CreatedOn flag in defaultFields.
     */
    private final long createdOnMillis;
    private RequestCallback requestCallback;
    /**
     * Caller-supplied values, possibly null. Only the non-empty ones are copied into valuesMap.
     */
    private final HashMap<String, String> extraValues;

    /**
     * Only stores its arguments. str is the lead id that loadValues reads, and str2 and str3 seed
     * the associated entity and related ids.
     */
    public CFSLeadViewHolder_ViewBinding(FormMode formMode, String str, String str2, String str3, FormConfiguration formConfiguration, int i2, HashMap<String, String> hashMap, long j2, java.util.List<Opportunity> list, boolean z, java.util.List<Prospect> list2) {
        this.listLoaded = false;
        this.validateForm = true;
        this.scheme = formMode;
        this.leadId = str;
        this.associatedEntityId = str2;
        this.associatedRelatedId = str3;
        this.formConfiguration = formConfiguration;
        this.formId = i2;
        this.extraValues = hashMap;
        // Example: Update with j2 = 5000 stores 0; Create with j2 = 5000 stores 5000.
        this.createdOnMillis = formMode == FormMode.Update ? 0L : j2;
        this.opportunities = list;
        // Replaces the true assigned two lines earlier, so the caller's flag is the value that
        // counts.
        this.validateForm = z;
        this.prospects = list2;
    }

    /**
     * Returns null when no source matches formId. Extras are copied after fillDefaults, so an
     * extra for AssociatedEntityIdName changes valuesMap but not the associatedEntityId field,
     * which fillDefaults has already read.
     */
    @Override // o.FormViewBinding
    public ClientInfo<Form> bindForm(Context context, RequestCallback requestCallback, int i2, FormExtra formExtra) {
        // Must be set before findSource, because loadSources builds a PermissionChecker from this
        // context.
        this.context = context;
        this.requestCallback = requestCallback;
        FormSource formSourceFindSource = findSource(this.formId);
        this.formSource = formSourceFindSource;
        if (formSourceFindSource == null) {
            return null;
        }
        if (this.scheme == FormMode.Update) {
            // Only update mode loads stored values. In other modes valuesMap starts empty here.
            loadValues();
        }
        // The source's onMessageChannelReady string becomes the default ActivityEventName when no
        // value is present.
        fillDefaults(this.formSource.onMessageChannelReady());
        copyExtraValues(this.valuesMap);
        // Built before buildForm because every createField call goes through this holder.
        this.associatedHolder = new AssociatedLeadViewHolder(this.context, EntityType.ACTIVITY, this.scheme, this.formSource.onTransact());
        FormSource formSource = this.formSource;
        // parseFieldMap returns an empty map if parsing fails, and the form is still built from
        // it.
        return new ClientInfo<>(buildForm(formSource, parseFieldMap(formSource)));
    }

    /**
     * The tabs argument is evaluated, which fills fieldsByKey through registerField, before
     * setFieldMap reads fieldsByKey. Reversing these two calls would store a null or incomplete
     * map. Validation runs after the tabs are attached because it walks them.
     */
    private Form buildForm(FormSource formSource, HashMap<String, FieldConfig> map) {
        Form form = new Form();
        form.setReadOnly(false);
        form.setFormId(String.valueOf(this.formId));
        form.onNavigationEvent(EntityType.ACTIVITY.getEntityType());
        form.asBinder(false);
        form.onNavigationEvent(buildTabs(formSource, map));
        form.setFieldMap(this.fieldsByKey);
        form.onMessageChannelReady(false);
        if (this.validateForm) {
            applyValidation(form);
        }
        IFrameFieldViewHolder_ViewBinding.extraCallbackWithResult(this.context, form, map, this.associatedEntityId);
        return form;
    }

    /**
     * Always yields exactly one tab. The tab's id is the form id and its sections come from
     * buildSections.
     */
    private java.util.List<FormTab> buildTabs(FormSource formSource, HashMap<String, FieldConfig> map) {
        ArrayList arrayList = new ArrayList();
        FormTab formTab = new FormTab();
        formTab.extraCallbackWithResult(String.valueOf(this.formId));
        formTab.onMessageChannelReady("");
        formTab.onNavigationEvent(false);
        formTab.onMessageChannelReady(buildSections(formSource, map));
        arrayList.add(formTab);
        return arrayList;
    }

    /**
     * The JSON layout is used when present. If it is missing, unparseable or has no sections, one
     * "Activity Details" section lists every parsed key in JSON order.
     */
    private java.util.List<FormSection> buildSections(FormSource formSource, HashMap<String, FieldConfig> map) {
        FormLayout formLayoutParseFormLayout = parseFormLayout(formSource.onRelationshipValidationResult());
        if (formLayoutParseFormLayout == null || formLayoutParseFormLayout.onNavigationEvent() == null) {
            return buildSectionsFromTokens(Collections.singletonList(buildActivitySection(map)), map);
        }
        return buildSectionsFromLayout(formLayoutParseFormLayout, map);
    }

    /**
     * Each layout section gets its name and the id name+formId, e.g. "Details" with formId 12
     * gives "Details12". Sections that end up with no fields are left out, but they still advance
     * sectionCount.
     */
    private java.util.List<FormSection> buildSectionsFromLayout(FormLayout formLayout, HashMap<String, FieldConfig> map) {
        ArrayList arrayList = new ArrayList();
        if (formLayout != null && formLayout.onNavigationEvent() != null) {
            for (SectionLayout sectionLayout : formLayout.onNavigationEvent()) {
                this.sectionCount++;
                FormSection formSection = new FormSection();
                formSection.onMessageChannelReady(sectionLayout.getName());
                formSection.onNavigationEvent(sectionLayout.getName() + this.formId);
                // The first buildFields call that gets past its null checks also prepends the
                // built-in default fields, so those land in the first non-empty section processed.
                java.util.List<FormField> listBuildFields = buildFields(sectionLayout.onNavigationEvent(), map, this.valuesMap, sectionLayout.getName(), null);
                formSection.extraCallback(listBuildFields);
                formSection.setCollapsed(false);
                if (listBuildFields.size() > 0) {
                    arrayList.add(formSection);
                }
            }
        }
        return arrayList;
    }

    /**
     * Serves top-level sections (fieldConfig null) and lookup sub-forms (fieldConfig is the
     * parent). It returns an empty list when the refs or the map are null, and then addAllFields
     * does not run. Refs whose key is not in map are skipped.
     */
    private java.util.List<FormField> buildFields(FieldRef[] fieldRefArr, HashMap<String, FieldConfig> map, HashMap<String, String> map2, String str, FieldConfig fieldConfig) {
        ArrayList arrayList = new ArrayList();
        if (fieldRefArr != null && map != null) {
            addAllFields(arrayList, map, map2, str);
            PermissionChecker permissionChecker = new PermissionChecker(this.context);
            for (FieldRef fieldRef : fieldRefArr) {
                FieldConfig fieldConfig2 = map.get(fieldRef.getKey());
                if (fieldConfig2 != null) {
                    // A File field with no value takes key+"_File_Url" from the values, e.g. key
                    // "Photo" reads "Photo_File_Url".
                    if ("File".equalsIgnoreCase(fieldConfig2.extraCallback()) && fieldConfig2.getValue() == null) {
                        fieldConfig2.extraCallback(map2 == null ? null : map2.get(fieldConfig2.setDefaultImpl() + "_File_Url"));
                    }
                    // The permission key is the plain key at top level and "Parent~Child" in a
                    // sub-form, e.g. parent "Items" and child "Qty" give "Items~Qty".
                    String string = fieldConfig == null ? fieldConfig2.setDefaultImpl() : fieldConfig.setDefaultImpl() + "~" + fieldConfig2.setDefaultImpl();
                    // In create mode a field is skipped unless extraCallbackWithResult allows it.
                    // Other modes do no inclusion check here.
                    if (this.scheme != FormMode.Create || permissionChecker.extraCallbackWithResult(String.valueOf(this.formId), string)) {
                        // These two flags are only true in update mode, each from a negated
                        // permission check. The first is passed to createField, and both disable
                        // the field.
                        boolean zOnMessageChannelReady = this.scheme == FormMode.Update ? !permissionChecker.onMessageChannelReady(String.valueOf(this.formId), string) : false;
                        boolean z = this.scheme == FormMode.Update && !permissionChecker.extraCallback(String.valueOf(this.formId), string);
                        // The field key joins parent and child with no separator, e.g. "ItemsQty",
                        // unlike the "~" permission key above.
                        FormField formFieldCreateField = createField(fieldConfig == null ? fieldConfig2.setDefaultImpl() : fieldConfig.setDefaultImpl() + fieldConfig2.setDefaultImpl(), fieldConfig2, this.associatedHolder, map2 == null ? null : map2.get(fieldConfig2.setDefaultImpl()), str, fieldConfig, zOnMessageChannelReady);
                        if (this.scheme == FormMode.Update && formFieldCreateField != null) {
                            formFieldCreateField.setDisabled(formFieldCreateField.isDisabled() || zOnMessageChannelReady || z);
                            // In update mode, lookup fields accepted by
                            // LookupFieldHelper.extraCallback get their stored value, parsed from
                            // JSON into a map, applied to them.
                            if ((formFieldCreateField instanceof LookupField) && LookupFieldHelper.extraCallback(null, fieldConfig2)) {
                                LookupFieldHelper.applyValues(this.context, (LookupField) formFieldCreateField, parseValues(map2.get(fieldConfig2.setDefaultImpl())), "");
                            }
                        }
                        // Only sub-form list fields in update mode get the permission flags pushed
                        // into them.
                        if (fieldConfig != null && (formFieldCreateField instanceof ListField) && this.scheme == FormMode.Update) {
                            applyPermissions((ListField) formFieldCreateField, zOnMessageChannelReady, z);
                        }
                        addIfPresent(arrayList, formFieldCreateField);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * z (the first update flag) sets all three list settings to false. z2 sets the first two to
     * false.
     */
    private void applyPermissions(ListField listField, boolean z, boolean z2) {
        if (z) {
            listField.extraCallbackWithResult(false);
            listField.extraCallback(false);
            listField.onMessageChannelReady(false);
        }
        if (z2) {
            listField.extraCallbackWithResult(false);
            listField.extraCallback(false);
        }
    }

    /**
     * Works like buildSectionsFromLayout but takes plain key lists. Sections that end up empty are
     * dropped after sectionCount has been advanced. A null list gives no sections.
     */
    private java.util.List<FormSection> buildSectionsFromTokens(java.util.List<SectionConfig> list, HashMap<String, FieldConfig> map) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }
        for (SectionConfig sectionConfig : list) {
            this.sectionCount++;
            FormSection formSection = new FormSection();
            formSection.onMessageChannelReady(sectionConfig.onMessageChannelReady());
            formSection.onNavigationEvent(sectionConfig.onMessageChannelReady() + this.formId);
            java.util.List<FormField> listBuildFieldsFromKeys = buildFieldsFromKeys(sectionConfig.extraCallback(), map, this.valuesMap, sectionConfig.onMessageChannelReady());
            formSection.extraCallback(listBuildFieldsFromKeys);
            formSection.setCollapsed(false);
            if (listBuildFieldsFromKeys.size() > 0) {
                arrayList.add(formSection);
            }
        }
        return arrayList;
    }

    /**
     * A flatter form of buildFields. Keys map straight to configs, there is no parent prefix, no
     * File URL fallback and no lookup value step. Unknown keys and, in create mode, disallowed
     * keys are skipped.
     */
    private java.util.List<FormField> buildFieldsFromKeys(java.util.List<String> list, HashMap<String, FieldConfig> map, HashMap<String, String> map2, String str) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }
        addAllFields(arrayList, map, map2, str);
        PermissionChecker permissionChecker = new PermissionChecker(this.context);
        for (String str2 : list) {
            FieldConfig fieldConfig = map.get(str2);
            if (fieldConfig != null && (this.scheme != FormMode.Create || permissionChecker.extraCallbackWithResult(String.valueOf(this.formId), fieldConfig.setDefaultImpl()))) {
                boolean z = this.scheme == FormMode.Update ? !permissionChecker.onMessageChannelReady(String.valueOf(this.formId), fieldConfig.setDefaultImpl()) : false;
                // map2 is always valuesMap here, so the lookup by key never runs on null.
                FormField formFieldCreateField = createField(fieldConfig.setDefaultImpl(), fieldConfig, this.associatedHolder, map2.get(fieldConfig.setDefaultImpl()), str, null, z);
                boolean z2 = this.scheme == FormMode.Update && !permissionChecker.extraCallback(String.valueOf(this.formId), fieldConfig.setDefaultImpl());
                if (formFieldCreateField != null && this.scheme == FormMode.Update) {
                    formFieldCreateField.setDisabled(formFieldCreateField.isDisabled() || z || z2);
                }
                addIfPresent(arrayList, formFieldCreateField);
            }
        }
        return arrayList;
    }

    /**
     * The field id combines form id, activity entity type and key. registerField runs before the
     * lookup and list checks, so a field dropped by those checks is still left in fieldsByKey and
     * has used up a counter value.
     */
    private FormField createField(String str, FieldConfig fieldConfig, AssociatedLeadViewHolder associatedLeadViewHolder, String str2, String str3, FieldConfig fieldConfig2, boolean z) {
        String fieldId = AndroidTaskStateGenerator.buildFieldId(String.valueOf(this.formId), String.valueOf(EntityType.ACTIVITY.getEntityType()), str);
        java.util.List<Opportunity> list = this.opportunities;
        // When opportunities were supplied, the associated-lead field is left out entirely.
        if (list != null && list.size() > 0 && fieldConfig.setDefaultImpl().equals("AssociatedEntityIdName")) {
            return null;
        }
        FormField formFieldExtraCallback = associatedLeadViewHolder.extraCallback(fieldId, fieldConfig, str2, z, this.opportunities, this.prospects, fieldConfig2);
        if (formFieldExtraCallback == null) {
            return null;
        }
        registerField(formFieldExtraCallback, str3, fieldConfig.setDefaultImpl(), fieldConfig2 == null ? null : fieldConfig2.setDefaultImpl());
        if (formFieldExtraCallback instanceof LookupField) {
            java.util.List<Prospect> list2 = this.prospects;
            // A lookup field is dropped when more than one prospect was supplied. Otherwise it
            // gets its sub-form fields.
            if (list2 != null && list2.size() > 1) {
                return null;
            }
            ((LookupField) formFieldExtraCallback).extraCallbackWithResult(buildLookupFields(fieldConfig, str2, str3));
        } else if (formFieldExtraCallback instanceof ListField) {
            // List fields are kept only inside a sub-form, where a parent config exists.
            if (fieldConfig2 == null) {
                return null;
            }
            fieldConfig.setValue(str2);
            // -1 when the parent has no sub-form config.
            int iLookupCode = lookupCode(fieldConfig2);
            ListField listField = (ListField) formFieldExtraCallback;
            String strSetDefaultImpl = fieldConfig2.setDefaultImpl();
            boolean zExtraCommand = fieldConfig2.extraCommand();
            listField.onMessageChannelReady(this.scheme);
            listField.extraCallbackWithResult(fieldConfig, strSetDefaultImpl, this.formId, iLookupCode, zExtraCommand);
            fieldConfig.setValue(null);
            fieldConfig.extraCallback(null);
        } else if (formFieldExtraCallback instanceof TextField) {
            ((TextField) formFieldExtraCallback).setAssociatedEntityId(this.associatedEntityId);
        }
        return formFieldExtraCallback;
    }

    /**
     * Needs a sub-form with a layout that has at least one section and a field list. Only the
     * first layout section is used. str is the lookup's stored JSON, parsed to give nested values.
     * Otherwise it returns an empty list.
     */
    private java.util.List<FormField> buildLookupFields(FieldConfig fieldConfig, String str, String str2) {
        HashMap<String, FieldConfig> map;
        ArrayList arrayList = new ArrayList();
        AzureActiveDirectoryEnvironment subFormConfig = fieldConfig.getSubFormConfig();
        if (subFormConfig != null && subFormConfig.extraCallback() != null && subFormConfig.onNavigationEvent() != null && subFormConfig.onNavigationEvent().extraCallback() != null) {
            FormLayout formLayoutExtraCallback = fieldConfig.getSubFormConfig().extraCallback();
            if (formLayoutExtraCallback.onNavigationEvent() != null && formLayoutExtraCallback.onNavigationEvent().length != 0) {
                map = new HashMap<>();
                for (FieldConfig fieldConfig2 : subFormConfig.onNavigationEvent().extraCallback()) {
                    map.put(fieldConfig2.setDefaultImpl(), fieldConfig2);
                }
                return buildFields(formLayoutExtraCallback.onNavigationEvent()[0].onNavigationEvent(), map, parseValues(str), str2, fieldConfig);
            }
        }
        return arrayList;
    }

    /**
     * Returns -1 for a null config or one without a sub-form, and otherwise the sub-form's code.
     */
    private int lookupCode(FieldConfig fieldConfig) {
        if (fieldConfig == null || fieldConfig.getSubFormConfig() == null) {
            return -1;
        }
        return fieldConfig.getSubFormConfig().onMessageChannelReady();
    }

    /**
     * Attaches the association and request callback, then passes the current counter (formatted
     * with a leading 0) as the field's id text. The counter advances after every registration.
     */
    private void registerField(FormField formField, String str, String str2, String str3) {
        FormAssociation formAssociationBuildAssociation = buildAssociation(str, str2, str3);
        formField.onMessageChannelReady(this.requestCallback);
        formField.extraCallback(formAssociationBuildAssociation);
        formField.getDefaultImpl(String.format(Texts.SECTION_ID_FORMAT, "%d:%d", 0, Integer.valueOf(this.sectionCount)));
        if (this.fieldsByKey == null) {
            this.fieldsByKey = new HashMap<>();
        }
        // The first field registered under a key wins. Later duplicates are still returned and
        // shown but are not put in the map.
        if (!this.fieldsByKey.containsKey(formField.getKey())) {
            this.fieldsByKey.put(formField.getKey(), formField);
        }
        this.sectionCount++;
    }

    /**
     * Example: formId 12, section "Details", key "Qty" gives the form id "12" twice, the key
     * "Qty", "Tab1:12" and "Details:12", plus the parent key (null at top level).
     */
    private FormAssociation buildAssociation(String str, String str2, String str3) {
        FormAssociation formAssociation = new FormAssociation();
        formAssociation.extraCallback(String.valueOf(this.formId));
        formAssociation.onMessageChannelReady(str2);
        formAssociation.extraCallbackWithResult(String.valueOf(this.formId));
        formAssociation.onRelationshipValidationResult("Tab1:" + this.formId);
        formAssociation.setParentFieldKey(str3);
        formAssociation.onPostMessage(str + ":" + this.formId);
        return formAssociation;
    }

    /**
     * Uses Gson on the source's JSON. Any failure yields an empty map. LinkedHashMap keeps JSON
     * order for the fallback section. A repeated key keeps its first position but takes the later
     * config.
     */
    private HashMap<String, FieldConfig> parseFieldMap(FormSource formSource) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        try {
            FieldList fieldList = (FieldList) GsonInstrumentation.fromJson(new Gson(), formSource.extraCallback(), FieldList.class);
            if (fieldList.extraCallbackWithResult() != null) {
                for (FieldConfig fieldConfig : fieldList.extraCallbackWithResult()) {
                    linkedHashMap.put(fieldConfig.setDefaultImpl(), fieldConfig);
                }
            }
        } catch (Exception unused) {
        }
        return linkedHashMap;
    }

    /**
     * Loads stored values for leadId. A null result or null payload leaves valuesMap unchanged.
     */
    private void loadValues() {
        ClientInfo<HashMap<String, String>> clientInfo = new AssociatedLeadViewHolder_ViewBinding(this.leadId).onNavigationEvent(this.context).load();
        if (clientInfo == null || clientInfo.onMessageChannelReady() == null) {
            return;
        }
        this.valuesMap.putAll(clientInfo.onMessageChannelReady());
    }

    /**
     * Each default only fills a missing or empty key. The two id fields are then reread from
     * valuesMap, so stored values override the constructor arguments.
     */
    private void fillDefaults(String str) {
        putIfEmpty("ActivityEventName", str);
        putIfEmpty("AssociatedEntityIdName", this.associatedEntityId);
        putIfEmpty("AssociatedRelatedEntityIdName", this.associatedRelatedId);
        this.associatedEntityId = this.valuesMap.get("AssociatedEntityIdName");
        this.associatedRelatedId = this.valuesMap.get("AssociatedRelatedEntityIdName");
        if (this.createdOnMillis != 0 && TextUtils.isEmpty(this.valuesMap.get("CreatedOn"))) {
            // Example: createdOnMillis 1000 gives "Date(1000+0000)". This happens only outside
            // update mode, because the millis are 0 there.
            putIfEmpty("CreatedOn", "Date(" + this.createdOnMillis + "+0000)");
        }
    }

    /**
     * An empty string counts as missing, and the value written may itself be null.
     */
    private void putIfEmpty(String str, String str2) {
        if (TextUtils.isEmpty(this.valuesMap.get(str))) {
            this.valuesMap.put(str, str2);
        }
    }

    /**
     * Empty or null extras are skipped, so they never erase an existing value. Non-empty ones
     * overwrite.
     */
    private void copyExtraValues(HashMap<String, String> map) {
        HashMap<String, String> map2 = this.extraValues;
        if (map2 == null) {
            return;
        }
        for (String str : map2.keySet()) {
            if (!TextUtils.isEmpty(this.extraValues.get(str))) {
                map.put(str, this.extraValues.get(str));
            }
        }
    }

    /**
     * Returns the first source whose id equals i2, or null if there is none or the list is null.
     */
    private FormSource findSource(int i2) {
        java.util.List<FormSource> listLoadSources = loadSources();
        if (listLoadSources == null) {
            return null;
        }
        for (FormSource formSource : listLoadSources) {
            if (formSource.getId() == i2) {
                return formSource;
            }
        }
        return null;
    }

    /**
     * The set of sources depends on the form mode.
     */
    private java.util.List<FormSource> loadSources() {
        return new PermissionChecker(this.context).extraCallback(this.scheme);
    }

    /**
     * Reads the "FormLayout" string property of the JSON object. Empty input or any parse error
     * gives null, which sends buildSections to the fallback.
     */
    private FormLayout parseFormLayout(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return (FormLayout) new JsonHelper().onMessageChannelReady(new JSONObject(str).optString("FormLayout"), FormLayout.class);
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Lists every key of map in map order (JSON order, from parseFieldMap) under "Activity
     * Details".
     */
    private SectionConfig buildActivitySection(HashMap<String, FieldConfig> map) {
        SectionConfig sectionConfig = new SectionConfig();
        sectionConfig.extraCallbackWithResult("Activity Details");
        java.util.List<String> arrayList = new ArrayList<>();
        Iterator<FieldConfig> it = map.values().iterator();
        while (it.hasNext()) {
            arrayList.add(it.next().setDefaultImpl());
        }
        sectionConfig.setFieldKeys(arrayList);
        return sectionConfig;
    }

    /**
     * Returns null for empty input and an empty map when parsing fails or gives null. Callers must
     * handle both, and buildFields treats a null values map as "no values".
     */
    private HashMap<String, String> parseValues(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        HashMap<String, String> map = null;
        try {
            // The anonymous JsonType subclass keeps the HashMap<String, String> generic type at
            // runtime for the parser.
            map = (HashMap) new JsonHelper().onNavigationEvent(str, new JsonType<HashMap<String, String>>() {
            }.getType());
        } catch (Exception unused) {
        }
        return map == null ? new HashMap<>() : map;
    }

    private void addIfPresent(java.util.List<FormField> list, FormField formField) {
        if (formField != null) {
            list.add(formField);
        }
    }

    /**
     * Runs only once per instance. The built-in fields get no parent config and a false permission
     * flag, and they carry the section name of the first caller.
     */
    private void addAllFields(java.util.List<FormField> list, HashMap<String, FieldConfig> map, HashMap<String, String> map2, String str) {
        if (this.listLoaded) {
            return;
        }
        Iterator<FieldConfig> it = defaultFields(map).iterator();
        while (it.hasNext()) {
            FieldConfig fieldConfig = it.next();
            addIfPresent(list, createField(fieldConfig.setDefaultImpl(), fieldConfig, this.associatedHolder, map2 == null ? null : map2.get(fieldConfig.setDefaultImpl()), str, null, false));
        }
        this.listLoaded = true;
    }

    /**
     * Always Activity Type, Activity DateTime and the associated lead, plus the opportunity field
     * when shouldShowOpportunity allows. The fourth argument is true for lead and opportunity when
     * their ids are non-empty.
     */
    private java.util.List<FieldConfig> defaultFields(HashMap<String, FieldConfig> map) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(newFieldConfig("ActivityEventName", "Activity Type", "String", true, true));
        // The CreatedOn flag is true only when CreatedOn already has a value and createdOnMillis
        // is 0, which in practice means update mode with a stored date.
        arrayList.add(newFieldConfig("CreatedOn", "Activity DateTime", "DateTime", (TextUtils.isEmpty(this.valuesMap.get("CreatedOn")) || this.createdOnMillis != 0) ? false : true, true));
        arrayList.add(newFieldConfig("AssociatedEntityIdName", Localizer.onMessageChannelReady(this.context, 2131886353, Labels.extraCallbackWithResult(this.context, FormLabelIds.ASSOCIATED_LEAD)), "AssociatedLead", !TextUtils.isEmpty(this.associatedEntityId), true));
        if (shouldShowOpportunity()) {
            arrayList.add(newFieldConfig("AssociatedRelatedEntityIdName", Localizer.onMessageChannelReady(this.context, 2131886353, " Opportunity"), "AssociatedOpportunity", !TextUtils.isEmpty(this.associatedRelatedId), false));
        }
        return arrayList;
    }

    /**
     * Hidden when accounts are not supported, when more than one prospect was supplied, or when
     * the source's getDefaultImpl is true.
     */
    private boolean shouldShowOpportunity() {
        if (!AccountUtils.isAccountSupported(this.context)) {
            return false;
        }
        java.util.List<Prospect> list = this.prospects;
        if (list != null && list.size() > 1) {
            return false;
        }
        FormSource formSource = this.formSource;
        if (formSource != null && formSource.getDefaultImpl()) {
            return false;
        }
        // In update mode it is shown only when a related id exists. In other modes it is shown.
        return this.scheme != FormMode.Update || !TextUtils.isEmpty(this.associatedRelatedId);
    }

    /**
     * z is passed to extraCallbackWithResult and z2 to onNavigationEvent(boolean); str is the key
     * and str3 the type.
     */
    private FieldConfig newFieldConfig(String str, String str2, String str3, boolean z, boolean z2) {
        FieldConfig fieldConfig = new FieldConfig();
        fieldConfig.onPostMessage(str);
        fieldConfig.onNavigationEvent(str3);
        fieldConfig.setDisplayName(str2);
        fieldConfig.onNavigationEvent(z2);
        fieldConfig.extraCallbackWithResult(z);
        return fieldConfig;
    }

    /**
     * Disables every field whose association value is in the list fetched for this formId. An
     * empty list returns early. Any exception stops the pass silently, and fields already disabled
     * stay disabled.
     */
    private void applyValidation(Form form) {
        if (form.getTabs() == null) {
            return;
        }
        try {
            java.util.List<String> listOnMessageChannelReady = StringLists.onMessageChannelReady(SignatureFieldViewHolder_ViewBinding.extraCallback().onNavigationEvent(this.context, String.valueOf(this.formId)));
            if (listOnMessageChannelReady.isEmpty()) {
                return;
            }
            Iterator<FormTab> it = form.getTabs().iterator();
            while (it.hasNext()) {
                Iterator<FormSection> it2 = it.next().extraCallback().iterator();
                while (it2.hasNext()) {
                    for (FormField formField : it2.next().onNavigationEvent()) {
                        if (listOnMessageChannelReady.contains(formField.validateRelationship().extraCallback())) {
                            formField.setDisabled(true);
                        }
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    @Override // o.FormViewBinding
    public FormConfiguration extraCallbackWithResult() {
        return this.formConfiguration;
    }

    /**
     * Always returns null.
     */
    @Override // o.FormViewBinding
    public Map<String, FieldMetadata> extraCallback() {
        return null;
    }

    /**
     * null until the first field is registered through bindForm.
     */
    @Override // o.FormViewBinding
    public Map<String, FormField> onNavigationEvent() {
        return this.fieldsByKey;
    }
}
