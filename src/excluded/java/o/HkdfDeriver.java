/*
 * Derives keySize bytes from this object's EC private key and a peer's encoded public key by
 * running HKDF extract and expand over a Mac taken from EngineFactory. The peer key is rebuilt on
 * the private key's curve parameters. setError.onNavigationEvent then computes bytes from both
 * keys, and those bytes, combined with the encoded key, are the input to the extract step.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HkdfDeriver {
    private final ECPrivateKey privateKey;

    public final byte[] deriveKey(byte[] encodedPublicKey, String macAlgorithm, byte[] salt, byte[] info, int keySize, int pointFormat) throws GeneralSecurityException {
        ECPublicKey publicKey = setError.onMessageChannelReady(this.privateKey.getParams(), pointFormat, encodedPublicKey);
        byte[] sharedSecret = setError.onNavigationEvent(this.privateKey, publicKey);
        byte[] inputKeyMaterial = setCounterOverflowTextColor.extraCallbackWithResult(encodedPublicKey, sharedSecret);
        Mac mac = (Mac) EngineFactory.MAC.getEngine(macAlgorithm);
        // Expand can produce at most 255 blocks, one for each counter value, so with a 32-byte MAC
        // the limit is 8160 bytes.
        if (keySize > mac.getMacLength() * 255) {
            throw new GeneralSecurityException("size too large");
        }
        // SecretKeySpec rejects an empty key array, so a null or empty salt is replaced by an
        // array as long as one MAC output.
        if (salt == null || salt.length == 0) {
            salt = new byte[mac.getMacLength()];
            mac.init(new SecretKeySpec(salt, macAlgorithm));
        } else {
            mac.init(new SecretKeySpec(salt, macAlgorithm));
        }
        byte[] digest = mac.doFinal(inputKeyMaterial);
        byte[] result = new byte[keySize];
        mac.init(new SecretKeySpec(digest, macAlgorithm));
        byte[] previous = new byte[0];
        byte counter = 1;
        int offset = 0;
        // Each block is the MAC of the previous block, info and the counter, keyed by the
        // extracted digest. For keySize 42 and a 32-byte MAC, block 1 fills bytes 0 to 31; block 2
        // reaches end 64, so only its first 10 bytes are copied.
        while (true) {
            mac.update(previous);
            // the info argument is mixed into every expand block; a null info is ignored by Mac
            mac.update(info);
            mac.update(counter);
            digest = mac.doFinal();
            int length = digest.length;
            int end = offset + length;
            if (end >= keySize) {
                System.arraycopy(digest, 0, result, offset, keySize - offset);
                return result;
            }
            System.arraycopy(digest, 0, result, offset, length);
            // The byte counter wraps past 127 to negative values, but update(byte) feeds the same
            // 8 bits, so counters 128 to 255 still come out right.
            counter = (byte) (counter + 1);
            previous = digest;
            offset = end;
        }
    }

    public HkdfDeriver(ECPrivateKey privateKey) {
        this.privateKey = privateKey;
    }
}
