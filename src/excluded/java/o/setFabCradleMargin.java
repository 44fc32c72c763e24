/*
 * Handles key formats of type setTextInputLayoutFocusedRectEnabled and builds TextInputLayout keys
 * from them. Formats are parsed from bytes and must pass a validity check. A new key is built by
 * copying the format into a builder with the value 0.
 */
package o;

import java.security.GeneralSecurityException;

final class setFabCradleMargin extends setChipStartPadding {
    final BottomAppBar$Behavior behavior;

    setFabCradleMargin(BottomAppBar$Behavior behavior, Class cls) {
        super(cls);
        this.behavior = behavior;
    }

    @Override
    public final KeyProto extraCallback(Action2 action2) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return setTextInputLayoutFocusedRectEnabled.extraCallbackWithResult(action2, ExtensionRegistry.ICustomTabsCallback());
    }

    @Override
    public final void onMessageChannelReady(KeyProto keyProto) throws GeneralSecurityException {
        setTextInputLayoutFocusedRectEnabled format = (setTextInputLayoutFocusedRectEnabled) keyProto;
        // Rejects a format whose extraCommand() string is empty or whose ICustomTabsService()
        // check returns false.
        if (format.extraCommand().isEmpty() || !format.ICustomTabsService()) {
            throw new GeneralSecurityException("invalid key format: missing KEK URI or DEK template");
        }
    }

    @Override
    public final KeyProto onNavigationEvent(KeyProto keyProto) throws GeneralSecurityException {
        setTextInputLayoutFocusedRectEnabled format = (setTextInputLayoutFocusedRectEnabled) keyProto;
        setBoxBackgroundColor builder = TextInputLayout.onTransact();
        builder.ICustomTabsCallback(format);
        // No key bytes are produced in this method; the new key holds only the format and 0.
        builder.onNavigationEvent(0);
        return (TextInputLayout) builder.ICustomTabsCallback();
    }
}
