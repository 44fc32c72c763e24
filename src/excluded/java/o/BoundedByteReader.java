/*
 * Reads bytes from an array as a sequence of exactly length bytes, always starting at index 0.
 * byteAt range-checks each read, while internalByteAt and copyToInternal read the array without
 * checks, so callers of those must already hold valid indices.
 */
package o;

final class BoundedByteReader extends ByteStringReader {

    private final int limit;

    BoundedByteReader(byte[] bytes, int offset, int length) {
        super(bytes);
        checkRange(0, length, bytes.length);
        limit = length;
    }

    @Override
    public final byte byteAt(int index) {
        int limit = this.limit;
        // negative when index < 0 or index >= limit
        if ((limit - (index + 1) | index) < 0) {
            if (index < 0) {
                throw new ArrayIndexOutOfBoundsException("Index < 0: " + index);
            }
            throw new ArrayIndexOutOfBoundsException("Index > length: " + index + ", " + limit);
        }
        return bytes[index];
    }

    @Override
    final byte internalByteAt(int index) {
        return bytes[index];
    }

    @Override
    protected final int getStartOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return limit;
    }

    @Override
    protected final void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Copies from the given source offset into the target at the given target offset.
        System.arraycopy(bytes, getStartOffset() + sourceOffset, target, targetOffset, numberToCopy);
    }
}
