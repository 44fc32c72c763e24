/*
 * Single-method callback that delivers a changed String value.
 */
package o;

public interface StringListener {

    void onValueChanged(String value);
}
