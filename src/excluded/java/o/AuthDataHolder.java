/*
 * Read-only holder pairing two-factor authentication data with mobile user auth details; the class
 * itself never assigns either field.
 */
package o;

import com.brilerel.app.models.login.twoFactorAuthentications.TwoFactorAuthData;

public class AuthDataHolder {
    private TwoFactorAuthData TwoFactorAuthData;
    private MobileUserAuthDetails MobileUserAuthData;

    public TwoFactorAuthData getTwoFactorAuthData() {
        return TwoFactorAuthData;
    }

    public MobileUserAuthDetails getMobileUserAuthData() {
        return MobileUserAuthData;
    }
}
