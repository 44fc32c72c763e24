package common;

/**
 * An account action that SingleEntityActionAbstractFactory builds for one account of type T, bound
 * to the fragment or activity that shows it.
 */
public interface SingleActionResult<T> {
}
