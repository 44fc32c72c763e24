/*
 * Per-type operations on values: hashing, equality, merging, completeness, size, sealing and
 * writing with a UserInfo.
 */
package o;

import java.io.IOException;

public interface ValueSchema<T> {
    int hashOf(T t);

    void merge(T t, T other);

    boolean isComplete(T t);

    int sizeOf(T t);

    boolean areEqual(T t, T other);

    void seal(T t);

    void write(T t, UserInfo userInfo) throws IOException;
}
