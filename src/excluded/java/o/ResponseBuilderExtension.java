/*
 * Maps each networkResponse setting-row constant to a new RequestBuilderExtension built for that
 * row. The heading constants produce a StreamCompleteEvent from a single decodeUtf8Array value.
 * The other rows pass the context together with the decodeUtf8Array value for a fixed constant.
 * SET_LANGUAGE is the one row that first reads a stored value through FieldReflector and then
 * chooses between two decodeUtf8Array calls based on it.
 */
package o;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseBuilderExtension {
    public final RequestBuilderExtension create(Context context, networkResponse networkResponse)
            throws IllegalAccessException, NoSuchFieldException {
        // Each argument is passed with its parameter name to licenseKey.extraCallback before any
        // use.
        licenseKey.extraCallback(context, "mContext");
        licenseKey.extraCallback(networkResponse, "settingRowType");
        // Switching on a null networkResponse throws NullPointerException if the call above lets
        // it through.
        switch (networkResponse) {
            case APP_RELATED_HEADING:
                return new StreamCompleteEvent(decodeUtf8Array.onNavigationEvent(context, 2131886322));
            case PERSONAL_HEADING:
                return new StreamCompleteEvent(decodeUtf8Array.onNavigationEvent(context, 2131887783));
            case MORE_HEADING:
                return new StreamCompleteEvent(decodeUtf8Array.onNavigationEvent(context, 2131887455));
            case SET_YOUR_HOME_SCREEN:
                return new getBufferAsString(context, decodeUtf8Array.onNavigationEvent(context, 2131888121));
            case SMS_TEMPLATE:
                return new message(context, decodeUtf8Array.onNavigationEvent(context, 2131888198));
            case SET_LANGUAGE:
                // Read from the "SELECTED_LANGUAGE_Pref" source under the key "selected_language",
                // with "en" as the fallback value.
                String localLanguage = new FieldReflector(context, "SELECTED_LANGUAGE_Pref")
                        .onMessageChannelReady("selected_language", "en");
                licenseKey.extraCallbackWithResult(localLanguage, "localLanguage");
                // When the check against "en" passes, the value for constant 2131887198 is used
                // alone. Otherwise that value is passed as an extra argument to
                // decodeUtf8Array.onMessageChannelReady with constant 2131887201. Both paths build
                // a StreamCompleteListener.
                if (startHexAgentDataBundle.onMessageChannelReady((CharSequence) localLanguage, (CharSequence) "en", false, 2, null)) {
                    localLanguage = decodeUtf8Array.onNavigationEvent(context, 2131887198);
                    return new StreamCompleteListener(context, localLanguage);
                } else {
                    localLanguage = decodeUtf8Array.onMessageChannelReady(context, 2131887201,
                            decodeUtf8Array.onNavigationEvent(context, 2131887198));
                }
                return new StreamCompleteListener(context, localLanguage);
            case BATTERY_USAGE:
                return new notifyStreamError(context, decodeUtf8Array.onNavigationEvent(context, 2131886386));
            case CALL_AND_SMS:
                return new addStreamCompleteListener(context, decodeUtf8Array.onNavigationEvent(context, 2131886429));
            case OFFLINE:
                return new PrebufferedResponseBody(context, decodeUtf8Array.onNavigationEvent(context, 2131887657));
            case NOTIFICATIONS:
                return new source(context, decodeUtf8Array.onNavigationEvent(context, 2131887646));
            case LEAVES:
                return new StreamCompleteListenerSource(context, decodeUtf8Array.onNavigationEvent(context, 2131887277));
            case TAGS:
                return new protocol(context, decodeUtf8Array.onNavigationEvent(context, 2131888308));
            case OTHER_DETAILS:
                return new contentLength(context, decodeUtf8Array.onNavigationEvent(context, 2131887715));
            case LOGOUT:
                return new StreamCompleteListenerManager(context, decodeUtf8Array.onNavigationEvent(context, 2131887333));
            // Any constant without its own case ends here with NoWhenBranchMatchedException, so
            // each new networkResponse value needs a case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
