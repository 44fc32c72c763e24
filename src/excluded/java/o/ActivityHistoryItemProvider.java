/*
 * Turns a stored activity-history record into a list of display sections for an activity detail
 * view. getItems parses the record's data JSON and then the note JSON held as a string under
 * ActivityEvent_Note. From these it builds up to three sections in order: contact fields resolved
 * against a suffix map, entity fields resolved against entity metadata, and duplicate-detection
 * rule details. Each section builder returns null to drop its section, and most parse errors are
 * swallowed per field or per section rather than raised. The context passed to getItems is kept in
 * a field that the builders, factories and repositories read, so getItems must run before any of
 * them.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityHistoryItemProvider implements ItemProvider {

    /**
     * Set at the start of each getItems call and read by the section builders below; it is null
     * until the first call.
     */
    private Context context;

    /**
     * Record supplied at construction; a null record or null data makes getItems return null.
     */
    private ActivityHistoryData activityHistory;

    public ActivityHistoryItemProvider(ActivityHistoryData activityHistoryData) {
        this.activityHistory = activityHistoryData;
    }

    /**
     * Returns null when there is no record, no data or no note JSON, or when parsing the outer
     * JSON throws. Otherwise the duplicate-detection section is always in the list, because its
     * builder never returns null.
     */
    @Override
    public List<DisplayItem> getItems(Context context, boolean isBubble) {

        try {
            // Stored before any builder runs because they all read this field.
            this.context = context;
            if(activityHistory==null || activityHistory.getData()==null) {
                return null;
            }

            JSONObject msgData = new JSONObject(activityHistory.getData());
            // The note is a JSON string nested inside the data JSON, so it is parsed a second time
            // below; optString gives an empty string for a missing key, which the empty check
            // treats as absent.
            String json = msgData.optString("ActivityEvent_Note");
            if(TextUtils.isEmpty(json)) {
                return null;
            }

            JSONObject jsonObject = new JSONObject(json);

            List<DisplayItem> sections = new ArrayList<>();

            // RelatedEntityData holds the contact field array.
            addItemIfNotNull(sections, buildContactSection(jsonObject.optString("RelatedEntityData")));
            // EntityData holds the entity field array, and RelatedActivityEvent from the outer
            // data object selects which entity metadata describes it.
            addItemIfNotNull(sections,
                    buildEntitySection(jsonObject.optString("EntityData"),
                            msgData.optString("RelatedActivityEvent")));
            addItemIfNotNull(sections, buildDedupSection(jsonObject));

            return sections;
        } catch (Exception e) {
            //ignore
        }
        return null;
    }

    /**
     * relatedActivity must be an integer string: it is parsed to look up entity metadata, and an
     * empty or non-numeric value throws inside the try, leaves the metadata null and drops the
     * section. The same string is later passed as the entity name for color lookups.
     */
    private DisplayItem buildEntitySection(String conversionFieldsJson,
                                           String relatedActivity) {
        if (TextUtils.isEmpty(conversionFieldsJson)) {
            return null;
        }

        EntityMetadata entityMetadata = null;

        try {
            MetadataRepository repository = MetadataRepository.getInstance();
            entityMetadata = repository.getEntityMetadata(context, Integer.parseInt(relatedActivity));
        } catch (Exception e) {
            //ignore
        }

        if (entityMetadata == null) {
            return null;
        }

        // Keys are schema names; fields of custom objects are also keyed by the parent schema name
        // joined to the child schema name.
        HashMap<String, FieldDefinition> schemaMap = buildSchemaMap(entityMetadata);

        SectionItem sectionItem = new SectionItem();
        SectionBehavior sectionBehavior = buildFieldSection(conversionFieldsJson,
                schemaMap, relatedActivity);

        // A section with no parsed fields is dropped rather than shown empty.
        if (sectionBehavior.getFields() == null || sectionBehavior.getFields().size() == 0) {
            return null;
        }

        sectionItem.setBehavior(sectionBehavior);
        return sectionItem;
    }

    /**
     * The field list is set only when it is non-empty; callers treat an unset or empty list as no
     * section.
     */
    private SectionBehavior buildFieldSection(String conversionFieldsJson,
                                              HashMap<String, FieldDefinition> schemaMap,
                                              String relatedActivity) {
        SectionBehavior behavior = new SectionBehavior();
        behavior.setTitle("Opportunity Fields");
        List<FieldItem> fields =
                parseFields(conversionFieldsJson, schemaMap,
                        relatedActivity);
        if (fields != null && fields.size() > 0) {
            behavior.setFields(fields);
        }
        return behavior;
    }

    /**
     * Parses a JSON array of objects carrying SchemaName, DisplayName, Value and, for parent
     * fields, a nested Fields array. Type and label come from the metadata definition, not from
     * the JSON entry. Unknown schema names and entries that throw are skipped one by one; only a
     * failure to parse the array itself returns null.
     */
    private List<FieldItem> parseFields(String json,
                                        HashMap<String, FieldDefinition> schemaMap,
                                        String relatedActivity) {
        FieldFactory factory = new FieldFactory();
        try {
            List<FieldItem> fieldItems = new ArrayList<>();
            JSONArray fields = new JSONArray(json);
            FieldItem item;
            for (int i = 0; i < fields.length(); ++i) {
                try {
                    JSONObject fieldObj = fields.getJSONObject(i);

                    String schemaName = fieldObj.optString("SchemaName");
                    // a Notes field without a schema name maps to the activity note
                    if (fieldObj.isNull("SchemaName") && fieldObj.optString("DisplayName").equalsIgnoreCase("Notes")) {
                        schemaName = "ActivityEvent_Note";
                    }

                    FieldDefinition def = schemaMap.get(schemaName);

                    if (def == null) {
                        continue;
                    }

                    item =
                            factory.create(
                                    context,
                                    def,
                                    def.getSchemaName(),
                                    def.getDataType(),
                                    def.getLabel(),
                                    fieldObj.optString("Value"));

                    // Parent items get children from the nested Fields array, looked up under this
                    // field's schema name as prefix; color items get background and text colors
                    // for this entity from the color repository.
                    if (item instanceof ParentFieldItem) {
                        ((ParentFieldItem)item).setChildren(parseRelatedFields(fieldObj.optJSONArray("Fields"),
                                def.getSchemaName(), schemaMap));
                    } else if (item instanceof ColorFieldItem){
                        ((ColorFieldItem) item).setBackgroundColor(getColors(context,((ColorFieldItem) item).getFieldName(),relatedActivity)[0]);
                        ((ColorFieldItem) item).setTextColor(getColors(context,((ColorFieldItem) item).getFieldName(),relatedActivity)[1]);
                    }else if(item instanceof EditableFieldItem){
                        // If disabling editing throws, the field is dropped without reaching the
                        // validity check.
                        try {
                            ((EditableFieldItem) item).setEditable(false);
                        } catch (Exception e) {
                            //ignore field
                            continue;
                        }
                    }

                    // Only fields passing isValidField are kept; an exception here drops just this
                    // field.
                    try {
                        if (isValidField(item)) {
                            fieldItems.add(item);
                        }
                    } catch (Exception e) {
                        //ignore field
                    }
                } catch (Exception e) {
                    //ignore field
                }
            }
            return fieldItems;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Builds the child items of a parent field. Each child is looked up under the parent schema
     * name joined directly to its own SchemaName, so parent Address and child City give the key
     * AddressCity, matching how buildSchemaMap keys custom object fields. Returns null for a null
     * array or if setup throws.
     */
    private List<FieldItem> parseRelatedFields(JSONArray json,
                                               String schemaName,
                                               HashMap<String, FieldDefinition> schemaMap) {
        if (json == null) {
            return null;
        }
        try {
            FieldFactory factory = new FieldFactory();
            List<FieldItem> fields = new ArrayList<>();

            FieldItem item;
            for (int i = 0; i < json.length(); ++i) {
                try {
                    JSONObject fieldObj = json.getJSONObject(i);
                    FieldDefinition def;
                    try {
                        def = schemaMap.get(schemaName + fieldObj.optString("SchemaName"));
                    } catch (Exception e) {
                        //ignore field
                        continue;
                    }
                    if (def == null) {
                        continue;
                    }
                    item =
                            factory.create(
                                    context,
                                    def,
                                    def.getSchemaName(),
                                    def.getDataType(),
                                    def.getLabel(),
                                    fieldObj.optString("Value"));

                    // Every kept child starts expanded; the last one is collapsed after the loop.
                    item.setExpanded(true);

                    if(item instanceof EditableFieldItem){
                        ((EditableFieldItem) item).setEditable(false);
                    }

                    if (isValidField(item)) {
                        fields.add(item);
                    }
                } catch (Exception e) {
                    //ignore
                }
            }
            // With three valid children the first two stay expanded and only the third is
            // collapsed.
            if (fields.size() > 0) {
                fields.get(fields.size() - 1).setExpanded(false);
            }
            return fields;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Deserializes the metadata JSON with Gson into an EntityMetadataResponse and flattens its
     * field tree into one map. A deserialization error leaves the map empty, which makes every
     * later lookup miss and drops the entity section.
     */
    private HashMap<String, FieldDefinition> buildSchemaMap(EntityMetadata entityMetadata) {
        HashMap<String, FieldDefinition> schemaMap = new HashMap<>();
        if (entityMetadata == null || entityMetadata.getJson() == null) {
            return schemaMap;
        }

        try {
            Gson gson = new Gson();
            EntityMetadataResponse response = gson.fromJson(entityMetadata.getJson(), EntityMetadataResponse.class);

            schemaMap.putAll(buildSchemaMap("", response.getFields()));

        } catch (Exception e) {
            //ignore error
        }

        return schemaMap;
    }

    /**
     * For each definition, its custom object children are added first through the recursive call,
     * then the definition itself under prefix plus its schema name. The recursion prefixes
     * children with the parent's own schema name only, so a field nested two levels down is keyed
     * by its immediate parent's name plus its own, not the full path. At the top level the prefix
     * is empty, so top-level fields keep their plain schema names.
     */
    private HashMap<String, FieldDefinition> buildSchemaMap(String prefix, List<FieldDefinition> fields) {
        HashMap<String, FieldDefinition> schemaMap = new HashMap<>();

        if (fields == null) {
            return schemaMap;
        }

        for (FieldDefinition def : fields) {
            if (def.getDataType().equalsIgnoreCase("CustomObject") &&
                    def.getCustomObject() != null &&
                    def.getCustomObject().getDetails() != null &&
                    def.getCustomObject().getDetails().getFields() != null) {
                schemaMap.putAll(buildSchemaMap(def.getSchemaName(), Arrays.asList(def.getCustomObject().getDetails().getFields())));
            }
            // Keys that collide are overwritten silently; whichever put runs last wins.
            schemaMap.put(prefix + def.getSchemaName(), def);
        }

        return schemaMap;
    }

    /**
     * Contact fields are resolved against the suffix map from FieldSchemaRepository rather than
     * entity metadata, and an empty result drops the section.
     */
    private DisplayItem buildContactSection(String contactFieldsJson) {
        if (TextUtils.isEmpty(contactFieldsJson)) {
            return null;
        }

        FieldSchemaRepository repository = FieldSchemaRepository.getInstance();
        HashMap<String, FieldSuffix> schemaMap = repository.getSuffixMap(context);

        SectionItem sectionItem = new SectionItem();
        SectionBehavior sectionBehavior = buildContactFieldSection(contactFieldsJson, schemaMap);

        if (sectionBehavior.getFields() == null || sectionBehavior.getFields().size() == 0) {
            return null;
        }

        sectionItem.setBehavior(sectionBehavior);
        return sectionItem;
    }

    private SectionBehavior buildContactFieldSection(String logFieldsJson, HashMap<String, FieldSuffix> schemaMap) {
        SectionBehavior behavior = new SectionBehavior();
        behavior.setTitle("Contact Fields");
        List<FieldItem> fields = parseContactFields(logFieldsJson, schemaMap);
        if (fields != null && fields.size() > 0) {
            behavior.setFields(fields);
        }
        return behavior;
    }

    /**
     * Entries whose SchemaName is absent from the suffix map, and custom object fields, are
     * skipped; each remaining entry is built by SuffixFieldFactory from its suffix definition and
     * raw Value. A malformed entry is skipped alone, while an unparseable array returns null.
     */
    private List<FieldItem> parseContactFields(String json, HashMap<String, FieldSuffix> suffixMap) {
        SuffixFieldFactory factory = new SuffixFieldFactory();
        try {
            List<FieldItem> fieldItems = new ArrayList<>();
            JSONArray fields = new JSONArray(json);
            FieldItem item;
            for (int i = 0; i < fields.length(); ++i) {
                try {
                    JSONObject fieldObj = fields.getJSONObject(i);
                    FieldSuffix sx = suffixMap.get(fieldObj.optString("SchemaName"));
                    if (sx == null) {
                        continue;
                    }
                    if (sx.getDataType().equalsIgnoreCase("CustomObject")) {
                        continue;
                    }
                    item =
                            factory.create(
                                    context,
                                    sx,
                                    fieldObj.optString("Value"));
                    if (isValidField(item)) {
                        fieldItems.add(item);
                    }
                } catch (Exception e) {
                    //ignore field
                }
            }
            return fieldItems;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Never returns null, so getItems appends this section even when none of the three
     * duplicate-detection values is present.
     */
    private DisplayItem buildDedupSection(JSONObject jsonObject) {
        SectionItem sectionItem = new SectionItem();
        sectionItem.setBehavior(buildDedupBehavior(jsonObject));
        return sectionItem;
    }

    private SectionBehavior buildDedupBehavior(JSONObject jsonObject) {
        SectionBehavior behavior = new SectionBehavior();
        behavior.setTitle("Duplicate Detection - Rules Triggered");
        List<FieldItem> fields = parseDedupFields(jsonObject);
        if (fields.size() > 0) {
            behavior.setFields(fields);
        }
        return behavior;
    }

    /**
     * Builds up to three fields in fixed order: invocation source, rule execution time, then the
     * search condition JSON. Each creator returns null for empty input, and that field is skipped.
     */
    private List<FieldItem> parseDedupFields(JSONObject jsonObject) {
        List<FieldItem> fields = new ArrayList<>();

        addFieldIfNotNull(fields, createInvocationSourceField(jsonObject.optString("InvocationSource")));
        addFieldIfNotNull(fields,
                createRuleExecutionTimeField(jsonObject.optString("SubRuleSequenceNo"),
                        jsonObject.optString("SubRuleExecutionTime")));
        addFieldIfNotNull(fields, createDedupConditionsField(jsonObject.optString("SubRuleAdvanceSearchCondition")));
        return fields;
    }

    private void addFieldIfNotNull(List<FieldItem> fields, FieldItem field) {
        if (field == null) {
            return;
        }

        fields.add(field);
    }

    private FieldItem createDedupConditionsField(String dedupJson) {
        if (TextUtils.isEmpty(dedupJson)) {
            return null;
        }

        // The conditions JSON is stored as the value without parsing.
        FieldItem field = new SimpleFieldItem(context, "DeDupConditions");
        // All three duplicate-detection fields use view type 4.
        field.setViewType(4);
        field.setKey("DeDupConditions");
        field.setValue(dedupJson);
        return field;
    }

    /**
     * Needs both the sequence number and the time. The label is Rule followed directly by the
     * sequence, so sequence 2 gives Rule2.
     */
    private FieldItem createRuleExecutionTimeField(String seq, String time) {
        if (TextUtils.isEmpty(seq) || TextUtils.isEmpty(time)) {
            return null;
        }

        FieldItem field = new ApiFieldItem(context, "RuleExecutionTime");
        field.setViewType(4);
        field.setKey("RuleExecutionTime");
        field.setLabel("Rule" + seq);
        try {
            // The time is parsed as yyyy-MM-dd HH:mm:ss, converted to local time and reformatted
            // as dd MMM, hh:mm a; if any step throws, the raw time string follows the same prefix.
            field.setValue("Execution Time: " +
                    DateFormatter.formatDate(
                            DateFormatter.toLocal(
                                    DateFormatter.parseDate(time, "yyyy-MM-dd HH:mm:ss")), "dd MMM, hh:mm a"));
        } catch (Exception e) {
            field.setValue("Execution Time: " + time);
        }
        return field;
    }

    private FieldItem createInvocationSourceField(String invocationSource) {
        if (TextUtils.isEmpty(invocationSource)) {
            return null;
        }

        FieldItem field = new ApiFieldItem(context, "invocationSource");
        field.setViewType(4);
        field.setKey("invocationSource");
        field.setLabel("Invocation Source");
        field.setValue(invocationSource);
        return field;
    }

    private void addItemIfNotNull(List<DisplayItem> displayItems, DisplayItem item) {
        if (item == null) {
            return;
        }

        displayItems.add(item);
    }

    /**
     * Rejects null items and parent items with no children. A parent with children is kept even
     * when its own value is empty, while any other item needs a non-empty value.
     */
    private boolean isValidField(FieldItem field) {
        if (field == null) {
            return false;
        }

        if ((field instanceof ParentFieldItem)) {
            ParentFieldItem parentItem = (ParentFieldItem) field;
            if (parentItem.getChildren() == null || parentItem.getChildren().size() == 0) {
                return false;
            }
        }

        return !(TextUtils.isEmpty(field.getValue()) && !(field instanceof ParentFieldItem));

    }

    /**
     * Returns background color at index 0 and text color at index 1. The first entry whose field
     * name matches case-insensitively wins. If the list is empty or nothing matches, both fall
     * back to the fixed pair below. The fallback applies only when both are null, so a match that
     * lacks one color keeps that null.
     */
    private String[] getColors(Context context, String fieldName, String entityName) {
        String colors[] = new String[2];
        List<ColorEntry> colorList = ColorRepository.getColorEntries(context, entityName);
        if (colorList != null && colorList.size() > 0) {
            for (ColorEntry colorEntry : colorList) {
                if (!colorEntry.getFieldName().equalsIgnoreCase(fieldName)) {
                    continue;
                }
                colors[0] = colorEntry.getBackgroundColor();
                colors[1] = colorEntry.getTextColor();
                break;
            }
        }
        if(colors[0] == null && colors[1] == null) {
            colors[0] = "#2C2C2C";
            colors[1] = "#EAEAEA";
        }
        return colors;
    }
}
