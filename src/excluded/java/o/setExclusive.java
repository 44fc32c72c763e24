/*
 * Passes each constructor argument to licenseKey.extraCallback with its parameter name before
 * handing them to setMaxFieldValue. The string hook simply forwards to the inherited
 * onMessageChannelReady.
 */
package o;

import android.content.Context;

public final class setExclusive extends setMaxFieldValue {
    public setExclusive(Context context, String identifier, getExclusive sectionViewType) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(identifier, "identifier");
        licenseKey.extraCallback(sectionViewType, "sectionViewType");
        super(context, identifier, sectionViewType);
    }

    @Override
    public void extraCallbackWithResult(String str) {
        onMessageChannelReady(str);
    }
}
