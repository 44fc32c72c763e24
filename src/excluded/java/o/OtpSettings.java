/*
 * Read-only holder exposing a list of phone-number field schema strings and an OTP delivery
 * option; the class has no setters.
 */
package o;

import java.util.List;

public class OtpSettings {
    private List<String> PhoneNumberFieldsSchema;
    private OtpDeliveryOption SendOTPViaLapp;

    public List<String> getPhoneNumberFieldsSchema() {
        return this.PhoneNumberFieldsSchema;
    }

    public OtpDeliveryOption getSendOTPViaLapp() {
        return this.SendOTPViaLapp;
    }
}
