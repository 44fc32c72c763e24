package core;

import android.content.Context;

import com.brilerel.app.models.LeadFields;

import java.util.HashMap;

/**
 * The lead columns a lead search asks the server for, and the attributes of the leads it answers
 * with, by lead id.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The columns every lead list shows. */
    public static String getCsvPrefix() {
        return "ProspectID,FirstName,LastName,EmailAddress,QualityScore01,EngagementScore,Score,IsStarredLead,Phone,Mobile,Source,ProspectActivityName_Max,ProspectActivityDate_Max,ModifiedOn,CreatedOn,ProspectStage,OwnerIdName,OwnerId,DoNotCall,DoNotEmail,ProspectAutoId,Latitude,Longitude";
    }

    /**
     * The extra columns the lead list view's settings add, each after a comma: no list view
     * settings are kept, so there are none.
     */
    public static String getCsvSuffix(Context context) {
        return "";
    }

    /** Each lead's attributes keyed by its ProspectID; a later value of the same attribute wins. */
    public static HashMap<String, HashMap<String, String>> getRequestInfo(LeadSearchResponse response) {
        HashMap<String, HashMap<String, String>> map = new HashMap<>();
        if (response.getLeads() == null) {
            return map;
        }
        for (LeadSearchResponse.Lead lead : response.getLeads()) {
            HashMap<String, String> attributes = new HashMap<>();
            if (lead.getLeadPropertyList() != null) {
                for (LeadFields property : lead.getLeadPropertyList()) {
                    attributes.put(property.getAttribute(), property.getValue());
                }
            }
            map.put(attributes.get("ProspectID"), attributes);
        }
        return map;
    }
}
