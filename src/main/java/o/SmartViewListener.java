/*
 * Callback for a string value being selected or being changed.
 */
package o;

public interface SmartViewListener {
	void onValueSelected(String selectedValue);

	void onValueChanged(String updatedValue);
}
