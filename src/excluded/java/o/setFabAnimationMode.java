/*
 * Decrypts envelope ciphertext. An inner primitive unwraps the encrypted data key, the key bytes
 * are turned into a primitive for the keyset's template, and that primitive decrypts the payload
 * with the caller's associated data.
 */
package o;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class setFabAnimationMode implements beforeTextChanged {
    private static final byte[] EMPTY = new byte[0];

    private final TabLayout keyset;
    private final beforeTextChanged primitive;

    @Override
    public final byte[] onNavigationEvent(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        try {
            ByteBuffer buffer = ByteBuffer.wrap(ciphertext);
            // The layout is a 4-byte big-endian length n, then n bytes of encrypted key, then the
            // payload. For example, a 100-byte ciphertext with n = 40 leaves 100 - 4 - 40 = 56
            // payload bytes.
            int encryptedDekSize = buffer.getInt();
            // n must be positive and must fit after the 4-byte prefix, so zero, negative or
            // oversized lengths are rejected before any array is allocated.
            if (encryptedDekSize <= 0 || encryptedDekSize > ciphertext.length - 4) {
                throw new GeneralSecurityException("invalid ciphertext");
            }
            byte[] encryptedDek = new byte[encryptedDekSize];
            buffer.get(encryptedDek, 0, encryptedDekSize);
            byte[] encryptedPayload = new byte[buffer.remaining()];
            buffer.get(encryptedPayload, 0, buffer.remaining());
            // The data key is unwrapped with empty associated data; the caller's associated data
            // applies only to the payload.
            byte[] dekBytes = this.primitive.onNavigationEvent(encryptedDek, EMPTY);
            return ((beforeTextChanged) setExpandedTitleMarginStart.onMessageChannelReady(this.keyset.ICustomTabsService(), dekBytes, beforeTextChanged.class)).onNavigationEvent(encryptedPayload, associatedData);
        } catch (IndexOutOfBoundsException | BufferUnderflowException | NegativeArraySizeException e) {
            throw new GeneralSecurityException("invalid ciphertext", e);
        }
    }

    public setFabAnimationMode(TabLayout tabLayout, beforeTextChanged beforetextchanged) {
        this.keyset = tabLayout;
        this.primitive = beforetextchanged;
    }

    @Override
    public final byte[] extraCallback(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        throw null;
    }
}
