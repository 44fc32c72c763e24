/*
 * Key manager for XChaCha20Poly1305 keys that produces AeadCipher primitives. It parses serialized
 * keys with an empty registry, reports them as symmetric, hands out an XChaCha20Poly1305KeyFactory
 * tied to this manager, and accepts only keys that pass validateKey.
 */
package core;

import java.security.GeneralSecurityException;

public final class XChaCha20Poly1305KeyManager extends ProtoKeyManager {
  private static final int KEY_SIZE_BYTES = 32;

  XChaCha20Poly1305KeyManager() {
    super(XChaCha20Poly1305KeyProto.class, new PrimitiveCreator(AeadCipher.class));
  }

  @Override
  public final void validateKey(KeyProto key) throws GeneralSecurityException {
    // Throws unless the version passes validateVersion against 0 and the raw key is exactly 32
    // bytes; a 16-byte key fails the length check.
    XChaCha20Poly1305KeyProto keyProto = (XChaCha20Poly1305KeyProto) key;
    KeyValidation.validateVersion(keyProto.getVersion(), 0);
    if (keyProto.getKeyValue().size() != KEY_SIZE_BYTES) {
      throw new GeneralSecurityException("invalid XChaCha20Poly1305Key: incorrect key length");
    }
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key";
  }

  @Override
  public final KeyMaterialKind keyMaterialKind() {
    return KeyMaterialKind.SYMMETRIC;
  }

  @Override
  public final KeyProto parseKey(ByteData serialized) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
    return XChaCha20Poly1305KeyProto.parseFrom(serialized, ParseRegistry.empty());
  }

  

  @Override
  public final ProtoKeyFactory keyFactory() {
    return new XChaCha20Poly1305KeyFactory(this, XChaCha20Poly1305KeyFormat.class);
  }

}
