/*
 * Creates a view of type V for a view type inside a parent, using the given context.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewCreator<V> {
    V create(Context context, ViewGroup parent, int viewType);
}
