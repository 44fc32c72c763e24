/*
 * Registers wrappers and key managers with CryptoRegistry when the class first loads, and exposes
 * one default CryptoConfig under three deprecated names.
 */
package o;

import java.security.GeneralSecurityException;

public final class CryptoSetup {
    @Deprecated
    public static final CryptoConfig CONFIG;
    @Deprecated
    public static final CryptoConfig CONFIG_ALIAS;
    @Deprecated
    public static final CryptoConfig LATEST_CONFIG;

    static {
        new DefaultKeyManager();
        CONFIG = CryptoConfig.getDefault();
        // All three fields refer to the same config object.
        CONFIG_ALIAS = CONFIG;
        LATEST_CONFIG = CONFIG_ALIAS;
        // If registration fails, loading the class fails with ExceptionInInitializerError instead
        // of continuing without the registrations.
        try {
            register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void register() throws GeneralSecurityException {
        CryptoRegistry.registerWrapper(new PrimaryWrapper());
        // The primary wrapper, this key manager and the secondary wrapper are registered before
        // the restricted-mode check, so they are registered in every mode.
        CryptoRegistry.registerKeyManager(new DefaultKeyManager(), true);
        SecondaryWrapper.register();
        // the remaining registrations are skipped in restricted mode
        if (RestrictedMode.isEnabled()) {
            return;
        }
        CryptoRegistry.registerKeyManager(new OptionalKeyManager(), true);
        ExtraWrapper.register();
    }
}
