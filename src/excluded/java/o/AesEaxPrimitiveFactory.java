package o;

import java.security.GeneralSecurityException;

/** A {@link PrimitiveFactory} that produces instances of {@link AesEaxPrimitive} for a given AesEaxKey. */
final class AesEaxPrimitiveFactory extends PrimitiveFactory {

  AesEaxPrimitiveFactory(Class aeadPrimitiveClass) {
    super(aeadPrimitiveClass);
  }

  @Override
  public final Object getPrimitive(KeyProto key) throws GeneralSecurityException {
    AesEaxKey aesEaxKey = (AesEaxKey) key;
    // Uses the stored key bytes and IV size as they are and validates nothing, so keys should pass
    // validateKey first.
    return new AesEaxPrimitive(aesEaxKey.getKeyValue().toByteArray(), aesEaxKey.getParams().getIvSize());
  }
}
