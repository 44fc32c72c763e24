/*
 * Callback receiving a changed integer value and whether the user caused it.
 */
package o;

public interface ValueChangeListener {
    void onValueChanged(int value, boolean fromUser);
}
