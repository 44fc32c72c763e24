/*
 * Binds one call-and-SMS setting item to its row: the title, a checkable button's enabled and
 * checked state, an optional notice view, and the button's tint from the theme. The click listener
 * installed on each bind routes to handleClick, which flips the item's checked value and calls one
 * of two listener methods. The context, binding and theme are fixed at construction and reused for
 * every bind.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public final class RestAdapterBuilderExtension extends setClient {
    private final Context context;
    private final getBrowserSafeList binding;
    private final getOrDefaultInternal theme;

    public RestAdapterBuilderExtension(Context context, getBrowserSafeList binding, getOrDefaultInternal theme) {
        // The superclass receives binding.onPostMessage(), the same value checked below under the
        // name binding.root.
        super(binding.onPostMessage());
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(binding, "binding");
        licenseKey.extraCallback(theme, "theme");
        licenseKey.extraCallbackWithResult(binding.onPostMessage(), "binding.root");
        this.context = context;
        this.binding = binding;
        this.theme = theme;
    }

    public void bind(int position, newWebSocketCall callAndSmsItem, length item) {
        licenseKey.extraCallback(callAndSmsItem, "callAndSmsItem");
        licenseKey.extraCallback(item, "callAndSmsItemClickListener");
        binding.extraCallbackWithResult(theme);
        binding.titleText.setText(callAndSmsItem.extraCallback());
        binding.extraCallback.setEnabled(callAndSmsItem.ICustomTabsCallback());
        binding.extraCallback.setChecked(callAndSmsItem.isChecked());
        // Example: an item whose type matches CB_CALL_RECORDING_REQUEST_CODE and whose
        // onPostMessage() is false shows the notice view and has its button disabled, even if
        // ICustomTabsCallback() enabled it above. Other items only hide the notice.
        if (callAndSmsItem.extraCallbackWithResult() == setCrossProcessHeaders.CB_CALL_RECORDING_REQUEST_CODE.getItemType() && !callAndSmsItem.onPostMessage()) {
            binding.onMessageChannelReady.setVisibility(View.VISIBLE);
            binding.extraCallback.setEnabled(false);
            binding.onPostMessage.setText(decodeUtf8Array.onNavigationEvent(context, 2131887819));
        } else {
            binding.onMessageChannelReady.setVisibility(View.GONE);
        }
        // The tint is chosen after every enable change, so a button disabled in the recording case
        // takes the theme.onMessageChannelReady() colour chain. Both chains read colour constant
        // 2131099712.
        if (binding.extraCallback.isEnabled()) {
            binding.extraCallback.setButtonTintList(ColorStateList.valueOf(theme.ICustomTabsCallback()
                    .onNavigationEvent().onNavigationEvent().extraCallback(2131099712)));
        } else {
            binding.extraCallback.setButtonTintList(ColorStateList.valueOf(theme.onMessageChannelReady()
                    .onNavigationEvent().ICustomTabsCallback().extraCallback(2131099712)));
        }
        // setOnClickListener replaces the listener from any earlier bind and captures this call's
        // item and listener.
        binding.extraCallback.setOnClickListener(view ->
                handleClick(
                        callAndSmsItem,
                        item,
                        view)
        );
    }

    // Toggles an enabled item and notifies the listener according to its setting type.
    private static final void handleClick(
            newWebSocketCall callAndSmsItem,
            length callAndSmsItemClickListener,
            View v) {
        licenseKey.extraCallback(callAndSmsItem, "$callAndSmsItem");
        licenseKey.extraCallback(callAndSmsItemClickListener, "$callAndSmsItemClickListener");
        // Guarded by the item's own ICustomTabsCallback() flag, not by the button's current
        // enabled state.
        if (callAndSmsItem.ICustomTabsCallback()) {
            // A CompoundButton toggles its own checked state before calling the click listener, so
            // flipping isChecked() keeps the item in step with it. For example, true becomes false
            // in both onMessageChannelReady and setSwitchState.
            boolean newValue = !callAndSmsItem.isChecked();
            callAndSmsItem.onMessageChannelReady(newValue);
            callAndSmsItem.setSwitchState(newValue);
            if (callAndSmsItem.onMessageChannelReady() == ClientExtension.CALL_SETTING) {
                callAndSmsItemClickListener.extraCallback(callAndSmsItem);
            } else {
                callAndSmsItemClickListener.onMessageChannelReady(callAndSmsItem);
            }
        }
    }
}
