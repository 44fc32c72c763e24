package o;

/**
 * What the opportunity list screens hand their list besides the fetcher (the list's item state);
 * nothing of it is read in this build.
 */
public class SharedFilters {
}
