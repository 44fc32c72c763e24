/*
 * Key manager producing setDrawBottomInsetForeground keys from VisibilityAwareImageButton formats.
 * extraCallback parses a serialized format, onMessageChannelReady delegates to validateKey, and
 * onNavigationEvent delegates to createKey. primitiveFactory is handed to the parameter check, so
 * validation depends on the factory given at construction.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzadn;

import java.security.GeneralSecurityException;

final class ProtoKeyManager extends setChipStartPadding {
    final setStatusBarScrim primitiveFactory;

    ProtoKeyManager(setStatusBarScrim primitiveFactory, Class cls) {
        super(cls);
        this.primitiveFactory = primitiveFactory;
    }

    /**
     * Copies the format's mayLaunchUrl parameters and takes key bytes from setMinWidthResource
     * applied to getInterfaceDescriptor. It then sets 0 through onNavigationEvent, and it does not
     * validate the format itself.
     */
    public static final setDrawBottomInsetForeground createKey(VisibilityAwareImageButton format) throws GeneralSecurityException {
        ScrimInsetsFrameLayout builder = setDrawBottomInsetForeground.onTransact();
        builder.extraCallbackWithResult(format.mayLaunchUrl());
        builder.extraCallbackWithResult(Action2.onNavigationEvent(setMinWidthResource.onNavigationEvent(format.getInterfaceDescriptor())));
        builder.onNavigationEvent(0);
        return (setDrawBottomInsetForeground) builder.ICustomTabsCallback();
    }

    /**
     * Checks the size value first and then the parameters; a GeneralSecurityException from either
     * check ends validation.
     */
    public final void  validateKey(VisibilityAwareImageButton format) throws GeneralSecurityException {
        setHintEnabled.onNavigationEvent(format.getInterfaceDescriptor());
        setStatusBarScrim.access$3700(this.primitiveFactory, format.mayLaunchUrl());
    }

    @Override
    public final KeyProto extraCallback(Action2 action2) throws zzadn {
        return VisibilityAwareImageButton.onMessageChannelReady(action2, ExtensionRegistry.ICustomTabsCallback());
    }

    @Override
    public final void onMessageChannelReady(KeyProto keyProto) throws GeneralSecurityException {
        validateKey((VisibilityAwareImageButton) keyProto);
    }

    @Override
    public final KeyProto onNavigationEvent(KeyProto keyProto) throws GeneralSecurityException {
        return createKey((VisibilityAwareImageButton) keyProto);
    }
}
