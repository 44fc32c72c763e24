/*
 * Multimap contract: add pairs with put, read pairs through entries, or get a Map view through
 * asMap.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface ParameterMultimap {
  Set entries();

  boolean put(Object key, Object value);

  Map asMap();
}
