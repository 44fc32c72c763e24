package common;

/**
 * Handles the categories of a filter screen that depend on another category's selection. A
 * Filters set holds one; it is not parcelled.
 */
public interface DependencyHandler {
}
