/*
 * Builds and shows a non-cancelable ActionDialog with three clickable views whose handlers report
 * a choice to an optional setCentered callback. onMessageChannelReady inflates the layout, stores
 * the binding in a field and then reads every view through the ICustomTabsCallback() getter. Each
 * handler notifies the callback, if present, and always dismisses the dialog.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class CircleIndicatorView {
    /**
     * Holds the inflated binding; onMessageChannelReady sets it before any view is read from it.
     */
    public PublicClientApplication$21 ICustomTabsCallback;
    private final Context extraCallbackWithResult;

    public CircleIndicatorView(Context context) {
        licenseKey.extraCallback(context, "context");
        this.extraCallbackWithResult = context;
    }

    /**
     * Returns the stored binding; when it is still null it calls licenseKey.onMessageChannelReady
     * with the name "binding" and returns null.
     */
    public final PublicClientApplication$21 ICustomTabsCallback() {
        PublicClientApplication$21 binding = this.ICustomTabsCallback;
        if (binding != null) {
            return binding;
        }
        licenseKey.onMessageChannelReady("binding");
        return null;
    }

    public final void extraCallbackWithResult(PublicClientApplication$21 binding) {
        // The binding is checked with licenseKey.extraCallback before it is stored.
        licenseKey.extraCallback(binding, "<set-?>");
        this.ICustomTabsCallback = binding;
    }

    public final ActionDialog onMessageChannelReady(setCentered centered) {
        ActionDialog actionDialog = new ActionDialog(this.extraCallbackWithResult, 2131951856);
        ViewDataBinding binding = performPause.onNavigationEvent(LayoutInflater.from(this.extraCallbackWithResult), 2131558593, null, false);
        licenseKey.extraCallbackWithResult(binding, "inflate(\n            Lay\u2026          false\n        )");
        // Must run before the ICustomTabsCallback() calls below, otherwise the getter takes its
        // null path.
        extraCallbackWithResult((PublicClientApplication$21) binding);
        actionDialog.setContentView(ICustomTabsCallback().onPostMessage());
        // With cancel disabled, the dialog closes only through one of the three handlers.
        actionDialog.setCancelable(false);
        // The extraCallback view both shows this text and acts as the LEAD button.
        ICustomTabsCallback().extraCallback.setText((CharSequence) Utf8.extraCallbackWithResult(this.extraCallbackWithResult, isPowerOptCheckEnabled.Default));
        ICustomTabsCallback().onMessageChannelReady.setOnClickListener(view -> extraCallbackWithResult(centered, actionDialog, view));
        ICustomTabsCallback().extraCallback.setOnClickListener(view -> extraCallback(centered, actionDialog, view));
        ICustomTabsCallback().onNavigationEvent.setOnClickListener(view -> onPostMessage(centered, actionDialog, view));
        actionDialog.show();
        return actionDialog;
    }

    /**
     * Handles the onMessageChannelReady view by calling setCentered.extraCallbackWithResult() with
     * no entity type. A null callback still dismisses the dialog.
     */
    private static final void extraCallbackWithResult(setCentered centered, ActionDialog actionDialog, View view) {
        licenseKey.extraCallback(actionDialog, "$bottomSheet");
        if (centered != null) {
            centered.extraCallbackWithResult();
        }
        actionDialog.dismiss();
    }

    /**
     * Handles the extraCallback view by reporting EntityType.LEAD.
     */
    private static final void extraCallback(setCentered centered, ActionDialog actionDialog, View view) {
        licenseKey.extraCallback(actionDialog, "$bottomSheet");
        if (centered != null) {
            centered.onNavigationEvent(EntityType.LEAD);
        }
        actionDialog.dismiss();
    }

    /**
     * Handles the onNavigationEvent view by reporting EntityType.OPPORTUNITY.
     */
    private static final void onPostMessage(setCentered centered, ActionDialog actionDialog, View view) {
        licenseKey.extraCallback(actionDialog, "$bottomSheet");
        if (centered != null) {
            centered.onNavigationEvent(EntityType.OPPORTUNITY);
        }
        actionDialog.dismiss();
    }
}
