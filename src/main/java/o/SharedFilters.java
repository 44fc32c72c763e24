package o;

/**
 * What the opportunity list screens hand their list besides the fetcher (the list's item state);
 * the list reads nothing of it.
 */
public class SharedFilters {
}
