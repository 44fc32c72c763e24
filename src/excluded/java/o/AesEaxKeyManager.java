/*
 * Key manager for an AES-EAX key type built on setChipStartPadding. ICustomTabsCallback supplies
 * named templates, extraCallback parses a serialized format, and onMessageChannelReady validates a
 * format. onNavigationEvent builds a new setShifting key from a format.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzadn;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class AesEaxKeyManager extends setChipStartPadding {
    final setStatusBarScrimResource factory;

    AesEaxKeyManager(setStatusBarScrimResource factory, Class cls) {
        super(cls);
        this.factory = factory;
    }

    @Override
    public final Map ICustomTabsCallback() throws GeneralSecurityException {
        // Templates come from setStatusBarScrimResource.access$3700, with a first argument of 16
        // for the AES128 entry and 32 for the AES256 one. The second argument is 16 in every
        // entry, and callers get a map they cannot modify.
        HashMap map = new HashMap();
        map.put("", setStatusBarScrimResource.access$3700(16, 16, 1));
        map.put("AES128_EAX_RAW", setStatusBarScrimResource.access$3700(16, 16, 3));
        map.put("", setStatusBarScrimResource.access$3700(32, 16, 1));
        map.put("AES256_EAX_RAW", setStatusBarScrimResource.access$3700(32, 16, 3));
        return Collections.unmodifiableMap(map);
    }

    @Override
    public final KeyProto extraCallback(Action2 action2) throws zzadn {
        return setItemBackgroundRes.onNavigationEvent(action2, ExtensionRegistry.ICustomTabsCallback());
    }

    @Override
    public final void onMessageChannelReady(KeyProto keyProto) throws GeneralSecurityException {
        setItemBackgroundRes format = (setItemBackgroundRes) keyProto;
        setHintEnabled.onNavigationEvent(format.ICustomTabsService());
        // The IV size read through extraCommand().extraCommand() must be exactly 12 or 16, so 8
        // throws here even after the first check passes.
        if (format.extraCommand().extraCommand() != 12 && format.extraCommand().extraCommand() != 16) {
            throw new GeneralSecurityException("invalid IV size; acceptable values have 12 or 16 bytes");
        }
    }

    @Override
    public final KeyProto onNavigationEvent(KeyProto keyProto) throws GeneralSecurityException {
        setItemBackgroundRes format = (setItemBackgroundRes) keyProto;
        setIconTintList builder = setShifting.onTransact();
        // Key bytes come from setMinWidthResource applied to the same ICustomTabsService value
        // that onMessageChannelReady checks, and the format's parameters are copied unchanged.
        builder.ICustomTabsCallback(Action2.onNavigationEvent(setMinWidthResource.onNavigationEvent(format.ICustomTabsService())));
        builder.onMessageChannelReady(format.extraCommand());
        builder.ICustomTabsCallback(0);
        return (setShifting) builder.ICustomTabsCallback();
    }
}
