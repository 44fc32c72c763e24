package o;

/**
 * Told when a row's action button is tapped, with the row's item and position.
 */
public interface TaskActionListener<T> {
    void onAction(T item, int position);
}
