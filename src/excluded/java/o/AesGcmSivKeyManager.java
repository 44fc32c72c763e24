/*
 * Key manager for AES-GCM-SIV keys that registers itself with KeyManagerRegistry only when the
 * platform Cipher supports that transformation. Keys are parsed from bytes with an empty extension
 * registry, checked for version and AES key size, and reported as symmetric. keyFactory returns a
 * factory bound to this manager that builds keys from GcmSivKeyFormat, and createKeyFormat builds
 * such a format from a key size.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class AesGcmSivKeyManager extends KeyTypeManagerBase {

  AesGcmSivKeyManager() {
    // Pairs the key class with a factory for the AEAD primitive.
    super(GcmSivKey.class, new KeyPrimitiveFactory(AeadPrimitive.class));
  }

  /**
   * Registers only when the platform Cipher provides AES/GCM-SIV. Otherwise it returns quietly,
   * and newKeyAllowed is passed through to registration.
   */
  public static void register(boolean newKeyAllowed) throws GeneralSecurityException {
    if (IsGeneralSecurityException()) {
      KeyManagerRegistry.registerKeyManager(new AesGcmSivKeyManager(), newKeyAllowed);
    }
  }

  // Builds a key format for the given key size
  static KeyFormatSpec createKeyFormat(int keySize, int outputPrefixType) {
    GcmSivKeyFormatBuilder builder = GcmSivKeyFormat.newBuilder();
    builder.setKeySize(keySize);
    // The format built from keySize is paired with outputPrefixType, which is passed through as
    // given.
    return new KeyFormatSpec((GcmSivKeyFormat) builder.build(), outputPrefixType);
  }

  private static boolean IsGeneralSecurityException() {
    try {
      // The cipher is requested only to learn whether the transformation exists; the instance is
      // discarded.
      Cipher unused = (Cipher) Cipher.getInstance("AES/GCM-SIV/NoPadding");
      return true;
    } catch (NoSuchAlgorithmException e) {
      return false;
    } catch (NoSuchPaddingException e2) {
      return false;
    }
  }

  @Override
  public final void validateKey(KeyProto key) throws GeneralSecurityException {
    GcmSivKey aesGcmSivKey = (GcmSivKey) key;
    // The key's version is checked against 0.
    KeyValidators.validateVersion(aesGcmSivKey.getVersion(), 0);
    // The size checked is the byte length of the raw key value.
    KeyValidators.validateAesKeySize(aesGcmSivKey.getKeyValue().size());
  }

  @Override
  public final KeyMaterialKind keyMaterialType() {
    return KeyMaterialKind.SYMMETRIC;
  }

  @Override
  public final KeyProto parseKey(KeyBytes input) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
    // Parse errors surface as the declared zzadn exception, not as GeneralSecurityException.
    return GcmSivKey.parseFrom(input, ExtensionRegistrySource.getEmptyRegistry());
  }

  @Override
  public final KeyFactoryBase keyFactory() {
    return new AesGcmSivKeyFactory(this, GcmSivKeyFormat.class);
  }

  @Override
  public final String getKeyType() {
    return "type.googleapis.com/google.crypto.tink.AesGcmSivKey";
  }

}
