/*
 * RecyclerView row holder for one address. Binding writes two texts from the address into the
 * row's views and sets a click listener on the onPostMessage view that passes the address and its
 * position to the selection listener.
 */
package o;

import android.content.Context;
import android.view.View;

public final class submitAndForget extends androidx.recyclerview.widget.RecyclerView.receiveFile {
    private final onGetMode binding;

    public submitAndForget(onGetMode binding) {
        super(binding.onPostMessage());
        licenseKey.extraCallback(binding, "binding");
        this.binding = binding;
    }

    public final void onMessageChannelReady(Context context, getServerSubErrorCode address, validateHeaderForPkeyAuthChallenge onSaveAddressSelectionListener, int position) {
        licenseKey.extraCallback(context, "context");
        licenseKey.extraCallback(address, "address");
        licenseKey.extraCallback(onSaveAddressSelectionListener, "onSaveAddressSelectionListener");
        this.binding.onNavigationEvent.setText(address.onNavigationEvent());
        this.binding.onMessageChannelReady.setText(address.onMessageChannelReady());
        // The position is captured at bind time; if rows move without a rebind, the click still
        // reports the bound position.
        this.binding.onPostMessage.setOnClickListener(view -> onNavigationEvent(onSaveAddressSelectionListener,
                address, position, view));
    }

    private static final void onNavigationEvent(validateHeaderForPkeyAuthChallenge onSaveAddressSelectionListener, getServerSubErrorCode address, int position, View view) {
        licenseKey.extraCallback(onSaveAddressSelectionListener, "$onSaveAddressSelectionListener");
        licenseKey.extraCallback(address, "$address");
        onSaveAddressSelectionListener.extraCallback(address, position);
    }
}
