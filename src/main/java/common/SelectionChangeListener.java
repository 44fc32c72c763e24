package common;

/**
 * Told when a list turns its multiple selection on or off.
 */
public interface SelectionChangeListener {
    void onSelectionChanged(boolean multiSelectEnabled);
}
