/*
 * Sends an edited lead to the server and records the result in the local database. post() turns
 * the lead's fields into a JSON list of name/value pairs through buildPostData() and its helpers.
 * It then resolves the update URL for the lead, posts the data and reads the Status of the JSON
 * reply. On Success it parses the reply and marks the lead either updated or deleted through
 * DatabaseBroker. On Error it builds a message from the server's exception details. Empty post
 * data, a failed response or an unreadable reply each return an ActionResult carrying an LSError,
 * while a failure in resolving the URL is rethrown.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.location.LatLong;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;

import org.json.JSONObject;

public class SigningAlgorithm implements PostAction {
    /**
     * These are the top-level fields of the form; GroupField entries among them are flattened when
     * the post data is built.
     */
    private final java.util.List<LeadField> fields;
    private final String leadId;
    /**
     * When true, the enforceConstraints query parameter is left off the update URL.
     */
    private final boolean skipConstraints;

    public SigningAlgorithm(java.util.List<LeadField> list, String leadId, boolean skipConstraints) {
        this.fields = list;
        this.leadId = leadId;
        this.skipConstraints = skipConstraints;
    }

    @Override
    public ActionResult<String> post(Context context) {
        Logger.log("lead with leadID : " + this.leadId + "inside post method", "DefaultLeadFormEditPoster");
        String postData = buildPostData();
        // buildPostData() always adds a LeadSource entry, so an empty result only comes from a
        // serialization failure, which ends here with the generic error.
        if (TextUtils.isEmpty(postData)) {
            Logger.log("lead with leadID : " + this.leadId + "postData empty", "DefaultLeadFormEditPoster");
            return new ActionResult<>(null, new LSError(Messages.format(context, 2131886874, Fallbacks.getFallback(context, Defaults.Default))));
        }
        Logger.log("lead with leadID : " + this.leadId + "postData:" + postData, "DefaultLeadFormEditPoster");
        String constraints = "&enforceConstraints=true";
        if (this.skipConstraints) {
            constraints = "";
        }
        String baseUrl;
        try {
            // The update URL for the lead is resolved reflectively
            Object[] args = new Object[2];
            // The method invoked below takes (Context, String), so the context goes first and the
            // lead ID second.
            args[1] = this.leadId;
            args[0] = context;
            baseUrl = (String) ((Class) IPublicClientApplication.resolveClass(9 - View.MeasureSpec.getSize(0),
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                    .getMethod("asInterface", Context.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so the cause is rethrown when present to surface the real failure unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // constraints is either empty or "&enforceConstraints=true" and is appended to the end of
        // the resolved URL.
        String url = baseUrl + constraints;
        LSHttpResponse response = MetadataFactory.get(context).post(url, postData);
        // A null response, a null body or any reported error counts as a failed update, and
        // nothing is written locally.
        if (response == null || response.getBody() == null || response.getError() != null) {
            Logger.log("lead with leadID : " + this.leadId + "fail to update", "DefaultLeadFormEditPoster");
            return new ActionResult<>(null, new LSError(Messages.format(context, 2131886874, Fallbacks.getFallback(context, Defaults.Default))));
        }
        String body = response.getBody();
        try {
            JSONObject json = new JSONObject(body);
            // optString returns an empty string for a missing Status, so such a reply matches
            // neither branch and falls through to the success result without touching the
            // database.
            if (json.optString("Status").equalsIgnoreCase("Error")) {
                Logger.log("lead with leadID : " + this.leadId + "fail to update with response: " + body, "DefaultLeadFormEditPoster");
                String message = errorMessage(context, json);
                return new ActionResult<>(null, new LSError(message));
            }
            if (json.optString("Status").equalsIgnoreCase("Success")) {
                Logger.log("lead with leadID : " + this.leadId + " successfully updated", "DefaultLeadFormEditPoster");
                Gson gson = new Gson();
                Object parsed;
                if (!(gson instanceof Gson)) {
                    parsed = gson.fromJson(body, SuccessResponse.class);
                } else {
                    parsed = GsonInstrumentation.fromJson(gson, body, SuccessResponse.class);
                }
                SuccessResponse successResponse = (SuccessResponse) parsed;
                DatabaseBroker instance = DatabaseBroker.getInstance(context);
                // The database is opened before either mark call below.
                instance.open();
                // Zero affected rows means the server held no such lead, so the local copy is
                // marked deleted instead of updated; a missing or non-String AffectedRows throws
                // and is caught below as the generic error.
                if (((String) successResponse.getData().get("AffectedRows")).equals("0")) {
                    Logger.log("lead with leadID : " + this.leadId + " deleted from server", "DefaultLeadFormEditPoster");
                    instance.markDeleted(this.leadId, "This lead has been deleted from the server");
                } else {
                    Logger.log("lead with leadID : " + this.leadId + " successfully updated in db", "DefaultLeadFormEditPoster");
                    instance.markUpdated(this.leadId);
                }
            }
        } catch (Exception unused) {
            // Any JSON, parsing or database exception in the block above ends with the generic
            // error.
            return new ActionResult<>(null, new LSError(Messages.format(context, 2131886874, Fallbacks.getFallback(context, Defaults.Default))));
        }
        return new ActionResult<>(Messages.format(context, 2131887231, Fallbacks.getFallback(context, Defaults.Default)));
    }

    /**
     * Maps the server's ExceptionType to a user message. A duplicate entry puts a localized prefix
     * before the server message, and a missing mandatory attribute gets a fixed localized message.
     * Otherwise the server message is used, unless it is empty, in which case the generic error
     * text is returned.
     */
    private String errorMessage(Context context, JSONObject json) {
        String exceptionType = json.optString("ExceptionType");
        String exceptionMessage = json.optString("ExceptionMessage");
        if (exceptionType.equals("MXDuplicateEntryException")) {
            return Messages.get(context, 2131886762) + exceptionMessage;
        }
        if (exceptionType.equals("MXMandatoryAttributeMissingException")) {
            return Messages.format(context, 2131887824, Fallbacks.getFallbackText(context, Defaults.Default));
        }
        if (TextUtils.isEmpty(exceptionMessage)) {
            return Messages.format(context, 2131886874, Fallbacks.getFallbackText(context, Defaults.Default));
        }
        return exceptionMessage;
    }

    /**
     * Builds the JSON body: LeadSource first, then for each top-level field its own entries
     * followed by any extra entry its type adds. Extras are checked only at top level, so fields
     * inside a GroupField send only their values. Example: a TextField with value "true" and text
     * "call later" yields its name with "1", then DoNotTrackComments with "call later".
     */
    private String buildPostData() {
        java.util.List arrayList = new ArrayList<>();
        arrayList.add(new LeadFieldValue("LeadSource", "MOBILEFORM"));
        for (LeadField leadField : this.fields) {
            addFieldValue(arrayList, leadField);
            if (leadField instanceof OptInField) {
                LeadFieldValue value = emailOptInCommentsValue(leadField);
                if (value != null) {
                    arrayList.add(value);
                }
            } else if (leadField instanceof TextField) {
                LeadFieldValue value = trackCommentsValue(leadField);
                if (value != null) {
                    arrayList.add(value);
                }
            } else if (leadField instanceof LocationField) {
                java.util.List<LeadFieldValue> values = locationValues((LocationField) leadField);
                if (!values.isEmpty()) {
                    arrayList.addAll(values);
                }
            } else if (leadField instanceof ProspectStageField) {
                LeadFieldValue value = prospectStageValue(leadField);
                if (value != null) {
                    arrayList.add(value);
                }
            }
        }
        try {
            return new JsonParser().toJson(arrayList);
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Adds the TextField's text under DoNotTrackComments, or nothing when the text is null or
     * empty.
     */
    private LeadFieldValue trackCommentsValue(LeadField leadField) {
        TextField textField = (TextField) leadField;
        if (TextUtils.isEmpty(textField.getText())) {
            return null;
        }
        LeadFieldValue leadFieldValue = new LeadFieldValue();
        leadFieldValue.setName("DoNotTrackComments");
        leadFieldValue.setValue(textField.getText());
        return leadFieldValue;
    }

    /**
     * Always yields two entries, Latitude then Longitude, so a location is sent even when it is
     * unset.
     */
    private java.util.List<LeadFieldValue> locationValues(LocationField locationField) {
        java.util.List<LeadFieldValue> arrayList = new ArrayList<>();
        arrayList.add(coordinateValue(locationField.getLatLong(), "Latitude"));
        arrayList.add(coordinateValue(locationField.getLatLong(), "Longitude"));
        return arrayList;
    }

    /**
     * Builds one coordinate entry, and a null LatLong sends "0.0". A name other than Latitude or
     * Longitude leaves the entry with no name or value.
     */
    private LeadFieldValue coordinateValue(LatLong latLong, String str) {
        LeadFieldValue leadFieldValue = new LeadFieldValue();
        if (!str.equals("Latitude")) {
            if (str.equals("Longitude")) {
                leadFieldValue.setName(str);
                if (latLong != null) {
                    leadFieldValue.setValue(String.valueOf(latLong.getLongitude()));
                } else {
                    leadFieldValue.setValue("0.0");
                }
            }
        } else {
            leadFieldValue.setName(str);
            if (latLong != null) {
                leadFieldValue.setValue(String.valueOf(latLong.getLatitude()));
            } else {
                leadFieldValue.setValue("0.0");
            }
        }
        return leadFieldValue;
    }

    /**
     * Adds the stage under mxcomments_ProspectStage only when a stage is set.
     */
    private LeadFieldValue prospectStageValue(LeadField leadField) {
        ProspectStageField prospectStageField = (ProspectStageField) leadField;
        if (TextUtils.isEmpty(prospectStageField.getStage())) {
            return null;
        }
        LeadFieldValue leadFieldValue = new LeadFieldValue();
        leadFieldValue.setName("mxcomments_ProspectStage");
        leadFieldValue.setValue(prospectStageField.getStage());
        return leadFieldValue;
    }

    /**
     * Adds opt-in comments under DoNotEmailOptInComments only when comments exist.
     */
    private LeadFieldValue emailOptInCommentsValue(LeadField leadField) {
        OptInField optInField = (OptInField) leadField;
        if (TextUtils.isEmpty(optInField.getComments())) {
            return null;
        }
        LeadFieldValue leadFieldValue = new LeadFieldValue();
        leadFieldValue.setName("DoNotEmailOptInComments");
        leadFieldValue.setValue(optInField.getComments());
        return leadFieldValue;
    }

    /**
     * Appends a field's own entries. Boolean, opt-in and text fields send "1" only when the value
     * parses as true (case-insensitive "true"), so null or any other text sends "0". A GroupField
     * recurses into its children in order. Every other field sends its raw value, with null sent
     * as an empty string.
     */
    private void addFieldValue(java.util.List<LeadFieldValue> list, LeadField leadField) {
        LeadFieldValue leadFieldValue = new LeadFieldValue();
        if ((leadField instanceof BooleanField) || (leadField instanceof OptInField) || (leadField instanceof TextField)) {
            boolean parseBoolean = Boolean.parseBoolean(leadField.getValue());
            leadFieldValue.setName(leadField.getName());
            if (parseBoolean) {
                leadFieldValue.setValue("1");
            } else {
                leadFieldValue.setValue("0");
            }
            list.add(leadFieldValue);
        } else if (leadField instanceof GroupField) {
            for (LeadField leadField2 : ((GroupField) leadField).getFields()) {
                addFieldValue(list, leadField2);
            }
        } else {
            leadFieldValue.setName(leadField.getName());
            leadFieldValue.setValue(leadField.getValue() != null ? leadField.getValue() : "");
            list.add(leadFieldValue);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, leaves here
        // undeclared. The RuntimeException return type lets callers write throw rethrow(...), so
        // the compiler treats that path as ended.
        throw (T) thrown;
    }
}
