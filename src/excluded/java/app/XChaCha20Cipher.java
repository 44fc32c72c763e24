/*
 * Builds the initial ChaCha block state for 192-bit nonces: the key and the first four nonce words
 * are permuted into a subkey, which then keys a fresh state holding the counter and the last two
 * nonce words.
 */
package app;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaChaBase
{
    public XChaCha20Cipher(final byte[] key, final int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }
    
    @Override
    final int[] initialState(final int[] nonce, final int counter) {
        final int length = nonce.length;
        // The nonce arrives as 32-bit words, so six words are 192 bits; a four-word nonce fails
        // with a message reporting 128 bits.
        if (length == 6) {
            final int[] state = new int[16];
            final int[] key = this.key;
            final int[] subkeyState = new int[16];
            // Derive the subkey from the first 128 bits of the nonce
            ChaChaCore.setup(subkeyState, key);
            subkeyState[12] = nonce[0];
            subkeyState[13] = nonce[1];
            subkeyState[14] = nonce[2];
            subkeyState[15] = nonce[3];
            ChaChaCore.permute(subkeyState);
            // The subkey is words 0 to 3 and 12 to 15 of the permuted state, gathered into the
            // first eight slots.
            subkeyState[4] = subkeyState[12];
            subkeyState[5] = subkeyState[13];
            subkeyState[6] = subkeyState[14];
            subkeyState[7] = subkeyState[15];
            ChaChaCore.setup(state, Arrays.copyOf(subkeyState, 8));
            state[12] = counter;
            state[13] = 0;
            state[14] = nonce[4];
            state[15] = nonce[5];
            return state;
        }
        throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", length * 32));
    }
    
    @Override
    final int nonceLength() {
        return 24;
    }
}
