/*
 * Turns an activity-history record's JSON payload into detail rows for display: an
 * invocation-source text row, a contact-fields section and an opportunity-fields section, each
 * left out when it would be empty. getDetailItems parses the outer JSON, then parses the note JSON
 * nested under "ActivityEvent_Note", and passes its parts to the three create methods. The context
 * given to getDetailItems is stored in a field that the later builders and factories read, so they
 * only work after that call has set it. Field rows are matched against metadata maps in which a
 * custom object's children are keyed by the parent schema name followed by their own.
 */
package app;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ActivityEventDetailsProvider implements ActivityDetailsProvider{

    /**
     * Supplied at construction and never replaced; its getData() string is parsed again on every
     * getDetailItems call.
     */
    private ActivityHistoryData activityData;
    /**
     * Null until getDetailItems sets it; createFieldItem, createContactItem and both parse loops
     * read it rather than taking a parameter.
     */
    private Context context;

    public ActivityEventDetailsProvider(ActivityHistoryData activityData){
        this.activityData = activityData;
    }

    @Override
    public java.util.List<DetailItem> getDetailItems(Context context, boolean shouldReload){
        try{
            this.context = context;
            // Missing data yields null rather than an empty list, as do an empty note and any
            // exception below.
            if(activityData == null || activityData.getData() == null) return null;

            // The payload has two JSON levels: the outer object carries "ActivityEvent_Note" as a
            // string, which is parsed again into its own object.
            JSONObject noteJson = new JSONObject(activityData.getData());
            String recordState = noteJson.optString("ActivityEvent_Note");

            if(TextUtils.isEmpty(recordState)) return null;
            JSONObject recordStateJson = new JSONObject(recordState);

            java.util.List<DetailItem> setItemList = new ArrayList<>();
            // Rows are added in a fixed order: invocation source, contact fields, opportunity
            // fields. The related event id comes from the outer object, not from the note.
            addIfNotNull(setItemList,createInvocationItem(recordStateJson.optString("InvocationSource")));
            addIfNotNull(setItemList,createContactItem(recordStateJson.optString("RelatedEntityData")));
            addIfNotNull(setItemList,createFieldItem(recordStateJson.optString("EntityData"),noteJson.optString("RelatedActivityEvent")));
            return setItemList;
        }catch (Exception exception){
            return null;
        }
    }

    private DetailItem createInvocationItem(String invocationSource){
        if(TextUtils.isEmpty(invocationSource)) return null;
        TextDetailItem invocationSetItem = new TextDetailItem();
        invocationSetItem.setTitle("Invocation Source");
        invocationSetItem.setValue(invocationSource);
        return invocationSetItem;
    }

    /**
     * Builds the opportunity section from a JSON array of field values, resolved against the
     * metadata of the related activity event.
     */
    private DetailItem createFieldItem(String data, String relatedActivityEventId){
        if(TextUtils.isEmpty(data)) return null;

        ActivityEventMetadata fileModel = null;
        try{
            // A non-numeric or empty id makes parseInt throw; the exception is swallowed,
            // fileModel stays null and no section is produced.
            fileModel = ActivityEventRepository.getInstance().getActivityEventMetadata(context, Integer.parseInt(relatedActivityEventId));
        }catch (Exception ignore){}
        if(fileModel == null) return null;

        HashMap<String,FieldMetadata> endpointHashMap = parseEndpoints(fileModel);
        SectionItem shimmerSetItem = new SectionItem();
        FieldSection behavior = buildFieldBehavior(data,endpointHashMap,relatedActivityEventId);
        // A section with no displayable fields is dropped entirely rather than shown empty.
        if(behavior.getFields() == null || behavior.getFields().size() == 0) return null;
        shimmerSetItem.setSection(behavior);
        return shimmerSetItem;
    }

    private FieldSection buildFieldBehavior(String data, HashMap<String, FieldMetadata> endpointHashMap, String relatedActivityEventId){
        FieldSection behavior = new FieldSection();
        behavior.setTitle("Opportunity Fields");
        java.util.List<FieldValueItem> parameterList = parseFieldParameters(data,endpointHashMap, relatedActivityEventId);
        if(parameterList != null && parameterList.size() > 0) behavior.setFields(parameterList);
        return behavior;
    }

    /**
     * Returns null if data is not a JSON array; a failure inside one element only skips that
     * element.
     */
    private java.util.List<FieldValueItem> parseFieldParameters(String data, HashMap<String,FieldMetadata> endpointHashMap, String relatedActivityEventId){
        ActivityFieldItemFactory valueItemFactory = new ActivityFieldItemFactory();
        try{
            java.util.List<FieldValueItem> valueItems = new ArrayList<>();
            JSONArray valueArray = new JSONArray(data);
            for(int i = 0;i < valueArray.length();i++){
                try{
                    JSONObject valueJson = valueArray.getJSONObject(i);
                    FieldMetadata endpoint = null;
                    String schemaName = valueJson.optString("SchemaName");
                    // The notes field comes without a schema name
                    if(valueJson.isNull("SchemaName") && valueJson.optString("DisplayName").equalsIgnoreCase("Notes")) schemaName = "ActivityEvent_Note";
                    endpoint = endpointHashMap.get(schemaName);
                    // Values whose schema name has no metadata entry produce no row.
                    if(endpoint == null) continue;
                    // The factory picks the item kind from the metadata's data type; the branches
                    // below finish group, coloured and phone items.
                    FieldValueItem item = valueItemFactory.createItem(context,endpoint,endpoint.getSchemaName(), endpoint.getDataType(), endpoint.getDisplayName(), valueJson.optString("Value"));

                    if(item instanceof GroupFieldItem){
                        GroupFieldItem valueContainerItem = (GroupFieldItem) item;
                        // Children are looked up under the parent schema name plus their own,
                        // matching indexEndpoints; for parent "Address" and child "City" the key
                        // is "AddressCity".
                        valueContainerItem.setChildren(parseNestedFields(valueJson.optJSONArray("Fields"),endpoint.getSchemaName(),endpointHashMap));
                    }
                    else if(item instanceof ColoredFieldItem){
                        ColoredFieldItem basicFieldItem = (ColoredFieldItem) item;
                        // resolveColors returns text colour at index 0 and background at index 1
                        // for the item's entity name.
                        basicFieldItem.setTextColor(resolveColors(context,basicFieldItem.getEntityName(), relatedActivityEventId)[0]);
                        basicFieldItem.setBackgroundColor(resolveColors(context,basicFieldItem.getEntityName(), relatedActivityEventId)[1]);
                    }
                    else if(item instanceof PhoneFieldItem){
                        PhoneFieldItem phoneFieldItem = (PhoneFieldItem) item;
                        try{
                            phoneFieldItem.setActionEnabled(false);
                        }catch (Exception ignore){
                            // Only reached if setActionEnabled throws, in which case that phone
                            // item is dropped.
                            continue;
                        }
                    }
                    try{
                        if(isDisplayable(item)) valueItems.add(item);
                    }catch (Exception ignore){}
                }
                catch (Exception ignore){}
            }
            return valueItems;
        }catch (Exception exception) {
            return null;
        }
    }

    /**
     * Returns null when the group has no "Fields" array, which makes isDisplayable reject the
     * parent group.
     */
    private java.util.List<FieldValueItem> parseNestedFields(JSONArray nestedFields,String parentKey,HashMap<String, FieldMetadata> endpointHashMap){
        if(nestedFields == null) return null;
        try{
            ActivityFieldItemFactory valueItemFactory = new ActivityFieldItemFactory();
            java.util.List<FieldValueItem> valueItems = new ArrayList<>();
            for(int i = 0;i < nestedFields.length();i++){
                try{
                    JSONObject fieldJson = nestedFields.getJSONObject(i);
                    FieldMetadata endpoint = null;
                    try{
                        // The parent prefix keeps children of different custom objects with the
                        // same schema name apart.
                        endpoint = endpointHashMap.get(parentKey + fieldJson.optString("SchemaName"));
                        if(endpoint == null) continue;
                    }catch (Exception e){
                        continue;
                    }
                    FieldValueItem item = valueItemFactory.createItem(context,endpoint,endpoint.getSchemaName(), endpoint.getDataType(), endpoint.getDisplayName(), fieldJson.optString("Value"));
                    // Every child gets a divider first; the step after the loop clears it on the
                    // last one.
                    item.setShowDivider(true);

                    if(item instanceof PhoneFieldItem){
                        PhoneFieldItem phoneFieldItem = (PhoneFieldItem) item;
                        phoneFieldItem.setActionEnabled(false);
                    }
                    if(isDisplayable(item)) valueItems.add(item);
                }catch (Exception ignore){}
            }
            // The last nested item gets no divider
            if(valueItems.size() > 0) valueItems.get(valueItems.size() - 1).setShowDivider(false);
        return valueItems;
        }catch (Exception exception){
            return null;
        }
    }

    /**
     * Gson maps the stored fields JSON onto FieldMetadataList; a parse failure leaves the map
     * empty, so every lookup misses and the section is dropped.
     */
    private HashMap<String,FieldMetadata> parseEndpoints(ActivityEventMetadata fileModel){
        HashMap<String,FieldMetadata> endpointHashMap = new HashMap<>();
        if(fileModel == null || fileModel.getFieldsJson() == null) return endpointHashMap;

        try{
            FieldMetadataList baseEndpointModel = new Gson().fromJson(fileModel.getFieldsJson(), FieldMetadataList.class);
            endpointHashMap.putAll(indexEndpoints("", baseEndpointModel.getFields()));
        }catch (Exception ignore){}
        return endpointHashMap;
    }

    // Fields of a custom object are keyed by the parent's schema name followed by their own.
    private HashMap<String,FieldMetadata> indexEndpoints(String parentKey, java.util.List<FieldMetadata> endpointList){
        HashMap<String,FieldMetadata> endpointHashMap = new HashMap<>();
        if(endpointList == null) return endpointHashMap;

        for(FieldMetadata endpoint : endpointList) {
            // Children are indexed recursively with only this field's schema name as prefix, so a
            // grandchild key is its immediate parent's schema name plus its own.
            if(endpoint.getDataType().equalsIgnoreCase("CustomObject")){
                if(endpoint.getProperties() != null && endpoint.getProperties().getCustomObject() != null && endpoint.getProperties().getCustomObject().getFields() != null){
                    HashMap<String,FieldMetadata> childEndpointsMap = indexEndpoints(endpoint.getSchemaName(),Arrays.asList(endpoint.getProperties().getCustomObject().getFields()));
                    endpointHashMap.putAll(childEndpointsMap);
                }
            }
            // The parent itself is stored too, so group rows still resolve; a later entry with the
            // same key overwrites an earlier one.
            endpointHashMap.put(parentKey + endpoint.getSchemaName(),endpoint);
        }
        return endpointHashMap;
    }

    private DetailItem createContactItem(String data){
        if(TextUtils.isEmpty(data)) return null;

        // Contact metadata comes from a separate repository map keyed by plain schema name, with
        // no parent prefixes.
        HashMap<String,LeadFieldMetadata> endpointHashMap = LeadFieldRepository.getInstance().getFieldMap(context);
        SectionItem shimmerSetItem = new SectionItem();
        FieldSection behavior = buildContactBehavior(data,endpointHashMap);
        if(behavior.getFields() == null || behavior.getFields().size() == 0) return null;
        shimmerSetItem.setSection(behavior);
        return shimmerSetItem;
    }

    private FieldSection buildContactBehavior(String data, HashMap<String, LeadFieldMetadata> endpointHashMap){
        FieldSection behavior = new FieldSection();
        behavior.setTitle("Contact Fields");
        java.util.List<FieldValueItem> parameterList = parseContactParameters(data,endpointHashMap);
        if(parameterList != null && parameterList.size() > 0) behavior.setFields(parameterList);
        return behavior;
    }

    private java.util.List<FieldValueItem> parseContactParameters(String data, HashMap<String,LeadFieldMetadata> endpointHashMap){
        LeadFieldItemFactory valueItemFactory = new LeadFieldItemFactory();
        try{
            java.util.List<FieldValueItem> valueItems = new ArrayList<>();
            JSONArray valueArray = new JSONArray(data);
            for(int i = 0;i < valueArray.length();i++){
                try{
                    JSONObject valueJson = valueArray.getJSONObject(i);
                    LeadFieldMetadata endpoint = null;
                    endpoint = endpointHashMap.get(valueJson.optString("SchemaName"));
                    // Custom-object fields are skipped, so the contact section holds only flat
                    // rows.
                    if(endpoint == null || endpoint.getDataType().equalsIgnoreCase("CustomObject")) continue;
                    FieldValueItem item = valueItemFactory.createItem(context,endpoint,valueJson.optString("Value"));

                    try{
                        if(isDisplayable(item)) valueItems.add(item);
                    }catch (Exception ignore){}
                }
                catch (Exception ignore){}
            }
            return valueItems;
        }catch (Exception exception) {
            return null;
        }
    }

    private void addIfNotNull(java.util.List<DetailItem> setItemList,DetailItem shimmerSetItem){
        if(shimmerSetItem != null) setItemList.add(shimmerSetItem);
    }

    /**
     * A group is kept only when it has at least one child; any other item needs a non-empty value.
     * A group with null children or a text item with value "" is rejected.
     */
    private boolean isDisplayable(FieldValueItem item){
        if(item == null) return false;
        if(item instanceof GroupFieldItem && (((GroupFieldItem)item).getChildren() == null || ((GroupFieldItem)item).getChildren().size() == 0)) return false;
        return !TextUtils.isEmpty(item.getValue()) || item instanceof GroupFieldItem;
    }

    // Falls back to default colors when none are configured for the entity.
    private String[] resolveColors(Context context, String entityName, String relatedActivityEventId){
        String[] colors = new String[2];
        // Colour entries are fetched per related event id; the first entry whose entity name
        // matches case-insensitively wins.
        java.util.List<EntityColor> colorModelList = AppUtils.getEntityColors(context,relatedActivityEventId);
        if(colorModelList != null && colorModelList.size() > 0){
            for(EntityColor colorModel : colorModelList){
                if(colorModel.getEntityName().equalsIgnoreCase(entityName)){
                    colors[0] = colorModel.getTextColor();
                    colors[1] = colorModel.getBackgroundColor();
                    break;
                }
            }
        }
        // The fallback applies only when both colours are null; if an entry sets one of them, the
        // other stays null.
        if(colors[0] == null && colors[1] == null){
            colors[0] = "#2C2C2C";
            colors[1] = "#EAEAEA";
        }
        return colors;
    }

}
