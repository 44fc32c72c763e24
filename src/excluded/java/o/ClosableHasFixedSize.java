/*
 * Combines Closeable and HasFixedSize into one interface that adds no members of its own.
 */
package o;

import java.io.Closeable;

public interface ClosableHasFixedSize extends Closeable, HasFixedSize {
}
