/*
 * Iterator that also offers nextByte, which returns elements as primitive bytes.
 */
package o;

import java.util.Iterator;

public interface ByteIterator extends Iterator {
   byte nextByte();
}
