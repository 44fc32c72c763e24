/*
 * Carries a send-OTP response and a two-factor provider, each behind a plain getter and setter
 * with no checks.
 */
package o;

public class BaseEvent {
    /**
     * Both fields start null and stay null until set.
     */
    private com.brilerel.app.models.login.twoFactorAuthentications.SendOTPResponseModel sendOTPResponseModel;
    private TwoFactorAuthProvider twoFactorAuthProvider;



    public TwoFactorAuthProvider getTwoFactorAuthProvider() {
        return twoFactorAuthProvider;
    }

    public void setTwoFactorAuthProvider(TwoFactorAuthProvider twoFactorAuthProvider) {
        this.twoFactorAuthProvider = twoFactorAuthProvider;
    }

    public com.brilerel.app.models.login.twoFactorAuthentications.SendOTPResponseModel getSendOTPResponseModel() {
        return sendOTPResponseModel;
    }

    public void setSendOTPResponseModel(com.brilerel.app.models.login.twoFactorAuthentications.SendOTPResponseModel sendOTPResponseModel) {
        this.sendOTPResponseModel = sendOTPResponseModel;
    }
}
