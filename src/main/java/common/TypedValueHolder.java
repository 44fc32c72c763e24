/*
 * Adds no members and narrows ValueHolder to a type in this package.
 */
package common;

import app.ValueHolder;

public interface TypedValueHolder<V> extends ValueHolder<V> {
}
