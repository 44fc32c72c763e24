/*
 * Manages keys of the type URL returned by getKeyType. validateKey checks the version against 0
 * and requires a 32-byte key value. parseKey reads a serialized key with the shared extension
 * registry, and keyFactory builds new keys from the key format class. Keys are declared symmetric
 * and are turned into Aead primitives by the factory passed to the superclass.
 */
package o;

import java.security.GeneralSecurityException;

/**
 * Key type manager for ChaCha20Poly1305 keys.
 */
public final class HideBottomViewOnScrollBehavior extends KeyTypeManager {

    HideBottomViewOnScrollBehavior() {
        super(ChaChaKey.class, new AeadPrimitiveFactory(Aead.class));
    }

    @Override
    public final void validateKey(KeyMessage message) throws GeneralSecurityException {
        ChaChaKey key = (ChaChaKey) message;
        Validators.validateVersion(key.getVersion(), 0);
        if (key.getKeyValue().size() != 32) {
            throw new GeneralSecurityException("invalid ChaCha20Poly1305Key: incorrect key length");
        }
    }

    @Override
    public final KeyMaterialType keyMaterialType() {
        return KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final KeyMessage parseKey(SerializedKey serializedKey) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return ChaChaKey.parseFrom(serializedKey, ExtensionRegistry.getInstance());
    }

    @Override
    public final KeyFactory keyFactory() {
        return new KeyFactoryImpl(this, ChaChaKeyFormat.class);
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key";
    }
}
