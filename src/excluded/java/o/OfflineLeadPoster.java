/*
 * Turns an edited lead form into a JSON post body and saves it offline through BrokerClient.
 * execute calls buildPostData, which walks every LeadField in order. applyField copies known
 * columns onto the shared Prospect, non-standard fields go into a string map, and comment and
 * location fields add extra keys or coordinates. The map becomes JSON. If the result is empty,
 * execute returns an error. Otherwise the prospect gets a new modified time and is saved, and
 * updateLead runs only when the save does not return -1.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.LatLong;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class OfflineLeadPoster implements PostAction {

    /**
     * Iterated in order by buildPostData; the for-each loop throws if the list is null.
     */
    private List<LeadField> fields;
    /**
     * Shared state: buildPostData writes form values into this object while it builds the body,
     * before execute saves it.
     */
    private Prospect prospect;

    public OfflineLeadPoster(List<LeadField> fields, Prospect prospect) {
        this.fields = fields;
        this.prospect = prospect;
    }

    /**
     * Returns a PostResult holding a localized success string, or a null value with an LSError
     * carrying the generic error message; both failure paths build the same error.
     */
    @Override
    public PostResult<String> execute(Context context) {
        Logger.log("lead with leadID : "+prospect.getProspectId()+"inside post method","DefaultLeadFormOfflineEditPoster");

        BrokerClient brokerClient = BrokerClient.getInstance(context);
        brokerClient.connect();
        String postData = buildPostData();

        // TextUtils.isEmpty is true for null or "", so a serialization failure in buildPostData,
        // which returns "", ends here. By this point applyField has already changed the prospect.
        if(TextUtils.isEmpty(postData)){
            Logger.log("lead with leadID : "+prospect.getProspectId()+"postData empty","DefaultLeadFormOfflineEditPoster");

            return new PostResult<>(
                    null,
                    new LSError(StringResources.get(context, R.string.generic_error_message, ResourceStrings.getLocalized(context, AppLocale.Default))));
        }

        Logger.log("lead with leadID : "+prospect.getProspectId()+"postData:"+postData,"DefaultLeadFormOfflineEditPoster");

        // Stamped before saving, so the stored lead carries the current time as a UTC string from
        // DateFormatter.
        prospect.setModifiedOn(DateFormatter.formatUtc(new Date()));
        // -1 is the only value treated as a failed save; any other return counts as success.
        if(brokerClient.saveLead(prospect, postData) != -1) {
            Logger.log("lead with leadID : "+prospect.getProspectId()+"offline lead update","DefaultLeadFormOfflineEditPoster");

            // The post data reaches the in-memory prospect only after a successful save.
            prospect.updateLead(postData);
            return new PostResult<>(StringResources.get(
                    context,
                    R.string.lead_updated_offline,
                    ResourceStrings.getLocalized(context, AppLocale.Default)));
        }
        Logger.log("lead with leadID : "+prospect.getProspectId()+"fail to update lead offline","DefaultLeadFormOfflineEditPoster");

        return new PostResult<>(
                null,
                new LSError(StringResources.get(context, R.string.generic_error_message, ResourceStrings.getLocalized(context, AppLocale.Default))));

    }

    /**
     * Builds a HashMap keyed by field name and serializes it with JsonConverter, returning "" if
     * serialization throws. Keys are unique, so a later field with the same name replaces an
     * earlier value, and this includes the fixed LeadSource entry.
     */
    private String buildPostData() {
        HashMap<String,String> params = new HashMap<String, String>();

        params.put("LeadSource","MOBILEFORM");

        for (LeadField field : fields) {

            // Runs for every field, standard or not, so the prospect is updated even for columns
            // left out of the post data.
            applyField(field);

            // Fields outside this list of standard lead columns are sent in the post data
            if (!"ProspectID,FirstName,LastName,EmailAddress,QualityScore01,EngagementScore,IsStarredLead,Phone,Mobile,Source,ProspectActivityName_Max,ProspectActivityDate_Max,ModifiedOn,CreatedOn,ProspectStage,OwnerIdName,DoNotCall,DoNotEmail,ProspectAutoId".contains(field.getName())) {

                // Reached when the name is not found in the standard-column string. The test is a
                // substring match, so "OwnerId", which occurs inside "OwnerIdName", also counts as
                // standard. Boolean-like fields become "1" when the value parses as true
                // (case-insensitive "true") and "0" otherwise, including for null.
                if (field instanceof BooleanField || field instanceof OptInField || field instanceof DoNotTrackField) {
                    if (Boolean.parseBoolean(field.getValue()))
                        params.put(field.getName(), "1");
                    else
                        params.put(field.getName(), "0");
                }
                else if(field instanceof CompositeField){
                    // Child values are gathered into a nested map, serialized to one JSON string
                    // and stored under the parent's name; for a parent "Address" and a child
                    // "AddressCity" the nested key is "City".
                    HashMap<String, String> composestr = new HashMap<>();
                    for(LeadField cf :   ((CompositeField) field).getChildFields()){
                        // Each child's value is put under its own name minus the parent's name.
                        String childName = cf.getName().replace(field.getName(),"");
                        composestr.put(childName,cf.getValue());
                    }
                    String valueforcompose = new JsonConverter().toJson(composestr);
                    params.put(field.getName(), valueforcompose);
                }
                else {
                    params.put(field.getName(), field.getValue());
                }
            }

            //Handling log fields
            if (field instanceof OptInField) {
                // The else-if chain gives each field at most one of these handlers. The comment
                // handlers add their key only when the comments are non-empty, and a LocationField
                // changes only the prospect, never the map.
                addOptInComments((OptInField)field, params);
            } else if(field instanceof ProspectStageField) {
                addProspectStageComments((ProspectStageField)field, params);
            } else if(field instanceof DoNotTrackField) {
                addDoNotTrackComments((DoNotTrackField)field, params);
            } else if(field instanceof LocationField) {
                applyLocation((LocationField)field);
            }else if(field instanceof RelatedCompanyField) {
                addRelatedCompanyComments((RelatedCompanyField) field, params);
            }
        }

        try {
            return new JsonConverter().toJson(params);
        } catch (Exception e) {
            return "";
        }


    }

    /**
     * Copies values for a fixed set of names onto the prospect; any other name falls through and
     * changes nothing. A field named "OwnerId" must be an OwnerField, or the cast throws
     * ClassCastException.
     */
    private void applyField(LeadField field) {
        switch (field.getName()) {
            case "DoNotEmail":
                // DoNotEmail and DoNotCall are stored as "1" or "0" through boolToString, the same
                // rule the post data uses for boolean fields.
                this.prospect.setDonotEmail(boolToString(field));
                break;
            case "DoNotCall":
                this.prospect.setDonotCall(boolToString(field));
                break;
            case "FirstName":
                this.prospect.setFirstName(field.getValue());
                break;
            case "LastName":
                this.prospect.setLastName(field.getValue());
                break;
            case "EmailAddress":
                this.prospect.setEmailAddress(field.getValue());
                break;
            case "Mobile":
                this.prospect.setMobile(field.getValue());
                break;
            case "Source":
                this.prospect.setSource(field.getValue());
                break;
            case "OwnerId":
                this.prospect.setOwnerId(field.getOwnerId());
                this.prospect.setOwnerIdName(((OwnerField)field).getOwnerLookup());
                break;
            case "Phone":
                this.prospect.setPhone(field.getValue());
                break;
            case "ProspectStage":
                this.prospect.setStage(field.getValue());
                break;
        }
    }

    private void addDoNotTrackComments(DoNotTrackField field, HashMap<String, String> params) {
        if(TextUtils.isEmpty(field.getComments()))
            return;
        params.put("DoNotTrackComments",field.getComments());
    }

    /**
     * Both coordinates come from the same LatLong; when it is null, each one is set to the string
     * "0.0".
     */
    private void applyLocation(LocationField field) {
        setLocation(field.getLatLong(), "Latitude");
        setLocation(field.getLatLong(), "Longitude");
    }

    /**
     * Any location name other than "Latitude" or "Longitude" matches no case and does nothing.
     */
    private void setLocation(LatLong latlong, String location) {
        switch (location) {
            case "Latitude":
                if(latlong != null)
                    prospect.setLatitude(String.valueOf(latlong.getLatitude()));
                else
                    prospect.setLatitude("0.0");
                break;
            case "Longitude":
                if(latlong != null)
                    prospect.setLongitude(String.valueOf(latlong.getLongitude()));
                else
                    prospect.setLongitude("0.0");
                break;
        }
    }

    //Append Related Company Comments
    private void addRelatedCompanyComments(RelatedCompanyField field,HashMap<String, String> params) {
        if(TextUtils.isEmpty(field.getComments()))
            return;
        params.put("RelatedCompanyIdName", field.getComments());
    }

    //Append ProspectStage Comments
    private void addProspectStageComments(ProspectStageField field, HashMap<String, String> params) {
        if(TextUtils.isEmpty(field.getComments()))
            return;
        params.put("mxcomments_ProspectStage", field.getComments());
    }

    //Append Opt-In Comments
    private void addOptInComments(OptInField field, HashMap<String, String> params) {
        if(TextUtils.isEmpty(field.getComments()))
            return;
        params.put("DoNotEmailOptInComments", field.getComments());
    }

    private String boolToString(LeadField field) {
        if (Boolean.parseBoolean(field.getValue()))
            return "1";
        return "0";
    }
}
