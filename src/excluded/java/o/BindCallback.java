/*
 * Receives a selected string value or AndroidEncoder item with its position.
 */
package o;

public interface BindCallback {
    void onValueSelected(String value, int position);

    void onItemSelected(AndroidEncoder item, int position);
}
