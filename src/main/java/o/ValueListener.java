/*
 * Callbacks for a selected value and for value changes, reported either with an int or as a
 * key-value pair.
 */
package o;

public interface ValueListener {
    void onValueSelected(String s1);

    void onValueChanged(String s1, int i);

    void onValueChanged(String key, String value);
}
