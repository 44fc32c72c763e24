/*
 * Data holder with five fields, of which only AuthResponse is exposed, through getAuthResponse.
 */
package o;

public class TelemetryDefaultAdapter {
    private boolean IsUserBlocked;

    private int NoOfVerificationAttempts;

    private String OTPRecipient;

    private String Message;

    private AuthResponse AuthResponse;

    public AuthResponse getAuthResponse() {
        return AuthResponse;
    }
}
