package o;

/**
 * A phone field row of a record: its number (the value), whether it is a "Mobile" or a landline
 * ("Phone") number, and the lead, opportunity and owner it belongs to, which a call to it names.
 * A number that is not marked valid is shown as a link and its tap starts a call request.
 */
public class PhoneOpportunityDetail extends FieldItem {
    private final String phoneMode;
    private final String leadId;
    private final String opportunityId;
    private final String ownerId;
    private final String ownerName;
    private String countryCode;
    private String phoneType;
    private String phoneId;
    private boolean valid;

    public PhoneOpportunityDetail(String key, String phoneMode, String leadId, String opportunityId, String ownerId, String ownerName) {
        super(key);
        this.phoneMode = phoneMode;
        this.leadId = leadId;
        this.opportunityId = opportunityId;
        this.ownerId = ownerId;
        this.ownerName = ownerName;
    }

    public boolean isValid() {
        return valid;
    }

    public String getPhoneMode() {
        return phoneMode;
    }

    public String getLeadId() {
        return leadId;
    }

    public String getOpportunityId() {
        return opportunityId;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public String getPhoneId() {
        return phoneId;
    }

    /** The number as it was stored. */
    public String getRawPhone() {
        return value;
    }

    /** The number a call dials. */
    public String getPhoneNumber() {
        return value;
    }
}
