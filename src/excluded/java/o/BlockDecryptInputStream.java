/*
 * Decrypts a stream made of 16-byte blocks as it is read. fillOutput pulls one block from the
 * wrapped stream, and decryptBlock turns it into plaintext in outputBlock. The read, skip and
 * available methods then hand out bytes between outputPos and outputLimit. One byte is always read
 * past each block, which tells the stream whether that block is the last; the last block's final
 * byte gives how many padding bytes to drop. Round keys come from CipherTables.expandKey. A
 * caller-supplied byte permutation, inverted at construction, chooses which state word feeds each
 * table lookup.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BlockDecryptInputStream extends FilterInputStream {

    private static final byte[] INV_SBOX = CipherTables.INV_SBOX;
    private static final int[] TD0 = CipherTables.TD0;
    private static final int[] TD1 = CipherTables.TD1;
    private static final int[] TD2 = CipherTables.TD2;
    private static final int[] TD3 = CipherTables.TD3;

    /**
     * decryptBlock runs rounds - 1 table rounds plus one final byte-table round, so roundKeys must
     * hold 4 * (rounds + 1) words.
     */
    private final int rounds;
    /**
     * The inverse of the sbox argument, where inverseTables[r][j] is the index whose sbox[r] entry
     * equals j. decryptBlock uses rows 0 to 3 at positions 0 to 3 as state indexes, so those
     * entries must lie in 0 to 3.
     */
    private final byte[][] inverseTables;
    private final int[] roundKeys;
    private final int[] state = new int[4];
    private final byte[] inputBlock = new byte[16];
    private final byte[] outputBlock = new byte[16];
    /**
     * Lookahead byte from the wrapped stream: MAX_VALUE means nothing has been read yet, and a
     * negative value means the wrapped stream has ended.
     */
    private int nextByte = Integer.MAX_VALUE;
    /**
     * Starting at 16 marks the buffer as used up, so the first fillOutput call decrypts a block.
     */
    private int outputPos = 16;
    /**
     * Stays at 16 except for the last block, where the padding has been cut off.
     */
    private int outputLimit = 16;

    public BlockDecryptInputStream(InputStream inputStream, int rounds, byte[] key, byte[][] sbox) {
        super(inputStream);
        this.rounds = rounds;
        this.roundKeys = CipherTables.expandKey(key, rounds);
        this.inverseTables = invertTables(sbox);
    }

    /**
     * Marking is unsupported, and mark and reset below do nothing, so reset never rewinds the
     * stream.
     */
    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void mark(int readlimit) {}

    @Override
    public synchronized void reset() throws IOException {}

    /**
     * Skips by reading and decrypting byte by byte, so the cost grows with n; the result is below
     * n only when the stream ends.
     */
    @Override
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public int read() throws IOException {
        // fillOutput returns the limit of the current block. If that limit is not past outputPos,
        // the last block is used up and end of stream is reported.
        if (fillOutput() <= this.outputPos) {
            return -1;
        }
        byte[] bArr = this.outputBlock;
        int i = this.outputPos;
        this.outputPos = i + 1;
        return bArr[i] & 255;
    }

    @Override
    public int read(byte[] bArr) throws IOException {
        return read(bArr, 0, bArr.length);
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        int limit = i + i2;
        int pos = i;
        while (pos < limit) {
            if (fillOutput() <= this.outputPos) {
                if (pos == i) {
                    return -1;
                }
                // Returns the count copied: with i = 0 and i2 = 10, stopping at pos 6 gives 10 -
                // (10 - 6) = 6.
                return i2 - (limit - pos);
            }
            byte[] block = this.outputBlock;
            int offset = this.outputPos;
            this.outputPos = offset + 1;
            bArr[pos] = block[offset];
            pos++;
        }
        return i2;
    }

    @Override
    public int available() throws IOException {
        // This can read and decrypt a block from the wrapped stream, so it may block or throw. It
        // counts only the bytes left in the current block.
        fillOutput();
        return this.outputLimit - this.outputPos;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    /**
     * Each sbox value must be a valid index into a row of the same length, otherwise
     * ArrayIndexOutOfBoundsException is thrown; if a value repeats, the later index overwrites the
     * earlier one.
     */
    private byte[][] invertTables(byte[][] sbox) {
        byte[][] inverted = new byte[sbox.length][];
        for (int i = 0; i < sbox.length; i++) {
            inverted[i] = new byte[sbox[i].length];
            for (int j = 0; j < sbox[i].length; j++) {
                inverted[i][sbox[i][j]] = (byte) j;
            }
        }
        return inverted;
    }

    private int fillOutput() throws IOException {
        int bytesRead;
        // The first call reads the byte that will open the first block. A source with no bytes
        // then reaches the IllegalStateException below.
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = in.read();
        }
        // A new block is decrypted only once the current one is used up. After a short final
        // block, outputPos stays below 16, so no further reading happens.
        if (this.outputPos == 16) {
            this.inputBlock[0] = (byte) this.nextByte;
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int offset = 1;
            // in.read may return fewer bytes than asked, so reading repeats until the block is
            // full or a read returns 0 or -1.
            while (offset < 16 && (bytesRead = in.read(this.inputBlock, offset, 16 - offset)) > 0) {
                offset += bytesRead;
            }
            // A short block means the source length is not a multiple of 16.
            if (offset < 16) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock(this.inputBlock, 0, this.outputBlock, 0);
            // The byte after the block decides whether it is the last. For example, if it is -1
            // and the decrypted byte 15 is 5, outputLimit becomes 11 and only bytes 0 to 10 are
            // returned.
            int nextByte = in.read();
            this.nextByte = nextByte;
            this.outputPos = 0;
            // the final block stores its padding length in its last byte
            this.outputLimit = nextByte < 0 ? 16 - (this.outputBlock[15] & 255) : 16;
        }
        return this.outputLimit;
    }

    /**
     * Decrypts 16 bytes at bArr[i] into bArr2[i2]. It works in the shared state array, so calls
     * must not overlap.
     */
    private void decryptBlock(byte[] bArr, int i, byte[] bArr2, int i2) {
        int[] iArr = this.state;
        int[] iArr2 = this.roundKeys;

        // Load the block as four big-endian words and add the first round key
        iArr[0] = ((bArr[i] << 24) | ((bArr[i + 1] & 255) << 16) | ((bArr[i + 2] & 255) << 8) | (bArr[i + 3] & 255)) ^ iArr2[0];
        iArr[1] = ((bArr[i + 4] << 24) | ((bArr[i + 5] & 255) << 16) | ((bArr[i + 6] & 255) << 8) | (bArr[i + 7] & 255)) ^ iArr2[1];
        iArr[2] = ((bArr[i + 8] << 24) | ((bArr[i + 9] & 255) << 16) | ((bArr[i + 10] & 255) << 8) | (bArr[i + 11] & 255)) ^ iArr2[2];
        iArr[3] = ((bArr[i + 12] << 24) | ((bArr[i + 13] & 255) << 16) | ((bArr[i + 14] & 255) << 8) | (bArr[i + 15] & 255)) ^ iArr2[3];

        // keyOffset moves 4 words per round and ends at 4 * rounds, where the final round key
        // starts.
        int keyOffset = 4;
        for (int round = 1; round < this.rounds; round++) {
            int[] iArr3 = TD0;
            int[] iArr4 = TD1;
            int[] iArr5 = TD2;
            int[] iArr6 = TD3;
            byte[][] bArr3 = this.inverseTables;
            // Each new word takes its top byte from the word chosen by inverseTables[0], its next
            // byte from the one chosen by inverseTables[1], and so on, passing each byte through
            // TD0 to TD3 and XOR-ing the results.
            int i18 = iArr3[iArr[bArr3[0][0]] >>> 24] ^ iArr4[(iArr[bArr3[1][0]] >>> 16) & 255] ^ iArr5[(iArr[bArr3[2][0]] >>> 8) & 255] ^ iArr6[iArr[bArr3[3][0]] & 255];
            int i19 = iArr3[iArr[bArr3[0][1]] >>> 24] ^ iArr4[(iArr[bArr3[1][1]] >>> 16) & 255] ^ iArr5[(iArr[bArr3[2][1]] >>> 8) & 255] ^ iArr6[iArr[bArr3[3][1]] & 255];
            int i20 = iArr3[iArr[bArr3[0][2]] >>> 24] ^ iArr4[(iArr[bArr3[1][2]] >>> 16) & 255] ^ iArr5[(iArr[bArr3[2][2]] >>> 8) & 255] ^ iArr6[iArr[bArr3[3][2]] & 255];
            int i21 = iArr3[iArr[bArr3[0][3]] >>> 24] ^ iArr4[(iArr[bArr3[1][3]] >>> 16) & 255] ^ iArr5[(iArr[bArr3[2][3]] >>> 8) & 255] ^ iArr6[iArr[bArr3[3][3]] & 255];

            int[] iArr7 = this.roundKeys;
            iArr[0] = i18 ^ iArr7[keyOffset];
            iArr[1] = i19 ^ iArr7[keyOffset + 1];
            iArr[2] = i20 ^ iArr7[keyOffset + 2];
            iArr[3] = i21 ^ iArr7[keyOffset + 3];
            keyOffset += 4;
        }

        // The last round uses INV_SBOX instead of the TD tables with the same word selection, and
        // XORs each output byte with the matching byte of the final round key.
        byte[] sbox = INV_SBOX;
        byte[][] bArr4 = this.inverseTables;

        // Output each 32-bit word of the result, one byte at a time
        int r0 = iArr2[keyOffset];
        bArr2[i2] = (byte) (sbox[iArr[bArr4[0][0]] >>> 24] ^ (r0 >>> 24));
        bArr2[i2 + 1] = (byte) (sbox[(iArr[bArr4[1][0]] >>> 16) & 255] ^ (r0 >>> 16));
        bArr2[i2 + 2] = (byte) (sbox[(iArr[bArr4[2][0]] >>> 8) & 255] ^ (r0 >>> 8));
        bArr2[i2 + 3] = (byte) (sbox[iArr[bArr4[3][0]] & 255] ^ r0);
        int r1 = iArr2[keyOffset + 1];
        bArr2[i2 + 4] = (byte) (sbox[iArr[bArr4[0][1]] >>> 24] ^ (r1 >>> 24));
        bArr2[i2 + 5] = (byte) (sbox[(iArr[bArr4[1][1]] >>> 16) & 255] ^ (r1 >>> 16));
        bArr2[i2 + 6] = (byte) (sbox[(iArr[bArr4[2][1]] >>> 8) & 255] ^ (r1 >>> 8));
        bArr2[i2 + 7] = (byte) (sbox[iArr[bArr4[3][1]] & 255] ^ r1);
        int r2 = iArr2[keyOffset + 2];
        bArr2[i2 + 8] = (byte) (sbox[iArr[bArr4[0][2]] >>> 24] ^ (r2 >>> 24));
        bArr2[i2 + 9] = (byte) (sbox[(iArr[bArr4[1][2]] >>> 16) & 255] ^ (r2 >>> 16));
        bArr2[i2 + 10] = (byte) (sbox[(iArr[bArr4[2][2]] >>> 8) & 255] ^ (r2 >>> 8));
        bArr2[i2 + 11] = (byte) (sbox[iArr[bArr4[3][2]] & 255] ^ r2);
        int r3 = iArr2[keyOffset + 3];
        bArr2[i2 + 12] = (byte) (sbox[iArr[bArr4[0][3]] >>> 24] ^ (r3 >>> 24));
        bArr2[i2 + 13] = (byte) (sbox[(iArr[bArr4[1][3]] >>> 16) & 255] ^ (r3 >>> 16));
        bArr2[i2 + 14] = (byte) (sbox[(iArr[bArr4[2][3]] >>> 8) & 255] ^ (r3 >>> 8));
        bArr2[i2 + 15] = (byte) (sbox[iArr[bArr4[3][3]] & 255] ^ r3);
    }
}
