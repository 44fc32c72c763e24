/*
 * Builds the form items that show one activity history entry: a header with who made the change
 * and when, then one collapsed row per changed field comparing its old and new values. generate
 * parses the entry's JSON, reads RelatedActivityEvent and loads that event, whose JSON schema
 * parseSchema flattens into a map of field definitions. buildChanges walks the OldData keys in
 * order, labels each row from the map or the raw key, and expands CustomObject fields through
 * addNestedChanges. The context is stored by generate and read by the later helpers, so generate
 * must run before any of them.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

public class DuplicateFormGeneratorFactory implements FormItemSource {
    /**
     * Null until generate runs; the value-building, summary and event-loading helpers all read it
     * from here.
     */
    private Context context;
    private ActivityHistoryData historyData;

    public DuplicateFormGeneratorFactory(ActivityHistoryData data) {
        this.historyData = data;
    }

    @Override
    public List<FormItem> generate(Context context, boolean edit) {
        this.context = context;
        try {
            // Any exception here or in the helpers below returns null, not an empty list; a
            // missing RelatedActivityEvent reads as 0 through optInt.
            JSONObject json = new JSONObject(this.historyData.getData());
            return buildItems(loadRelatedEvent (json.optInt("RelatedActivityEvent")));
        } catch (Exception ex) {
            return null;
        }
    }

    private List<FormItem> buildItems(ActivityEvent activityEvent) {
        List<FormItem> items = new ArrayList<>();
        // The header always comes first, and change rows follow in OldData key order.
        items.add(buildHeader(this.historyData));
        items.addAll(buildChangeItems(activityEvent));

        return items;
    }

    private List<FormItem> buildChangeItems(ActivityEvent activityEvent) {
        List<FormItem> items = new ArrayList<>();
        // Without a related event no schema is available, so the result is the header alone.
        if (activityEvent == null) return items;

        HashMap<String, FieldDefinition> fieldDefinitionHashMap = this.parseSchema(activityEvent);
        List<FieldChange> changes = this.buildChanges(this.historyData, fieldDefinitionHashMap);
        for (FieldChange change : changes) {
            change.setExpanded(false);
            FieldChangeItem item = new FieldChangeItem();
            item.bind(change);
            items.add(item);
        }

        return items;
    }

    private HashMap<String, FieldDefinition> parseSchema(ActivityEvent activityEvent) {
        HashMap<String, FieldDefinition> fieldDefinitionHashMap = new HashMap<>();
        // Any parse failure, including Gson returning null for blank JSON, is swallowed and leaves
        // the map empty, because putAll runs only after flattening succeeds.
        if (activityEvent == null || activityEvent.getJson() == null) return fieldDefinitionHashMap;

        try {
            Gson gson = new Gson();
            SchemaRoot schemaRoot = gson.fromJson(activityEvent.getJson(), SchemaRoot.class);
            fieldDefinitionHashMap.putAll(this.flattenFields("", schemaRoot.getFields()));
        } catch (Exception ex) {
        }

        return fieldDefinitionHashMap;
    }

    /**
     * Each field is stored under prefix plus name with no separator, and a CustomObject field is
     * stored itself as well as its children. Children get only their immediate parent's name as
     * prefix: a child City of Address becomes "AddressCity", and a grandchild Zip under Post
     * becomes "PostZip". This matches the lookup in addNestedChanges. A later duplicate key
     * overwrites an earlier one. A null type throws, and parseSchema then drops the whole map.
     */
    private HashMap<String, FieldDefinition> flattenFields(String preifx, List<FieldDefinition> fields) {
        HashMap<String, FieldDefinition> fieldDefinitionHashMap = new HashMap<>();
        if (fields == null) return fieldDefinitionHashMap;

        for (FieldDefinition fieldDefinition : fields) {
            if (fieldDefinition.getType().equalsIgnoreCase("CustomObject") && fieldDefinition.getSchema() != null) {
                if (fieldDefinition.getSchema().getObject() != null && fieldDefinition.getSchema().getObject().getProperties() != null) {
                    fieldDefinitionHashMap.putAll(this.flattenFields(fieldDefinition.getName(), Arrays.asList(fieldDefinition.getSchema().getObject().getProperties())));
                }
            }

            fieldDefinitionHashMap.put(preifx + fieldDefinition.getName(), fieldDefinition);
        }

        return fieldDefinitionHashMap;
    }

    private List<FieldChange> buildChanges(ActivityHistoryData activityHistoryData, HashMap<String, FieldDefinition> fieldDefinitions) {
        List<FieldChange> fieldChanges = new ArrayList<>();
        try {
            JSONObject history = new JSONObject(activityHistoryData.getData());
            // OldData and NewData are read as strings, so a missing one gives "" and the
            // JSONObject constructor throws, ending with whatever rows were already added.
            JSONObject dataOld = new JSONObject(history.optString("OldData"));
            JSONObject dataNew = new JSONObject(history.optString("NewData"));
            JsonMapParser mapParser = new JsonMapParser();

            // A LinkedHashMap keeps OldData's key order. Only keys present in OldData are
            // compared, so a key that appears only in NewData produces no row.
            LinkedHashMap<String, String> oldData = (LinkedHashMap) mapParser.parse(dataOld.toString(), new MapTypeReference<LinkedHashMap<String, String>>() {
            }.getType());
            Set<String> keys = oldData.keySet();
            for (String key : keys) {
                FieldChange fieldChange = new FieldChange();
                FieldDefinition fieldDefinition = fieldDefinitions.get(key);
                // A CustomObject field gets no row of its own; its nested keys become rows
                // instead.
                if (fieldDefinition != null && fieldDefinition.getType().equalsIgnoreCase("CustomObject")) {
                    this.addNestedChanges(fieldDefinition, fieldChanges, dataOld.optString(key), dataNew.optString(key), fieldDefinitions);
                    continue;
                }
                List<ChangeValue> changes;
                if (fieldDefinition != null) {
                    fieldChange.setLabel(fieldDefinition.getLabel());
                    changes = this.createFieldChanges(fieldDefinition, JsonValues.optValue(dataOld, key, ""), JsonValues.optValue(dataNew, key, ""));
                } else {
                    fieldChange.setLabel(key);
                    changes = this.createValueChanges(key, JsonValues.optValue(dataOld, key, ""), JsonValues.optValue(dataNew, key, ""));
                }

                // A null result means the old and new values match ignoring case, so the field is
                // left out.
                if (changes != null) {
                    fieldChange.setChanges(changes);
                    fieldChanges.add(fieldChange);
                }
            }
        } catch (Exception ex) {
        }

        return fieldChanges;
    }

    /**
     * Appends rows for the keys of one nested object to the shared list, labelled "Parent -
     * Child", for example "Address - City". Definitions are looked up as parent name plus key, as
     * flattenFields stored them. Unlike the top level, keys with no definition are skipped. Deeper
     * CustomObject values recurse with the old value taken from the parsed map. An exception stops
     * this object only, and rows added earlier are kept.
     */
    private void addNestedChanges(FieldDefinition fieldDefinition, List<FieldChange> fieldChanges, String oldJson, String newJson, HashMap<String, FieldDefinition> fieldDefinitions) {
        try {
            JsonMapParser mapParser = new JsonMapParser();
            LinkedHashMap<String, String> old = (LinkedHashMap<String, String>) mapParser.parse(oldJson, new MapTypeReference<LinkedHashMap<String, String>>() {
            }.getType());

            JSONObject dataOld = new JSONObject(oldJson);
            JSONObject dataNew = new JSONObject(newJson);
            Set<String> keys = old.keySet();
            for (String key : keys) {
                FieldChange change = new FieldChange();
                FieldDefinition nestedFieldDefinition = fieldDefinitions.get(fieldDefinition.getName() + key);
                if (nestedFieldDefinition != null && nestedFieldDefinition.getType().equalsIgnoreCase("CustomObject")) {
                    this.addNestedChanges(nestedFieldDefinition, fieldChanges, old.get(key), dataNew.optString(key), fieldDefinitions);
                } else {
                    if (nestedFieldDefinition != null) {
                        change.setLabel(fieldDefinition.getLabel() + " - " + nestedFieldDefinition.getLabel());
                        List<ChangeValue> changes = this.createFieldChanges(nestedFieldDefinition, JsonValues.optValue(dataOld, key, ""), JsonValues.optValue(dataNew, key, ""));
                        if (changes != null) {
                            change.setChanges(changes);
                            fieldChanges.add(change);
                        }
                    }
                }
            }
        }
        catch (Exception ex) {
        }
    }

    private List<ChangeValue> createValueChanges(String field, String oldValue, String newValue) {
        // For example "Yes" against "yes" gives null and no row.
        if (oldValue.equalsIgnoreCase(newValue)) return null;
        ChangeValueFactory factory = new ChangeValueFactory();
        List<ChangeValue> changes = new ArrayList<>();

        // The old value is highlighted. A null from the factory drops that entry, so the list can
        // be empty but is still non-null and still becomes a row.
        ChangeValue oldValueChange = factory.create(this.context, null, null, field, field, "Old Value", oldValue);
        if (oldValueChange != null) {
            oldValueChange.setHighlighted(true);
            changes.add(oldValueChange);
        }

        ChangeValue newValueChange = factory.create(this.context, null, null, field, field, "New Value", newValue);
        if (newValueChange != null) {
            changes.add(newValueChange);
        }

        return changes;
    }

    /**
     * Same comparison as createValueChanges, but the definition's name, type and extra are passed
     * so the builder can render each value by field type.
     */
    private List<ChangeValue> createFieldChanges(FieldDefinition fieldDefinition, String oldValue, String newValue) {
        if (oldValue.equalsIgnoreCase(newValue)) return null;
        FieldChangeBuilder builder = new FieldChangeBuilder();
        List<ChangeValue> changes = new ArrayList<>();

        ChangeValue oldValueChange = builder.build(this.context, null, fieldDefinition.getName(), fieldDefinition.getType(), "Old Value", oldValue, fieldDefinition.getExtra());
        if (oldValueChange != null) {
            oldValueChange.setHighlighted(true);
            changes.add(oldValueChange);
        }

        ChangeValue newValueChange = builder.build(this.context, null, fieldDefinition.getName(), fieldDefinition.getType(), "New Value", newValue, fieldDefinition.getExtra());
        if (newValueChange != null) {
            changes.add(newValueChange);
        }

        return changes;
    }

    private FormItem buildHeader(ActivityHistoryData activityHistoryData) {
        HistoryHeaderItem item = new HistoryHeaderItem();
        // Date parsing runs outside the try, so a failure here propagates to generate and yields
        // null. A bad data JSON only leaves creator and summary unset.
        String ondate = this.formatDate(activityHistoryData.getCreatedOn());
        String createdAt = this.formatTime(activityHistoryData.getCreatedOn());
        try {
            JSONObject history = new JSONObject(activityHistoryData.getData());
            item.setCreatedBy(history.optString("CreatedByName"));
            item.setSummary(this.buildSummary(ondate, createdAt));
        } catch (Exception ex) {
        }

        return item;
    }

    private String buildSummary(String date, String time) {
        // string resource placed between the date and the time
        return date + " " + StringResources.getString(this.context, 2131886358) + " " + time;
    }

    private String formatDate(String dateString) {
        // The pattern gives a two-digit day, the full month name and a four-digit year.
        return FormatUtils.format(DateParser.parse(dateString), "dd MMMM, yyyy");
    }

    private String formatTime(String dateString) {
        // The pattern gives a 12-hour clock with an AM/PM marker.
        return FormatUtils.format(DateParser.parse(dateString), "hh:mm a");
    }

    private ActivityEvent loadRelatedEvent(int eventId) {
        // The repository's result is returned as is; null leads to a header-only list.
        return ActivityEventRepository.getInstance().getEvent(this.context, eventId);
    }
}
