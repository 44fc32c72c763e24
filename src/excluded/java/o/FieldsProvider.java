/*
 * Exposes a map from string keys to FieldInfo entries of element type E.
 */
package o;

import java.util.Map;

public interface FieldsProvider<E> {
    Map<String, FieldInfo<E>> getFields();
}
