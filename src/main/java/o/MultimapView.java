/*
 * Declares a map view, a key set and a test for one key-value pair.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface MultimapView {
    Map asMap();

    boolean containsEntry(Object key, Object value);

    Set keySet();
}
