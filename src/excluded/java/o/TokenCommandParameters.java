/*
 * Keeps a list of addresses loaded from the helper and keeps it in step with edits. Changing the
 * default clears the old default, marks the new one, saves both through the helper and reloads the
 * list. The dialog callback sends an address id to the helper, dismisses the dialog and reloads.
 * showAddressDialog registers this object as the dialog's listener, so it must run first for the
 * callback to have a dialog to dismiss.
 */
package o;

import android.app.Application;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;

public final class TokenCommandParameters extends getChangePayload implements PKeyAuthChallengeFactory {

    private final createViewHolder<ArrayList<getServerSubErrorCode>> addresses;

    private final getChallengeHeader addressHelper;

    /**
     * Replaced on each showAddressDialog call; null before the first call.
     */
    private getHandleNullTaskAffinity addressDialog;

    public TokenCommandParameters(Application application, getChallengeHeader addressHelper) {
        super(application);
        licenseKey.extraCallback(application, "application");
        licenseKey.extraCallback(addressHelper, "addressHelper");
        this.addressHelper = addressHelper;
        this.addresses = new createViewHolder<>();
    }

    public final void showAddressDialog(endChangeAnimation fragmentManager, String addressId) {
        licenseKey.extraCallback(fragmentManager, "fragmentManager");
        licenseKey.extraCallback(addressId, "addressId");
        this.addressDialog = new getHandleNullTaskAffinity(addressId);
        getHandleNullTaskAffinity dialog = this.addressDialog;
        if (dialog != null) {
            dialog.onNavigationEvent((PKeyAuthChallengeFactory) this);
        }
        getHandleNullTaskAffinity dialog2 = this.addressDialog;
        if (dialog2 != null) {
            // The dialog is shown with an empty tag.
            dialog2.show(fragmentManager, "");
        }
    }

    /**
     * The old default is cleared and saved before the new one is marked. If address is already the
     * default, it is saved as false and then as true. Any exception is logged under
     * "changeDefaultState" and skips the reload.
     */
    public final void changeDefaultAddress(getServerSubErrorCode address) {
        licenseKey.extraCallback(address, "address");
        try {
            getServerSubErrorCode currentDefault = getDefaultAddress();
            if (currentDefault != null) {
                currentDefault.extraCallback(false);
                this.addressHelper.extraCallbackWithResult(currentDefault);
            }
            address.extraCallback(true);
            this.addressHelper.extraCallbackWithResult(address);
            refreshAddresses();
        } catch (Exception e) {
            Log.d("changeDefaultState", "" + e.getMessage());
        }
    }

    /**
     * Returns the first address whose ICustomTabsCallback() is true, or null when the list is
     * unset or empty.
     */
    private final getServerSubErrorCode getDefaultAddress() {
        Collection collection = this.addresses.onMessageChannelReady();
        if (collection == null || collection.isEmpty()) {
            return null;
        }
        ArrayList<getServerSubErrorCode> addressList = this.addresses.onMessageChannelReady();
        licenseKey.extraCallback(addressList);
        for (getServerSubErrorCode address : addressList) {
            if (address.ICustomTabsCallback()) {
                return address;
            }
        }
        return null;
    }

    public final createViewHolder<ArrayList<getServerSubErrorCode>> getAddresses() {
        return this.addresses;
    }

    public final void refreshAddresses() {
        // Replaces the held list with the result of the helper's no-argument
        // extraCallbackWithResult, a different overload from the one used to save a single
        // address.
        this.addresses.onNavigationEvent(this.addressHelper.extraCallbackWithResult());
    }

    @Override
    public void onNavigationEvent(String addressId) {
        licenseKey.extraCallback(addressId, "addressId");
        this.addressHelper.onNavigationEvent(addressId);
        getHandleNullTaskAffinity dialog = this.addressDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        refreshAddresses();
    }
}
