/*
 * Turns server error names into user-facing messages and authentication type names into
 * JweHeaderBuilder constants, both by matching exact, case-sensitive strings.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import common.StringResources;

public class AuthMessageUtils {

    /**
     * A null errorDisplayName throws NullPointerException from the string switch; any unlisted
     * name returns errorIdentifier unchanged, and message is read only in the blocked-user case.
     */
    public static String getErrorMessage(Context context, String errorDisplayName,String errorIdentifier, String message) {
        switch (errorDisplayName) {
            case "MXTwoFactorAuthenticationUserBlockedException":
                // TextUtils.isEmpty is true for null or "", so a missing server message falls back
                // to the fetched string.
                return TextUtils.isEmpty(message) ? StringResources.getString(context, 2131886146) : message;
            case "MXTwoFactorAuthenticationOTPMismatchException":
                return  StringResources.getString(context, 2131887159) ;
            case "MXTwoFactorAuthenticationOTPGenerationException":
                return StringResources.getString(context, 2131887400);
            case "MXTwoFactorAuthenticationException":
            // Both names fall through to one shared message.
            case "MXTwoFactorAuthenticationOTPNotFoundException":
                return StringResources.getString(context, 2131887724) ;
            case "MXTwoFactorAuthenticationOTPExpiredException":
                return StringResources.getString(context, 2131886910) ;
            case "MXMobileInvalidDeviceIdException":
                return StringResources.getString(context, 2131887176);
            case "MXMobileRequestExpiredException":
                // Joins two strings with a full stop and a space, as "A. B".
                return String.format("%s. %s",StringResources.getString(context, 2131887954), StringResources.getString(context, 2131887953)) ;
            case "MXMobileInvalidRequestException":
                return StringResources.getString(context,  2131887952);

        }
        return errorIdentifier;
    }

    /**
     * Returns null for any other type, including the same words in different case; a null type
     * throws NullPointerException.
     */
    public static JweResponse$JweHeader$JweHeaderBuilder getAuthType(String type) {

        JweResponse$JweHeader$JweHeaderBuilder authType = null;

        switch(type){
            case "LSQSMS":
                authType = JweResponse$JweHeader$JweHeaderBuilder.LSQ_SMS;
                break;
            case "LSQEmail":
                authType = JweResponse$JweHeader$JweHeaderBuilder.LSQ_EMAIL;
                break;
            case "GoogleAuthenticator":
                authType = JweResponse$JweHeader$JweHeaderBuilder.GOOGLE_AUTHENTICATOR;
                break;
        }

        return authType;
    }
}
