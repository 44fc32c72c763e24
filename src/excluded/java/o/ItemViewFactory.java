/*
 * Creates the list-row view holder for a view type. SINGLE builds a single-item binding from one
 * layout, and MULTIPLE builds a multi-item binding from another. Any other type falls back to the
 * single-item layout and holder. Each binding is made with the parent's LayoutInflater.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class ItemViewFactory
{
    public final BaseViewHolder create(final ViewGroup viewGroup, final int viewType) {
        licenseKey.extraCallback(viewGroup, "viewGroup");
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Only a viewType equal to MULTIPLE.getRowType() yields the multi-item holder; an unknown
        // type such as -1 still gets a single-item holder through the fallback below.
        if (viewType == ItemViewType.SINGLE.getRowType()) {
            final ViewDataBinding inflate = performPause.onNavigationEvent(inflater, 2131558960, viewGroup, false);
            licenseKey.extraCallbackWithResult(inflate, "inflate(\n               \u2026  false\n                )");
            return new SingleItemViewHolder((SingleItemBinding)inflate);
        }
        if (viewType == ItemViewType.MULTIPLE.getRowType()) {
            final ViewDataBinding inflate2 = performPause.onNavigationEvent(inflater, 2131558955, viewGroup, false);
            licenseKey.extraCallbackWithResult(inflate2, "inflate(\n               \u2026  false\n                )");
            return new MultiItemViewHolder((MultiItemBinding)inflate2);
        }
        final ViewDataBinding inflate3 = performPause.onNavigationEvent(inflater, 2131558960, viewGroup, false);
        licenseKey.extraCallbackWithResult(inflate3, "inflate(\n               \u2026  false\n                )");
        return new SingleItemViewHolder((SingleItemBinding)inflate3);
    }
}
