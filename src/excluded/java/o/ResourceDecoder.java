/*
 * Contract for checking whether an input T can be handled and decoding it into a Resource of Z at
 * a given width and height.
 */
package o;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    boolean handles(T t, Options options) throws IOException;

    Resource<Z> decode(T t, int width, int height, Options options) throws IOException;
}
