/*
 * Wraps a single PrivacyManagement value stored under the field PrivacyManagementCompoundData.
 */
package o;

public class PrivacyManagementData {

    private PrivacyManagement PrivacyManagementCompoundData;

    public PrivacyManagement getPrivacyManagement() {
        return PrivacyManagementCompoundData;
    }
}
