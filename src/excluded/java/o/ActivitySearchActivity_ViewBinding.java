/*
 * Converts lists of name/value account attributes into a Prospect or a plain map, and parses a
 * JSON array string into dropdown options. toProspect copies recognised attribute names into
 * matching Prospect fields and parses the date ones with DateUtils. It serialises every other
 * attribute into the prospect's custom attributes. Each method returns an empty or null result
 * rather than failing on null or empty input.
 */
package o;

import android.text.TextUtils;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.accounts.AccountAttribute;
import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class ActivitySearchActivity_ViewBinding {
    /**
     * Returns null, not an empty Prospect, for a null or empty list.
     */
    public static Prospect toProspect(List<AccountAttribute> accountAttributes) {
        if (accountAttributes == null || accountAttributes.size() == 0) {
            return null;
        }
        Prospect prospect = new Prospect();
        // Collects each attribute whose name matches no case below; a repeated name keeps only its
        // last value.
        HashMap<String, String> customAttributes = new HashMap();
        for (AccountAttribute data : accountAttributes) {
            // A string switch throws NullPointerException if an attribute's name is null, and a
            // repeated known name overwrites the earlier value, so the last one wins.
            switch (data.getName()) {
                case "ProspectID":
                    prospect.setProspectId(data.getValue());
                    break;
                case "CreatedOn":
                    // CreatedOn, ModifiedOn, ProspectActivityDate_Max and FlaggingModifiedOn go
                    // through DateUtils.parseDate, while the other known fields are stored as the
                    // raw string.
                    prospect.setCreatedOn(DateUtils.parseDate(data.getValue()));
                    break;
                case "FirstName":
                    prospect.setFirstName(data.getValue());
                    break;
                case "LastName":
                    prospect.setLastName(data.getValue());
                    break;
                case "EmailAddress":
                    prospect.setEmailAddress(data.getValue());
                    break;
                case "Mobile":
                    prospect.setMobile(data.getValue());
                    break;
                case "Phone":
                    prospect.setPhone(data.getValue());
                    break;
                case "ProspectStage":
                    prospect.setProspectStage(data.getValue());
                    break;
                case "Source":
                    prospect.setSource(data.getValue());
                    break;
                case "OwnerIdName":
                    prospect.setOwnerIdName(data.getValue());
                    break;
                case "ModifiedOn":
                    prospect.setModifiedOn(DateUtils.parseDate(data.getValue()));
                    break;
                case "ProspectActivityName_Max":
                    prospect.setProspectActivityNameMax(data.getValue());
                    break;
                case "ProspectActivityDate_Max":
                    prospect.setProspectActivityDateMax(DateUtils.parseDate(data.getValue()));
                    break;
                case "QualityScore01":
                    prospect.setQualityScore01(data.getValue());
                    break;
                case "EngagementScore":
                    prospect.setEngagementScore(data.getValue());
                    break;
                case "ProspectAutoId":
                    prospect.setProspectAutoId(data.getValue());
                    break;
                case "FlagStatus":
                    prospect.setFlagStatus(data.getValue());
                    break;
                case "FlagLevel":
                    prospect.setFlagLevel(data.getValue());
                    break;
                case "FlagMessage":
                    prospect.setFlagMessage(data.getValue());
                    break;
                case "FlagAdditionalInfo":
                    prospect.setFlagAdditionalInfo(data.getValue());
                    break;
                case "FlaggingModifiedOn":
                    prospect.setFlaggingModifiedOn(DateUtils.parseDate(data.getValue()));
                    break;
                case "DoNotEmail":
                    prospect.setDoNotEmail(data.getValue());
                    break;
                case "DoNotCall":
                    prospect.setDoNotCall(data.getValue());
                    break;
                case "IsStarredLead":
                    // Any value other than "true" in any case, or none, gives false.
                    prospect.setIsStarredLead("true".equalsIgnoreCase(data.getValue()));
                    break;
                default:
                    customAttributes.put(data.getName(), data.getValue());
                    break;
            }
        }
        // Any exception here is swallowed, so the prospect is still returned, possibly without its
        // custom attributes set.
        try {
            prospect.setDataVersion(1);
            prospect.setCustomAttributes(new AttributeSerializer().serialize(customAttributes));
        } catch (Exception e) {
        }
        return prospect;
    }

    /**
     * Unlike toProspect, this returns an empty map, never null, for null or empty input; for a
     * repeated name the last value wins.
     */
    public static HashMap<String, String> toAttributeMap(List<AccountAttribute> attributes) {
        HashMap<String, String> attributeMap = new HashMap();
        if (attributes == null || attributes.size() == 0) {
            return attributeMap;
        }
        for (AccountAttribute accountAttribute : attributes) {
            attributeMap.put(accountAttribute.getName(), accountAttribute.getValue());
        }
        return attributeMap;
    }

    public static ArrayList<DropdownOptions> parseDropdownOptions(String values) {
        ArrayList<DropdownOptions> arrayList = new ArrayList();
        // TextUtils.isEmpty is true for both null and empty strings, so either gives an empty
        // list.
        if (TextUtils.isEmpty(values)) {
            return arrayList;
        }
        // A JSONException from malformed text or a non-object element ends parsing, and the
        // options added before it are still returned.
        try {
            JSONArray jsonArray = new JSONArray(values);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element's Value is passed as both of the first two DropdownOptions
                // arguments; optString gives an empty string and optBoolean gives false when a key
                // is missing. For example, [{"Value":"A","IsDefault":true},{"Value":"B"}] yields
                // (A, A, true) and (B, B, false).
                arrayList.add(new DropdownOptions(jsonArray.getJSONObject(i).optString("Value"), jsonArray.getJSONObject(i).optString("Value"), jsonArray.getJSONObject(i).optBoolean("IsDefault")));
            }
        } catch (JSONException e) {
        }
        return arrayList;
    }
}
