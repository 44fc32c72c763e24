/*
 * A callback that builds each item's view from its position, any recycled view, the parent, the
 * item and a string map, and that is told when loading starts or stops.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public interface ItemAdapterCallback<T> {
    View getView(int i, View view, ViewGroup viewGroup, T t, HashMap<String, String> hashMap);

    void onLoadingChanged(boolean loading);
}
