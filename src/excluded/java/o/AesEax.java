/*
 * Authenticates and decrypts AES-EAX input laid out as nonce, ciphertext and a 16-byte tag. The
 * constructor derives two CMAC subkeys once. decrypt runs computeOmac with tweaks 0, 1 and 2 over
 * the nonce, the associated data and the ciphertext, checks their XOR against the tag, and only
 * then runs AES-CTR with the nonce OMAC as the counter. The Cipher objects are per-thread and
 * shared across instances, so each use re-keys them with init.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.AEADBadTagException;
import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEax implements Aead {
    /**
     * Shared by all instances on a thread, so every use must call init with this instance's key
     * first.
     */
    private static final ThreadLocal blockCipher = new EcbCipherThreadLocal();
    private static final ThreadLocal ctrCipher = new AesCtrCipherThreadLocal();
    private final int ivSize;
    private final SecretKeySpec keySpec;
    /**
     * subkey1 is the doubled encryption of a zero block, and subkey2 is subkey1 doubled.
     */
    private final byte[] subkey1;
    private final byte[] subkey2;

    public AesEax(byte[] bArr, int i) throws GeneralSecurityException {
        if (FipsMode.isSupported(1)) {
            if (i != 12 && i != 16) {
                throw new IllegalArgumentException("IV size should be either 12 or 16 bytes");
            }
            this.ivSize = i;
            KeyValidator.validateKeySize(bArr.length);
            this.keySpec = new SecretKeySpec(bArr, "AES");
            Cipher cipher = (Cipher) blockCipher.get();
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, this.keySpec);
            this.subkey1 = doubleBlock(cipher.doFinal(new byte[16]));
            this.subkey2 = doubleBlock(this.subkey1);
            return;
        }
        throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
    }

    private static byte[] xorBlocks(byte[] bArr, byte[] bArr2) {
        int length = bArr.length;
        byte[] bArr3 = new byte[length];
        for (int i = 0; i < length; i++) {
            bArr3[i] = (byte) (bArr[i] ^ bArr2[i]);
        }
        return bArr3;
    }

    // OMAC (CMAC) of bArr[i2 .. i2 + i3) tweaked with the tag value i in the first block.
    private final byte[] computeOmac(Cipher cipher, int i, byte[] bArr, int i2, int i3) throws IllegalBlockSizeException, BadPaddingException {
        byte[] bArr2 = new byte[16];
        bArr2[15] = (byte) i;
        if (i3 == 0) {
            return cipher.doFinal(xorBlocks(bArr2, this.subkey1));
        }
        bArr2 = cipher.doFinal(bArr2);
        i = 0;
        // The strict > leaves the last block, full or not, for the subkey step: 20 bytes loop once
        // and leave 4, and 32 bytes loop once and leave 16.
        while (i3 - i > 16) {
            for (int i5 = 0; i5 < 16; i5++) {
                bArr2[i5] = (byte) (bArr2[i5] ^ bArr[(i2 + i) + i5]);
            }
            bArr2 = cipher.doFinal(bArr2);
            i += 16;
        }
        byte[] lastBlock = Arrays.copyOfRange(bArr, i2 + i, i2 + i3);
        if (lastBlock.length != 16) {
            byte[] bArr3 = Arrays.copyOf(this.subkey2, 16);
            i = 0;
            while (i < lastBlock.length) {
                bArr3[i] = (byte) (bArr3[i] ^ lastBlock[i]);
                i++;
            }
            // 0x80 pads a short block: 4 leftover bytes put it at index 4.
            bArr3[lastBlock.length] = (byte) (bArr3[lastBlock.length] ^ -128);
            lastBlock = bArr3;
        } else {
            lastBlock = xorBlocks(lastBlock, this.subkey1);
        }
        return cipher.doFinal(xorBlocks(bArr2, lastBlock));
    }

    // Multiplies the block by x in GF(2^128).
    private static byte[] doubleBlock(byte[] bArr) {
        byte[] bArr2 = new byte[16];
        for (int i = 0; i < 15; i++) {
            byte b = bArr[i];
            bArr2[i] = (byte) (((bArr[i + 1] & 255) >>> 7) & 255 ^ (b + b));
        }
        byte b2 = bArr[15];
        // Sign extension makes (bArr[0] >> 7) & 135 equal 0x87 when the top bit was set, else 0.
        bArr2[15] = (byte) ((bArr[0] >> 7) & 135 ^ (b2 + b2));
        return bArr2;
    }

    @Override
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        // For example, ivSize 12 and 33 input bytes give 5 ciphertext bytes at offset 12, with the
        // tag in the last 16.
        int length = bArr.length - this.ivSize;
        int i = 16;
        int i2 = length - i;
        if (i2 < 0) {
            throw new GeneralSecurityException("ciphertext too short");
        }
        Cipher cipher = (Cipher) blockCipher.get();
        cipher.init(1, this.keySpec);
        byte[] computeOmac = computeOmac(cipher, 0, bArr, 0, this.ivSize);
        // Null associated data is treated as empty.
        byte[] computeOmac2 = computeOmac(cipher, 1, bArr2, 0, bArr2 == null ? 0 : bArr2.length);
        byte[] computeOmac3 = computeOmac(cipher, 2, bArr, this.ivSize, i2);
        byte b = (byte) 0;
        // There is no early exit, so timing doesn't reveal where a mismatch is.
        for (int i3 = 0; i3 < i; i3++) {
            b = (byte) (b | (bArr[(bArr.length - i) + i3] ^ computeOmac2[i3] ^ computeOmac[i3] ^ computeOmac3[i3]));
        }
        if (b != (byte) 0) {
            throw new AEADBadTagException("tag mismatch");
        }
        Cipher cipher2 = (Cipher) ctrCipher.get();
        // CTR decrypts in encrypt mode, and the nonce OMAC is the initial counter.
        cipher2.init(1, this.keySpec, new IvParameterSpec(computeOmac));
        return cipher2.doFinal(bArr, this.ivSize, i2);
    }

    @Override
    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        throw null;
    }
}
