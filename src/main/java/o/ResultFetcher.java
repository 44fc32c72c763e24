/*
 * Single-method callback that takes a string and an int and returns Void, so implementations can
 * only return null.
 */
package o;

public interface ResultFetcher {
    Void fetch(String str, int i);
}
