package o;

/**
 * Told which row of a prospect list the user picked, and at which position.
 */
public interface OnProspectSelectedListener {
    void onItemSelected(Object item, int position);
}
