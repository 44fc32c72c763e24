package o;

/**
 * The options of a filter category that are fetched on demand, as FilterOptionFetcherFactory
 * builds them for its FilterType. Nothing in the tree asks one for its options.
 */
public abstract class FilterOption {
}
