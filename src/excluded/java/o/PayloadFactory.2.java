/*
 * Creates the placeholder view holder for a view type inside a parent.
 */
package o;

import android.view.ViewGroup;

public interface PayloadFactory {
    ShimmerViewHolder create(int viewType, ViewGroup parent);
}
