/*
 * Builds a form-submission request from fields grouped by category, sends it through FormApi, and
 * turns the server's reply into a PostResult. post() drives the flow: buildRequestJson() walks
 * each category and splits its fields into lead entries, activity and opportunity groups, and task
 * entries. While doing so, the entry builders record each field's value in fieldInfos and may fill
 * launchUrl and primaryName from the fields themselves. A file field in a category may start a
 * background upload and leave fileName, entityType and fileEntry behind, and the lead, activity or
 * opportunity builder then appends that entry. The builder state lives in instance fields that
 * each post rebuilds, and the reply handling reads back the fieldInfos map that the request build
 * filled.
 */
package core;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.models.FileCFS.FileFieldData;
import com.brilerel.app.models.FileCFS.FileUploadParams;
import com.brilerel.app.models.forms.FormAssociation;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.models.location.MxAddress;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Implements DataPoster, so the caller supplies only a Context through post(). Every other input
 * comes through the constructor; the fields the request build fills in are the only ones that
 * change afterwards.
 */
public class FormPoster implements DataPoster {
    /**
     * Set only by post(). The upload helpers read it, so uploads started during the request build
     * use the context of the current post.
     */
    private Context context;
    private final String command;
    private final String tag = "GenericFormPoster";
    private String launchUrl;
    /**
     * Maps a category name to its fields for the flat form. buildFieldMetadataList walks every
     * category, and the location helpers search this map by schema name only when
     * nestedFieldsByName is null.
     */
    private Map<String, List<FormField>> fieldsByName;
    /**
     * Maps a category to its fields for a multi-level form. When non-empty it produces the
     * request's nested field list, built with isMultiLevel true, so children skip the visibility
     * filter and are not recorded in fieldInfos.
     */
    private Map<String, List<FormField>> nestedFieldsByName;
    /**
     * Per-category switch. When it maps a category to TRUE, fields that carry a parent schema name
     * are gathered under a parent-schema entry, or are preceded by a group header. A null map or a
     * missing key counts as false.
     */
    private Map<String, Boolean> requiredFlags;
    /**
     * Per-category visibility. Only an explicit TRUE marks a category visible. The map must be
     * non-null, because both metadata builders call get on it.
     */
    private HashMap<String, Boolean> visibleFlags;
    /**
     * Its keys become the request's fieldNames when the map is non-empty. Its values name activity
     * groups by activity id.
     */
    private Map<String, String> fieldLabels;
    /**
     * Maps a field key to the readable value sent for that field. It is recreated at the start of
     * every request build, filled by buildEntry and buildFieldInfo for non-multi-level fields, and
     * attached to the PostResult.
     */
    private HashMap<String, com.brilerel.app.models.forms.FieldInformation> fieldInfos;
    private List<String> fieldNames;
    /**
     * Maps a category to the type code stamped on each activity group of that category.
     */
    private Map<String, Integer> fieldTypes;
    private MxAddress address;
    private String sessionToken;
    private boolean useNestedFields;
    /**
     * When true, hidden fields still pass the inclusion checks. When false, any hidden field is
     * left out wherever shouldInclude is applied.
     */
    private boolean keepCancelled;
    private String extraLabel;
    private boolean hasTokenRequest;
    /**
     * Maps an opportunity id to a display name. The value is used as the group name and is also
     * copied into primaryName.
     */
    private Map<String,String> fieldIds;
    private RelatedFormsData relatedFormsData;
    /**
     * Sent as the request's primary name. A PrimaryNameField fills it only while it is empty, but
     * every opportunity group overwrites it.
     */
    private String primaryName;
    /**
     * Metadata built for the flat form on the current post. It is cleared once the reply has been
     * handled.
     */
    private List<FieldMetadata> metadataList;
    /**
     * True when the most recent file field with an upload config had non-empty schema JSON. It is
     * not reset between categories or posts, so its value carries over from earlier file fields.
     */
    private boolean hasSchema;
    /**
     * Name of the file picked for upload. It is taken only when the path exists on disk, and
     * applyFileName sends it.
     */
    private String fileName;
    private boolean hasEntityFlag;
    /**
     * Entry describing the uploaded file, built by setFileEntry. The builder that matches
     * entityType appends it when hasSchema is set.
     */
    private FieldEntry fileEntry;
    /**
     * Entity type read from the upload schema JSON. It stays 0 until a file field's schema sets
     * it, and it decides which builder receives fileEntry.
     */
    private int entityType;
    /**
     * Per-category flag. Activity groups are named from fieldLabels only when this map is null or
     * holds FALSE for the category, so a missing key leaves the group unnamed.
     */
    private HashMap<String, Boolean> supportedFlags;
    /**
     * Task defaults whose maps, keyed by id, supply names, type codes, status codes and
     * descriptions to task entries and linked entities. Every place that reads it checks it for
     * null first.
     */
    private TaskDefaults response;

    /**
     * Stores the given references as they are. metadataList and fieldNames start empty, so a form
     * without fieldLabels sends an empty field-name list.
     */
    public FormPoster(RelatedFormsData relatedFormsData, String command
            , Map<String, List<FormField>> fieldsByName
            , Map<String, List<FormField>> nestedFieldsByName
            , String launchUrl, String sessionToken, Map<String, String> fieldLabels
            , Map<String, String> fieldIds, MxAddress address, boolean useNestedFields
            , boolean keepCancelled, Map<String, Integer> fieldTypes, String primaryName,
                      TaskDefaults response, Map<String,Boolean> requiredFlags,
                      HashMap<String, Boolean> visibleFlags, HashMap<String,Boolean>
                              supportedFlags, boolean hasTokenRequest, String extraLabel) {
        this.relatedFormsData = relatedFormsData;
        this.command = command;
        this.fieldsByName = fieldsByName;
        this.nestedFieldsByName = nestedFieldsByName;
        this.launchUrl = launchUrl;
        this.fieldLabels = fieldLabels;
        this.fieldIds = fieldIds;
        this.fieldTypes = fieldTypes;
        this.metadataList = new ArrayList<>();
        this.fieldNames = new ArrayList<>();
        this.address = address;
        this.sessionToken = sessionToken;
        this.useNestedFields = useNestedFields;
        this.keepCancelled = keepCancelled;
        this.primaryName = primaryName;
        // fieldTypes is read with get() when activity groups are built, so a null map is replaced
        // here by an empty one and lookups return null instead of throwing.
        if(fieldTypes == null){
            this.fieldTypes = new HashMap<>();
        }
        this.response = response;
        this.requiredFlags = requiredFlags;
        this.visibleFlags = visibleFlags;
        this.supportedFlags = supportedFlags;
        this.hasTokenRequest = hasTokenRequest;
        this.extraLabel = extraLabel;
    }

    @Override
    public PostResult post(Context context) {
        // Stored before the request is built, because file uploads started inside the build read
        // this field.
        this.context = context;
        Loggable.log("Inside GenericFormPoster.post", tag);
        // buildRequestJson runs first. It fills fieldInfos, primaryName and the file state that
        // the request and the rest of this method rely on.
        ApiResponse response = FormApi.submitForm(context,
                buildRequestJson(context));
        // An error here returns at once: no status is read and metadataList is not cleared.
        if (response.getError() != null) {
            return new PostResult(false, response.getError(), false);
        }

        // Only the first result is read, so the result list must be non-empty whenever there is no
        // error.
        FormSubmitResponse token = response.getResults().get(0);
        Loggable.log("Form Submission status: " + token.getStatus()
                , tag);
        PostResult onResult = null;
        // The status is matched ignoring case, so "success" and "SUCCESS" both take this branch.
        if (token.getStatus().equalsIgnoreCase("Success")) {
            onResult = new PostResult(true, null, false);
            if (!TextUtils.isEmpty(token.getMessage())) {
                onResult.setMessage(token.getMessage());
            }
            onResult.setUpdated(token.getUpdated());

            // Each activity's type code is looked up among the stored activity types to get a
            // display name. A code that matches no stored type gets a null name.
            if (token.getActivities() != null && token.getActivities().size() > 0) {
                for (EntityResult lead : token.getActivities()) {
                    lead.setDisplayName(findFieldLabel(context, lead.getTypeCode()));
                    Loggable.log("Activity created/updated name: " + lead.getDisplayName()
                            , tag);
                }

                onResult.setActivities(token.getActivities());
            }
            if (token.getOpportunities() != null && token.getOpportunities().size() > 0) {
                for (EntityResult lead : token.getOpportunities()) {
                    // The type code must parse as an integer. A non-numeric code makes parseInt
                    // throw NumberFormatException out of post.
                    lead.setDisplayName(OpportunityTypes.getName(context, Integer.parseInt(lead.getTypeCode())));
                    Loggable.log("Opportunity created/updated name: " + lead.getDisplayName()
                            , tag);
                }

                onResult.setOpportunities(token.getOpportunities());
            }
            // Linked entities come back without names, so they are filled from the task defaults
            // keyed by the entity id. When the defaults have names, entity links are always
            // overwritten, and an unknown id sets the name to null.
            if(token.getLinkedEntities() != null){
                if(token.getLinkedEntities().getEntityLinks() != null &&
                        !token.getLinkedEntities().getEntityLinks().isEmpty()){
                    for(EntityLink link: token.getLinkedEntities().getEntityLinks()){
                        if(this.response != null && this.response.getNames() != null){
                            link.setName(this.response.getNames().get(link.getEntity().getId()));
                        }
                    }
                }
                if(token.getLinkedEntities().getTaskLinks() != null &&
                        !token.getLinkedEntities().getTaskLinks().isEmpty()){
                    for(TaskLink link: token.getLinkedEntities().getTaskLinks()){
                        // A task link keeps any name the server already sent. Only empty names are
                        // filled from the defaults.
                        if(TextUtils.isEmpty(link.getName())){
                            if(this.response != null && this.response.getNames() != null){
                                link.setName(this.response.getNames().get(link.getId()));
                            }
                        }
                    }
                }
                onResult.setLinkedEntities(token.getLinkedEntities());
            }

            // Only the first next form is used. setNextForm is inside the try, so any failure
            // while parsing the form JSON leaves the result with no next form.
            RelatedFormsData data = new RelatedFormsData();
            if (token.getNextForms() != null && token.getNextForms().size() > 0) {
                data.setProcessId(token.getNextForms().get(0).getProcessId());
                data.setFormName(token.getNextForms().get(0).getFormName());
                data.setStateId(token.getNextForms().get(0).getStateId());
                try {
                    // The form JSON must hold FormId and a DisplayProperty object. getString and
                    // getJSONObject throw on a missing key, and the catch below drops that
                    // exception.
                    String jsonObj = token.getNextForms().get(0).getFormJson();
                    JSONObject jObj = new JSONObject(jsonObj);
                    data.setFormId(jObj.getString("FormId"));
                    JSONObject object = jObj.getJSONObject("DisplayProperty");
                    if (object != null) {
                        data.setDisplayName(object.getString("DisplayName"));
                    }
                    data.setActionButtons(parseActionButtons(jObj));
                    onResult.setNextForm(data);

                    Loggable.log("Multi level form, Form Name: " + data.getFormName(), tag);
                } catch (Exception e) {
                }
            }

        } else if (token.getStatus().equalsIgnoreCase("PartialSuccess")) {
            // A partial success counts as success only when the server sent a message. Without
            // one, onResult stays null and post returns null. Otherwise this branch repeats the
            // Success handling.
            if(!TextUtils.isEmpty(token.getMessage())) {
                onResult = new PostResult(true, null, false);
                onResult.setMessage(token.getMessage());
                onResult.setUpdated(token.getUpdated());

                if (token.getActivities() != null && token.getActivities().size() > 0) {
                    for (EntityResult lead : token.getActivities()) {
                        lead.setDisplayName(findFieldLabel(context, lead.getTypeCode()));
                        Loggable.log("Activity created/updated name: " + lead.getDisplayName()
                                , tag);
                    }

                    onResult.setActivities(token.getActivities());
                }
                if (token.getOpportunities() != null && token.getOpportunities().size() > 0) {
                    for (EntityResult lead : token.getOpportunities()) {
                        lead.setDisplayName(OpportunityTypes.getName(context, Integer.parseInt(lead.getTypeCode())));
                        Loggable.log("Opportunity created/updated name: " + lead.getDisplayName()
                                , tag);
                    }

                    onResult.setOpportunities(token.getOpportunities());
                }
                if(token.getLinkedEntities() != null){
                    if(token.getLinkedEntities().getEntityLinks() != null &&
                            !token.getLinkedEntities().getEntityLinks().isEmpty()){
                        for(EntityLink link: token.getLinkedEntities().getEntityLinks()){
                            if(this.response != null && this.response.getNames() != null){
                                link.setName(this.response.getNames().get(link.getEntity().getId()));
                            }
                        }
                    }
                    if(token.getLinkedEntities().getTaskLinks() != null &&
                            !token.getLinkedEntities().getTaskLinks().isEmpty()){
                        for(TaskLink link: token.getLinkedEntities().getTaskLinks()){
                            if(TextUtils.isEmpty(link.getName())){
                                if(this.response != null && this.response.getNames() != null) {
                                    link.setName(this.response.getNames().get(link.getId()));
                                }
                            }
                        }
                    }
                    onResult.setLinkedEntities(token.getLinkedEntities());
                }

                RelatedFormsData data = new RelatedFormsData();
                if (token.getNextForms() != null && token.getNextForms().size() > 0) {
                    data.setProcessId(token.getNextForms().get(0).getProcessId());
                    data.setFormName(token.getNextForms().get(0).getFormName());
                    data.setStateId(token.getNextForms().get(0).getStateId());
                    // Unlike the Success branch, only JSONException is caught here, so any other
                    // runtime exception from this block leaves post.
                    try {
                        String jsonObj = token.getNextForms().get(0).getFormJson();
                        JSONObject jObj = new JSONObject(jsonObj);
                        data.setFormId(jObj.getString("FormId"));
                        JSONObject object = jObj.getJSONObject("DisplayProperty");
                        if (object != null) {
                            data.setDisplayName(object.getString("DisplayName"));
                        }
                        data.setActionButtons(parseActionButtons(jObj));
                        onResult.setNextForm(data);

                        Loggable.log("Multi level form, Form Name: " + data.getFormName(), tag);
                    } catch (JSONException e) {
                    }
                }
            }
        } else if (token.getStatus().equalsIgnoreCase("Failure")) {
            // Failure builds one message line per failing item in the form "<error> for <name>"
            // followed by a newline. For example, an opportunity error "Missing value" on a type
            // named Deal adds "Missing value for Deal". Opportunities are checked first, then
            // activities, then task links, so the lines follow that order.
            onResult = new PostResult(false, null, false);
            StringBuilder stringBuilder = new StringBuilder();
            if (token.getOpportunities() != null) {
                for (EntityResult lead : token.getOpportunities()) {
                    lead.setDisplayName(OpportunityTypes.getName(context, Integer.parseInt(lead.getTypeCode())));
                    if (!TextUtils.isEmpty(lead.getErrorMessage())) {
                        stringBuilder.append(lead.getErrorMessage()).append(" for ")
                                .append(OpportunityTypes.getName(context, Integer.parseInt(lead.getTypeCode())))
                                .append("\n");
                    }
                }

                // Only opportunities are attached to a failed result. Activity and task-link
                // errors reach the caller only through the message text.
                onResult.setOpportunities(token.getOpportunities());
            }
            if (token.getActivities() != null) {
                for (EntityResult lead : token.getActivities()) {
                    if (!TextUtils.isEmpty(lead.getErrorMessage())) {
                        stringBuilder.append(lead.getErrorMessage()).append(" for ")
                                .append(findFieldLabel(context, lead.getTypeCode())).append("\n");
                    }
                }
            }
            if(token.getLinkedEntities() != null &&
                    token.getLinkedEntities().getTaskLinks() != null){
                for(TaskLink link:token.getLinkedEntities().getTaskLinks()){
                    if(!TextUtils.isEmpty(link.getErrorMessage())){
                        stringBuilder.append(link.getErrorMessage()).append(" for ")
                                .append(link.getName()).append("\n");
                    }
                }
            }
            // The error code is always 0. With no per-item messages the text is empty.
            onResult.setError(new ErrorInfo(0, stringBuilder.toString()));
        }

        // Runs for every status that reaches this point, including a null result. The early error
        // return skips it.
        if (metadataList != null) {
            metadataList.clear();
        }

        if (onResult != null) {
            // Attaches the per-key values recorded while building this request.
            onResult.setFieldInformation(fieldInfos);
        }

        return onResult;
    }

    /**
     * Reads the optional ActionButtonProperty string and parses it as a list. A missing or empty
     * value and any parse error all give null, not an empty list.
     */
    private ArrayList<com.brilerel.app.models.forms.ActionButtonProperty> parseActionButtons(JSONObject jObj) {
        try {
            String shares = jObj.optString("ActionButtonProperty", "");
            if (!TextUtils.isEmpty(shares)) {
                ArrayList<com.brilerel.app.models.forms.ActionButtonProperty> arrayList =
                        new JsonConverter().fromJson
                                (shares, new GenericType<ArrayList<com.brilerel.app.models.forms.ActionButtonProperty>>() {
                                }
                                        .getType());
                return arrayList;
            }
        } catch (Exception ex) {
        }

        return null;
    }

    /**
     * Searches the stored activity types by numeric code and returns the first match's display
     * name, or null. The id is parsed on each comparison, so a non-numeric id throws only when at
     * least one type is loaded.
     */
    private String findFieldLabel(Context context, String id) {
        for (ActivityTypeInfo map : loadProviders(context)) {
            if (map.getCode() == Integer.parseInt(id)) {
                return map.getDisplayName();
            }
        }
        return null;
    }

    /**
     * Order matters here. fieldInfos is reset before any builder writes to it, and the field
     * builders run before primaryName, launchUrl and the file name are copied into the request,
     * because the builders can set those fields.
     */
    private String buildRequestJson(Context context) {
        FormSubmitRequest request = new FormSubmitRequest();
        fieldInfos = new HashMap<>();
        // This also runs loadSchemaFlags for each category, which may start uploads and set the
        // file state that applyFileName reads below.
        request.setFields(buildFieldMetadataList(context));
        // With no labels, fieldNames keeps the list it already had, which on the first post is the
        // empty list from the constructor.
        if (fieldLabels != null && fieldLabels.size() > 0) {
            fieldNames = new ArrayList<>(fieldLabels.keySet());
        }
        if(nestedFieldsByName != null && nestedFieldsByName.size() > 0) {
            // Nested metadata is built with isMultiLevel true, so its entries are neither filtered
            // nor recorded in fieldInfos.
            request.setNestedFields(buildFieldMetadata(context));
        }

        request.setCommand(command);
        request.setLaunchUrl(launchUrl);
        request.setSessionToken(sessionToken);
        // Read after both builders have run, so an opportunity group's name, or a PrimaryNameField
        // value, replaces the constructor value.
        request.setPrimaryName(getPrimaryName());
        request.setUseNestedFields(useNestedFields);
        request.setVersion(1);
        request.setFieldNames(fieldNames);
        applyAddress(request);
        applyRelatedFormData(request);
        applyFileName(request);
        // The state request is null unless nested mode is on and related form data exists, so the
        // extra label can be sent without any state.
        if(hasTokenRequest){
            request.setStateRequest(buildTokenRequest(useNestedFields));
            request.setExtraLabel(this.extraLabel);
        }
        // Gson leaves null fields out by default, so unset values such as a null primary name are
        // omitted from the JSON.
        return new Gson().toJson(request, FormSubmitRequest.class);
    }

    /**
     * Returns the current process and state ids only in nested mode when related form data exists.
     * Every other case yields null.
     */
    private ProcessStateRequest buildTokenRequest(boolean useNestedFields){
        if(useNestedFields){
            if(relatedFormsData != null){
                return new ProcessStateRequest(relatedFormsData.getProcessId(),
                        relatedFormsData.getStateId());
            }
        }
        return null;
    }

    /**
     * Sends the picked file's name under the entity key, the schema key, or both, depending on the
     * two flags set by loadSchemaFlags. Nothing is sent when no file name was recorded.
     */
    private void applyFileName(FormSubmitRequest request){
        if(!TextUtils.isEmpty(fileName)){
            if(hasEntityFlag){
                request.setEntityFileName(fileName);
            }
            if(hasSchema){
                request.setSchemaFileName(fileName);
            }
        }
    }

    /**
     * Turns an empty primary name into null, so it is dropped from the serialized request instead
     * of being sent as an empty string.
     */
    private String getPrimaryName(){

        if(!TextUtils.isEmpty(primaryName)){
            return primaryName;
        }
        return null;
    }

    /**
     * Marks the request as a related, non-primary form. In nested mode this happens only when
     * nested fields exist. For flat forms it always happens, so relatedFormsData must be non-null
     * there.
     */
    private void applyRelatedFormData(FormSubmitRequest request) {
        if (useNestedFields) {
            if(nestedFieldsByName != null && !nestedFieldsByName.isEmpty()) {
                request.setProcessId(relatedFormsData.getProcessId());
                request.setFormId(relatedFormsData.getFormId());
                request.setStateId(relatedFormsData.getStateId());
                request.setRelatedForm(true);
                request.setPrimaryForm(false);
            }
        }
        else {
            request.setProcessId(relatedFormsData.getProcessId());
            request.setFormId(relatedFormsData.getFormId());
            request.setStateId(relatedFormsData.getStateId());
            request.setRelatedForm(true);
            request.setPrimaryForm(false);

        }
    }

    /**
     * Copies the location into the request. Each coordinate is sent only when it lies within its
     * valid range, and each text part only when it is non-empty.
     */
    private void applyAddress(FormSubmitRequest request) {
        if (address == null) {
            return;
        }

        // For example, a latitude of 91.0 is dropped, while 0.0 is sent because it is in range.
        if (isValidLatitude(address.getLatitude())) {
            request.setLatitude(address.getLatitude());
        }

        if (isValidLongitude(address.getLongitude())) {
            request.setLongitude(address.getLongitude());
        }

        if (!TextUtils.isEmpty(address.getAddress())) {
            request.setAddress(address.getAddress());
        }

        if (!TextUtils.isEmpty(address.getCity())) {
            request.setCity(address.getCity());
        }

        if (!TextUtils.isEmpty(address.getRegion())) {
            request.setRegion(address.getRegion());
        }

        if (!TextUtils.isEmpty(address.getCountry())) {
            request.setCountry(address.getCountry());
        }
    }

    /**
     * Builds one metadata item per nested category in multi-level mode. Unlike the flat builder,
     * it does not call loadSchemaFlags and does not store its result in metadataList.
     */
    private List<FieldMetadata> buildFieldMetadata(Context context){
        List<FieldMetadata> metaData = new ArrayList<>();

        for(String category:nestedFieldsByName.keySet()){
            List<FormField> fields =
                    nestedFieldsByName.get(category);

            FieldMetadata field = new FieldMetadata();
            field.setName(category);
            field.setLeadFields(buildLeadEntries(fields, context, category, true));
            field.setActivities(buildEntityGroups
                    (fields, context, category, true));
            field.setOpportunities(buildOpportunityGroups
                    (fields, context, category, true));
            field.setTasks(buildTaskInfos(fields, context, category, true));
            field.setVisible(Boolean.TRUE.equals(visibleFlags.get(category)));
            metaData.add(field);
        }
        return metaData;
    }

    /**
     * Rebuilds metadataList from scratch. For each category the file flags are loaded before that
     * category's groups are built, so a file entry from the category's own file field is ready
     * when its groups need it.
     */
    private List<FieldMetadata> buildFieldMetadataList(Context context) {
        metadataList = new ArrayList<>();
        for (String category : fieldsByName.keySet()) {
            List<FormField> fields = fieldsByName.get(category);
            // Must come before the builders below, which read hasSchema, entityType and fileEntry.
            loadSchemaFlags(fields);
            FieldMetadata fieldMetadata = new FieldMetadata();
            fieldMetadata.setName(category);
            fieldMetadata.setLeadFields(buildLeadEntries(fields, context, category, false));
            fieldMetadata.setActivities(buildEntityGroups(fields, context, category, false));
            fieldMetadata.setOpportunities(buildOpportunityGroups(fields, context, category, false));
            fieldMetadata.setTasks(buildTaskInfos(fields, context, category, false));
            fieldMetadata.setVisible(Boolean.TRUE.equals(visibleFlags.get(category)));
            metadataList.add(fieldMetadata);
        }

        return metadataList;
    }

    /**
     * Groups the category's activity fields by activity id, one EntityGroup per id. With the
     * category's required flag on, fields that have a parent schema name are nested under one
     * shared parent-schema entry per name. All other fields become plain entries. Fields with a
     * null activity id are skipped.
     */
    private List<EntityGroup> buildEntityGroups
            (List<FormField> allFields, Context context
                    , String parentCat
                    , boolean isMultiLevel) {
        Map<String, List<FieldEntry>> activityMapping
                = new HashMap<>();
        // Maps a parent schema name to its shared wrapper entry. The map spans every activity id
        // in this call, so two activities with the same parent schema name share one wrapper
        // object.
        Map<String, FieldEntry> serializedMap = new HashMap<String,FieldEntry>();
        // A null requiredFlags map, or a category missing from it, counts as false.
        boolean trackRequired = requiredFlags != null && requiredFlags.get(parentCat) != null
                ? requiredFlags.get(parentCat).booleanValue():false;
        for (FormField field : allFields) {
            if (field.getEntity().getEntityType() == EntityType.ACTIVITY.
                    getEntityType()) {
                String activityId = field.getAssociation().getEntityId();
                if(activityId != null) {
                    if (activityMapping.containsKey(activityId)) {
                        List<FieldEntry> fieldEntries = activityMapping.get(activityId);
                        // Example: with tracking on, fields A and B of activity 7 with parent
                        // schema P yield one wrapper P that holds A and B. The contains check
                        // keeps P from being added to activity 7's list twice.
                        if(trackRequired && !TextUtils.isEmpty(field.getAssociation()
                                .getParentSchemaName())){
                            FieldEntry entry = buildNameEntry(context, serializedMap, field, isMultiLevel);
                            if(fieldEntries != null && !fieldEntries.contains(entry)) {
                                fieldEntries.add(entry);
                                activityMapping.put(activityId, fieldEntries);
                            }
                        }
                        else {
                            // With tracking off, or with no parent schema name, each field becomes
                            // its own entry, appended in field order.
                            fieldEntries.add(buildEntry(field, context, isMultiLevel));
                            activityMapping.put(activityId, fieldEntries);
                        }
                    } else {
                        List<FieldEntry> fieldEntries = new ArrayList<>();
                        if(trackRequired
                                && !TextUtils.isEmpty(field.getAssociation()
                                .getParentSchemaName())) {
                           fieldEntries.add(buildNameEntry(context, serializedMap, field, isMultiLevel));
                        }
                       else {
                           fieldEntries.add(buildEntry(field, context, isMultiLevel));
                        }
                        activityMapping.put(activityId, fieldEntries);
                    }
                }
            }
        }

        List<EntityGroup> entityGroups = new ArrayList<>();
        // Group order follows HashMap iteration, not field order.
        for (String activityId : activityMapping.keySet()) {
            EntityGroup activityEntity = new EntityGroup();
            activityEntity.setId(activityId);
            // Only the line below depends on this check. The name is set when supportedFlags is
            // null or holds FALSE for the category.
            if(supportedFlags == null || Boolean.FALSE.equals(supportedFlags.get(parentCat)))
            activityEntity.setName(fieldLabels.get(activityId));
            activityEntity.setFields(activityMapping.get(activityId));
            // May be null when fieldTypes has no entry for the category.
            activityEntity.setType(fieldTypes.get(parentCat));
            entityGroups.add(activityEntity);
        }

        // The file entry goes only into the first group. Nothing is added when the category has no
        // activity groups. With several groups, "first" is whichever group HashMap iteration
        // yields.
        if (entityType == EntityType.ACTIVITY.getEntityType() && fileEntry != null && hasSchema
                && !entityGroups.isEmpty()) {
            List<FieldEntry> names = entityGroups.get(0).getFields();
            names.add(fileEntry);
        }

        return entityGroups;
    }

    /**
     * Returns the shared wrapper for the field's parent schema name, creating it on first use with
     * an empty value and an empty child list. The field's entry is added as a child in multi-level
     * mode, or when shouldInclude accepts the field. The wrapper is returned even when the child
     * was filtered out, so a caller may still add a wrapper with no children.
     */
    private FieldEntry buildNameEntry(Context context, Map<String, FieldEntry> serializedMap, FormField field, boolean isMultiLevel) {

        FieldEntry packager = serializedMap.get(field.getAssociation().getParentSchemaName());

        if(packager == null){
            packager = new FieldEntry();
            packager.setSchemaName(field.getAssociation().getParentSchemaName());
            packager.setValue("");
            serializedMap.put(field.getAssociation().getParentSchemaName(), packager);
        }

        List<FieldEntry> fieldEntries = packager.getChildren();

        if (fieldEntries == null) {
            fieldEntries = new ArrayList<>();
            packager.setChildren(fieldEntries);
        }

        if(isMultiLevel || shouldInclude(field, context)) {
            FieldEntry entry = buildEntry(field, context, isMultiLevel);
            fieldEntries.add(entry);
        }

        return packager;
    }

    /**
     * Groups opportunity fields like buildEntityGroups, with these differences: it skips
     * ProspectActivityAutoId fields, names groups from fieldIds, and sets no type. It also writes
     * each group's name into primaryName, so the last group in HashMap order decides the primary
     * name that is sent.
     */
    private List<EntityGroup> buildOpportunityGroups(
            List<FormField> allFields, Context context, String parentCat, boolean isMultiLevel) {
        Map<String, List<FieldEntry>> oppMapping = new HashMap<>();
        Map<String, FieldEntry> serializedNameHolder = new HashMap<>();
        boolean trackRequired = requiredFlags != null && requiredFlags.get(parentCat) != null
                ? requiredFlags.get(parentCat):false;

        for (FormField field : allFields) {
            if (field.getEntity().getEntityType() == EntityType.OPPORTUNITY.
                    getEntityType()) {
                String oppId = field.getAssociation().getEntityId();
                // A null id, or a ProspectActivityAutoId association, keeps the field out of every
                // group.
                if (oppId != null && isNotProspectActivity(field)) {
                    if (oppMapping.containsKey(oppId)) {
                        List<FieldEntry> fieldEntries = oppMapping.get(oppId);
                        if(trackRequired && !TextUtils.isEmpty(field.getAssociation()
                                .getParentSchemaName())){
                            FieldEntry packager = buildNameEntry(context, serializedNameHolder, field,
                            isMultiLevel);
                            if(fieldEntries != null && !fieldEntries.contains(packager)) {
                                fieldEntries.add(packager);
                                oppMapping.put(oppId, fieldEntries);
                            }
                        }
                        else {
                            fieldEntries.add(buildEntry(field, context, isMultiLevel));
                            oppMapping.put(oppId, fieldEntries);
                        }
                    } else {
                        List<FieldEntry> fieldEntries = new ArrayList<>();
                        if(trackRequired
                                && !TextUtils.isEmpty(field.getAssociation()
                                .getParentSchemaName())) {
                            fieldEntries.add(buildNameEntry(context, serializedNameHolder, field,
                            isMultiLevel));
                        }
                        else  fieldEntries.add(buildEntry(field, context, isMultiLevel));
                        oppMapping.put(oppId, fieldEntries);
                    }
                }
            }
        }

        List<EntityGroup> opportunities = new ArrayList<>();
        for (String oppId : oppMapping.keySet()) {
            EntityGroup oppObj = new EntityGroup();
            oppObj.setId(oppId);
            // fieldIds must be non-null whenever any opportunity field is present. An id missing
            // from it gives a null name.
            oppObj.setName(fieldIds.get(oppId));
            // This overwrites even a primary name passed to the constructor or taken from a
            // PrimaryNameField.
            primaryName = fieldIds.get(oppId);
            oppObj.setFields(oppMapping.get(oppId));
            opportunities.add(oppObj);
        }

        if (entityType == EntityType.OPPORTUNITY.getEntityType() && fileEntry != null && hasSchema
                && !opportunities.isEmpty()) {
            List<FieldEntry> namesEntries = opportunities.get(0).getFields();
            namesEntries.add(fileEntry);
        }

        return opportunities;
    }

    /**
     * Groups task fields by task id into TaskEntry items. Coordinates come from location-aware
     * fields, and names, type codes, status codes and descriptions come from the task defaults.
     * Unlike the other builders it never uses requiredFlags or fileEntry, and it skips fields with
     * a null or empty task id.
     */
    private List<TaskEntry> buildTaskInfos(List<FormField> allFields,
                                                     Context context, String parentCat, boolean isMultiLevel) {
        Map<String, List<TaskFieldValue>> taskMapping = new HashMap<>();
        Map<String, com.brilerel.app.models.location.LatLong> coordinatesMap = new HashMap<>();
        for (FormField field : allFields) {
            if (field.getEntity().getEntityType() == EntityType.TASK.
                    getEntityType()) {
                String taskId = field.getAssociation().getEntityId();
                if (!TextUtils.isEmpty(taskId)) {
                    if (taskMapping.containsKey(taskId)) {
                        List<TaskFieldValue> taskInfos = taskMapping.get(taskId);
                        taskInfos.add(buildFieldInfo(field, context, isMultiLevel));
                        taskMapping.put(taskId, taskInfos);
                    } else {
                        List<TaskFieldValue> taskInfos = new ArrayList<>();
                        taskInfos.add(buildFieldInfo(field, context, isMultiLevel));
                        taskMapping.put(taskId, taskInfos);
                    }

                    // When several location-aware fields share a task id, the last one in field
                    // order supplies the coordinates.
                    if (field instanceof LocationAwareField) {
                        LocationAwareField telementry = (LocationAwareField) field;
                        coordinatesMap.put(taskId, telementry.getLocation());
                    }
                }
            }
        }

        List<TaskEntry> taskObjects = new ArrayList<>();
        for (String taskId : taskMapping.keySet()) {
            TaskEntry taskObject = new TaskEntry();
            taskObject.setId(taskId);
            taskObject.setFields(taskMapping.get(taskId));
            com.brilerel.app.models.location.LatLong coordinates = coordinatesMap.get(taskId);
            // A task without a location-aware field sends no coordinates.
            if(coordinates != null){
                taskObject.setLatitude(coordinates.getLatitude());
                taskObject.setLongitude(coordinates.getLongitude());
            }

            if (response != null && response.getNames() != null) {
                taskObject.setName(response.getNames().get(taskId));
            }
            if (response != null && response.getTypeCodes() != null) {
                taskObject.setTypeCode(response.getTypeCodes().get(taskId));
            }
            if (response != null && response.getStatusCodes() != null) {
                taskObject.setStatusCode(response.getStatusCodes().get(taskId));
            }
            if (response != null && response.getDescriptions() != null) {
                taskObject.setDescription(response.getDescriptions().get(taskId));
            }
            taskObject.setCategory(parentCat);
            taskObjects.add(taskObject);
        }

        return taskObjects;
    }

    /**
     * Flattens the category's lead fields into one ordered list. A nested field expands into a
     * header followed by its children. A tracked field with a parent schema name is preceded by
     * that name's header the first time the name appears. Some field types add a follow-up entry
     * after their own. Top-level lead fields are not passed through shouldInclude.
     */
    private List<FieldEntry> buildLeadEntries(
            List<FormField> fields, Context context, String parentCat, boolean isMultiLevel) {
        List<FieldEntry> fieldEntries = new ArrayList<>();
        // Holds the parent schema names that already have a header, so each name is headed once
        // per category. For fields F1 and F2, both under Addr, the list becomes [Addr header, F1,
        // F2].
        List<String> nameHolder = new ArrayList<>();
        boolean trackRequired = requiredFlags != null && requiredFlags.get(parentCat) != null
                ? requiredFlags.get(parentCat):false;

        for (FormField field : fields) {
            if (field.getEntity().getEntityType() == EntityType.LEAD.
                    getEntityType()) {
                if(field instanceof NestedField){
                    addMultiLevelEntries((NestedField)field, context, isMultiLevel, fieldEntries);
                }
                else {
                    if(trackRequired && !TextUtils.isEmpty(field.getAssociation().getParentSchemaName())
                            && !nameHolder.contains(field.getAssociation().getParentSchemaName())) {
                        nameHolder.add(field.getAssociation().getParentSchemaName());
                        fieldEntries.add(newNameEntry(field.getAssociation().getParentSchemaName()));
                    }
                    fieldEntries.add(buildEntry(field, context, isMultiLevel));
                }
                // These type checks also run for nested fields, after they have been expanded, and
                // at most one of them applies to any field.
                if (field instanceof DoNotEmailField) {
                    FieldEntry names = doNotEmailEntry(field);

                    if (names != null) {
                        fieldEntries.add(names);
                    }
                } else if (field instanceof DoNotTrackField) {
                    FieldEntry names = doNotTrackEntry(field);

                    if (names != null) {
                        fieldEntries.add(names);
                    }
                } else if (field instanceof GeoLocationField) {
                    List<FieldEntry> nameEntries = buildLocationEntries((GeoLocationField) field);

                    if (nameEntries != null && !nameEntries.isEmpty()) {
                        fieldEntries.addAll(nameEntries);
                    }
                } else if (field instanceof ProspectStageField) {
                    FieldEntry names = prospectStageEntry(field);
                    if (names != null) {
                        fieldEntries.add(names);
                    }
                }
            }
        }

        // For leads, the file entry is appended to the end of the flat list, with no group needed.
        if (entityType == EntityType.LEAD.getEntityType() && fileEntry != null && hasSchema) {
            fieldEntries.add(fileEntry);
        }
        return fieldEntries;
    }

    /**
     * Creates a header entry: the schema name with an empty value and the group-header flag set.
     * It is placed before the entries it introduces.
     */
    private FieldEntry newNameEntry(String value) {
        FieldEntry nameEntry = new FieldEntry();
        nameEntry.setSchemaName(value);
        nameEntry.setValue("");
        nameEntry.setGroupHeader(true);
        return nameEntry;
    }

    //Start - location data handling
    private List<FieldEntry> buildLocationEntries(GeoLocationField field) {
        List<FieldEntry> entries = new ArrayList<>();

        if("Address".equals(field.getLocationType())){
            return entries;
        }

        // Both branches do the same work. In nested mode findFieldByName finds nothing, so both
        // coordinate entries are always built there.
        if(fieldsByName != null && nestedFieldsByName == null){
            FormField latField = findFieldByName("Latitude");
            FormField lonField = findFieldByName("Longitude");
            FieldEntry latEntry = buildCoordinateEntry(field.getCoordinates(), latField, "Latitude");

            if (latEntry != null) {
                entries.add(latEntry);
            }

            FieldEntry lonEntry = buildCoordinateEntry(field.getCoordinates(), lonField, "Longitude");

            if (lonEntry != null) {
                entries.add(lonEntry);
            }
        }
        else if(nestedFieldsByName != null){
            FormField latField = findFieldByName("Latitude");
            FormField lonField = findFieldByName("Longitude");
            FieldEntry latEntry = buildCoordinateEntry(field.getCoordinates(), latField, "Latitude");

            if (latEntry != null) {
                entries.add(latEntry);
            }

            FieldEntry lonEntry = buildCoordinateEntry(field.getCoordinates(), lonField, "Longitude");

            if (lonEntry != null) {
                entries.add(lonEntry);
            }
        }

        return entries;
    }

    /**
     * Creates an entry only when no form field was found for the schema name. Missing coordinates
     * are sent as 0.0, so a geo field with no fix still sends Latitude 0.0 and Longitude 0.0.
     */
    private FieldEntry buildCoordinateEntry(com.brilerel.app.models.location.LatLong coordinates, FormField field
            , String schemaName){
        FieldEntry entry = (field == null)? new FieldEntry():null;

        switch (schemaName) {
            case "Latitude":
                if (entry != null) {
                    entry.setSchemaName(schemaName);
                    if (coordinates != null) {
                        entry.setValue(coordinates.getLatitude());
                    } else {
                        entry.setValue(0.000);
                    }
                }
                break;
            case "Longitude":
                if (entry != null) {
                    entry.setSchemaName(schemaName);
                    if (coordinates != null) {
                        entry.setValue(coordinates.getLongitude());
                    } else {
                        entry.setValue(0.000);
                    }
                }
                break;
        }

        return entry;
    }

    /**
     * Searches the flat form's categories, in the map's iteration order, for the first field whose
     * key names the given schema, ignoring case. In nested mode, or when there are no flat fields,
     * it returns null. Every key searched must have at least three ;-separated parts, or the index
     * throws ArrayIndexOutOfBoundsException.
     */
    private FormField findFieldByName(String fieldName){
        FormField field = null;
        if(fieldsByName != null && nestedFieldsByName == null){
            for(String parent:fieldsByName.keySet()){
                List<FormField> fields = fieldsByName.get(parent);
                for(FormField temp: fields){
                    // the third part of the field key is its schema name
                    String schemaName = temp.getFieldKey().split(";")[2];
                    if(fieldName.equalsIgnoreCase(schemaName)){
                        return temp;
                    }
                }
            }
        }

        return field;
    }
    //End - location data handling

    private FieldEntry prospectStageEntry(FormField field) {
        ProspectStageField prospectField = (ProspectStageField)field;

        if(TextUtils.isEmpty(prospectField.getComment())){
            return null;
        }

        FieldEntry entry = new FieldEntry();
        entry.setSchemaName("mxcomments_ProspectStage");
        entry.setValue(prospectField.getComment());
        return entry;
    }

    /**
     * Returns a comment entry whenever the do-not-track value differs from its original, in either
     * direction. Boolean.parseBoolean treats only a case-insensitive "true" as true, so null or
     * any other text counts as false. For example, a current "false" and an original "TRUE"
     * differ, so the comment is added.
     */
    private FieldEntry doNotTrackEntry(FormField field) {
        boolean isSet = Boolean.parseBoolean(field.getValue());
        field = (DoNotTrackField) field;
        boolean wasSet = Boolean.parseBoolean(((DoNotTrackField) field).getOriginalValue());

        if (isSet != wasSet) {
            FieldEntry entry = new FieldEntry();
            entry.setSchemaName("DoNotTrackComments");
            entry.setValue(((DoNotTrackField) field).getComment());
            return entry;
        }

        return null;
    }

    /**
     * Returns a comment entry only when do-not-email changes from true to false. A change from
     * false to true, or no change, adds nothing. For example, an original "true" and a current
     * "false" add the opt-in comment.
     */
    private FieldEntry doNotEmailEntry(FormField field) {
        boolean isSet = Boolean.parseBoolean(field.getValue());
        field = (DoNotEmailField) field;
        boolean wasSet = Boolean.parseBoolean(((DoNotEmailField) field).getOriginalValue());

        if (!isSet && wasSet) {
            FieldEntry entry = new FieldEntry();
            entry.setSchemaName("DoNotEmailOptInComments");
            entry.setValue(((DoNotEmailField) field).getComment());
            return entry;
        }

        return null;
    }

    //start task builder
    private TaskFieldValue buildFieldInfo(FormField field, Context context,
                                                                  boolean isMultiLevel) {
        TaskFieldValue fieldInfo = new TaskFieldValue();
        // A field key with fewer than three ;-separated parts makes this index throw.
        fieldInfo.setSchemaName(field.getFieldKey().split(";")[2]);
        fieldInfo.setDataType(field.getDataType());
        final String value;
        if (field instanceof BooleanField) {
            // The value sent is "1" or "0", while fieldInfos records "true" or "false". For
            // example, "TRUE" sends "1" and records "true".
            boolean bool = Boolean.parseBoolean(field.getValue());
            if(bool){
                fieldInfo.setValue("1");
            }
            else{
                fieldInfo.setValue("0");
            }
            value = String.valueOf(bool);
        } else if (field instanceof NestedField) {
            value = (field.getValue() != null) ?
                    field.getValue() : "";
            fieldInfo.setValue(value);
            fieldInfo.setChildren(buildEntries(
                    ((NestedField) field).getChildFields(), context, isMultiLevel));
        } else {
            value = (field.getValue() != null) ?
                    field.getValue() : "";

            // A field's value fills launchUrl only while it is empty, so a URL from the
            // constructor or from an earlier field is kept.
            if(field instanceof LaunchUrlField) {
                if(TextUtils.isEmpty(launchUrl)) {
                    launchUrl = value;
                }
            }
            if (field instanceof PrimaryNameField) {
                if (TextUtils.isEmpty(primaryName)){
                    primaryName = value;
                }
            }
            fieldInfo.setValue(value);
        }
        // Multi-level values are not recorded, so fieldInfos reflects only the flat form. When a
        // field key repeats, the last value written is kept.
        if(!isMultiLevel) {
            com.brilerel.app.models.forms.FieldInformation information = new com.brilerel.app.models.forms.FieldInformation();
            information.setValue(value);
            fieldInfos.put(field.getFieldKey(), information);
        }

        return fieldInfo;
    }

    /**
     * Builds the FieldEntry for one field. Boolean, do-not-email and do-not-track fields send "1"
     * or "0". Nested fields send their own value plus their children. Every other field sends its
     * value, with null sent as "".
     */
    private FieldEntry buildEntry(FormField field, Context context, boolean isMultiLevel) {
        FieldEntry entry = new FieldEntry();
        entry.setSchemaName(field.getFieldKey().split(";")[2]);
        final String value;

        if (field instanceof BooleanField ||
                field instanceof DoNotEmailField ||
                field instanceof DoNotTrackField) {
            boolean bool = Boolean.parseBoolean(field.getValue());
            if(bool){
                entry.setValue("1");
            }
            else{
                entry.setValue("0");
            }
            value = String.valueOf(bool);
        } else if (field instanceof NestedField) {
            value = (field.getValue() != null) ?
                    field.getValue() : "";
            entry.setValue(value);

            // Outside multi-level mode, a nested activity field uses its activity-specific child
            // list. In every other case the ordinary child list is used.
            if(!isMultiLevel && field.getEntity() == EntityType.ACTIVITY) {
                entry.setChildren(buildEntries(
                        ((NestedField) field).getActivityChildFields(), context, isMultiLevel));
            }
            else {
                entry.setChildren(buildEntries(
                        ((NestedField) field).getChildFields(), context, isMultiLevel));
            }
        } else {
            value = (field.getValue() != null) ?
                    field.getValue() : "";

            if(field instanceof LaunchUrlField) {
                if(TextUtils.isEmpty(launchUrl)) {
                    launchUrl = value;
                }
            }
            if (field instanceof PrimaryNameField){
                if(TextUtils.isEmpty(primaryName)) {
                    primaryName = value;
                }
            }

            entry.setValue(value);
        }

        if(!isMultiLevel) {
            com.brilerel.app.models.forms.FieldInformation information = new com.brilerel.app.models.forms.FieldInformation();
            information.setValue(value);
            fieldInfos.put(field.getFieldKey(), information);
        }

        return entry;
    }

    /**
     * Builds entries for child fields, dropping any that shouldInclude rejects unless in
     * multi-level mode. Null or empty input gives an empty list.
     */
    private List<FieldEntry> buildEntries(List<FormField> fields, Context context, boolean isMultiLevel) {
        List<FieldEntry> entries = new ArrayList<>();
        if (fields != null && !fields.isEmpty()) {
            for (FormField field : fields) {
                if(isMultiLevel || shouldInclude(field, context)) {
                    entries.add(buildEntry(field, context, isMultiLevel));
                }
            }
        }
        return entries;
    }

    /**
     * Picks a helper by field permission and schema support, but the helpers reached apply the
     * same test. As a result, a hidden field is excluded unless keepCancelled is set, and any
     * other field is included.
     */
    private boolean shouldInclude(FormField field, Context context){
        if (FieldVisibility.isRestricted(context,
                FieldPermissionKey.from(field))) {
            return isIncludedBase(field);
        }
        else if(hasValidValue(field)){
            return isIncluded(field);
        }
        else {
            return isIncludedBase(field);
        }
    }

    /**
     * Example: a hidden field with keepCancelled false gives false. With keepCancelled true, or
     * for any visible field, the result is true.
     */
    private boolean isIncluded(FormField field){
        boolean include = true;

        if(field.isHidden() && !keepCancelled){
            include = false;
        }

        return include;
    }

    /**
     * Applies the same test as isIncluded and is used on the restricted and unsupported-schema
     * paths.
     */
    private boolean isIncludedBase(FormField field){
        boolean include = true;
        if(field.isHidden() && !keepCancelled){
            include = false;
        }
        return include;
    }

    /**
     * True only when the field's association has a non-null schema name that FieldVisibility
     * reports as supported. A missing association, a null name, or an exception while reading the
     * name gives false.
     */
    private boolean hasValidValue(FormField field){
        String fieldValue;
        try{
            if(field.getAssociation() != null){
                fieldValue = field.getAssociation().getSchemaName();
            }
            else{
                fieldValue = null;
            }
        }
        catch (Exception ex){
            fieldValue = null;
        }

        if(fieldValue == null){
            return false;
        }

        return FieldVisibility.isSupportedSchema(fieldValue);
    }

    /**
     * Copies the stored activity types into a fresh list, so callers iterate their own list rather
     * than the one the store returned.
     */
    private List<ActivityTypeInfo> loadProviders(Context context) {
        List<ActivityTypeInfo> maps = ActivityTypeStore.getInstance().getActivityTypes(context);
        List<ActivityTypeInfo> allMaps = new ArrayList<>();
        for (ActivityTypeInfo map : maps) {
            allMaps.add(map);
        }
        return allMaps;
    }

    /**
     * Adds a header named from the nested field's key, then one entry per child, with no
     * shouldInclude filter. A nested field with a null child list adds nothing, not even the
     * header.
     */
    private void addMultiLevelEntries(NestedField multiLevel,
                                      Context context, boolean isMultiLevel, List<FieldEntry> fieldEntries){
        if(multiLevel.getChildFields() == null){
            return;
        }

        fieldEntries.add(newNameEntry(multiLevel.getFieldKey().split(";")[2]));
        for(FormField innerField:multiLevel.getChildFields()){
            fieldEntries.add(buildEntry(innerField, context, isMultiLevel));
        }
    }

    /**
     * Scans a category's special fields for file fields. Each file field with an upload config
     * overwrites hasSchema and hasEntityFlag. A file field without a config leaves the previous
     * values, which still decide whether it gets a file entry. When either flag is set, the file
     * is prepared and its upload is started.
     */
    private void loadSchemaFlags(List<FormField> fields){
        if(fields == null){
            return;
        }

        for(FormField field:fields){
            if(field.getEntity() == EntityType.SPECIAL_FIELD){
                if(field instanceof FileField){
                    FileField uploadField = (FileField)field;
                    if(uploadField.getUploadConfig() != null){
                        hasSchema = !TextUtils.isEmpty(uploadField.getUploadConfig()
                                .getSchemaJson());
                        hasEntityFlag = uploadField.getUploadConfig().isEntityUpload();
                    }

                    if(hasSchema || hasEntityFlag){
                        buildFileEntry(uploadField, fields);
                    }
                }
            }
        }
    }

    /**
     * Prepares a picked file. It records the file's name if the file exists, then reads
     * SchemaName, ParentSchemaName and EntityType from the upload schema JSON. It then either
     * attaches the file to a matching file-data field and starts its upload, or falls back to
     * setFileEntry. Any exception, including a missing JSON key, silently stops the rest.
     */
    private void buildFileEntry(FileField field
            , List<FormField> fields){
        String filePath = field.getFilePath();

        if(TextUtils.isEmpty(filePath)){
            return;
        }
        File file = new File(filePath);
        // A path to a missing file leaves fileName unchanged, so a name from an earlier file may
        // be sent.
        if(file.exists()){
            fileName = file.getName();
        }
        try {
            String schemaName = "";
            String parentSchema = "";

            // Without schema JSON, the schema names stay empty and entityType keeps its previous
            // value.
            if (!TextUtils.isEmpty(field.getUploadConfig()
                    .getSchemaJson())) {
                String jsonObj = field.getUploadConfig().getSchemaJson();
                JSONObject jObj = new JSONObject(jsonObj);
                schemaName = new JSONTokener(jObj.get("SchemaName").toString()).nextValue().toString();
                parentSchema = new JSONTokener(jObj.get("ParentSchemaName").toString()).nextValue().toString();
                // EntityType must read as an integer, or parseInt throws and the whole method
                // stops.
                entityType = Integer.parseInt(new JSONTokener(jObj.get("EntityType").toString()).nextValue().toString());
            }

            FileDataField fileField = findMatchingFile(fields, schemaName, parentSchema);

            if(fileField != null && fileField.getFileData() != null){
                FileFieldData fileData = fileField.getFileData();
                if(fileData.getFiles() == null){
                    fileData.setFiles(new ArrayList<com.brilerel.app.models.FileCFS.AttachedFile>());
                }
                // The field's previously attached file is removed before the new one is added.
                if(field.getAttachedFile() != null){
                    fileData.getFiles().remove(field.getAttachedFile());
                }
                // The child schema name drops every occurrence of the parent name. For example,
                // parent Doc and schema DocFile give File.
                FileUploadParams filesUploadObject = new FileUploadParams(fileName, FileUris
                        .fromPath(context, filePath), parentSchema, schemaName
                        .replace(parentSchema, ""), String.valueOf(fileData
                        .getSettings().getId()), fileData.getSettings()
                        .getType(), false, null, true);
                filesUploadObject.setUploadType(UploadType.PREVIEW_FIELD);
                String requestId = UUID.randomUUID().toString();
                BrokerResultAction requestResult = new BrokerResultAction(context, filesUploadObject.getFileUri(),
                        requestId, filesUploadObject.getFileName(), filesUploadObject
                        .getParentSchemaName(), filesUploadObject.getSchemaName(),
                        String.valueOf(filesUploadObject.getEntityId()), filesUploadObject
                        .getEntityType(), filesUploadObject.getFilePath(), null,
                        true, true);
                // The upload runs in the background. The attachment below is created with an
                // uploaded status without waiting for the upload to finish.
                executeUpload(requestId, filesUploadObject, requestResult);
                com.brilerel.app.models.FileCFS.AttachedFile file1 = new com.brilerel.app.models.FileCFS.AttachedFile(filesUploadObject.getFileName()
                        , fileName, filesUploadObject.getFilePath(), fileName
                        , UploadStatus.UPLOADED_SUCCESSFULLY, 0, UploadError.NO_ERROR,
                        (String) null, true);

                // Clearing the list first means the file data ends up holding exactly this one
                // attachment.
                if(fileData.getFiles() != null && fileData.getFiles().size() > 0){
                    fileData.getFiles().removeAll(fileData.getFiles());
                }
                fileData.getFiles().add(file1);
                field.setAttachedFile(file1);
            }
            else{
                setFileEntry(schemaName, parentSchema, fileName, filePath);
            }
        }
        catch (Exception ex){
        }
    }

    /**
     * Runs the upload on AsyncTask's shared thread pool, so it can run in parallel with other
     * tasks instead of queuing on the serial executor. It uses the context stored by post().
     */
    private void executeUpload(String id, FileUploadParams args,
                               BrokerResultAction callback){
        FileUploadTask uploadTask = new FileUploadTask(context, args, id
                , callback, null);
        uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * For a lead, the file entry is a flat File field. For an opportunity or activity, it is a
     * CustomObject entry named by the parent schema that wraps one File child. Other entity types
     * leave fileEntry as it was. The upload then starts with empty schema names and entity type
     * -1, passing both flags to the result handler, and any failure is ignored.
     */
    private void setFileEntry(String schemaName, String parentSchema
            , String fileName, String filePath){
        if(entityType == EntityType.LEAD.getEntityType()){
            fileEntry = new FieldEntry();
            fileEntry.setSchemaName(schemaName);
            fileEntry.setDataType("File");
            fileEntry.setInputType("File");
            fileEntry.setValue(fileName);
        }
        else if(entityType == EntityType.OPPORTUNITY.getEntityType()
                || entityType == EntityType.ACTIVITY.getEntityType()){
            fileEntry = new FieldEntry();
            fileEntry.setSchemaName(parentSchema);
            fileEntry.setDataType("CustomObject");
            fileEntry.setInputType("CustomObject");
            FieldEntry names = new FieldEntry();
            names.setSchemaName(schemaName);
            names.setDataType("File");
            names.setInputType("File");
            names.setValue(fileName);
            List<FieldEntry> nameEntries = new ArrayList<>();
            nameEntries.add(names);
            fileEntry.setChildren(nameEntries);
        }

        try{
            FileUploadParams filesUploadObject = new FileUploadParams(fileName, FileUris
                    .fromPath(context, filePath), "", "",
                    "", -1, false, null,true);
            filesUploadObject.setUploadType(UploadType.PREVIEW_FIELD);
            String requestId = UUID.randomUUID().toString();
            BrokerResultAction requestResult = new BrokerResultAction(context
                    , filesUploadObject.getFileUri(), requestId, filesUploadObject
                    .getFileName(), filesUploadObject.getParentSchemaName(),
                    filesUploadObject.getSchemaName(), String.valueOf(filesUploadObject
                    .getEntityId()), filesUploadObject.getEntityType()
                    , filesUploadObject.getFilePath(), null, hasSchema,
                    hasEntityFlag);
            executeUpload(requestId, filesUploadObject, requestResult);
        }
        catch (Exception ex){
        }
    }

    /**
     * Returns the first FileDataField that matches the file's schema. Inside a nested field whose
     * schema name equals the parent schema, a child matches by its full schema name, or, if it is
     * a FileDataField, by its name with the parent name removed. A top-level FileDataField matches
     * when both of its names are equal to the given ones. An exception on one field, such as a
     * null association, skips to the next field.
     */
    private FileDataField findMatchingFile(List<FormField> fields, String fieldSchema
            , String parentSchema){
        for(FormField field:fields) {
            try {
                FormAssociation association = field.getAssociation();
                if(field instanceof NestedField) {
                    if(association.getSchemaName().equals(parentSchema)){
                        List<FormField> innerFields = ((NestedField) field).
                                getChildFields();
                        for (FormField innerField : innerFields) {
                            FormAssociation formAssociation = innerField.getAssociation();
                            if (formAssociation.getSchemaName().equals(fieldSchema)
                                    || formAssociation.getSchemaName().replace(parentSchema, "")
                                    .equals(fieldSchema) && innerField instanceof FileDataField) {
                                return (FileDataField) innerField;
                            }
                        }
                    }
                }
                if (association.getSchemaName().equals(fieldSchema)
                        && association.getParentSchemaName().equals(parentSchema)) {
                    if (field instanceof FileDataField) {
                        return (FileDataField) field;
                    }
                }
            }
            catch (Exception ex){
            }
        }

        return null;
    }

    /**
     * False only for an opportunity field whose association schema name is ProspectActivityAutoId.
     * Every other field passes, including one with no association.
     */
    private boolean isNotProspectActivity(FormField field){
        if(field.getEntity() == EntityType.OPPORTUNITY
                && field.getAssociation() != null
                && field.getAssociation().getSchemaName().equals("ProspectActivityAutoId")){
            return false;
        }
        return true;
    }

    //Start -- Latitude and longitude validation methods
    private boolean isValidLatitude(double latitude) {
        if (latitude >= -90 && latitude <= 90) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bounds are inclusive: -180 and 180 pass, 180.1 fails, and NaN fails because every comparison
     * with it is false.
     */
    private boolean isValidLongitude(double longitude) {
        if (longitude >= -180 && longitude <= 180) {
            return true;
        } else {
            return false;
        }
    }
    //End -- Latitude and longitude validation methods
}
