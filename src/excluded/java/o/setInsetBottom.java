/*
 * Converts a CircularProgressIndicator key record into a setEndIconCheckable that wraps an
 * ECPublicKey. Every parameter except the two key byte arrays comes from the record's
 * setTrackThickness and its descriptor. The descriptor's bytes and name, a converted value from
 * the thickness and a setSingleSelection go into the result.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPublicKey;

final class setInsetBottom extends setEllipsize {
    setInsetBottom(Class cls) {
        super(cls);
    }

    @Override // o.setEllipsize
    public final Object ICustomTabsCallback(KeyProto keyProto) throws GeneralSecurityException {
        CircularProgressIndicator indicator = (CircularProgressIndicator) keyProto;
        setTrackThickness thickness = indicator.newSession();
        setIndeterminateAnimationType descriptor = thickness.getInterfaceDescriptor();
        // The public key is built from the descriptor's converted value plus the mayLaunchUrl and
        // requestPostMessageChannelWithExtras bytes, passed in that order.
        ECPublicKey publicKey = setError.onNavigationEvent(setSelectionRequired.onNavigationEvent(descriptor.ICustomTabsService()), indicator.mayLaunchUrl().asBinder(), indicator.requestPostMessageChannelWithExtras().asBinder());
        setSingleSelection selection = new setSingleSelection(thickness.extraCommand().extraCommand());
        byte[] bytes = descriptor.getInterfaceDescriptor().asBinder();
        String name = setSelectionRequired.onMessageChannelReady(descriptor.extraCommand());
        return new setEndIconCheckable(publicKey, bytes, name, setSelectionRequired.ICustomTabsCallback(thickness.mayLaunchUrl()), selection);
    }
}
