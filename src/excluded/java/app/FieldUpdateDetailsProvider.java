/*
 * Builds detail rows for a field-update history record: a header with author and creation date and
 * time, then one collapsed section per changed field showing its old and new values.
 * getDetailItems stores the context, finds entity metadata whose id or code matches the record's
 * entity id, indexes that metadata's fields, and compares the record's "OldData" and "NewData"
 * objects key by key. Custom-object fields are descended into, so each changed child gets its own
 * section titled with the parent and child names. The stored context is read by the repository
 * lookup, the value factories and the resource lookup that follow.
 */
package app;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class FieldUpdateDetailsProvider implements ActivityDetailsProvider {

    /**
     * Set at the start of getDetailItems; findProvider, the factories and joinWithSeparator all
     * read it.
     */
    private Context context;
    private ActivityHistoryData activityData;

    public FieldUpdateDetailsProvider(ActivityHistoryData activityData) {
        this.activityData = activityData;
    }

    @Override
    public java.util.List<DetailItem> getDetailItems(Context context, boolean shouldReload) {
        this.context = context;
        // findProvider reads the context field, so the assignment above must come first.
        EntityMetadata providerMeta = findProvider(activityData.getEntityId());
        return buildItems(providerMeta);
    }

    private java.util.List<DetailItem> buildItems(EntityMetadata meta) {
        java.util.List<DetailItem> items = new ArrayList<>();
        // The header is always the first row, even when no metadata matches; buildFieldItems then
        // returns an empty list.
        items.add(createHeader(activityData));
        items.addAll(buildFieldItems(meta));
        return items;
    }

    private java.util.List<DetailItem> buildFieldItems(EntityMetadata meta) {
        java.util.List<DetailItem> items = new ArrayList<>();
        if (meta == null) return items;

        HashMap<String, FieldMetadata> endpointMap = parseEndpoints(meta);
        java.util.List<FieldSection> behaviors = buildChangeBehaviors(activityData, endpointMap);
        for (FieldSection behavior : behaviors) {
            // Every change section starts collapsed.
            behavior.setExpanded(false);
            SectionItem shimmerSetItem = new SectionItem();
            shimmerSetItem.setSection(behavior);
            items.add(shimmerSetItem);
        }

        return items;
    }

    private HashMap<String, FieldMetadata> parseEndpoints(EntityMetadata meta) {
        HashMap<String, FieldMetadata> endpointHashMap = new HashMap<>();
        if (meta != null && meta.getFieldsJson() != null) {
            try {
                FieldMetadataList baseEndpointModel = new Gson().fromJson(meta.getFieldsJson(), FieldMetadataList.class);
                endpointHashMap.putAll(indexEndpoints("", baseEndpointModel.getFields()));
            } catch (Exception ignore) {
            }
        }
        return endpointHashMap;
    }

    // Fields of a custom object are keyed by the parent's schema name followed by their own.
    private HashMap<String, FieldMetadata> indexEndpoints(String parentKey, java.util.List<FieldMetadata> endpointList) {
        HashMap<String, FieldMetadata> endpointHashMap = new HashMap<>();
        if (endpointList == null) return endpointHashMap;

        for (FieldMetadata endpoint : endpointList) {
            // Grandchildren are keyed by their immediate parent's schema name plus their own, not
            // by the full chain.
            if (endpoint.getDataType().equalsIgnoreCase("CustomObject")) {
                if (endpoint.getProperties() != null && endpoint.getProperties().getCustomObject() != null && endpoint.getProperties().getCustomObject().getFields() != null) {
                    HashMap<String, FieldMetadata> childEndpointsMap = indexEndpoints(endpoint.getSchemaName(), Arrays.asList(endpoint.getProperties().getCustomObject().getFields()));
                    endpointHashMap.putAll(childEndpointsMap);
                }
            }
            endpointHashMap.put(parentKey + endpoint.getSchemaName(), endpoint);
        }

        return endpointHashMap;
    }

    private java.util.List<FieldSection> buildChangeBehaviors(ActivityHistoryData activityData, HashMap<String, FieldMetadata> endpointHashMap) {
        java.util.List<FieldSection> behaviorList = new ArrayList<>();
        try {
            // The record data holds "OldData" and "NewData", each a JSON object stored as a string
            // and parsed again here.
            JSONObject notesJson = new JSONObject(activityData.getData());
            JSONObject oldValueJson = new JSONObject(notesJson.optString("OldData"));
            JSONObject newValueJson = new JSONObject(notesJson.optString("NewData"));
            JsonConverter gson = new JsonConverter();
            HashMap<String, String> oldValueMap = gson.fromJson(oldValueJson.toString(), new TypeHolder<HashMap<String, String>>() {
            }.getType());
            // Keys are taken from the old values only, so a key that appears only in NewData
            // produces no section.
            for (String key : oldValueMap.keySet()) {
                FieldSection behavior = new FieldSection();
                // Top-level keys are looked up unprefixed, matching how indexEndpoints stores
                // top-level fields.
                FieldMetadata endpoint = endpointHashMap.get(key);
                if (endpoint != null && endpoint.getDataType().equalsIgnoreCase("CustomObject")) {
                    addNestedChanges(endpoint, behaviorList, oldValueJson.optString(key), newValueJson.optString(key), endpointHashMap);
                } else {
                    java.util.List<FieldValueItem> changeParameters = null;
                    if (endpoint != null) {
                        behavior.setTitle(endpoint.getDisplayName());
                        changeParameters = compareEndpointValues(endpoint, oldValueJson.optString(key), newValueJson.optString(key));
                    } else {
                        // A key without metadata falls back to the raw key as title and a
                        // comparison without metadata.
                        behavior.setTitle(key);
                        changeParameters = compareValues(key, oldValueJson.optString(key), newValueJson.optString(key));
                    }

                    // A null result means old and new are equal, so unchanged fields add no
                    // section.
                    if (changeParameters != null) {
                        behavior.setFields(changeParameters);
                        behaviorList.add(behavior);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        return behaviorList;
    }

    /**
     * Appends into the caller's behaviorList instead of returning a list, and recurses for custom
     * objects nested deeper.
     */
    private void addNestedChanges(FieldMetadata endpoint, java.util.List<FieldSection> behaviorList, String oldValueString, String newValueString, HashMap<String, FieldMetadata> endpointHashMap) {
        try {
            JsonConverter gson = new JsonConverter();
            HashMap<String, String> oldValueMap = gson.fromJson(oldValueString, new TypeHolder<HashMap<String, String>>() {
            }.getType());
            JSONObject oldValueJson = new JSONObject(oldValueString);
            JSONObject newValueJson = new JSONObject(newValueString);
            for (String nestedKey : oldValueMap.keySet()) {
                FieldSection behavior = new FieldSection();
                // The lookup key is the parent schema name plus the nested key, the same prefixing
                // indexEndpoints uses.
                FieldMetadata nestedEndpoint = endpointHashMap.get(endpoint.getSchemaName() + nestedKey);
                if (nestedEndpoint != null && nestedEndpoint.getDataType().equalsIgnoreCase("CustomObject")) {
                    addNestedChanges(nestedEndpoint, behaviorList, oldValueMap.get(nestedKey), newValueJson.optString(nestedKey), endpointHashMap);
                    continue;
                }
                java.util.List<FieldValueItem> changeParameters = null;
                // Nested keys with no metadata are skipped, unlike top-level keys, which fall back
                // to compareValues.
                if (nestedEndpoint != null) {
                    behavior.setTitle(endpoint.getDisplayName() + " - " + nestedEndpoint.getDisplayName());
                    changeParameters = compareEndpointValues(nestedEndpoint, oldValueJson.optString(nestedKey), newValueJson.optString(nestedKey));

                    if (changeParameters != null) {
                        behavior.setFields(changeParameters);
                        behaviorList.add(behavior);
                    }
                }
            }
        } catch (Exception ignore) {
        }
    }

    private java.util.List<FieldValueItem> compareValues(String key, String oldValue, String newValue) {
        // The comparison ignores case, so "Open" against "OPEN" counts as unchanged; optString
        // gives "" for a missing key, so a missing new value against an empty old one is unchanged
        // too.
        if (oldValue.equalsIgnoreCase(newValue)) return null;
        ChangeValueItemFactory valueItemFactory = new ChangeValueItemFactory();
        java.util.List<FieldValueItem> parameterList = new ArrayList<>();

        FieldValueItem oldValueItem = valueItemFactory.createItem(context, null, null, key, key, "Old Value", oldValue);
        if (oldValueItem != null) {
            // Only the old row gets a divider, separating it from the new row below.
            oldValueItem.setShowDivider(true);
            parameterList.add(oldValueItem);
        }

        FieldValueItem newValueItem = valueItemFactory.createItem(context, null, null, key, key, "New Value", newValue);
        if (newValueItem != null) parameterList.add(newValueItem);
        return parameterList;
    }

    /**
     * Same as compareValues, but the metadata and its data type go to the factory so values can be
     * rendered by type.
     */
    private java.util.List<FieldValueItem> compareEndpointValues(FieldMetadata endpoint, String oldValue, String newValue) {
        if (oldValue.equalsIgnoreCase(newValue)) return null;
        ChangeValueItemFactory valueItemFactory = new ChangeValueItemFactory();
        java.util.List<FieldValueItem> parameterList = new ArrayList<>();

        FieldValueItem oldValueItem = valueItemFactory.createItem(context, null, endpoint, endpoint.getSchemaName(), endpoint.getDataType(), "Old Value", oldValue);
        if (oldValueItem != null) {
            oldValueItem.setShowDivider(true);
            parameterList.add(oldValueItem);
        }

        FieldValueItem newValueItem = valueItemFactory.createItem(context, null, endpoint, endpoint.getSchemaName(), endpoint.getDataType(), "New Value", newValue);
        if (newValueItem != null) parameterList.add(newValueItem);
        return parameterList;
    }

    private DetailItem createHeader(ActivityHistoryData activityData) {
        HeaderItem header = new HeaderItem();
        // Date and time come from the same createdOn string, which is parsed once for each.
        String date = formatDate(activityData.getCreatedOn());
        String time = formatTime(activityData.getCreatedOn());
        try {
            // If the data is not valid JSON, the header keeps no author and no subtitle.
            JSONObject jsonObject = new JSONObject(activityData.getData());
            header.setCreatedBy(jsonObject.optString("CreatedByName"));
            header.setSubtitle(joinWithSeparator(date, time));
        } catch (Exception ignore) {
        }
        return header;
    }

    private String joinWithSeparator(String date, String time) {
        // Places the string resource looked up by this numeric id between the "dd MMMM, yyyy" date
        // and the "hh:mm a" time, with spaces around it.
        return date + " " + ResourceUtils.getString(context, 2131886358) + " " + time;
    }

    private String formatDate(String dateString) {
        Date date = AppUtils.parseDate(dateString);
        return DateFormatUtils.format(date, "dd MMMM, yyyy");
    }

    private String formatTime(String dateString) {
        Date date = AppUtils.parseDate(dateString);
        return DateFormatUtils.format(date, "hh:mm a");
    }

    // Matches the metadata against either of its identifiers.
    private EntityMetadata findProvider(String id) {
        java.util.List<EntityMetadata> metaList = EntityMetadataRepository.getInstance().getEntityMetadataList(context);
        if (metaList == null) return null;

        // Returns the first entry whose id or code equals the given id ignoring case, or null if
        // none does.
        for (EntityMetadata meta : metaList) {
            if (meta.getId().equalsIgnoreCase(id) || meta.getCode().equalsIgnoreCase(id)) {
                return meta;
            }
        }
        return null;
    }
}
