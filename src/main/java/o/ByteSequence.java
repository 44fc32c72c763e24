package o;

/**
 * Indexed byte view; valid indices run from zero to length() minus one.
 */
interface ByteSequence {

    /**
     * Returns the number of bytes in this sequence.
     */
    int length();

    /**
     * Returns the byte at the given index.
     */
    byte byteAt(int index);
}
