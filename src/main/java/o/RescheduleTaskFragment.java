/*
 * Callback with two methods, each receiving an integer position.
 */
package o;

public interface RescheduleTaskFragment {
    void onPositionSelected(int position);

    void onOptionSelected(int position);
}
