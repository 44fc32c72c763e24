/*
 * Data holder that stores lead fields through setPrompt and lead ids through setScopes.
 */
package o;

public class AuthorizationResultData {
    private LeadFieldsData LeadFields;
    private String[] LeadIds;

    public void setPrompt(LeadFieldsData leadFields) {
        this.LeadFields = leadFields;
    }

    public void setScopes(String[] strArr) {
        this.LeadIds = strArr;
    }
}
