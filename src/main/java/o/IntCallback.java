/*
 * Callback interface with one method that receives an int value.
 */
package o;

public interface IntCallback {
    void onInt(int i);
}
