package o;

/**
 * Hears a section row opened or closed: the row's position in its list and whether it is now
 * open.
 */
public interface ExpandCollapseListener {
    void onToggle(int position, boolean expanded);
}
