/*
 * Builds a key in three steps on one factory: parse the request, validate the parsed proto, then
 * create the key. Any exception propagates unchanged.
 */
package app;

import java.security.GeneralSecurityException;

final class KeyCreationHelper {
  final ProtoKeyFactory delegate;

  KeyCreationHelper(ProtoKeyFactory delegate) {
    this.delegate = delegate;
  }

  final KeyProto createKey(Action2 cisAwareRequest)
      throws GeneralSecurityException, com.google.android.gms.internal.firebase_auth_api.zzadn {
    KeyProto keyProto = delegate.parse(cisAwareRequest);

    delegate.validate(keyProto);

    return delegate.create(keyProto);
  }
}
