/*
 * Decrypts AES-GCM input through AesGcmEngine, refusing construction when FipsMode.isSupported(2)
 * is false.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class AesGcm implements Aead {
    private final AesGcmEngine engine;

    public AesGcm(byte[] bArr) throws GeneralSecurityException {
        if (FipsMode.isSupported(2)) {
            this.engine = new AesGcmEngine(bArr, true);
            return;
        }
        throw new GeneralSecurityException("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // The first 12 bytes are the IV, and Arrays.copyOf zero-pads input shorter than that. The
        // full input still goes to the engine.
        byte[] copyOf = Arrays.copyOf(bArr, 12);
        return this.engine.decrypt(copyOf, bArr, bArr2);
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        throw null;
    }
}
