/*
 * Key-type handler for KeyInit parameters: parseKey reads them from serialized bytes with an empty
 * extension registry, and createKey wraps them into a KeyData at version 0.
 */
package o;

import java.security.GeneralSecurityException;

final class KeyFactory extends KeyTypeManager {
    final KeyManager keyManager;

    KeyFactory(KeyManager keyManager, Class cls) {
        super(cls);
        this.keyManager = keyManager;
    }

    @Override
    public final KeyProto parseKey(Action2 action2) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return KeyInit.parseFrom(action2, ExtensionRegistry.getEmptyRegistry());
    }

    @Override
    public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
        // Only the cast checks anything, so a key of another type fails with ClassCastException.
        KeyInit keyInit = (KeyInit) keyProto;
    }

    @Override
    public final KeyProto createKey(KeyProto keyProto) throws GeneralSecurityException {
        KeyInit keyInit = (KeyInit) keyProto;
        KeyDataBuilder builder = KeyData.newBuilder();
        builder.setParams(keyInit);
        builder.setVersion(0);
        return (KeyData) builder.build();
    }
}
