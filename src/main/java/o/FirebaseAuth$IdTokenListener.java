package o;

import java.util.Iterator;

/**
 * Byte iterator that also offers a primitive accessor, avoiding a boxed Byte per element.
 */
public interface FirebaseAuth$IdTokenListener extends Iterator<Byte> {
    // Returns the next byte without boxing
    byte nextByte();
}
