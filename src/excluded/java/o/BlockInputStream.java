/*
 * Decrypts a stream of 8-byte cipher blocks as it is read, chaining each block with the previous
 * ciphertext when mode is 2. Every read path goes through fillBlock, which loads and decrypts a
 * whole block once the current one is used up. It keeps one byte of lookahead in peeked so it can
 * tell whether the block just decrypted is the last one; for that block the padding length
 * shortens limit, so callers never see the padding. pos and limit index into the shared block
 * buffer, which holds ciphertext before decryptBlock and plaintext after it.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockInputStream extends FilterInputStream {
    private byte[] block;
    private byte[] cipherBlock;
    private DecoderState currentState;
    private byte[] iv;
    private int mode;
    /**
     * Round count handed to DecoderState and to every BlockDecoder call.
     */
    private final int nrounds;
    private int[] out;
    /**
     * Read position in block; 8 means the block is used up and the next fillBlock call loads a new
     * one.
     */
    private int pos;
    /**
     * Count of valid plaintext bytes in block; below 8 only for the final, padded block.
     */
    private int limit = 8;
    // Next byte read ahead from the stream; Integer.MAX_VALUE means nothing read yet
    private int peeked = Integer.MAX_VALUE;
    private final int blocksize = 8;

    public BlockInputStream(InputStream inputStream, int[] key, byte[] initVector, int nrounds, boolean keyOption, int mode) throws IOException {
        super(inputStream);
        // Clamped to 3..16, e.g. 20 becomes 16 and 1 becomes 3.
        this.nrounds = Math.min(Math.max(nrounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.cipherBlock = new byte[8];
        this.out = new int[2];
        // Starting at 8 makes the first read load the first block.
        this.pos = 8;
        this.limit = 8;
        this.mode = mode;
        // Only mode 2 uses the initialization vector; in other modes initVector is never touched,
        // so it may be null there.
        if (mode == 2) {
            System.arraycopy(initVector, 0, this.iv, 0,  8);
        }
        this.currentState = new DecoderState(key, this.nrounds, true, keyOption);
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        if (this.pos >= this.limit) {
            return -1;
        }
        byte[] current = this.block;
        int i = this.pos;
        this.pos = i + 1;
        return current[i] & 255;
    }

    @Override
    public int read(byte[] buffer, int off, int len) throws IOException {
        int i = off + len;
        for (int i2 = off; i2 < i; i2++) {
            fillBlock();
            // The value returned equals i2 - off, the bytes copied so far: off 0 and len 10 ending
            // at i2 4 returns 4, while ending before any byte returns -1.
            if (this.pos >= this.limit) {
                return i2 == off ? -1 : len - (i - i2);
            }
            byte[] current = this.block;
            int i3 = this.pos;
            this.pos = i3 + 1;
            buffer[i2] = current[i3];
        }
        return len;
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = 0;
        // Skips by decrypting and discarding one byte at a time, so it costs as much as reading.
        while (skipped < count && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public int available() throws IOException {
        // Can block, because it first loads the next block if the current one is used up.
        fillBlock();
        return this.limit - this.pos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        // The ciphertext is saved before decryption overwrites block in place, because it becomes
        // the chaining value for the next block.
        if (this.mode == 2) {
            byte[] current = this.block;
            System.arraycopy(current, 0, this.cipherBlock, 0, current.length);
        }
        byte[] b = this.block;
        // Packs the eight bytes into two big-endian 32-bit words, with masks dropping the sign
        // extension from byte promotion; BlockDecoder writes the two resulting words into out.
        BlockDecoder.decryptBlock(((b[0] << 24) & -16777216) + ((b[1] << 16) & 16711680) + ((b[2] << 8) & 65280) + (b[3] & 255), ((b[4] << 24) & -16777216) + ((b[5] << 16) & 16711680) + ((b[6] << 8) & 65280) + (b[7] & 255), false, this.nrounds, this.currentState.stateA, this.currentState.stateB, this.out);
        int[] words = this.out;
        int i = words[0];
        int i2 = words[1];
        byte[] result = this.block;
        // Unpacks the words back into block in the same big-endian order.
        result[0] = (byte) ((i >> 24) & 255);
        result[1] = (byte) ((i >> 16) & 255);
        result[2] = (byte) ((i >> 8) & 255);
        result[3] = (byte) (i & 255);
        result[4] = (byte) ((i2 >> 24) & 255);
        result[5] = (byte) ((i2 >> 16) & 255);
        result[6] = (byte) ((i2 >> 8) & 255);
        result[7] = (byte) (i2 & 255);
        if (this.mode == 2) {
            // Plaintext is XORed with the previous ciphertext, or with the initialization vector
            // for the first block, and the saved ciphertext then becomes the next chaining value.
            xorWithIv();
            byte[] saved = this.cipherBlock;
            System.arraycopy(saved, 0, this.iv, 0, saved.length);
        }
    }

    private void xorWithIv() {
        for (int i = 0; i < this.blocksize; i++) {
            this.block[i] ^= this.iv[i];
        }
    }

    private int fillBlock() throws IOException {
        int read;
        // The first call reads one byte ahead, which is what later lets the end of the stream be
        // seen one block early.
        if (this.peeked == Integer.MAX_VALUE) {
            this.peeked = this.in.read();
        }
        if (this.pos == 8) {
            byte[] current = this.block;
            current[0] = (byte) this.peeked;
            if (this.peeked < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            // Loops because InputStream.read may return fewer bytes than asked; a block shorter
            // than 8 bytes throws.
            do {
                read = this.in.read(this.block, i, 8 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 8);
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();
            // This byte decides whether the block just decrypted is final; e.g. a final block
            // whose last byte is 3 gets limit 5.
            this.peeked = this.in.read();
            this.pos = 0;
            // At end of stream the last byte of the final block holds the padding length
            this.limit = this.peeked < 0 ? 8 - (this.block[7] & 255) : this.blocksize;
        }
        return this.limit;
    }
}
