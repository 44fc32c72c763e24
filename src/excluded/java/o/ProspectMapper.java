/*
 * Turns prospect records into Prospect objects by matching each field's attribute name against a
 * fixed set of keys and calling the matching setter. parseProspects walks a ProspectListResponse
 * and hands each record to parseProspect. fillProspect applies the same mapping to a plain
 * name-to-value map and also keeps unrecognised keys as serialized custom fields. Date-valued keys
 * go through parseDate, which tries two text formats in turn.
 */
package o;

import com.brilerel.app.models.Prospect;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ProspectMapper {
    /**
     * Records are mapped in response order and appended, so the list order matches the response.
     */
    public static List<Prospect> parseProspects(ProspectListResponse prospectValueObject) {
        List<Prospect> prospects = new ArrayList<Prospect>();
        // A null or an empty record list both skip the loop, so the caller gets an empty list
        // rather than null.
        if (prospectValueObject.getRecords() != null && prospectValueObject.getRecords().size() != 0) {
            for (ProspectListResponse.Record vo : prospectValueObject.getRecords()) {
                Prospect prospect = parseProspect(vo);
                if (prospect != null) prospects.add(prospect);
            }
        }
        return prospects;
    }
    /**
     * Builds a fresh Prospect from one record's fields, applied in list order, so when an
     * attribute appears twice the later value wins; attributes without a case leave the matching
     * property unset.
     */
    public static Prospect parseProspect(ProspectListResponse.Record prospectValueObject) {
        Prospect prospect = new Prospect();
        HashMap<String, String> unfilteredFields = new HashMap<>();
        for (FieldValue field : prospectValueObject.getFields()) {
            unfilteredFields.put(field.getAttribute(), field.getValue());
            // A String switch calls hashCode on the attribute, so a field whose attribute is null
            // throws NullPointerException here.
            switch (field.getAttribute()) {
                case "ProspectID":
                    prospect.setProspectId(field.getValue());
                    break;
                case "FirstName":
                    prospect.setFirstName(field.getValue());
                    break;
                case "LastName":
                    prospect.setLastName(field.getValue());
                    break;
                case "EmailAddress":
                    prospect.setEmailAddress(field.getValue());
                    break;
                case "Phone":
                    prospect.setPhone(field.getValue());
                    break;
                case "mx_City":
                    prospect.setCity(field.getValue());
                    break;
                case "mx_State":
                    prospect.setState(field.getValue());
                    break;
                case "mx_Street1":
                    prospect.setStreet1(field.getValue());
                    break;
                case "mx_Country":
                    prospect.setCountry(field.getValue());
                    break;
                case "Mobile":
                    prospect.setMobile(field.getValue());
                    break;
                case "Source":
                    prospect.setSource(field.getValue());
                    break;
                case "QualityScore01":
                    prospect.setQualityScore01(field.getValue());
                    break;
                case "CreatedOn":
                    // Dates arrive as text; when neither of parseDate's formats matches, the null
                    // it returns is stored as is.
                    prospect.setCreatedOn(parseDate(field.getValue()));
                    break;
                case "ModifiedOn":
                    prospect.setModifiedOn(parseDate(field.getValue()));
                    break;
                case "EngagementScore":
                    prospect.setEngagementScore(field.getValue());
                    break;
                case "DoNotEmail":
                    prospect.setDoNotEmail(field.getValue());
                    break;
                case "DoNotCall":
                    prospect.setDoNotCall(field.getValue());
                    break;
                case "Longitude":
                    prospect.setLongitude(field.getValue());
                    break;
                case "Latitude":
                    prospect.setLatitude(field.getValue());
                    break;
                case "ProspectStage":
                    prospect.setProspectStage(field.getValue());
                    break;
                case "ProspectAutoId":
                    prospect.setProspectAutoId(field.getValue());
                    break;
                case "ProspectActivityName_Max":
                    prospect.setProspectActivityNameMax(field.getValue());
                    break;
                case "ProspectActivityDate_Max":
                    prospect.setProspectActivityDateMax(parseDate(field.getValue()));
                    break;
                case "DistanceFromLocation":
                    prospect.setDistanceFromLocation((float) ParseUtils.toDouble(ParseUtils.parseDouble(field.getValue(), 0.0)));
                    break;
                case "FlagLevel":
                    prospect.setFlagLevel(field.getValue());
                    break;
                case "FlagStatus":
                    prospect.setFlagStatus(field.getValue());
                    break;
                case "FlagMessage":
                    prospect.setFlagMessage(field.getValue());
                    break;
                case "FlagAdditionalInfo":
                    prospect.setFlagAdditionalInfo(field.getValue());
                    break;
                case "FlaggingModifiedOn":
                    prospect.setFlaggingModifiedOn(parseDate(field.getValue()));
                    break;
                case "OwnerIdName":
                    prospect.setOwnerIdName(field.getValue());
                    break;
                // Unrecognised attributes are dropped here, whereas fillProspect collects them.
                default:
                    // Filter other dynamic fields
            }
        }
        return prospect;
    }
    /**
     * Copies recognised keys onto the given Prospect, creating one only when it is null; a
     * non-null argument is changed in place and returned, so the caller and the result share one
     * instance. Each map key occurs once, so HashMap's unspecified iteration order does not change
     * the outcome.
     */
    public static Prospect fillProspect(Prospect prospect, HashMap<String, String> fields) {
        if (prospect == null) {
            prospect = new Prospect();
        }
        // Collects every key the switch does not recognise; DistanceFromLocation has no case in
        // this method, so here it is kept as a custom field rather than set as a float.
        HashMap<String, String> customFields = new HashMap<>();
        for (String key : fields.keySet()) {
            String value = fields.get(key);
            switch (key) {
                case "ProspectID":
                    prospect.setProspectId(value);
                    break;
                case "FirstName":
                    prospect.setFirstName(value);
                    break;
                case "LastName":
                    prospect.setLastName(value);
                    break;
                case "EmailAddress":
                    prospect.setEmailAddress(value);
                    break;
                case "Phone":
                    prospect.setPhone(value);
                    break;
                case "mx_City":
                    prospect.setCity(value);
                    break;
                case "mx_State":
                    prospect.setState(value);
                    break;
                case "mx_Street1":
                    prospect.setStreet1(value);
                    break;
                case "mx_Country":
                    prospect.setCountry(value);
                    break;
                case "Mobile":
                    prospect.setMobile(value);
                    break;
                case "Source":
                    prospect.setSource(value);
                    break;
                case "QualityScore01":
                    prospect.setQualityScore01(value);
                    break;
                case "CreatedOn":
                    prospect.setCreatedOn(parseDate(value));
                    break;
                case "ModifiedOn":
                    prospect.setModifiedOn(parseDate(value));
                    break;
                case "EngagementScore":
                    prospect.setEngagementScore(value);
                    break;
                case "DoNotEmail":
                    prospect.setDoNotEmail(value);
                    break;
                case "DoNotCall":
                    prospect.setDoNotCall(value);
                    break;
                case "Longitude":
                    prospect.setLongitude(value);
                    break;
                case "Latitude":
                    prospect.setLatitude(value);
                    break;
                case "ProspectStage":
                    prospect.setProspectStage(value);
                    break;
                case "ProspectAutoId":
                    prospect.setProspectAutoId(value);
                    break;
                case "ProspectActivityName_Max":
                    prospect.setProspectActivityNameMax(value);
                    break;
                case "ProspectActivityDate_Max":
                    prospect.setProspectActivityDateMax(parseDate(value));
                    break;
                case "FlagLevel":
                    prospect.setFlagLevel(value);
                    break;
                case "FlagStatus":
                    prospect.setFlagStatus(value);
                    break;
                case "FlagMessage":
                    prospect.setFlagMessage(value);
                    break;
                case "FlagAdditionalInfo":
                    prospect.setFlagAdditionalInfo(value);
                    break;
                case "FlaggingModifiedOn":
                    prospect.setFlaggingModifiedOn(parseDate(value));
                    break;
                case "OwnerIdName":
                    prospect.setOwnerIdName(value);
                    break;
                default:
                    // Filter other dynamic fields
                    customFields.put(key, value);
            }
        }
        // If serialization throws, the exception is swallowed and setCustomFields is never called,
        // so the prospect keeps whatever custom fields value it had before.
        try {
            prospect.setCustomFields(new MapSerializer().serialize(customFields));
        } catch (Exception ignored) {
        }
        return prospect;
    }
    /**
     * Tries a 24-hour pattern with the year first, then a 12-hour pattern with the month first and
     * an AM/PM marker; the second runs only when the first yields null, and null is returned when
     * both fail.
     */
    public static Date parseDate(String date) {
        Date result = ParseUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss");
        if (result == null) {
            result = ParseUtils.parseDate(date, "MM/dd/yyyy hh:mm:ss a");
        }
        return result;
    }
}
