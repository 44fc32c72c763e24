/*
 * Creates engine objects by algorithm name from one shared, ordered provider list that the static
 * block picks once. Each public constant wraps a different EngineSpi. getEngine asks that spi for
 * an instance from each provider in turn and returns a plain Object, so the caller casts it to the
 * type its constant produces, as HkdfDeriver does with MAC and Mac.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EngineFactory {
    private static final Logger LOGGER = Logger.getLogger(EngineFactory.class.getName());
    public static final EngineFactory MESSAGE_DIGEST = new EngineFactory(new MessageDigestEngine());
    public static final EngineFactory MAC = new EngineFactory(new MacEngine());
    public static final EngineFactory CIPHER = new EngineFactory(new CipherEngine());
    public static final EngineFactory SIGNATURE = new EngineFactory(new SignatureEngine());
    public static final EngineFactory KEY_PAIR_GENERATOR = new EngineFactory(new KeyPairGeneratorEngine());
    public static final EngineFactory KEY_AGREEMENT = new EngineFactory(new KeyAgreementEngine());
    public static final EngineFactory PARAMETERS = new EngineFactory(new ParametersEngine());
    /**
     * The static block sets this to false when ConscryptSupport reports it is available, so a
     * lookup then fails instead of going past the listed providers.
     */
    private static boolean fallbackAllowed = false;
    private static List<Provider> providers = null;

    private final EngineSpi spi;

    /**
     * Providers are tried in list order and the first instance created is returned; only the first
     * failure is kept as the cause. For example, if AndroidOpenSSL throws and Conscrypt also
     * throws, the AndroidOpenSSL exception is the cause.
     */
    public final Object getEngine(String algorithm) throws GeneralSecurityException {
        Exception cause = null;
        for (Provider provider : providers) {
            try {
                return this.spi.newInstance(algorithm, provider);
            } catch (Exception ex) {
                if (cause == null) {
                    cause = ex;
                }
            }
        }
        // This is also the only path when the provider list is empty; the spi is then called with
        // a null provider.
        if (fallbackAllowed) {
            return this.spi.newInstance(algorithm, null);
        }
        throw new GeneralSecurityException("No good Provider found.", cause);
    }

    /**
     * Names that Security does not know are logged at INFO and skipped, so the list can be shorter
     * than the input, or empty.
     */
    public static List<Provider> toProviderList(String... providerNames) {
        ArrayList providerList = new ArrayList();
        for (String name : providerNames) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                providerList.add(provider);
            } else {
                LOGGER.logp(Level.INFO, "com.google.crypto.tink.subtle.EngineFactory", "toProviderList", String.format("Provider %s not available", name));
            }
        }
        return providerList;
    }

    static {
        // Runs after the constant and field initializers above, so its assignments to providers
        // and fallbackAllowed are the values getEngine reads.
        if (ConscryptSupport.isAvailable()) {
            providers = toProviderList("GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt");
            fallbackAllowed = false;
        } else if (OpenSslSupport.isAvailable()) {
            providers = toProviderList("GmsCore_OpenSSL", "AndroidOpenSSL");
            fallbackAllowed = true;
        } else {
            providers = new ArrayList();
            fallbackAllowed = true;
        }
    }

    public EngineFactory(EngineSpi spi) {
        this.spi = spi;
    }
}
