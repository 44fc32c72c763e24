/*
 * Orders byte sequences by their bytes read as unsigned, so 0xFF sorts after 0x01. When one runs
 * out with all shared bytes equal, priority() decides the order instead of length.
 */
package o

import java.util.Comparator

internal class ReceiverComparator : Comparator<ByteSequence> {

    override fun compare(
        a: ByteSequence,
        b: ByteSequence
    ): Int {
        val bytesA = ByteIterator(a)
        val bytesB = ByteIterator(b)
        while (bytesA.hasNext() && bytesB.hasNext()) {
            val cmp = (bytesA.nextByte().toUByte()).compareTo(bytesB.nextByte().toUByte())
            if (cmp != 0) {
                return cmp
            }
        }
        return a.priority().compareTo(b.priority())
    }
}
