/*
 * Binds one task card row: it takes the node as a submitSilentReturningFuture, fills the address
 * and detail texts from its stored values, and decides whether the two action views show. The
 * actions appear only when actions are enabled, the card is for the present day and the row is not
 * read-only, since read-only mode hides them afterwards. Two click listeners report the node, a
 * header constant and the row position to the caller's listener, and both do nothing in read-only
 * mode.
 */
package o;

import android.view.View;
import android.widget.TextView;

public final class strategyRequestToken extends TokenCommandParameters$TokenCommandParametersBuilderImpl {
    /**
     * View binding whose views every bind reads and changes.
     */
    private final PublicClientApplication$15 onNavigationEvent;
    private submitSilentReturningFuture onMessageChannelReady;
    /**
     * Whether the last bind left the action views visible; starts true.
     */
    private boolean extraCallbackWithResult;

    public strategyRequestToken(PublicClientApplication$15 binding) {
        super(binding.onPostMessage());
        licenseKey.extraCallback(binding, "binding");
        onNavigationEvent = binding;
        extraCallbackWithResult = true;
    }

    @Override
    public void onNavigationEvent(CommandDispatcher$1 node, int position,
                                  NameValueStorageFileManagerSimpleCacheImpl$NamedRunnable actionListener,
                                  boolean actionsEnabled, boolean readOnly) {
        licenseKey.extraCallback(node, "node");
        licenseKey.extraCallback(actionListener, "actionListener");
        try {
            // A node of any other type throws here, and the catch below ends the bind without
            // changes, leaving the row as earlier binds left it.
            onMessageChannelReady = (submitSilentReturningFuture) node;
            TextView addressView = onNavigationEvent.ICustomTabsCallback$Default;
            submitSilentReturningFuture header = onMessageChannelReady;
            String addressText = null;
            Object value = null;
            // Each lookup stays null when the node or its stored value is null, so the TextView is
            // cleared rather than keeping stale text.
            if (header != null) {
                value = header.onPostMessage();
            }
            if (value != null) {
                addressText = ((getServerSubErrorCode) value).onMessageChannelReady();
            }
            addressView.setText(addressText);
            TextView detailView = onNavigationEvent.ICustomTabsCallback$Stub;
            header = onMessageChannelReady;
            String detailText = null;
            if (header != null) {
                value = header.onNavigationEvent();
            }
            if (value != null) {
                detailText = ((applyPiiOiiRule) value).ICustomTabsCallback$Stub$Proxy();
            }
            detailView.setText(detailText);
            // Disabled actions hide both views whatever the day.
            if (actionsEnabled) {
                header = onMessageChannelReady;
                // Actions stay visible only for the present day
                if ((header != null ? header.extraCallback() : null) != setDotColor.PRESENT_DAY) {
                    onNavigationEvent.onNavigationEvent.setVisibility(View.GONE);
                    onNavigationEvent.extraCallback.setVisibility(View.GONE);
                    extraCallbackWithResult = false;
                } else {
                    onNavigationEvent.onNavigationEvent.setVisibility(View.VISIBLE);
                    onNavigationEvent.extraCallback.setVisibility(View.VISIBLE);
                    extraCallbackWithResult = true;
                }
            } else {
                onNavigationEvent.onNavigationEvent.setVisibility(View.GONE);
                onNavigationEvent.extraCallback.setVisibility(View.GONE);
                extraCallbackWithResult = false;
            }
            // Runs after the visibility choice so read-only mode overrides it.
            onMessageChannelReady(readOnly);
            // The listener, readOnly and position are captured now, so a later click reports this
            // bind's position even if the row has moved.
            onNavigationEvent.onNavigationEvent.setOnClickListener(view -> onMessageChannelReady(readOnly, actionListener,
                    node, position, view));
            onNavigationEvent.onMessageChannelReady.setOnClickListener(view -> extraCallback(readOnly, actionListener,
                    node, position, view));
        } catch (Exception ignored) {
        }
    }

    /**
     * First action click: reports HEADER_CURRENT_LOCATION for the node unless the row is
     * read-only.
     */
    private static final void onMessageChannelReady(boolean readOnly, NameValueStorageFileManagerSimpleCacheImpl$NamedRunnable actionListener,
                                                    CommandDispatcher$1 node, int position, View view) {
        licenseKey.extraCallback(actionListener, "$actionListener");
        licenseKey.extraCallback(node, "$node");
        if (readOnly)
            return;
        actionListener.onNavigationEvent(node, SharedPreferencesAccountCredentialCache$1.HEADER_CURRENT_LOCATION, position);
    }

    /**
     * Same as above for the onMessageChannelReady view, reporting HEADER_LABEL instead.
     */
    private static final void extraCallback(boolean readOnly, NameValueStorageFileManagerSimpleCacheImpl$NamedRunnable actionListener,
                                            CommandDispatcher$1 node, int position, View view) {
        licenseKey.extraCallback(actionListener, "$actionListener");
        licenseKey.extraCallback(node, "$node");
        if (readOnly)
            return;
        actionListener.onNavigationEvent(node, SharedPreferencesAccountCredentialCache$1.HEADER_LABEL, position);
    }


    /**
     * Hides both action views only in read-only mode; otherwise the visibility chosen during
     * binding stays.
     */
    private final void onMessageChannelReady(boolean readOnly) {
        if (!readOnly)
            return;
        onNavigationEvent.onNavigationEvent.setVisibility(View.GONE);
        onNavigationEvent.extraCallback.setVisibility(View.GONE);
    }

    @Override
    public void onMessageChannelReady() {
    }
}
