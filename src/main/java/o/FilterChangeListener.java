package o;

/**
 * Told which filter category the user picked in the category list.
 */
public interface FilterChangeListener {
    void onChange(int selectedScreenFilterType);
}
