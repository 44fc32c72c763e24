package o;

/**
 * Plain account record of string fields covering account, billing, address, locale and plan
 * details. No constructor or setter assigns them, so values can only arrive through reflection,
 * such as a JSON mapper matching keys to these exact capitalized names. Only three fields have
 * getters.
 */
public class AccountInfo {
    /**
     * Every field is a String, even dates, flags and counts such as ActiveTo, IsAgency and
     * EmailCreditsPurchased, so callers must parse them themselves.
     */
    private String AccountID;
    private String AccountOwnerEmail;
    private String AccountType;
    private String ActiveFrom;
    private String ActiveTo;
    private String BillingAccountId;
    private String BillingAddress;
    private String BillingCity;
    private String BillingConfiguredCoupons;
    private String BillingCountry;
    private String BillingCurrency;
    private String BillingCustomerId;
    private String BillingFax;
    private String BillingOption;
    private String BillingProvider;
    private String BillingState;
    private String BillingSubscriptionId;
    private String BillingSubscriptionStatus;
    private String BillingZip;
    private String BusinessType;
    private String City;
    private String CompanyName;
    private String Country;
    private String CustomerId;
    private String CustomerType;
    private String DateFormat;
    private String DefaultCountryCode;
    private String DefaultCurrency;
    private String DefinedWeek;
    private String DisableAutoDelete;
    private String DisplayShortName;
    private String DnsConfig;
    private String EmailCreditsPurchased;
    private String EnforceRuleByDefault;
    private String Fax;
    private String FeatureLimits;
    private String Industry;
    private String IsAgency;
    private String IsEmailVerified;
    private String IsZohoOperationSuccess;
    private String LandingPageConfig;
    private String ModifiedBy;
    private String ModifiedByType;
    private String ModifiedOn;
    private String Phone;
    private String PhoneNumberFormat;
    /**
     * Renaming any field changes the key a reflective mapper matches it to.
     */
    private String Plan;
    private String RegisteredDomain;
    private String RelatedAgencyId;
    private String RelatedAgencyName;
    private String RenewalDate;
    private String RequestorToken;
    private String ShortCode;
    private String ShortName;
    private String State;
    private String StorageConfig;
    private String Street1;
    private String Street2;
    private String SuccessOwner;
    private String TimeZone;
    private String TimeZoneId;
    private String Website;
    private String Zip;

    public String getPlan() {
        return this.Plan;
    }

    /**
     * Returned as raw text; no date parsing happens here.
     */
    public String getActiveTo() {
        return this.ActiveTo;
    }

    /**
     * Stays null unless a value was filled in through reflection.
     */
    public String getDefinedWeek() {
        return this.DefinedWeek;
    }
}
