/*
 * Private-key counterpart of setInsetBottom. From a setIndicatorInset record it builds an
 * ECPrivateKey out of the descriptor's converted value and the record's own priority bytes. It
 * wraps that key in a setEndIconContentDescription together with the same descriptor bytes, name,
 * converted thickness value and selection.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;

final class setInsetTop extends setEllipsize {
    setInsetTop(Class cls) {
        super(cls);
    }

    @Override // o.setEllipsize
    public final Object ICustomTabsCallback(KeyProto keyProto) throws GeneralSecurityException {
        setIndicatorInset inset = (setIndicatorInset) keyProto;
        // The parameters come from the nested view's setTrackThickness. An unset view therefore
        // falls back to CircularProgressIndicator.extraCommand() through getInterfaceDescriptor.
        setTrackThickness thickness = inset.getInterfaceDescriptor().newSession();
        setIndeterminateAnimationType descriptor = thickness.getInterfaceDescriptor();
        ECPrivateKey privateKey = setError.extraCallback(setSelectionRequired.onNavigationEvent(descriptor.ICustomTabsService()), inset.mayLaunchUrl().asBinder());
        setSingleSelection selection = new setSingleSelection(thickness.extraCommand().extraCommand());
        byte[] bytes = descriptor.getInterfaceDescriptor().asBinder();
        String name = setSelectionRequired.onMessageChannelReady(descriptor.extraCommand());
        return new setEndIconContentDescription(privateKey, bytes, name, setSelectionRequired.ICustomTabsCallback(thickness.mayLaunchUrl()), selection);
    }
}
