/*
 * Lists two authentication purposes, each carrying the text label that getPurpose returns.
 */
package common;

public enum AuthPurpose {
    VERIFY_2FA("Verify2FA"),
    LOGIN("Login");

    private final String purpose;

    private AuthPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getPurpose() {
        return this.purpose;
    }
}
