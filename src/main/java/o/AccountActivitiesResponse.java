/*
 * Carries a list of company activity history entries and a record count, both exposed only through
 * getters.
 */
package o;

import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import java.util.List;

public class AccountActivitiesResponse {
    private List<AccountActivityHistory> CompanyActivities;
    private int RecordCount;

    public int getRecordCount() {
        return this.RecordCount;
    }

    public List<AccountActivityHistory> getCompanyActivities() {
        return this.CompanyActivities;
    }
}
