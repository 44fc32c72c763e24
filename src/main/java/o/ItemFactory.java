/*
 * Generic factory that builds a T from two strings and an int.
 */
package o;

public interface ItemFactory<T> {
    T create(String first, String second, int number);
}
