/*
 * Key manager for the key type named by the type URL returned from onNavigationEvent, whose keys
 * are setUnboundedRippleResource messages used as beforeTextChanged primitives. It parses keys
 * from bytes with the registry from ExtensionRegistry.ICustomTabsCallback() and reports the REMOTE
 * key material type. Work on key formats is handed to a setCradleVerticalOffset bound to
 * TabLayout$TabView.
 */
package o;

import java.security.GeneralSecurityException;

public final class setFabAlignmentMode extends setChipStartPaddingResource {
    setFabAlignmentMode() {
        super(setUnboundedRippleResource.class, new BottomAppBar(beforeTextChanged.class));
    }

    @Override
    public final void ICustomTabsCallback(KeyProto keyProto) throws GeneralSecurityException {
        setHintEnabled.ICustomTabsCallback(((setUnboundedRippleResource) keyProto).getInterfaceDescriptor(), 0);
    }

    @Override
    public final Snackbar$SnackbarLayout extraCallback() {
        return Snackbar$SnackbarLayout.REMOTE;
    }

    @Override
    public final KeyProto extraCallback(Action2 action2) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return setUnboundedRippleResource.extraCallbackWithResult(action2, ExtensionRegistry.ICustomTabsCallback());
    }

    @Override
    public final setChipStartPadding extraCallbackWithResult() {
        return new setCradleVerticalOffset(this, TabLayout$TabView.class);
    }

    @Override
    public final String onNavigationEvent() {
        return "type.googleapis.com/google.crypto.tink.KmsAeadKey";
    }
}
