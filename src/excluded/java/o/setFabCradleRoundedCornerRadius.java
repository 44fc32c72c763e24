/*
 * Handles key formats of type setCounterOverflowTextAppearance and builds
 * setBoxStrokeColorStateList keys. It also offers two named templates built from the same format.
 * A new key gets 0 and 32 bytes obtained through setMinWidthResource.onNavigationEvent(32), and no
 * field of the format is read.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class setFabCradleRoundedCornerRadius extends setChipStartPadding {
    final setHideOnScroll hideOnScroll;

    setFabCradleRoundedCornerRadius(setHideOnScroll hideOnScroll, Class cls) {
        super(cls);
        this.hideOnScroll = hideOnScroll;
    }

    @Override
    public final Map ICustomTabsCallback() throws GeneralSecurityException {
        HashMap hashMap = new HashMap();
        // The two templates share the same format and differ only in the second argument, 1
        // against 3.
        hashMap.put("XCHACHA20_POLY1305", new setChipStrokeColorResource(setCounterOverflowTextAppearance.mayLaunchUrl(), 1));
        hashMap.put("XCHACHA20_POLY1305_RAW", new setChipStrokeColorResource(setCounterOverflowTextAppearance.mayLaunchUrl(), 3));
        // The map is unmodifiable, so callers cannot add or remove templates.
        return Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final KeyProto extraCallback(Action2 action2) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return setCounterOverflowTextAppearance.ICustomTabsCallback(action2, ExtensionRegistry.ICustomTabsCallback());
    }

    @Override
    public final void onMessageChannelReady(KeyProto keyProto) throws GeneralSecurityException {
        setCounterOverflowTextAppearance format = (setCounterOverflowTextAppearance) keyProto;
    }

    @Override
    public final KeyProto onNavigationEvent(KeyProto keyProto) throws GeneralSecurityException {
        setCounterOverflowTextAppearance format = (setCounterOverflowTextAppearance) keyProto;
        setBoxStrokeColor builder = setBoxStrokeColorStateList.onTransact();
        builder.extraCallbackWithResult(0);
        // The byte count is fixed at 32 here, so the key size does not depend on the format passed
        // in.
        builder.onMessageChannelReady(Action2.onNavigationEvent(setMinWidthResource.onNavigationEvent(32)));
        return (setBoxStrokeColorStateList) builder.ICustomTabsCallback();
    }
}
