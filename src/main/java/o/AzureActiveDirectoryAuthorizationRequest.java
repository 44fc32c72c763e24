/*
 * Read-only pair of a setting code and its value.
 */
package o;

public class AzureActiveDirectoryAuthorizationRequest {

    private String value;

    private String settingCode;

    public String getValue() {
        return value;
    }

    public String getSettingCode() {
        return settingCode;
    }
}
