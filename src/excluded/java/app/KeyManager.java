/*
 * Declares what a key manager offers: new keys or key data from a request, its key type, and
 * primitives from either a proto or a request.
 */
package app;

import java.security.GeneralSecurityException;

public interface KeyManager {

  KeyProto newKey(Action2 cisAwareRequest)
      throws GeneralSecurityException;

  String getKeyType();

  Object getPrimitiveFromProto(KeyProto cisAwareRequest)
      throws GeneralSecurityException;

  Object getPrimitive(Action2 cisAwareRequest)
      throws GeneralSecurityException;

  KeyData newKeyData(Action2 cisAwareRequest)
      throws GeneralSecurityException;
}
