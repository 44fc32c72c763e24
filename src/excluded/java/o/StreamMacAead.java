/*
 * Decrypts input laid out as ciphertext followed by a fixed-length tag. The MacVerifier checks the
 * tag before the StreamCipher transforms the remaining bytes.
 */
package o;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class StreamMacAead implements AeadCipher {
    private final StreamCipher cipher;
    private final MacVerifier macVerifier;
    private final int tagLength;

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        int length = ciphertext.length;
        int tagLength = this.tagLength;
        // Input exactly tagLength long passes this check and yields an empty payload.
        if (length < tagLength) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        // With tagLength 16 and 48 input bytes, the payload is bytes 0 to 31 and the tag is bytes
        // 32 to 47.
        byte[] payload = Arrays.copyOfRange(ciphertext, 0, length - tagLength);
        byte[] tag = Arrays.copyOfRange(ciphertext, length - this.tagLength, length);
        // The MAC input combines associatedData, the payload and an 8-byte block; if verify
        // throws, the cipher below is never reached.
        this.macVerifier.verify(tag, setCounterOverflowTextColor.extraCallbackWithResult(associatedData, payload, Arrays.copyOf(ByteBuffer.allocate(8).putLong(0L).array(), 8)));
        return this.cipher.transform(payload);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        throw new NullPointerException();
    }

    public StreamMacAead(StreamCipher cipher, MacVerifier macVerifier, int tagLength) {
        this.cipher = cipher;
        this.macVerifier = macVerifier;
        this.tagLength = tagLength;
    }
}
