/*
 * Creates java.security.KeyFactory engines for the SecurityEngineFactory contract, looking the
 * algorithm up in the given provider, or among all installed providers when it is null.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;

public final class KeyFactoryProvider implements SecurityEngineFactory {
   @Override
   public final Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException {
      return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
   }
}
