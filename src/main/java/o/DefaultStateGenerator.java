/*
 * Collects request options through setters alone: a company id and type id plus five boolean
 * switches for primary contact, can-update, tab details, custom tab data and mobile origin.
 */
package o;

public class DefaultStateGenerator {

    /**
     * Until its setter runs, each field keeps its Java default: false, null or 0.
     */
    private boolean IncludeCanUpdate;

    private boolean IncludeTabDetails;

    private boolean IsRequestFromMobile;

    private String CompanyId;

    private int CompanyTypeId;

    private boolean WithCustomTabData;

    private boolean WithPrimaryContact;

   
    public void setCompanyTypeId(int mCompanyTypeId) {
        this.CompanyTypeId = mCompanyTypeId;
    }

    public void setCompanyId(String mCompanyId) {
        this.CompanyId = mCompanyId;
    }

    public void setWithPrimaryContact(boolean withPrimaryContact) {
        this.WithPrimaryContact = withPrimaryContact;
    }

    public void setIncludeCanUpdate(boolean includeCanUpdate) {
        this.IncludeCanUpdate = includeCanUpdate;
    }

    public void setIncludeTabDetails(boolean includeTabDetails) {
        this.IncludeTabDetails = includeTabDetails;
    }

    public void setWithCustomTabData(boolean withCustomTabData) {
        this.WithCustomTabData = withCustomTabData;
    }

    public void setIsRequestFromMobile(boolean isRequestFromMobile) { this.IsRequestFromMobile = isRequestFromMobile;}
}
