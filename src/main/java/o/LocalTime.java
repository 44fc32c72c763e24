/*
 * Contract for an object that supplies a name and a byte array.
 */
package o;

public interface LocalTime {
    byte[] getBytes();

    String getName();
}
