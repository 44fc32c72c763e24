/*
 * Holds company data. Only the id and the name have accessors. Owner, contact details, alternate
 * name, stage, website and two dates are stored without getters or setters.
 */
package o;

import java.util.Date;

public class CompanyDetails {
    private String CompanyId;

    public String getCompanyId() {
        return CompanyId;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    private String OwnerName;
    private String EmailAddress;
    private String AlternateName;
    private String Phone;
    private String CompanyName;
    private Date LastActivityOn;
    private String Website;
    private String Stage;
    private Date ModifiedOn;
    private String OwnerId;
}
