/*
 * Gives each thread its own lazily created AES/CTR/NoPadding Cipher, since Cipher objects must not
 * be used by several threads at once.
 */
package o;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

final class CtrCipherThreadLocal extends ThreadLocal {
    protected static final Cipher createCipher() {
        try {
            return (Cipher) CipherProvider.engine.getInstance("AES/CTR/NoPadding");
        } catch (GeneralSecurityException e) {
            // A failure to obtain the cipher surfaces from get as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected final Object initialValue() {
        return createCipher();
    }
}
