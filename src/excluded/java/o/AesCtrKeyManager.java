package o;

import java.security.GeneralSecurityException;

/**
 * Key manager for AES-CTR keys.
 */
public final class AesCtrKeyManager extends KeyTypeManager {

  AesCtrKeyManager() {
    super(AesCtrKey.class, new AesCtrPrimitiveFactory(AesCtrCipher.class));
  }

  /**
   * @param key the key to validate
   * @throws GeneralSecurityException if {@code key} is not a valid AES-CTR key
   */
  public static final void validateKey(AesCtrKey key) throws GeneralSecurityException {
    // Version must be 0. Checks run in order, so a bad version is reported before key size or IV
    // size.
    Validators.validateVersion(key.getVersion(), 0);
    Validators.validateKeySize(key.getKeyValue().size());
    validateIvSize(key.getParams());
  }

  /**
   * Validates {@code AesCtrParams}.
   * Only sizes between 12 and 16 bytes (inclusive) allowed to be used in this key type.
   *
   * @throws GeneralSecurityException if the IV size is out of the allowed range.
   */
  private static final void validateIvSize(AesCtrParams params) throws GeneralSecurityException {
    // Sizes 12 through 16 pass, 14 included; 11 or 17 throw.
    if (params.getIvSize() < 12 || params.getIvSize() > 16) {
      throw new GeneralSecurityException("invalid IV size");
    }
  }

  @Override
  public final void validateKey(KeyProto keyProto) throws GeneralSecurityException {
    // An argument that is not an AesCtrKey fails with ClassCastException, not
    // GeneralSecurityException.
    validateKey((AesCtrKey) keyProto);
  }

  @Override
  public final KeyMaterialType keyMaterialType() {
    return KeyMaterialType.SYMMETRIC;
  }

  @Override
  public final KeyProto createKey(ProtoSyntax syntax) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
    return AesCtrKey.parseFrom(syntax, ExtensionRegistry.getEmptyRegistry());
  }

  /** Validates the IV size, rethrowing a failure without declaring it. */
  static void validateParams(AesCtrKeyManager manager, AesCtrParams params) {
    try {
      validateIvSize(params);
    } catch (Throwable thrown) {
      // Any failure, including GeneralSecurityException, propagates unchanged even though this
      // method declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * @return the {@link KeyFactory} for AES-CTR keys.
   */
  @Override
  public final KeyFactory newKeyManager() {
    return new AesCtrKeyManagerImpl(this, AesCtrKeyProto.class);
  }

  @Override
  public final String keyType() {
    return "type.googleapis.com/google.crypto.tink.AesCtrKey";
  }

  /**
   * Casting to the unchecked type parameter lets a checked exception escape without a throws
   * clause. The method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
