package common;

/**
 * An account action that MultipleEntityActionAbstractFactory builds for several selected accounts
 * of type T, bound to the fragment that shows them.
 */
public interface MultiActionResult<T> {
}
