package o;

/**
 * The metadata fetcher under the name the form and lead fetchers give it.
 */
public interface MetaFetcher extends DateRange {
}
