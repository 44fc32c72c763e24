/*
 * Hands out int ids from one shared AtomicInteger starting at 0, so concurrent callers get
 * distinct values until the counter wraps past Integer.MAX_VALUE.
 */
package common;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger();

    public IdGenerator() {
    }

    public static int nextId() {
        return counter.getAndIncrement();
    }
}
