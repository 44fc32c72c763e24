/*
 * Key manager for ChaCha20-Poly1305 keys. It publishes two named templates, parses a key format
 * with an empty extension registry, and produces new keys at version 0 from random bytes.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

final class SwipeDismissBehavior extends KeyManagerBase {
   final HideBottomViewOnScrollBehavior manager;

   SwipeDismissBehavior(HideBottomViewOnScrollBehavior manager, Class keyClass) {
      super(keyClass);
      this.manager = manager;
   }

   @Override
   public final Map keyTemplates() throws GeneralSecurityException {
      Map<String, KeyTemplate> templates = new HashMap<>();
      // Both entries use the same ChaCha20 template and differ only in the second KeyTemplate
      // argument; the map is wrapped so callers cannot modify it.
      KeyTemplate template = new KeyTemplate(ChaCha20Key.keyTemplate(), 1);
      templates.put("CHACHA20_POLY1305", template);
      template = new KeyTemplate(ChaCha20Key.keyTemplate(), 3);
      templates.put("CHACHA20_POLY1305_RAW", template);
      return Collections.unmodifiableMap(templates);
   }

   @Override
   public final KeyProto createKey(Action2 key) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
      ChaCha20Key format = ChaCha20Key.createKey(key, ExtensionRegistry.getEmptyRegistry());
      return format;
   }

   @Override
   public final void validateKey(KeyProto key) throws GeneralSecurityException {
      ChaCha20Key format = (ChaCha20Key)key;
   }

   @Override
   public final KeyProto deriveKey(KeyProto key) throws GeneralSecurityException {
      ChaCha20Key format = (ChaCha20Key)key;
      ChaCha20KeyProtoBuilder builder = ChaCha20KeyProto.newBuilder();
      builder.setVersion(0);
      // The key material is 32 freshly drawn random bytes, so two calls produce different keys.
      Action2 keyValue = Action2.copyFrom(Bytes.randomBytes(32));
      builder.setKeyValue(keyValue);
      KeyProto built = (ChaCha20KeyProto)builder.build();
      return built;
   }
}
