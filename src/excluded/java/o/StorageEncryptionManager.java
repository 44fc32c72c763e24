/*
 * Saves a lead form to the local database when it cannot be sent online. It turns the form fields
 * into a JSON map of schema name to value and copies key fields onto the Prospect. It gives the
 * prospect a random id and timestamps, then inserts it with the JSON. post runs buildPostData
 * first, because building the map also fills in the prospect that is then stored. The result is a
 * ClientInfo holding either a success message or an LSError.
 */
package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.LatLong;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class StorageEncryptionManager implements HarvestResponse$Code
{
    /**
     * Form fields to save. Some entries are changed while building: nested children get their
     * schema names shortened.
     */
    private List<FormField> statuses;
    /**
     * Prospect record that buildPostData and post fill in and then insert; the caller's object is
     * changed in place.
     */
    private Prospect prospect;
    
    public StorageEncryptionManager(final List<FormField> statuses, final Prospect prospect) {
        this.statuses = statuses;
        this.prospect = prospect;
    }
    
    @Override
    public ClientInfo<String> post(final Context context) {
        ConnectivityInsights.log("inside post method", "DefaultLeadFormOfflineCreationPoster");
        // Built before any database work. It also copies field values, owner and location onto the
        // prospect, so it has to run before the insert.
        final String postData = this.buildPostData();
        // An empty string only comes from a failed JSON conversion, because the map always holds
        // LeadSource. Nothing is written in that case.
        if (TextUtils.isEmpty(postData)) {
            ConnectivityInsights.log("postData empty", "DefaultLeadFormOfflineCreationPoster");
            return new ClientInfo<String>(null, new LSError(ResourceFormatter.format(context, 2131886874, Utf8.getLabel(context, EntityType.DEFAULT))));
        }
        ConnectivityInsights.log("postData:" + postData, "DefaultLeadFormOfflineCreationPoster");
        // Each offline save gets a fresh random id, and created and modified share the current
        // time. Saving the same prospect again therefore gives it a new id.
        this.prospect.setProspectId(UUID.randomUUID().toString());
        this.prospect.setCreatedOn(CommonUtils.formatDate(new Date()));
        this.prospect.setModifiedOn(CommonUtils.formatDate(new Date()));
        final OfflineLeadDatabase database = OfflineLeadDatabase.getInstance(context);
        database.open();
        ClientInfo<String> clientInfo;
        // A return of -1 from insertLead counts as failure. Any other value means the lead is
        // stored, and the trailing 0 is passed through as given.
        if (database.insertLead(this.prospect, postData, 0) != -1L) {
            ConnectivityInsights.log("  lead created offline", "DefaultLeadFormOfflineCreationPoster");
            // The success text depends on the OfflineSettings value enableOfflineAccess. Only the
            // exact string "false" picks the message formatted with both the singular and plural
            // entity labels.
            if (new FieldReflector(context, "OfflineSettings").getString("enableOfflineAccess").equals("false")) {
                final Object[] args = {Utf8.getLabel(context, EntityType.DEFAULT), Utf8.getPluralLabel(context, EntityType.DEFAULT)};
                clientInfo = new ClientInfo<String>(ResourceFormatter.format(context, 2131887248, args));
            }
            else {
                clientInfo = new ClientInfo<String>(ResourceFormatter.format(context, 2131887228, Utf8.getLabel(context, EntityType.DEFAULT)));
            }
        }
        else {
            ConnectivityInsights.log("  fail to create lead  offline", "DefaultLeadFormOfflineCreationPoster");
            clientInfo = new ClientInfo<String>(null, new LSError(ResourceFormatter.format(context, 2131886874, Utf8.getLabel(context, EntityType.DEFAULT))));
        }
        return clientInfo;
    }
    
    /**
     * Walks the fields in list order and builds the JSON map. Each kept field is copied onto the
     * prospect, and its value is added unless its schema name is in the reserved list.
     * Type-specific extras follow: comments, location or company name.
     */
    private String buildPostData() {
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        // Every saved payload is marked as coming from the mobile form, so the map is never empty.
        hashMap.put("LeadSource", "MOBILEFORM");
        for (final FormField field : this.statuses) {
            // Blank fields are skipped entirely, including their comments and location, except
            // nested-field containers, which are kept even when their own value is empty.
            if (TextUtils.isEmpty(field.getValue()) && !(field instanceof TokenCacheItemMigrationAdapter)) {
                continue;
            }
            this.applyToProspect(field);
            // contains does a substring test on the comma-joined list. So Phone, FirstName or
            // ProspectStage stay out of the map and only reach the prospect through
            // applyToProspect, while their comments are still added below.
            if (!"ProspectID,FirstName,LastName,EmailAddress,QualityScore01,EngagementScore,IsStarredLead,Phone,Mobile,Source,ProspectActivityName_Max,ProspectActivityDate_Max,ModifiedOn,CreatedOn,ProspectStage,OwnerIdName,DoNotCall,DoNotEmail,ProspectAutoId".contains(field.getSchemaName())) {
                this.putFieldValue(field, hashMap);
            }
            // Only one branch applies per field. The last two cases are location, which changes
            // the prospect rather than the map, and company, which adds RelatedCompanyIdName.
            if (field instanceof EmailOptInField) {
                this.putOptInComments(field, hashMap);
            }
            else if (field instanceof AndroidPlatformUtil) {
                this.putStageComments(field, hashMap);
            }
            else if (field instanceof DoNotTrackField) {
                this.putDoNotTrackComments(field, hashMap);
            }
            else if (field instanceof LocationField) {
                this.applyLocation((LocationField)field);
            }
            else {
                if (!(field instanceof CompanyField)) {
                    continue;
                }
                this.putCompanyName((CompanyField)field, hashMap);
            }
        }
        try {
            return new JsonConverter().toJson(hashMap);
        }
        catch (Exception ex) {
            return "";
        }
    }
    
    /**
     * A blank company name adds nothing, so RelatedCompanyIdName appears only when a name is
     * present.
     */
    private void putCompanyName(final CompanyField companyField, final HashMap<String, String> hashMap) {
        if (TextUtils.isEmpty(companyField.getCompanyName())) {
            return;
        }
        hashMap.put("RelatedCompanyIdName", companyField.getCompanyName());
    }
    
    private void putFieldValue(final FormField field, final HashMap<String, String> hashMap) {
        // Checkbox-like fields are stored as 1 or 0. parseBoolean gives "1" only for "true" in any
        // case, and null or any other text gives "0".
        if (field instanceof AdalMigrationAdapter || field instanceof EmailOptInField || field instanceof DoNotTrackField) {
            if (Boolean.parseBoolean(field.getValue())) {
                hashMap.put(field.getSchemaName(), "1");
            }
            else {
                hashMap.put(field.getSchemaName(), "0");
            }
        }
        else if (field instanceof TokenCacheItemMigrationAdapter) {
            final HashMap<String, String> hashMap2 = new HashMap<String, String>();
            final Iterator<FormField> iterator = ((TokenCacheItemMigrationAdapter)field).getFields().iterator();
            while (iterator.hasNext()) {
                final FormField child = iterator.next();
                // This changes the child field itself. A later build over the same list starts
                // from the already shortened name.
                child.setSchemaName(child.getSchemaName().replace(field.getSchemaName(), ""));
                hashMap2.put(child.getSchemaName(), child.getValue());
            }
            hashMap.put(field.getSchemaName(), new JsonConverter().toJson(hashMap2));
        }
        else {
            hashMap.put(field.getSchemaName(), field.getValue());
        }
    }
    
    /**
     * Copies the value of the recognised schema names onto the prospect; other names are ignored.
     * This runs for every field that was not skipped, whether or not its value also goes into the
     * map.
     */
    private void applyToProspect(final FormField field) {
        final String schemaName = field.getSchemaName();
        switch (schemaName) {
            case "Mobile": {
                this.prospect.setMobile(field.getValue());
                break;
            }
            case "DoNotEmail": {
                this.prospect.setDoNotEmail(this.toFlag(field));
                break;
            }
            case "Source": {
                this.prospect.setSource(field.getValue());
                break;
            }
            case "LastName": {
                this.prospect.setLastName(field.getValue());
                break;
            }
            case "EmailAddress": {
                this.prospect.setEmailAddress(field.getValue());
                break;
            }
            case "Phone": {
                this.prospect.setPhone(field.getValue());
                break;
            }
            case "OwnerId": {
                // This case treats the field as an OwnerField and takes both the owner id and the
                // display name from it.
                this.prospect.setOwnerId(field.getValueId());
                this.prospect.setOwnerIdName(((OwnerField)field).getOwnerName());
                break;
            }
            case "DoNotCall": {
                this.prospect.setDoNotCall(this.toFlag(field));
                break;
            }
            case "ProspectStage": {
                this.prospect.setProspectStage(field.getValue());
                break;
            }
            case "FirstName": {
                this.prospect.setFirstName(field.getValue());
                break;
            }
            default: {
                break;
            }
        }
    }
    
    private void putDoNotTrackComments(final FormField field, final HashMap<String, String> hashMap) {
        final DoNotTrackField doNotTrack = (DoNotTrackField)field;
        if (TextUtils.isEmpty(doNotTrack.getComments())) {
            return;
        }
        hashMap.put("DoNotTrackComments", doNotTrack.getComments());
    }
    
    /**
     * Both coordinates come from the same LatLong, so a null location sets both to "0.0".
     */
    private void applyLocation(final LocationField locationField) {
        this.applyCoordinate(locationField.getLatLong(), "Latitude");
        this.applyCoordinate(locationField.getLatLong(), "Longitude");
    }
    
    /**
     * The second argument chooses which coordinate to write. A missing LatLong writes "0.0" rather
     * than leaving the old value, and any other argument does nothing.
     */
    private void applyCoordinate(final LatLong latLong, final String s) {
        switch (s) {
            case "Longitude": {
                if (latLong != null) {
                    this.prospect.setLongitude(String.valueOf(latLong.getLongitude()));
                    break;
                }
                this.prospect.setLongitude("0.0");
                break;
            }
            case "Latitude": {
                if (latLong != null) {
                    this.prospect.setLatitude(String.valueOf(latLong.getLatitude()));
                    break;
                }
                this.prospect.setLatitude("0.0");
                break;
            }
        }
    }
    
    /**
     * The stage comment is sent under its own key, and only when it is not blank.
     */
    private void putStageComments(final FormField field, final HashMap<String, String> hashMap) {
        final AndroidPlatformUtil androidPlatformUtil = (AndroidPlatformUtil)field;
        if (TextUtils.isEmpty(androidPlatformUtil.getComments())) {
            return;
        }
        hashMap.put("mxcomments_ProspectStage", androidPlatformUtil.getComments());
    }
    
    /**
     * Opt-in comments go under DoNotEmailOptInComments and are left out when blank.
     */
    private void putOptInComments(final FormField field, final HashMap<String, String> hashMap) {
        final EmailOptInField optInField = (EmailOptInField)field;
        if (TextUtils.isEmpty(optInField.getComments())) {
            return;
        }
        hashMap.put("DoNotEmailOptInComments", optInField.getComments());
    }
    
    /**
     * Gives "1" when the value parses as true and "0" otherwise, the same rule putFieldValue uses.
     * Prospect flags and map flags therefore agree.
     */
    private String toFlag(final FormField field) {
        String s = "0";
        if (Boolean.parseBoolean(field.getValue())) {
            s = "1";
        }
        return s;
    }
}
