/*
 * Builds an editable single-tab task form from stored metadata. load() fetches metadata for the
 * entity id, reads the section layout, indexes field definitions by schema name, fills current
 * values in edit mode, and then turns each shown section field into a FormEntry created through a
 * FormStore. All steps share instance state (context, metadata, bundle, the field, value and entry
 * maps, one reused TaskRequest and a position counter), so they must run in the order load() calls
 * them. Missing metadata or layout makes load() return null instead of a LoadResult.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.R;
import com.brilerel.app.forms.leadSearch.LeadSearchFactory;
import com.brilerel.app.forms.utils.FormConfiguration;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.forms.Form;
import com.brilerel.app.models.forms.FormAssociation;
import com.brilerel.app.models.forms.FormExtra;
import com.brilerel.app.models.forms.FormSection;
import com.brilerel.app.models.forms.FormTab;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class TaskFormLoader implements FormLoader {

    private final MyTask task;
    private final String entityId;
    private final String entityName;
    private final String extraInfo;
    private final FormConfiguration config;
    private final LeadSearchFactory searchFactory;
    private final FormMode mode;
    private Context context;
    private TaskBundle bundle;
    private TaskRequest taskRequest;
    private FormMetadata metadata;
    private HashMap<String, FormField> fields;
    private HashMap<String, FormEntry> entries;
    /**
     * In Update mode this is replaced by the task's custom-field map, which then receives the
     * standard keys; in Create mode it stays empty. The RelatedOpportunityId rule reads it, and
     * the shared TaskRequest is given it.
     */
    private HashMap<String, String> values;
    private FormStore store;
    private Form form;

    /**
     * Advanced once per section and once per entry and never reset, so positions keep growing
     * across sections and across repeated load calls on one instance.
     */
    private int counter;

    private final String ownerId;
    private FormRequest request;

    // #region Constructors & Initialization

    public TaskFormLoader(boolean isEdit,
                          MyTask task,
                          String entityId,
                          String entityName,
                          String extraData,
                          FormConfiguration config,
                          LeadSearchFactory searchFactory,
                          String userId) {

        this.fields = new HashMap<>();
        this.entries = new HashMap<>();
        this.values = new HashMap<>();

        this.counter = 0;

        this.task = task;
        this.entityId = entityId;
        this.entityName = entityName;
        this.extraInfo = extraData;
        this.config = config;
        this.searchFactory = searchFactory;
        // Update mode triggers fillValues, and Create mode always drops CompletedBy.
        this.mode = isEdit ? FormMode.Update : FormMode.Create;
        this.ownerId = userId;
    }

    // #endregion
    @Override
    public LoadResult<Form> load(Context context, FormRequest request, int position, FormExtra extra) {
        this.context = context;
        this.request = request;
        // The context must already be assigned, because fetchMetadata passes it to FormHelper. An
        // empty entity id also gives null here.
        this.metadata = fetchMetadata(entityId);
        if (metadata == null) return null;

        parseBundle();
        // The default bundle is used only when the section JSON is null. A JSON string that Gson
        // maps to null, such as an empty string, ends the load here.
        if (bundle == null) return null;

        buildFieldMap();

        // Values are filled before the form is built, because buildEntries reads
        // RelatedOpportunityId and RelatedEntityId from them and the TaskRequest takes the map on
        // first use.
        if (mode == FormMode.Update) {
            fillValues();
        }

        // The store must exist before buildForm, which creates every entry through it.
        initStore();
        buildForm();

        return new LoadResult<>(form);
    }

    @Override
    public Map<String, FormEntry> getEntries() {
        return entries;
    }

    @Override
    public FormConfiguration getConfig() {
        return config;
    }

    @Override
    public Map<String, FormValue> getExtras() {
        // Callers get null rather than an empty map.
        return null;
    }

    // #region Form Building

    private void initStore() {
        store = new FormStore(context);
    }

    private TaskKind taskKind() {
        int category =
                FormUtils.fromCategory(metadata.getTaskCategory(), TaskKind.APPOINTMENT.getCategory());
        return category == TaskKind.APPOINTMENT.getCategory() ? TaskKind.APPOINTMENT : TaskKind.TODO;
    }

    private void buildForm() {
        form = new Form();
        form.setReadOnly(false);
        form.setId(String.valueOf(entityId));
        form.setEntityType(EntityType.TASK.getEntityType());
        form.setDraft(false);
        form.setTabs(buildTabs(bundle, fields));
        form.setEntries(entries);
        form.setOffline(false);
        // Submission happens only after the tabs and the entry map are set on the form.
        FormSubmitter.submit(form, entityName, mode, metadata.getProcessId());
    }

    private List<FormTab> buildTabs(TaskBundle data, HashMap<String, FormField> fields) {

        List<FormTab> tabs = new ArrayList<>();

        FormTab tab = new FormTab();
        // The single tab reuses the entity id as its id, and this id becomes the tab id in every
        // entry association.
        tab.setId(String.valueOf(entityId));
        tab.setName("");
        tab.setCollapsed(false);
        tab.setSections(buildSections(data.getSections(), fields, tab.getId()));
        tabs.add(tab);

        return tabs;
    }

    private List<FormSection> buildSections(List<SectionData> sections,
                                            HashMap<String, FormField> fields,
                                            String id) {

        List<FormSection> formSections = new ArrayList<>();
        if (sections == null || sections.isEmpty()) return formSections;
        for (SectionData section : sections) {
            FormSection formSection = new FormSection();
            // Because sections also advance the counter, two sections of two fields each get
            // positions 0:1, 0:2, then 0:4, 0:5.
            counter++;
            formSection.setName(section.getName());
            // Section ids are random UUIDs, so they differ on every load.
            formSection.setId(UUID.randomUUID().toString());
            formSection.setEntries(buildEntries(section.getFields(), fields, formSection.getId(), id));
            formSections.add(formSection);
        }

        return formSections;
    }

    private List<FormEntry> buildEntries(List<FieldData> fields,
                                         HashMap<String, FormField> formFields,
                                         String sec_id,
                                         String sec_field) {

        List<FormEntry> entries = new ArrayList<>();

        if (fields == null || fields.isEmpty()) return entries;
        for (int index = 0; index < fields.size(); index++) {

            FieldData field = fields.get(index);
            FormField formField = formFields.get(field.getSchemaName());

            // For appointments, a Notification field is inserted right after Reminder in the
            // section's own list. The loop checks the live list size, so the next iteration
            // processes it, and it resolves to the definition added by addReminderField.
            if (field.getSchemaName().equalsIgnoreCase("Reminder") && taskKind() == TaskKind.APPOINTMENT) {
                insertField(fields, index + 1, "Notification");
            }

            boolean canProceed = true;
            // Only a hidden flag equal to "true", ignoring case, skips the field; null, empty or
            // other text keeps it.
            if (!TextUtils.isEmpty(field.getHidden())) {
                if (field.getHidden().equalsIgnoreCase("true")) canProceed = false;
            }
            if (!canProceed) continue;

            // Layout fields with no definition, or with an invisible one such as Location when
            // location is disabled, produce no entry.
            if (formField == null || !formField.isVisible()) continue;

            // CompletedBy appears only when editing, when permissions are enabled, when the task
            // has a non-empty completer and when FormHelper.hasOwner accepts the task.
            if (field.getSchemaName().equalsIgnoreCase("CompletedBy")) {
                if (mode == FormMode.Create) continue;
                if (!Permissions.getInstance().isEnabled(context)) continue;
                if (task == null || TextUtils.isEmpty(task.getCompletedBy())) continue;
                if (!FormHelper.hasOwner(task)) continue;
            }


            if (field.getSchemaName().equalsIgnoreCase("RelatedOpportunityId")) {
                // An account is required. In Update mode the field is also dropped when the stored
                // opportunity is empty but a related entity is set: RelatedOpportunityId "" with
                // RelatedEntityId "42" skips it, while in Create mode values is empty and the
                // field stays.
                if (AccountSettings.hasAccount(context) && !(mode == FormMode.Update && TextUtils.isEmpty(values.get("RelatedOpportunityId")) && !TextUtils.isEmpty(values.get("RelatedEntityId")))) {
                } else {
                    continue;
                }
            }

            entries.add(buildEntry(formField, sec_id, sec_field));
        }

        return entries;
    }

    private void insertField(List<FieldData> fields, int index, String key) {
        FieldData data = new FieldData();
        data.setSchemaName(key);
        data.setHidden("false");
        // Render type 2 matches the definition built in addReminderField.
        data.setRenderType(2);
        fields.add(index, data);
    }

    private FormEntry buildEntry(FormField field, String sec_id, String sec_field) {
        // The per-field id combines the loader's entity id, the task entity type and the schema
        // name. The local name hides the entityId field only inside this method.
        String entityId = AndroidTaskStateGenerator.generate(this.entityId,
                String.valueOf(EntityType.TASK.getEntityType()),
                field.getSchemaName());
        FormEntry entry = store.createEntry(getOrCreateRequest(field, entityId));
        FormAssociation association = buildAssociation(sec_id, sec_field, field.getSchemaName());
        entry.setRequest(request);
        entry.setAssociation(association);
        // The position is "0:" followed by the counter value before its increment, formatted with
        // the app locale.
        entry.setPosition(String.format(AppLocale.LOCALE, "%d:%d", 0, counter));

        if (entries == null) entries = new HashMap<>();

        // When two entries share a key, the map keeps the first, but the later one is still
        // returned and listed in its section.
        if (!entries.containsKey(entry.getKey())) {
            entries.put(entry.getKey(), entry);
        }

        counter++;

        return entry;
    }

    // #region Support

    private FormAssociation buildAssociation(String section,
                                             String id,
                                             String fieldKey) {
        FormAssociation fa = new FormAssociation();
        // The same id serves as both entity and root entity. The tab id arrives through the
        // parameter named id.
        fa.setEntityId(entityId);
        fa.setFieldName(fieldKey);
        fa.setRootEntityId(entityId);
        fa.setTabId(id);
        fa.setSectionId(section);
        return fa;
    }

    private TaskRequest getOrCreateRequest(FormField field, String taskId) {
        // Only the first call fills the shared settings. The values map captured then is the one
        // fillValues prepared, because load finishes that step before any entry is built.
        if (taskRequest == null) {

            taskRequest = new TaskRequest();
            taskRequest.setEntityName(entityName);
            taskRequest.setExtraInfo(extraInfo);
            taskRequest.setSettings(metadata.getSettings());
            taskRequest.setEntityId(entityId);
            taskRequest.setValues(values);
            taskRequest.setMode(mode);
            taskRequest.setTaskKind(taskKind());
            taskRequest.setEntityType(EntityType.TASK);
            taskRequest.setSearchFactory(searchFactory);
            taskRequest.setProcessId(metadata.getProcessId());
            taskRequest.setOwnerId(ownerId);
            taskRequest.setLayout(metadata.getLayout());

        }

        // Every call passes the same instance to the store, carrying the field id and field of the
        // latest call.
        taskRequest.setFieldId(taskId);
        taskRequest.setField(field);
        return taskRequest;
    }

    // #endregion

    // #endregion

    // #region Data

    private void fillValues() {
        // The task's own custom-field map becomes values, so the keys below are written into that
        // map.
        if (task.getCustomFields() != null) {
            values = task.getCustomFields();
        }

        if (values == null) values = new HashMap<>();

        values.put("OwnerId", task.getOwnerId());
        values.put("CompletedBy", task.getCompletedBy());

        if (task.getRelatedEntityId() != null) {
            values.put("RelatedEntityId", task.getRelatedEntityId());
        } else {
            values.put("RelatedEntityId", "");
        }
        // Opportunity keys are set only when an account exists; otherwise they keep whatever the
        // custom fields held.
        if (AccountSettings.hasAccount(context)) {
            if (task.getRelatedOpportunityId() != null) {
                values.put("RelatedOpportunityId", task.getRelatedOpportunityId());
            } else {
                values.put("RelatedOpportunityId", "");
            }
            values.put("RelatedSubEntityName", task.getRelatedSubEntityName());
        }
        values.put("RelatedEntityIdName", task.getRelatedEntityIdName());
        values.put("Name", task.getName());
        values.put("DueDate", formatDate(task.getDueDate()));
        values.put("EndDate", task.getEndDate());
        values.put("Timezone", task.getTimezone());
        values.put("Reminder", task.getReminder());
        values.put("Location", task.getLocation());
        values.put("Priority", task.getPriority());
        values.put("Description", task.getDescription());
        values.put("CreatedBy", task.getCreatedBy());
        values.put("PercentCompleted", task.getPercentCompleted() + "");
        // "true" only for the exact notify-by value "1100". A null notify-by gives "false".
        values.put("Notification", "1100".equals(task.getNotifyBy()) ? "true" : "false");
        values.put("EffortEstimate", task.getEffortEstimate());
        values.put("EffortEstimateUnit", task.getEffortEstimateUnit());
        values.put("ReminderBeforeDays", task.getReminderBeforeDays());
        values.put("Latitude", String.valueOf(task.getLatitude()));
        values.put("Longitude", String.valueOf(task.getLongitude()));
        values.put("ReminderTime", task.getReminderTime());

    }

    private String formatDate(String date) {
        // Null or empty dates stay null. Other values are parsed to milliseconds by FormHelper,
        // shifted by FormUtils.toLocal and formatted with the app locale.
        if (date == null || date.isEmpty()) return null;
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.LOCALE);
        long time = FormHelper.parseTimestamp(date);
        return format.format(FormUtils.toLocal(new Date(time)));
    }

    // #endregion

    // #region Metadata & Fields


    private FormMetadata fetchMetadata(String entityId) {
        if (TextUtils.isEmpty(entityId)) return null;
        return FormHelper.loadMetadata(context, entityId);
    }

    private void buildFieldMap() {
        fields = new HashMap<>();
        // An empty metadata field list falls back to the default definitions. A null default list
        // leaves the map empty.
        List<FormField> mFields = metadata.getFields().size() == 0
                ? FormDefaults.getInstance().getDefaultFields(context)
                : metadata.getFields();
        if (mFields == null) return;
        for (FormField field : mFields) {
            fields.put(field.getSchemaName(), field);

            // Appointments gain a Notification definition whenever Reminder is present, matching
            // the entry inserted in buildEntries.
            if (field.getSchemaName().equalsIgnoreCase("Location")) {
                applyLocation(field, metadata);
            }

            if (field.getSchemaName().equalsIgnoreCase("Reminder") && taskKind() == TaskKind.APPOINTMENT) {
                addReminderField();
            }
        }
    }

    private void applyLocation(FormField field, FormMetadata metadata) {
        if (metadata.getSettings() == null) return;
        if (metadata.getSettings().getLocationSettings() == null) return;
        // Location stays visible when settings or location settings are missing or when location
        // is enabled; only a disabled setting hides it.
        if (metadata.getSettings().getLocationSettings().isEnabled()) return;
        field.setVisible(false);
    }

    private void addReminderField() {
        FormField Notification = new FormField();
        Notification.setRequired(false);
        Notification.setDataType(2);
        Notification.setDisplayName(ResourceUtils.getString(context, R.string.dummy_context_get_string));
        Notification.setSchemaName("Notification");
        Notification.setRenderType(2);
        // It is keyed by schema name so that buildEntries finds it, and it replaces any
        // Notification definition from the metadata.
        fields.put(Notification.getSchemaName(), Notification);
    }

    private void parseBundle() {
        String json = metadata.getSectionsJson();
        if (json == null) {
            FormDefaults defaults = FormDefaults.getInstance();
            bundle = defaults.getDefaultBundle(context);
        } else {
            Gson gson = new Gson();
            bundle = gson.fromJson(json, TaskBundle.class);
        }
    }

    // #endregion
}
