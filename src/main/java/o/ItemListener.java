/*
 * Callbacks for changes to a list item, each keyed by its position.
 */
package o;

public interface ItemListener {
    void setItemEnabled(int position, boolean enabled);
    void onItemSelected(int position);
    void onItemChanged(int position);
    void onItemRemoved(int position);
}
