package o;

import java.util.Map;

/**
 * Exposes a map of property name to the corresponding {@link PropertyAccessor}.
 */
public interface PropertyMapProvider<E> {

  /** Returns the properties keyed by their names. */
  Map<String, PropertyAccessor<E>> getProperties();
}
