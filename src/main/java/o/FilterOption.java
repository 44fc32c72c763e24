package o;

/**
 * The options of a filter category that are fetched on demand, as FilterOptionFetcherFactory
 * builds them for its FilterType.
 */
public abstract class FilterOption {
}
