/*
 * Holds a whole byte array as an immutable byte value, answering size and byte reads directly from
 * that array. Equality checks the size first, then, for another ByteArrayData, compares cached
 * hashes and finally every byte; any other ImmutableBytes decides by its own equals. Substrings
 * pass the same array, start and checked length to BoundedBytes, while validation, hashing,
 * writing and decoding run over the array from index 0.
 */
package o;

import java.io.IOException;
import java.nio.charset.Charset;

class ByteArrayData extends LeafBytes {
    /**
     * Backing array, read from index 0 up to its length; size() is that length, so every range
     * here depends on it.
     */
    protected final byte[] bytes;

    @Override
    byte internalByteAt(final int n) {
        // An index outside the array throws ArrayIndexOutOfBoundsException from the array access
        // itself; no other check is made.
        return this.bytes[n];
    }

    @Override
    public byte byteAt(final int n) {
        return this.bytes[n];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }

    protected int computeHash() {
        return 0;
    }

    /**
     * The field holds the caller's array reference, not a copy.
     */
    ByteArrayData(final byte[] bytes) {
        // Throws NullPointerException on a null array.
        bytes.getClass();
        this.bytes = bytes;
    }

    /**
     * Equal when both have the same size and the same bytes; other ImmutableBytes types are handed
     * to their own equals.
     */
    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImmutableBytes)) {
            return false;
        }
        // Values of different sizes are unequal before any byte is read.
        if (this.size() != ((ImmutableBytes)o).size()) {
            return false;
        }
        // Two empty values are equal without comparing bytes.
        if (this.size() == 0) {
            return true;
        }
        if (o instanceof ByteArrayData) {
            final ByteArrayData byteArrayData = (ByteArrayData)o;
            // Two known hashes that differ mean the contents differ
            final int cachedHash = this.getCachedHash();
            final int cachedHash2 = byteArrayData.getCachedHash();
            // A zero hash counts as not yet computed, so it never ends the check early.
            if (cachedHash != 0 && cachedHash2 != 0 && cachedHash != cachedHash2) {
                return false;
            }
            final int n = this.size();
            if (n <= byteArrayData.size()) {
                if (n <= byteArrayData.size()) {
                    if (byteArrayData instanceof ByteArrayData) {
                        final byte[] bytes = this.bytes;
                        final byte[] bytes2 = byteArrayData.bytes;
                        byteArrayData.computeHash();
                        int i = 0;
                        int n2 = 0;
                        // Byte-by-byte compare over this size; the sizes already match, so both
                        // arrays are in range.
                        while (i < n) {
                            if (bytes[i] != bytes2[n2]) {
                                return false;
                            }
                            ++i;
                            ++n2;
                        }
                        return true;
                    }
                    if (!byteArrayData.substring(0, n).equals(this.substring(0, n))) {
                        b = false;
                    }
                    return b;
                }
                else {
                    final int size = byteArrayData.size();
                    throw new IllegalArgumentException("Ran off end of other: 0, " + n + ", " + size);
                }
            }
            else {
                final int size2 = this.size();
                throw new IllegalArgumentException("Length too large: " + n + size2);
            }
        }
        // Any other ImmutableBytes type, such as a bounded slice, is asked to compare against this
        // value by its own rules.
        return o.equals(this);
    }

    @Override
    public final boolean isValidUtf8() {
        // Validates the whole array, from 0 to its length.
        return Utf8Validator.isValidUtf8(this.bytes, 0, this.size());
    }

    @Override
    protected final int partialHash(int n, final int n2, final int n3) {
        n = HashUtil.partialHash(n, this.bytes, n2, n3);
        return n;
    }

    @Override
    public final ImmutableBytes substring(final int n, final int n2) {
        // checkRange tests the start and end against this size; its result is used as the slice
        // length.
        final int checkRange = checkRange(n, n2, this.size());
        if (checkRange == 0) {
            // A zero-length range returns the shared EMPTY value instead of a new slice.
            return ImmutableBytes.EMPTY;
        }
        // The slice is given this same array, along with the start and the checked length.
        return new BoundedBytes(this.bytes, n, checkRange);
    }

    /**
     * The sink is cast to StreamByteSink, so any other ByteSink type throws ClassCastException;
     * the full array is written.
     */
    @Override
    final void writeTo(final ByteSink output) throws IOException {
        ((StreamByteSink) output).write(this.bytes, 0, this.size());
    }

    @Override
    protected final String toString(final Charset charset) {
        // Decodes the full array; the String constructor replaces malformed input with the
        // charset's replacement text.
        return new String(this.bytes, 0, this.size(), charset);
    }
}
