package common;

/**
 * Told how many records a list found once its first page is in.
 */
public interface FilterCountListener {
    void onFilterCountChanged(long count);
}
