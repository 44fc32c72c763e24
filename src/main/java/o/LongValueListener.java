/*
 * Callback interface with a single method that receives one long value.
 */
package o;

public interface LongValueListener {
    void onValue(long value);
}
