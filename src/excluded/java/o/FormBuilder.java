/*
 * Builds a lead form model for display (tabs, sections, fields and per-field permissions) from an
 * AuthScheme resolved through Registry. Values come from the subject data map, and in create mode
 * also from the defaults map. buildForm must run first because it stores the context, request
 * context and field mappings that every later step reads. Control then flows createForm,
 * createTabs, createTab, createSections, createFields and, for group fields,
 * createFieldsFromMapping. The sequence counter and the fieldsByKey and permissions maps are
 * shared state built up across that walk and handed to the finished form.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FormBuilder implements FormSource {

    /**
     * Running counter shared by sections and fields. Each section bumps it and is given it as its
     * label number, and each added field is labelled "pos:sequence" and then bumps it. Starting
     * from 0, a first section becomes 1 and is labelled "1" plus its title, its single field gets
     * "0:1", and the next section becomes 3.
     */
    private int sequence;

    private final Mode mode;
    private final String entityId;
    /**
     * Subject data read by getValue, lookupJsonValue and parseDefaults; in update mode it also
     * supplies the companion comment keys and the location.
     */
    private final Map<String, String> values;
    private Context context;
    private final String entityName;
    private final String parentId;
    private final String parentName;

    private RequestContext requestContext;
    private final HashMap<String, FormField> fieldsByKey = new HashMap<>();
    private final com.brilerel.app.forms.utils.FormConfiguration formConfig;
    private final HashMap<String, com.brilerel.app.models.PermissionTemplate> permissions = new HashMap<>();
    /**
     * Fixed once per builder, so every association this builder creates points to the same parent
     * label.
     */
    private final String formIdLabel;
    /**
     * Replaced in buildForm; any field definition whose name has no entry here is skipped in
     * createFields.
     */
    private HashMap<String, FieldMapping> mappingsByKey = new HashMap<>();

    /**
     * Create-mode source for getDefault and for location fields.
     */
    private HashMap<String, String> defaults;

    public FormBuilder(boolean update,
                       String subjectId,
                       HashMap<String, String> subjectData,
                       String subjectType,
                       String parentTypeId,
                       String relatedParentTypeId,
                       HashMap<String, String> defaultData,
                       com.brilerel.app.forms.utils.FormConfiguration config) {
        mode = update ? Mode.Update : Mode.Create;
        entityId = subjectId;
        values = subjectData;
        entityName = subjectType;
        parentId = parentTypeId;
        parentName = relatedParentTypeId;
        defaults = defaultData;
        formConfig = config;
        formIdLabel = " defaultFormId " + IdGenerator.generateId();
    }

    // Builds tabs, sections, and fields for display
    @Override
    public ClientInfo<com.brilerel.app.models.forms.Form> buildForm(Context ctx, RequestContext rc, int position, com.brilerel.app.models.forms.FormExtra extra) {
        // These three assignments must come before resolveScheme and createForm, which read the
        // fields rather than the parameters.
        context = ctx;
        requestContext = rc;
        mappingsByKey = Registry.instance().attach(ctx);
        AuthScheme scheme = resolveScheme(ctx);
        // A scheme that cannot be resolved yields null rather than a ClientInfo, so callers must
        // handle null.
        if (scheme == null) return null;
        com.brilerel.app.models.forms.Form form = createForm(scheme);
        return new ClientInfo<>(form);
    }

    /**
     * Tries the registry first; if nothing is there, it registers two sections on a
     * FormSuiteHolder, loads them with no listener and looks the scheme up again. The second
     * result is returned as is, so null can still come back.
     */
    private AuthScheme resolveScheme(Context ctx) {
        AuthScheme scheme = Registry.instance().resolve(context);
        if (scheme == null) {
            // Nothing registered yet: load the sections, then look the scheme up again
            FormSuiteHolder holder = new FormSuiteHolder();
            FieldOptionsHolder opts = new FieldOptionsHolder();
            holder.addSection(new TaskMapTheme(new FormSession(ctx), opts, new AttachmentUploadResult()));
            holder.addSection(new TaskMapTheme(new Form(ctx), opts, new AttachmentData()));
            holder.load((FormSuiteHolder.Listener) null);
            scheme = Registry.instance().resolve(context);
        }
        return scheme;
    }

    private com.brilerel.app.models.forms.Form createForm(AuthScheme scheme) {
        com.brilerel.app.models.forms.Form form = new com.brilerel.app.models.forms.Form();
        form.setVisible(false);
        form.setId(IdGenerator.generateId());
        form.setEntityType(EntityType.LEAD.getEntityType());
        form.setReadOnly(false);
        // Tabs are built before the field and permission maps are attached, so both maps are fully
        // populated by the time they are set on the form.
        form.setTabs(createTabs(scheme));
        form.setFields(fieldsByKey);
        form.setEditable(false);
        form.setPermissions(permissions);
        // Runs last, once the form already has its tabs, fields and permissions.
        FormSuite.configure(form, scheme, mappingsByKey);
        return form;
    }

    private List<com.brilerel.app.models.forms.FormTab> createTabs(AuthScheme scheme) {
        List<com.brilerel.app.models.forms.FormTab> tabs = new ArrayList<>();
        // A scheme without sections gives an empty tab list, and no fields are built.
        if (scheme.getSections() == null) return tabs;
        String layout = Registry.instance().getLayout(context);
        // The "vertical" layout puts all sections into one untitled tab at position 0. Any other
        // layout gives one tab per section, titled with that section's title.
        if (layout.equals("vertical")) {
            addTabForSections(scheme.getSections(), tabs);
        } else {
            addTabsPerSection(scheme, tabs);
        }
        return tabs;
    }

    private void addTabForSections(List<FieldSection> sections, List<com.brilerel.app.models.forms.FormTab> tabs) {
        tabs.add(createTab(sections, "", 0));
    }

    private com.brilerel.app.models.forms.FormTab createTab(List<FieldSection> sections, String title, int level) {
        com.brilerel.app.models.forms.FormTab tab = new com.brilerel.app.models.forms.FormTab();
        tab.setId(IdGenerator.generateId());
        tab.setTitle(title);
        List<com.brilerel.app.models.forms.FormSection> formSections = createSections(sections, level);
        tab.setSections(formSections);
        // A tab whose sections all produced no fields is kept but hidden.
        if (formSections.isEmpty()) tab.setHidden(true);
        return tab;
    }

    private void addTabsPerSection(AuthScheme scheme, List<com.brilerel.app.models.forms.FormTab> tabs) {
        int idx = 0;
        for (FieldSection s : scheme.getSections()) {
            // The index becomes the pos used in field labels, so fields of the third section are
            // labelled "2:n".
            tabs.add(createTab(new ArrayList<>(Collections.singleton(s)), s.getTitle(), idx++));
            // Resetting after each tab restarts numbering per tab. The first tab starts from the
            // counter's value at the time, which is 0 on a fresh builder.
            sequence = 0;
        }
    }

    private List<com.brilerel.app.models.forms.FormSection> createSections(List<FieldSection> source, int pos) {
        List<com.brilerel.app.models.forms.FormSection> sections = new ArrayList<>();
        if (source == null) return sections;
        for (FieldSection fs : source) {
            // The increment is undone when the section yields no fields, so skipped sections do
            // not use up a number.
            sequence++;
            com.brilerel.app.models.forms.FormSection sec = new com.brilerel.app.models.forms.FormSection();
            sec.setTitle(fs.getTitle());
            // Number and title are joined without a separator, for example "1Contact" for the
            // title "Contact" when sequence is 1.
            sec.setLabel(sequence + fs.getTitle());
            List<FormField> fields = createFields(fs.getFields(), pos);
            sec.setFields(fields);
            sec.setVisible(false);
            if (fields.size() > 0) sections.add(sec);
            else sequence--;
        }
        return sections;
    }

    // Factory for fields
    private List<FormField> createFields(List<FieldDef> defs, int pos) {
        List<FormField> fields = new ArrayList<>();
        if (defs == null || defs.size() == 0) return fields;
        FieldFactory factory = new FieldFactory();
        FieldPolicy policy = factory.policyFor(Scope.Lead, mode);
        FieldKeyBuilder keyBuilder = new FieldKeyBuilder(context, entityId, entityName, parentId, parentName, mode == Mode.Update);
        FormField formField = null;
        for (FieldDef def : defs) {
            FieldMapping mapping = mappingsByKey.get(def.getName());
            if (mapping == null || def.isHidden() || def.getRule() == null) continue;
            if (mode == Mode.Create) {
                // In create mode, definitions that list Create among their modes are left out.
                if (def.getModes() != null && def.getModes().contains(Mode.Create)) continue;
                // In create mode an invisible field is omitted entirely, whereas update mode
                // builds it and only hides it from view.
                if (!policy.isVisible(context, def.getName())) continue;
                String key = def.getName();
                String val = getValue(def.getName());
                String def2 = getDefault(def.getName());
                // The subject value and the default for the same name both feed the build; the
                // default only enters through buildValue.
                formField = keyBuilder.build(FieldValues.buildValue(mapping, FieldValues.resolveMode(context, def.getName(), mode), def2), key, val);
                // Only the select field named "PhotoUrl" gets its options from the mapping plus
                // the current value.
                if (formField instanceof SelectField && def.getName().equals("PhotoUrl"))
                    ((SelectField) formField).setOptions(mapping, val);
                if (formField instanceof FieldGroup) {
                    FieldGroup grp = (FieldGroup) formField;
                    // Group children are built from the mapping and registered first, so they take
                    // lower sequence numbers than the group itself.
                    grp.setChildren(createFieldsFromMapping(mapping, keyBuilder, pos, FieldValues.resolveMode(context, def.getName(), mode)));
                    propagateTrust(grp);
                }
                if (formField instanceof LocationField)
                    applyLocation((LocationField) formField, defaults);
            } else if (mode == Mode.Update) {
                String key = def.getName();
                String val = getValue(def.getName());
                // Update mode passes no default, so the build uses the mapping and the subject
                // value only.
                formField = keyBuilder.build(FieldValues.buildValue(mapping, FieldValues.resolveMode(context, def.getName(), mode), null), key, val);
                // A null build is skipped before any association or permission is recorded for
                // that name.
                if (formField == null) continue;
                if (!policy.isVisible(context, def.getName())) formField.setHiddenFromView(true);
                // Each companion key present in the subject data overrides the matching field
                // type's shown text or value.
                if (formField instanceof EmailField && values.get("DoNotEmailOptInComments") != null)
                    ((EmailField) formField).setValue(values.get("DoNotEmailOptInComments"));
                if (formField instanceof TrackedField && values.get("DoNotTrackComments") != null)
                    ((TrackedField) formField).setText(values.get("DoNotTrackComments"));
                if (formField instanceof StageField && values.get("mxcomments_ProspectStage") != null)
                    ((StageField) formField).setText(values.get("mxcomments_ProspectStage"));
                if (formField instanceof CompanyField && values.get("RelatedCompanyIdName") != null)
                    ((CompanyField) formField).setDisplayValue(values.get("RelatedCompanyIdName"));
                if (formField instanceof LocationField)
                    applyLocation((LocationField) formField, values);
                // The View-mode policy decides hiding, while the update policy decides
                // editability.
                FieldPolicy viewPolicy = new FieldFactory().policyFor(Scope.Lead, Mode.View);
                if (formField instanceof FieldGroup) {
                    FieldGroup grp = (FieldGroup) formField;
                    grp.setChildren(createFieldsFromMapping(mapping, keyBuilder, pos, FieldValues.resolveMode(context, def.getName(), mode)));
                    propagateTrust(grp);
                    LinkBuilder.link(context, grp, parseDefaults(def.getName()), "");
                    // Hidden means a View policy exists and hides the name; read-only means the
                    // update policy hides it.
                    applyAdapterFlags(grp, viewPolicy != null && !viewPolicy.isVisible(context, def.getName()), !policy.isVisible(context, def.getName()));
                }
                if (formField instanceof SelectField && def.getName().equals("PhotoUrl")) {
                    SelectField sel = (SelectField) formField;
                    sel.setOptions(mapping, val);
                    sel.setOptions(mapping, getValue(key));
                    applyUtilityFlags(sel, viewPolicy != null && !viewPolicy.isVisible(context, def.getName()), !policy.isVisible(context, def.getName()));
                }
                // Visible unless the View policy hides the name, so a null View policy counts as
                // visible; editable follows the update policy.
                storePermission(key, !(viewPolicy != null && !viewPolicy.isVisible(context, def.getName())), policy.isVisible(context, def.getName()));
            }
            com.brilerel.app.models.forms.FormAssociation assoc = new com.brilerel.app.models.forms.FormAssociation();
            assoc.setParent(formIdLabel);
            assoc.setId(def.getName());
            if (formField != null) {
                // A field is marked required exactly when its definition has a non-empty display
                // name.
                formField.setRequired(!TextUtils.isEmpty(def.getDisplayName()));
                // A later field with the same key overwrites an earlier one here, unlike
                // registerField, which keeps the first.
                fieldsByKey.put(formField.getKey(), formField);
                formField.setRequestContext(requestContext);
                formField.setAssociation(assoc);
                // Labels use the tab position and the current counter. A group whose two children
                // took 1 and 2 is itself labelled "pos:3".
                formField.setLabel(String.format(Formats.idFormat, "%d:%d", pos, sequence));
                fields.add(formField);
                sequence++;
            }
        }
        return fields;
    }

    private String getDefault(String name) {
        return (defaults != null) ? defaults.get(name) : null;
    }

    /**
     * Only RenewableField children change. Hidden also clears mandatory, while read-only only
     * disables editing.
     */
    private void applyAdapterFlags(FieldGroup adapter, boolean hidden, boolean readOnly) {
        for (FormField f : adapter.getChildren()) {
            if (f instanceof RenewableField) {
                if (hidden) {
                    ((RenewableField) f).setEnabled(false);
                    ((RenewableField) f).setEditable(false);
                    ((RenewableField) f).setMandatory(false);
                }
                if (readOnly) {
                    ((RenewableField) f).setEnabled(false);
                    ((RenewableField) f).setEditable(false);
                }
            }
        }
    }

    private String getValue(String key) {
        return (values != null) ? values.get(key) : null;
    }

    private void applyLocation(LocationField f, Map<String, String> src) {
        f.setLocation(parseLatLong(src));
    }

    private com.brilerel.app.models.location.LatLong parseLatLong(Map<String, String> vals) {
        // Missing or empty coordinates stay 0.0. A parse failure aborts the rest, so a bad
        // Latitude leaves the longitude at 0.0 and the street null.
        double lat = 0.0, lng = 0.0;
        String street = null;
        try {
            if (vals.get("Latitude") != null && !TextUtils.isEmpty(vals.get("Latitude")))
                lat = Double.parseDouble(vals.get("Latitude"));
            if (vals.get("Longitude") != null && !TextUtils.isEmpty(vals.get("Longitude")))
                lng = Double.parseDouble(vals.get("Longitude"));
            street = vals.get("mx_Street1");
        } catch (Exception ignored) {
        }
        com.brilerel.app.models.location.LatLong loc = new com.brilerel.app.models.location.LatLong(lat, lng);
        loc.setStreet(street);
        return loc;
    }

    /**
     * The same hidden and read-only rules as applyAdapterFlags, applied to a single select field.
     */
    private void applyUtilityFlags(SelectField f, boolean hidden, boolean readOnly) {
        if (hidden) {
            f.setEnabled(false);
            f.setEditable(false);
            f.setMandatory(false);
        }
        if (readOnly) {
            f.setEnabled(false);
            f.setEditable(false);
        }
    }

    // Builds the child fields of a group field from its mapping
    private List<FormField> createFieldsFromMapping(FieldMapping mapping, FieldKeyBuilder keyBuilder, int pos, boolean createMode) {
        List<FormField> result = new ArrayList<>();
        // Children are built only when the mapping has a config and has endpoints or options.
        if (mapping.getConfig() == null || (mapping.getConfig().getEndpoints() == null && mapping.getOptions() == null))
            return result;
        FieldOptions options = mapping.getOptions();
        if (options == null || options.getItems() == null || options.getItems().length == 0) return result;
        // Only the first option's activities are used; the other options are ignored.
        FieldOption opt = options.getItems()[0];
        if (opt == null || opt.getActivities() == null) return result;
        ActivityItem[] activities = opt.getActivities();
        for (ActivityItem activity : activities) {
            // Each activity is matched to an endpoint by name, and activities without a matching
            // endpoint produce no child.
            FieldEndpoint endpoint = findEndpoint(mapping, activity.getName());
            if (endpoint == null) continue;
            // The child key is the schema name followed directly by the endpoint key, so "S" and
            // "K" give "SK".
            String id = mapping.getSchemaName() + endpoint.getKey();
            // The initial value is read from the JSON object stored in the subject data under the
            // schema name.
            FormField field = keyBuilder.build(FieldValues.resolveValue(endpoint, createMode, mapping), id, lookupJsonValue(mapping.getSchemaName(), endpoint.getKey()));
            if (field != null) {
                registerField(field, pos, endpoint.getKey(), mapping.getSchemaName());
                if (field instanceof RenewableField) {
                    // The defaults are set on the endpoint only for the configure call and then
                    // cleared, so the mapping's endpoint does not keep this subject's value
                    // afterwards.
                    endpoint.setDefaults(lookupJsonValue(mapping.getSchemaName(), endpoint.getKey()));
                    // The priority is -1 when the endpoint has no rule.
                    int priority = getEndpointPriority(endpoint);
                    ((RenewableField) field).setMode(mode);
                    ((RenewableField) field).configure(endpoint, mapping.getSchemaName(), -1, priority, mapping.isEnabled(), entityId, FieldSetType.LEAD_CUSTOM_FIELD_SET);
                    endpoint.setDefaults(null);
                } else if (field instanceof LocationField) {
                    ((LocationField) field).setMode(mode);
                }
                // Children are always set not hidden here, before propagateTrust may hide them
                // from view.
                field.setHidden(false);
                result.add(field);
            }
        }
        return result;
    }

    /**
     * Reads the subject value under schemaName as a JSON object and returns its key. An empty raw
     * value, an invalid object or a missing or empty key all yield null, because optString returns
     * an empty string for a missing key.
     */
    private String lookupJsonValue(String schemaName, String key) {
        String raw = getValue(schemaName);
        if (TextUtils.isEmpty(raw)) return null;
        try {
            String val = new JSONObject(raw).optString(key);
            return TextUtils.isEmpty(val) ? null : val;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deserialises the subject value into a string map. An empty value or any failure gives a new
     * empty map, never null.
     */
    private HashMap<String, String> parseDefaults(String schemaName) {
        try {
            String raw = getValue(schemaName);
            if (!TextUtils.isEmpty(raw))
                return (HashMap) new stopAudioOnClick().onNavigationEvent(raw, new currentTimeUs<HashMap<String, String>>() {
                }.getType());
        } catch (Exception ignored) {
        }
        return new HashMap<>();
    }

    private FieldEndpoint findEndpoint(FieldMapping mapping, String key) {
        // Returns the first endpoint whose key equals the given one, or null when there are no
        // endpoints or no match.
        if (mapping.getConfig().getEndpoints() == null) return null;
        for (FieldEndpoint ep : mapping.getConfig().getEndpoints())
            if (ep.getKey().equals(key)) return ep;
        return null;
    }

    private int getEndpointPriority(FieldEndpoint endpoint) {
        return endpoint.getRule() != null ? endpoint.getRule().getPriority() : -1;
    }

    /**
     * Labels and associates a child field and advances the shared counter. It keeps the first
     * field registered under a key.
     */
    private void registerField(FormField field, int pos, String key, String source) {
        com.brilerel.app.models.forms.FormAssociation assoc = createAssociation(key, source);
        field.setRequestContext(requestContext);
        field.setAssociation(assoc);
        field.setLabel(String.format(Formats.idFormat, "%d:%d", pos, sequence));
        if (!fieldsByKey.containsKey(field.getKey())) fieldsByKey.put(field.getKey(), field);
        sequence++;
    }

    private com.brilerel.app.models.forms.FormAssociation createAssociation(String id, String source) {
        com.brilerel.app.models.forms.FormAssociation assoc = new com.brilerel.app.models.forms.FormAssociation();
        assoc.setId(id);
        assoc.setParent(formIdLabel);
        assoc.setSource(source);
        return assoc;
    }

    /**
     * Each child is hidden from view when either the group or the child is trusted, and trusted
     * RenewableField children are also disabled. An exception stops the loop, so any later
     * children are left unchanged.
     */
    private void propagateTrust(FieldGroup adapter) {
        try {
            if (adapter.getChildren() == null) return;
            for (FormField f : adapter.getChildren()) {
                f.setHiddenFromView(adapter.isTrusted() || f.isTrusted());
                if (f instanceof RenewableField && f.isTrusted()) {
                    ((RenewableField) f).setEnabled(false);
                    ((RenewableField) f).setEditable(false);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A later call for the same key replaces the earlier permission.
     */
    private void storePermission(String key, boolean visible, boolean editable) {
        com.brilerel.app.models.PermissionTemplate perm = new com.brilerel.app.models.PermissionTemplate();
        perm.setEditable(editable);
        perm.setVisible(visible);
        permissions.put(key, perm);
    }

    @Override
    public Map<String, FieldAttribute> getAttributes() { return null; }
    @Override
    public Map<String, FormField> getFieldsByKey() { return fieldsByKey; }
    @Override
    public com.brilerel.app.forms.utils.FormConfiguration getFormConfig() { return formConfig; }
}
