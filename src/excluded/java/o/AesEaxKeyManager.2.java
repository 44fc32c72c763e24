/*
 * Manages AES-EAX keys. The constructor pairs the key class with a factory that builds the cipher
 * primitive. validateKey checks version, key length and IV size before a key is used, and
 * newKeyManager returns a factory built over the key-format proto class. createKey parses the
 * given syntax with an empty extension registry. Keys are reported as symmetric material and
 * identified by a fixed type URL.
 */
package o;

import java.security.GeneralSecurityException;

/**
 * Key manager for AES-EAX keys.
 */
public final class AesEaxKeyManager extends KeyTypeManager {

  AesEaxKeyManager() {
    super(AesEaxKey.class, new AesEaxPrimitiveFactory(AesEaxCipher.class));
  }

  /**
   * Builds a key format from the requested key size and passes the output prefix type through to
   * KeyFormat unchanged.
   */
  static KeyFormat createKeyFormat(int keySize, int ivSize, int outputPrefixType) {
    AesEaxKeyProtoBuilder format = AesEaxKeyProto.newBuilder();
    format.setKeySize(keySize);
    AesEaxParamsBuilder params = AesEaxParams.newBuilder();
    // The IV size is always 16 bytes; ivSize is not used.
    params.setIvSize(16);
    format.setParams((AesEaxParams) params.build());
    return new KeyFormat((AesEaxKeyProto) format.build(), outputPrefixType);
  }

  @Override
  public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
    AesEaxKey keyProto2 = (AesEaxKey)keyProto;
    // Only version 0 is accepted; the key-length rule is delegated to Validators.
    Validators.validateVersion(keyProto2.getVersion(), 0);
    Validators.validateKeySize(keyProto2.getKeyValue().size());
    // An IV size other than 12 or 16 bytes, for example 8, is rejected.
    if (keyProto2.getParams().getIvSize() != 12 && keyProto2.getParams().getIvSize() != 16) {
      throw new GeneralSecurityException(
          "invalid IV size; acceptable values have 12 or 16 bytes");
    }
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final KeyProto createKey(ProtoSyntax syntax) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
    return AesEaxKey.parseFrom(syntax, ExtensionRegistry.getEmptyRegistry());
  }

  /**
   * @return the {@link KeyFactory} for AES-EAX keys.
   */
  @Override
  public final KeyFactory newKeyManager() {
    return new AesEaxKeyManagerImpl(this, AesEaxKeyProto.class);
  }

  @Override
  public final String keyType() {
    return "type.googleapis.com/google.crypto.tink.AesEaxKey";
  }

}
