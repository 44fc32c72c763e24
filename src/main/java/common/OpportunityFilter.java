package common;

/**
 * Handed to the opportunity detail adapter by the page that shows it.
 */
public interface OpportunityFilter {
}
