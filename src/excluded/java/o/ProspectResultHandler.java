/*
 * Copies a Prospect's values into a builder from CFSAttachmentViewHolder_ViewBinding and reports
 * back to a getBounds callback when a call-type event arrives. handleProspect fills the builder,
 * attaches notifyResult as its listener and finishes by passing the stored context. Activity
 * results are not handled here, so the overload taking request and result codes does nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.Prospect;

public final class ProspectResultHandler implements getBounds {
    private final Context context;

    public ProspectResultHandler(Context context, int i) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
    }

    @Override
    public final void onMessageChannelReady(int i, int i2, Intent intent) {
    }

    @Override
    public final void onMessageChannelReady(Object obj, getBounds.extraCallbackWithResult extracallbackwithresult) {
        handleProspect((Prospect) obj, extracallbackwithresult);
    }

    public final void handleProspect(Prospect prospect, getBounds.extraCallbackWithResult<Prospect> extracallbackwithresult) {
        licenseKey.extraCallback(prospect, "prospect");
        // The listener lambda captures this call's callback and prospect, so each handleProspect
        // call reports for its own prospect.
        new CFSAttachmentViewHolder_ViewBinding.extraCallbackWithResult()
                .onPostMessage(prospect.ITrustedWebActivityCallback())
                .onNavigationEvent(prospect.ICustomTabsCallback$Default())
                .onMessageChannelReady(prospect.newSession())
                .extraCallback(prospect.ICustomTabsCallback$Stub())
                .extraCallbackWithResult(prospect.requestPostMessageChannelWithExtras())
                .ICustomTabsCallback$Stub(prospect.warmup())
                .extraCallback(prospect.ICustomTabsCallback())
                .ICustomTabsCallback(prospect.asBinder())
                .ICustomTabsCallback(prospect)
                .extraCallbackWithResult((type, value) -> notifyResult(extracallbackwithresult, prospect, type, value))
                .extraCallback(DateTimeFieldViewHolder_ViewBinding.BOTH)
                .extraCallback(this.context);
    }

    private static final void notifyResult(getBounds.extraCallbackWithResult extracallbackwithresult, Prospect prospect, getExceptionFromTokenErrorResponse.extraCallback extracallback, String str) {
        licenseKey.extraCallback(prospect, "$prospect");
        licenseKey.extraCallback(extracallback, "type");
        licenseKey.extraCallback(str, "<anonymous parameter 1>");
        // Only DEVICE_CALL and CLOUD_CALL_PHONE report, with the unchanged prospect and no error.
        // Every other type, or a null callback, produces no result.
        if ((extracallback == getExceptionFromTokenErrorResponse.extraCallback.DEVICE_CALL || extracallback == getExceptionFromTokenErrorResponse.extraCallback.CLOUD_CALL_PHONE) && extracallbackwithresult != null) {
            extracallbackwithresult.onNavigationEvent(new ClientInfo<>(prospect, null));
        }
    }
}
