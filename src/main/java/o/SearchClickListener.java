/*
 * Callback through which a search click passes its ActionResult to a listener.
 */
package o;

public interface SearchClickListener {
    void onSearchClick(ActionResult result);
}
