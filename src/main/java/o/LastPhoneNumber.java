/*
 * Callback for option check and select events, each reported together with the option's position.
 */
package o;

public interface LastPhoneNumber {
    void onOptionChecked(boolean checked, int position);

    void onOptionSelected(int position);
}
