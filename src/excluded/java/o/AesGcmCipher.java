/*
 * Decrypts AES-GCM ciphertexts laid out as a 12-byte nonce followed by the encrypted data and a
 * 16-byte tag. It uses the AES key fixed at construction and a Cipher held per thread in
 * cipherHolder.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher implements Aead {
    /**
     * A Cipher keeps state between init and doFinal, so each thread needs its own rather than
     * sharing one instance.
     */
    private static final ThreadLocal cipherHolder = new CipherFactory();
    private final SecretKey secretKey;

    public AesGcmCipher(byte[] key) throws GeneralSecurityException {
        Validators.validateAesKeySize(key.length);
        this.secretKey = new SecretKeySpec(key, "AES");
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        throw null;
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // 28 is the 12-byte nonce plus the 16-byte tag that the 128-bit tag length implies, so
        // shorter input cannot hold even an empty plaintext.
        if (ciphertext.length < 28) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // The first 12 bytes of the ciphertext hold the nonce.
        AlgorithmParameterSpec gCMParameterSpec;
        try {
            // The class lookup checks whether GCMParameterSpec exists; if it does not but the
            // platform still supports GCM, the nonce is passed as a plain IvParameterSpec instead.
            Class.forName("javax.crypto.spec.GCMParameterSpec");
            gCMParameterSpec = new GCMParameterSpec(128, ciphertext, 0, 12);
        } catch (ClassNotFoundException e) {
            if (Platform.supportsGcm()) {
                gCMParameterSpec = new IvParameterSpec(ciphertext, 0, 12);
            } else {
                throw new GeneralSecurityException("cannot use AES-GCM: javax.crypto.spec.GCMParameterSpec not found");
            }
        }
        ((Cipher) cipherHolder.get()).init(2, this.secretKey, gCMParameterSpec);
        if (associatedData != null) {
            ((Cipher) cipherHolder.get()).updateAAD(associatedData);
        }
        // Decrypts everything after the nonce; doFinal checks the tag and throws if the ciphertext
        // or associated data do not match it.
        return ((Cipher) cipherHolder.get()).doFinal(ciphertext, 12, ciphertext.length - 12);
    }
}
