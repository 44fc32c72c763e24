/*
 * Turns a task and its form layout into a list of detail sections. buildDetails must run first: it
 * loads the task's values into the customFields map and loads field metadata. appendSections then
 * walks the form's sections and makes one item for each field that has a non-empty value and is
 * not excluded. A section with no items is dropped, and an "Other Details" section for
 * modification and creation data is always appended last. The result carries the sections together
 * with the filled map, which getCustomFields also exposes.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.MyTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TaskDetailsProvider implements o.TaskDetailBuilder {

    private final TaskFormSpec taskForm;

    private final MyTask task;
    /**
     * The values every item is built from. Before buildDetails it is an empty map, and afterwards
     * it may be the very map returned by task.getCustomFields(). Keys can map to null, so readers
     * check for both null and empty.
     */
    private HashMap<String, String> customFields;

    /**
     * Stays null until buildDetails loads it, and fieldMetaFor handles that null by building a
     * fallback meta.
     */
    private Map<String, ? extends FieldMeta> fieldMetas;

    public TaskDetailsProvider(MyTask mTask, TaskFormSpec mTaskForm) {
        Intrinsics.checkNotNullParameter(mTask, "mTask");
        Intrinsics.checkNotNullParameter(mTaskForm, "mTaskForm");
        this.task = mTask;
        this.taskForm = mTaskForm;
        this.customFields = new HashMap<>();
    }

    @Override // o.TaskDetailBuilder
    public DetailsResult<Section> buildDetails(Context context, ScreenOptions screenOptions, boolean firstRun) {
        // This must run before appendSections, because appendFields and buildOtherDetails read
        // only from customFields.
        populateCustomFields(context);
        this.fieldMetas = FieldMetaLoader.load(context, this.task);
        List<Section> dataSet = appendSections(context, new ArrayList());
        // The third argument of the result is always null here.
        return new DetailsResult<>(dataSet, getCustomFields(), null);
    }

    /**
     * Form sections keep their declared order. Each one becomes a TaskDetailsSection and passes
     * through addIfNonEmpty, so sections with no visible values disappear. The "Other Details"
     * section is added directly, so it is present even when it has no items.
     */
    private final List<Section> appendSections(Context context, List<Section> dataSet) {
        Iterator<TaskSection> it = this.taskForm.sections().iterator();
        while (it.hasNext()) {
            TaskSection section = it.next();
            TaskDetailsSection fieldsSection = new TaskDetailsSection();
            fieldsSection.setTitle(section.title());
            ArrayList arrayList = new ArrayList();
            Intrinsics.checkNotNullExpressionValue(section, "section");
            appendFields(context, arrayList, section);
            fieldsSection.setItems(arrayList);
            addIfNonEmpty(dataSet, fieldsSection);
        }
        dataSet.add(buildOtherDetails(context));
        return dataSet;
    }

    /**
     * A field becomes an item only when it is not excluded and its value is non-null and
     * non-empty. For example, Priority="High" gives an item, Location="" is skipped, and DueDate
     * is skipped because it is on the exclusion list. Every item is first given a divider, and the
     * last one then has it removed.
     */
    private final void appendFields(Context context, List<SectionItem> items, TaskSection section) {
        ItemFactory itemFactory = new ItemFactory(context);
        // The exclusion list is rebuilt on each call to this method.
        List<String> list = excludedFieldNames();
        Iterator<FieldDef> it = section.fields().iterator();
        while (it.hasNext()) {
            FieldDef field = it.next();
            if (!list.contains(field.getSchemaName()) && this.customFields.get(field.getSchemaName()) != null) {
                String str = this.customFields.get(field.getSchemaName());
                Intrinsics.checkNotNull(str);
                if (str.length() > 0) {
                    String schemaName = field.getSchemaName();
                    Intrinsics.checkNotNullExpressionValue(schemaName, "field.schemaName");
                    SectionItem item = itemFactory.createItem(fieldMetaFor(schemaName), this.customFields.get(field.getSchemaName()));
                    if (item != null) {
                        item.setDividerVisible(true);
                    }
                    // createItem must return an item for any field that passes the filters,
                    // because checkNotNull throws on null.
                    Intrinsics.checkNotNull(item);
                    items.add(item);
                }
            }
        }
        if (items.size() > 0) {
            // The last row of a section draws no divider, so a section with a single item shows no
            // divider at all.
            items.get(items.size() - 1).setDividerVisible(false);
        }
    }

    public HashMap<String, String> getCustomFields() {
        return this.customFields;
    }

    /**
     * Looks at three fixed keys in the order ModifiedOn, CreatedOn, ModifiedBy, with the same
     * non-empty filter and divider rule as appendFields. No exclusion list applies here.
     */
    private final Section buildOtherDetails(Context context) {
        TaskDetailsSection fieldsSection = new TaskDetailsSection();
        fieldsSection.setTitle("Other Details");
        ArrayList<String> names = new ArrayList<>();
        names.add("ModifiedOn");
        names.add("CreatedOn");
        names.add("ModifiedBy");
        ItemFactory itemFactory = new ItemFactory(context);
        ArrayList items = new ArrayList();
        for (String string : names) {
            if (this.customFields.get(string) != null) {
                String str = this.customFields.get(string);
                Intrinsics.checkNotNull(str);
                if (str.length() > 0) {
                    SectionItem item = itemFactory.createItem(fieldMetaFor(string), this.customFields.get(string));
                    if (item != null) {
                        item.setDividerVisible(true);
                    }
                    items.add(item);
                }
            }
        }
        if (items.size() > 0) {
            SectionItem item2 = (SectionItem) items.get(items.size() - 1);
            if (item2 != null) {
                item2.setDividerVisible(false);
            }
        }
        fieldsSection.setItems(items);
        return fieldsSection;
    }

    // Falls back to a plain meta for fields that have no loaded meta.
    private final FieldMeta fieldMetaFor(String schemaName) {
        FieldMeta fieldMeta;
        Map<String, ? extends FieldMeta> map = this.fieldMetas;
        if (map != null) {
            fieldMeta = map.get(schemaName);
        } else {
            fieldMeta = null;
        }
        // The fallback uses the schema name as both schema and field name and displayLabel for the
        // display name, so "CreatedOn" is shown as "Created On".
        if (fieldMeta == null) {
            FieldMeta fieldMeta2 = new FieldMeta();
            fieldMeta2.setSchemaName(schemaName);
            fieldMeta2.setDisplayName(displayLabel(schemaName));
            fieldMeta2.setFieldName(schemaName);
            return fieldMeta2;
        }
        return fieldMeta;
    }

    /**
     * Spaces out only the three fixed "Other Details" keys, for example "ModifiedBy" becomes
     * "Modified By". Null, empty and every other name are returned unchanged, and the switch on
     * hashCode is confirmed with equals.
     */
    private final String displayLabel(String schemaName) {
        String schemaName2 = schemaName;
        CharSequence charSequence = schemaName2;
        if ((charSequence == null || charSequence.length() == 0) == true) {
            return schemaName;
        }
        switch (schemaName.hashCode()) {
            case -1692627257:
                if (schemaName.equals("CreatedOn")) {
                    return "Created On";
                }
                break;
            case -1104389856:
                if (schemaName.equals("ModifiedBy")) {
                    return "Modified By";
                }
                break;
            case -1104389464:
                if (schemaName.equals("ModifiedOn")) {
                    return "Modified On";
                }
                break;
        }
        return schemaName;
    }

    /**
     * Null is ignored. A TaskDetailsSection is added only when its items are non-null and
     * non-empty. Any other Section type is added without checking its contents.
     */
    private final void addIfNonEmpty(List<Section> dataSet, Section section) {
        if (section == null) {
            return;
        }
        if (section instanceof TaskDetailsSection) {
            if (((TaskDetailsSection) section).getItems() != null && !((TaskDetailsSection) section).getItems().isEmpty()) {
                dataSet.add(section);
                return;
            }
            return;
        }
        dataSet.add(section);
    }

    /**
     * If the task has no custom-field map, the current map is kept. The standard task values are
     * then written over it under fixed keys, so a custom field with the same key is replaced.
     * Missing ids are stored as "" rather than null so that the item filters treat them as absent.
     * The related-opportunity keys are written only when FeatureFlags.showRelatedOpportunity
     * allows it.
     */
    private final void populateCustomFields(Context context) {
        if (this.task.getCustomFields() != null) {
            LinkedHashMap<String, String> customFields = this.task.getCustomFields();
            Intrinsics.checkNotNullExpressionValue(customFields, "mTask.customFields");
            this.customFields = (HashMap) customFields;
        }
        if (this.customFields == null) {
            this.customFields = new HashMap<>();
        }
        this.customFields.put("OwnerId", this.task.getOwnerId());
        this.customFields.put("CompletedBy", this.task.getCompletedBy());
        if (this.task.getRelatedEntityId() != null) {
            this.customFields.put("RelatedEntityId", this.task.getRelatedEntityId());
        } else {
            this.customFields.put("RelatedEntityId", "");
        }
        if (FeatureFlags.showRelatedOpportunity(context)) {
            if (this.task.getRelatedOpportunityId() != null) {
                this.customFields.put("RelatedOpportunityId", this.task.getRelatedOpportunityId());
            } else {
                this.customFields.put("RelatedOpportunityId", "");
            }
            this.customFields.put("RelatedSubEntityName", this.task.getRelatedSubEntityName());
        }
        this.customFields.put("RelatedEntityIdName", this.task.getRelatedEntityIdName());
        this.customFields.put("Name", this.task.getName());
        HashMap<String, String> hashMap = this.customFields;
        String strFormatDate = formatDate(this.task.getDueDate());
        // formatDate returns null for an empty due date, which is then stored as "" so it reads
        // as absent.
        if (strFormatDate != null) {
            Intrinsics.checkNotNull(strFormatDate);
            hashMap.put("DueDate", strFormatDate);
        } else {
            hashMap.put("DueDate", "");
        }
        this.customFields.put("EndDate", this.task.getEndDate());
        this.customFields.put("Timezone", this.task.getTimezone());
        this.customFields.put("Reminder", this.task.getReminder());
        this.customFields.put("Location", this.task.getLocation());
        this.customFields.put("Priority", this.task.getPriority());
        this.customFields.put("Description", this.task.getDescription());
        this.customFields.put("CreatedBy", this.task.getCreatedBy());
        this.customFields.put("PercentCompleted", String.valueOf(this.task.getPercentCompleted()));
        // "true" only when the notification type equals the string "1100"; any other value,
        // including null, gives "false".
        this.customFields.put("Notification", Intrinsics.areEqual(this.task.getNotificationType(), "1100") ? "true" : "false");
        this.customFields.put("EffortEstimate", this.task.getEffortEstimate());
        this.customFields.put("EffortEstimateUnit", this.task.getEffortEstimateUnit());
        this.customFields.put("ReminderBeforeDays", this.task.getReminderBeforeDays());
        this.customFields.put("Latitude", String.valueOf(this.task.getLatitude()));
        this.customFields.put("Longitude", String.valueOf(this.task.getLongitude()));
        this.customFields.put("ReminderTime", this.task.getReminderTime());
        this.customFields.put("CreatedOn", this.task.getCreatedOn());
        this.customFields.put("ModifiedBy", this.task.getModifiedBy());
        this.customFields.put("ModifiedOn", this.task.getModifiedOn());
    }

    /**
     * Parses the stored date to epoch millis with DateParser and converts it with
     * DateTimeConverter.toLocal. It then prints the result as yyyy-MM-dd HH:mm:ss in
     * DateFormats.LOCALE. A null or empty input skips all of this and returns null.
     */
    private final String formatDate(String date) {
        String str = date;
        if (str == null || str.length() == 0) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", DateFormats.LOCALE);
        long time = DateParser.parseToMillis(date);
        Date local = DateTimeConverter.toLocal(new Date(time));
        return sdf.format(local);
    }

    // Schema names that are left out of the form sections.
    private final List<String> excludedFieldNames() {
        // DueDate and Name are still stored in customFields; this list only keeps them out of the
        // form-section items.
        List<String> list = new ArrayList<>();
        list.add("RelatedEntityId");
        list.add("RelatedOpportunityId");
        list.add("DueDate");
        list.add("Name");
        return list;
    }
}
