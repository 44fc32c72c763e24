/*
 * Submits a lead form to the server and, on success, mirrors the new lead into local storage. post
 * turns the form fields into a JSON list with buildCustomFieldList, sends it to a URL obtained
 * reflectively, and reads the Status in the JSON reply. On Success it stores the returned Id on
 * the shared prospect. When an auth token is present, buildCustomFieldString then copies form
 * values onto the prospect and builds a field map for LeadDbManager. Both builders read fieldList,
 * and the map builder rewrites multi-select subfield names in place, so it must run after the
 * request body is built.
 */
package o;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.LatLong;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class LeadCreatePoster implements DataPoster {

    /**
     * Form fields in form order, read by both builders; buildCustomFieldString changes the schema
     * names of multi-select subfields.
     */
    private List<FormField> fieldList;
    /**
     * Token that scopes the offline database writes; when empty, a successful post skips the local
     * update entirely.
     */
    private String authToken;
    /**
     * Lead record updated in place: after a successful post it receives the server Id, form
     * values, timestamps and coordinates.
     */
    private Prospect prospect;


    public LeadCreatePoster(List<FormField> fieldList, String authToken, Prospect prospect) {
        this.fieldList = fieldList;
        this.authToken = authToken;
        this.prospect = prospect;
    }

    @Override
    public PostResult<String> post(Context context) {
        // Each path returns a PostResult: an error result for an empty body, a failed HTTP call,
        // an Error status or a parse/database exception, otherwise the localized success message.
        try {
            LogUtil.log("inside post method", "DefaultLeadFormCreatePoster");
            String postData = buildCustomFieldList();
            if (TextUtils.isEmpty(postData)) {
                LogUtil.log("postData empty", "DefaultLeadFormCreatePoster");
                // An empty body means serialization failed, since a successful
                // buildCustomFieldList always contains the LeadSource entry.
                return new PostResult<>(null, new LSError(ResourceStrings.getLocalizedString(context, 2131886874, LocaleResolver.getLanguage(context, LocaleOption.Default))));
            }
            LogUtil.log("postData:" + postData, "DefaultLeadFormCreatePoster");
            String url;
            // the post URL is returned by a reflectively resolved class
            try {
                Object[] args = {context};
                int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 9;
                float minVolume = AudioTrack.getMinVolume();
                long uptimeMillis = SystemClock.uptimeMillis();
                url = (String) ((Class) ClassResolver.resolve(offset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16))
                        .getMethod("onExtraCallback", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective calls wrap the target's exception in InvocationTargetException;
                // rethrowing the cause surfaces the real failure, which the outer catch then
                // rethrows unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LSHttpResponse lsHttpResponse = LSHttpClient.getInstance(context).post(url, postData);

            // A missing response, missing body or reported error all map to the same generic
            // failure message without the body being inspected.
            if (lsHttpResponse == null || lsHttpResponse.getResponse() == null || lsHttpResponse.getError() != null) {
                LogUtil.log("fail to create lead ", "DefaultLeadFormCreatePoster");
                return new PostResult<>(null,
                        new LSError(ResourceStrings.getLocalizedString(context, 2131886874, LocaleResolver.getLanguage(context, LocaleOption.Default))));
            }
            String result = lsHttpResponse.getResponse();
            try {
                JSONObject jsonObject = new JSONObject(result);
                // optString yields an empty string when Status is absent, so a missing or unknown
                // Status matches neither branch and falls through to the success result.
                if (jsonObject.optString("Status").equalsIgnoreCase("Error")) {
                    LogUtil.log("fail to create lead with response :" + result, "DefaultLeadFormCreatePoster");
                    String errorMsg = getErrorMessage(context, jsonObject);
                    return new PostResult<>(null, new LSError(errorMsg));
                } else if (jsonObject.optString("Status").equalsIgnoreCase("Success")) {

                    Gson gson = new Gson();
                    Object parsed;
                    // A newly built Gson always passes this check, so parsing goes through
                    // GsonInstrumentation.fromJson.
                    if (!(gson instanceof Gson)) {
                        parsed = gson.fromJson(result, SuccessResponse.class);
                    } else {
                        parsed = GsonInstrumentation.fromJson(gson, result, SuccessResponse.class);
                    }
                    SuccessResponse successResponse = (SuccessResponse) parsed;

                    // The new lead Id is read from the Data map under the key Id and cast to
                    // String.
                    prospect.setProspectId((String) successResponse.getData().get("Id"));
                    // The local copy is only written when an auth token is available; without one
                    // the server lead exists but nothing is stored locally.
                    if (!TextUtils.isEmpty(authToken) && prospect != null) {
                        //update offline
                        LogUtil.log("  lead created with response :"+result, "DefaultLeadFormCreatePoster");
                        LeadDbManager dbManagerLead;
                        dbManagerLead = LeadDbManager.getInstance(context);
                        dbManagerLead.open();
                        prospect.setSyncStatus(null);
                        //update lead in offline
                        updateLeadOffline(context, dbManagerLead, authToken);
                    }
                }
            } catch (Exception e) {
                // Malformed JSON, a missing Data map and any exception from the local update all
                // end here, so a server-side success can still be reported as a failure.
                return new PostResult<>(null,
                        new LSError(ResourceStrings.getLocalizedString(context, 2131886874, LocaleResolver.getLanguage(context, LocaleOption.Default))));

            }

            return new PostResult<>(ResourceStrings.getLocalizedString(context, 2131887228, LocaleResolver.getLanguage(context, LocaleOption.Default)));
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Maps the server's ExceptionType to a message: missing mandatory fields get a fixed localized
     * text, duplicates get a resource prefix followed by the server text, and anything else uses
     * the server text or, when that is empty, the generic failure message.
     */
    private String getErrorMessage(Context context, JSONObject jsonObject) {

        String exceptionType = jsonObject.optString("ExceptionType");
        String exceptionMsg = jsonObject.optString("ExceptionMessage");
        String errorMsg;

        // optString returns an empty string for a missing key, so the switch never receives null
        // and an absent type takes the default branch.
        switch (exceptionType) {
            case "MXMandatoryAttributeMissingException":
                errorMsg = ResourceStrings.getLocalizedString(context, 2131887824, LocaleResolver.getLocale(context, LocaleOption.Default));
                break;
            case "MXDuplicateEntryException":
                String prefix = ResourceStrings.getString(context, 2131886762);
                errorMsg = prefix + exceptionMsg;
                break;
            default:
                if (TextUtils.isEmpty(exceptionMsg))
                    errorMsg = ResourceStrings.getLocalizedString(context, 2131886874, LocaleResolver.getLocale(context, LocaleOption.Default));
                else
                    errorMsg = exceptionMsg;
                break;
        }
        return errorMsg;

    }

    /**
     * Called only after a successful post, so prospect already carries the server Id that the
     * reference and sync updates key on; buildCustomFieldString runs first because it also copies
     * form values and coordinates onto prospect before updateLead stores it.
     */
    private void updateLeadOffline(Context context, LeadDbManager dbManagerLead, String authToken) throws Exception {
        String customFieldString = buildCustomFieldString();
        // Both timestamps are set from the current clock and formatted by DateUtil.
        prospect.setModifiedOn(DateUtil.format(new Date()));
        prospect.setCreatedOn(DateUtil.format(new Date()));
        LogUtil.log(" inside offlineUpdatedLead method with customFieldString :" + customFieldString, "DefaultLeadFormCreatePoster");
        long update = dbManagerLead.updateLead(authToken, prospect, customFieldString);
        // A return of -1 skips the reference update, the synced flag and the notification.
        if (update != -1) {
            LogUtil.log("  lead update offline with customFieldString :"+customFieldString, "DefaultLeadFormCreatePoster");
            dbManagerLead.updateLeadReferences(prospect.getProspectId(), authToken);
            dbManagerLead.markLeadSynced(prospect.getProspectId(), authToken);
            LeadSyncHelper.notifyLeadUpdated(context, authToken, prospect.getProspectId());

        }
    }

    /**
     * Builds a schema-name to value map for local storage and, as a side effect, copies known form
     * values and coordinates onto prospect; a JSON failure yields an empty string rather than an
     * exception.
     */
    private String buildCustomFieldString() throws Exception {

        HashMap<String, String> customFields = new HashMap<>();
        // Seeded first, so a form field whose schema name is LeadSource would replace this value.
        customFields.put("LeadSource", "MOBILEFORM");

        for (FormField field : fieldList) {

            // Fields with empty values are skipped, except multi-select fields, whose selections
            // live in their subfields.
            if (TextUtils.isEmpty(field.getValue())) {

                if (!(field instanceof MultiSelectField))
                    continue;
            }

            setProspectField(field);

            // The test is a substring match on the comma-joined list, so core columns such as
            // Phone, or OwnerId (found inside OwnerIdName), stay out of the map and are only set
            // on prospect.
            if (!"ProspectID,FirstName,LastName,EmailAddress,QualityScore01,EngagementScore,IsStarredLead,Phone,Mobile,Source,ProspectActivityName_Max,ProspectActivityDate_Max,ModifiedOn,CreatedOn,ProspectStage,OwnerIdName,DoNotCall,DoNotEmail,ProspectAutoId".contains(field.getSchemaName()))
                putField(field, customFields);

            if (field instanceof DoNotEmailField) {
                addDoNotEmailComments(field, customFields);
            } else if (field instanceof ProspectStageField) {
                addProspectStageComments(field, customFields);
            }

            if (field instanceof DoNotTrackField) {
                addDoNotTrackComments(field, customFields);
            } else if (field instanceof LocationField) {
                setLatLongFields((LocationField) field);
            }

        }
        String customFieldStr;
        try {
            customFieldStr = new JsonConverter().toJson(customFields);
        } catch (Exception e) {
            customFieldStr = "";
        }

        return customFieldStr;
    }

    /**
     * Copies recognized schema names onto prospect and ignores the rest; OwnerId requires the
     * field to be an OwnerField or the cast fails.
     */
    private void setProspectField(FormField field) {
        switch (field.getSchemaName()) {
            case "FirstName":
                prospect.setFirstName(field.getValue());
                break;
            case "LastName":
                prospect.setLastName(field.getValue());
                break;
            case "Source":
                prospect.setSource(field.getValue());
                break;
            case "Mobile":
                prospect.setMobile(field.getValue());
                break;
            case "ProspectStage":
                prospect.setProspectStage(field.getValue());
                break;
            case "DoNotCall":
                prospect.setDoNotCall(boolString(field));
                break;
            case "DoNotEmail":
                prospect.setDoNotEmail(boolString(field));
                break;
            case "EmailAddress":
                prospect.setEmailAddress(field.getValue());
                break;
            case "Phone":
                prospect.setPhone(field.getValue());
                break;
            case "OwnerId":
                prospect.setOwnerName(field.getDisplayValue());
                prospect.setOwnerInfo(((OwnerField) field).getOwnerInfo());
                break;
        }
    }

    /**
     * Encodes one field into the map by type: booleans as 1 or 0, dates and times reformatted,
     * multi-selects as a nested JSON object, everything else as the raw value.
     */
    private void putField(FormField field, HashMap<String, String> customFields) throws Exception {
        if (field instanceof BooleanField || field instanceof DoNotEmailField || field instanceof DoNotTrackField) {
            // parseBoolean accepts only a case-insensitive true, so null or any other text stores
            // 0.
            if (Boolean.parseBoolean(field.getValue()))
                customFields.put(field.getSchemaName(), "1");
            else
                customFields.put(field.getSchemaName(), "0");

        } else if (field instanceof DateTimeField) {

            String value = "";
            // Data types other than Date, Time and DateTime add nothing to the map for a
            // DateTimeField.
            switch (field.getDataType()) {
                case "Date":
                    // A null value is passed to DateUtil.convertFormat as an empty string.
                    if (field.getValue() != null)
                        value = field.getValue();

                    customFields.put(field.getSchemaName(), DateUtil.convertFormat("yyyy-MM-dd", "dd/MM/yyyy HH:mm:ss a", value));
                    break;
                case "Time":

                    if (field.getValue() != null)
                        value = field.getValue();
                    customFields.put(field.getSchemaName(), DateUtil.convertFormat("HH:mm", "HH:mm:ss", value));
                    break;
                case "DateTime":
                    if (field.getValue() != null)
                        value = field.getValue();
                    customFields.put(field.getSchemaName(), DateUtil.convertFormat("yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm:ss a", value));
                    break;
            }
        } else if (field instanceof MultiSelectField) {

            HashMap<String, String> fieldValues = new HashMap<>();
            List<FormField> subMultiSelectFields = ((MultiSelectField) field).getSubFields();
            for (FormField subField : subMultiSelectFields) {
                // Strips the parent's schema name from each subfield name in place; for example
                // parent mx_Colors with subfield mx_Colors_Red gives the key _Red. The request
                // list built earlier in post already used the full names.
                subField.setSchemaName(subField.getSchemaName().replace(field.getSchemaName(), ""));
                fieldValues.put(subField.getSchemaName(), subField.getValue());
            }
            // Subfield values become a JSON object stored as a string under the parent's schema
            // name.
            customFields.put(field.getSchemaName(), new JsonConverter().toJson(fieldValues));
        } else {
            customFields.put(field.getSchemaName(), field.getValue());
        }
    }

    /**
     * An empty comment leaves the key out of the map rather than storing an empty value.
     */
    private void addProspectStageComments(FormField field, HashMap<String, String> customFields) {

        ProspectStageField field2 = (ProspectStageField) field;
        if (TextUtils.isEmpty(field2.getComments()))
            return;
        customFields.put("mxcomments_ProspectStage", field2.getComments());
    }

    private void addDoNotEmailComments(FormField field, HashMap<String, String> customFields) {
        DoNotEmailField field2 = (DoNotEmailField) field;
        if (TextUtils.isEmpty(field2.getComments()))
            return;
        customFields.put("DoNotEmailOptInComments", field2.getComments());
    }

    private void addDoNotTrackComments(FormField field, HashMap<String, String> customFields) {

        DoNotTrackField field2 = (DoNotTrackField) field;
        if (TextUtils.isEmpty(field2.getComments()))
            return;
        customFields.put("DoNotTrackComments", field2.getComments());
    }

    /**
     * A null LatLong sets both coordinates on prospect to 0.0.
     */
    private void setLatLongFields(LocationField field) {
        setLatLong(field.getLatLong(), "Latitude");
        setLatLong(field.getLatLong(), "Longitude");
    }

    private void setLatLong(LatLong field, String fieldName) {
        switch (fieldName) {
            case "Latitude":
                if (field != null)
                    prospect.setLatitude(String.valueOf(field.getLatitude()));
                else
                    prospect.setLatitude("0.0");
                break;
            case "Longitude":
                if (field != null)
                    prospect.setLongitude(String.valueOf(field.getLongitude()));
                else
                    prospect.setLongitude("0.0");
                break;
        }
    }


    /**
     * Builds the request body as a JSON array of name/value entries; unlike buildCustomFieldString
     * it sends every non-empty field, including core columns, and does not touch prospect.
     */
    private String buildCustomFieldList() {

        List<CustomField> customFields = new ArrayList<>();
        // Always the first entry, so a successful serialization is never an empty list.
        customFields.add(new CustomField("LeadSource", "MOBILEFORM"));

        for (FormField cField : fieldList) {
            if (TextUtils.isEmpty(cField.getValue())) {

                if (!(cField instanceof MultiSelectField))
                    continue;
            }

            addFieldResult(customFields, cField);

            // One else-if chain, so each field adds at most one kind of extra entry after its own
            // value.
            if (cField instanceof DoNotEmailField) {
                CustomField result = doNotEmailResult((DoNotEmailField) cField);
                if (result != null) {
                    customFields.add(result);
                }
            } else if (cField instanceof DoNotTrackField) {
                CustomField result = doNotTrackResult((DoNotTrackField) cField);
                if (result != null) {
                    customFields.add(result);
                }
            } else if (cField instanceof LocationField) {
                List<CustomField> results = latLongResults((LocationField) cField);
                if (!results.isEmpty())
                    customFields.addAll(results);
            } else if (cField instanceof ProspectStageField) {
                CustomField result = prospectStageResult((ProspectStageField) cField);
                if (result != null) {
                    customFields.add(result);
                }
            }
        }

        String customFieldStru;
        try {
            // A failure returns an empty string, which post treats as a reason to fail before any
            // network call.
            customFieldStru = new JsonConverter().toJson(customFields);
        } catch (Exception e) {
            customFieldStru = "";
        }
        return customFieldStru;
    }


    /**
     * Returns null when there is no comment so the caller adds no entry.
     */
    private CustomField prospectStageResult(ProspectStageField field) {
        if (TextUtils.isEmpty(field.getComments()))
            return null;
        CustomField fieldResult = new CustomField();
        fieldResult.setName("mxcomments_ProspectStage");
        fieldResult.setValue(field.getComments());
        return fieldResult;
    }

    private CustomField doNotEmailResult(DoNotEmailField field) {
        if (TextUtils.isEmpty(field.getComments()))
            return null;
        CustomField fieldResult = new CustomField();
        fieldResult.setName("DoNotEmailOptInComments");
        fieldResult.setValue(field.getComments());
        return fieldResult;
    }

    private CustomField doNotTrackResult(DoNotTrackField field) {
        if (TextUtils.isEmpty(field.getComments()))
            return null;

        CustomField fieldResult = new CustomField();
        fieldResult.setName("DoNotTrackComments");
        fieldResult.setValue(field.getComments());
        return fieldResult;
    }

    /**
     * Always returns two entries, Latitude then Longitude, each 0.0 when the field has no LatLong.
     */
    private List<CustomField> latLongResults(LocationField field) {
        List<CustomField> results = new ArrayList<>();
        results.add(latLongResult(field.getLatLong(), "Latitude"));
        results.add(latLongResult(field.getLatLong(), "Longitude"));
        return results;
    }

    private CustomField latLongResult(LatLong field, String fieldName) {
        CustomField fieldResult = new CustomField();
        switch (fieldName) {
            case "Latitude":
                fieldResult.setName(fieldName);
                if (field != null)
                    fieldResult.setValue(String.valueOf(field.getLatitude()));
                else
                    fieldResult.setValue("0.0");
                break;
            case "Longitude":
                fieldResult.setName(fieldName);
                if (field != null)
                    fieldResult.setValue(String.valueOf(field.getLongitude()));
                else
                    fieldResult.setValue("0.0");
                break;
        }

        return fieldResult;
    }

    /**
     * Appends one entry per field, or one per subfield for multi-selects through recursion;
     * subfields are not filtered for empty values, and a null plain value is sent as an empty
     * string.
     */
    private void addFieldResult(List<CustomField> customFields, FormField cField) {
        CustomField result = new CustomField();

        // Same 1/0 encoding as putField and boolString.
        if (cField instanceof BooleanField || cField instanceof DoNotEmailField || cField instanceof DoNotTrackField) {
            boolean b = Boolean.parseBoolean(cField.getValue());
            result.setName(cField.getSchemaName());

            if (b) {
                result.setValue("1");
            } else {
                result.setValue("0");
            }
            customFields.add(result);
        } else if (cField instanceof MultiSelectField) {
            List<FormField> subMultiSelectFields = ((MultiSelectField) cField).getSubFields();
            for (FormField subField : subMultiSelectFields) {
                addFieldResult(customFields, subField);
            }
        } else {
            // setting field name
            result.setName(cField.getSchemaName());

            // setting field value
            if (cField.getValue() != null)
                result.setValue(cField.getValue());
            else
                result.setValue("");
            customFields.add(result);
        }
    }


    /**
     * Converts a field value to 1 or 0 for prospect's DoNotCall and DoNotEmail; null or any
     * non-true text gives 0.
     */
    private String boolString(FormField field) {
        if (Boolean.parseBoolean(field.getValue()))
            return "1";

        return "0";
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
