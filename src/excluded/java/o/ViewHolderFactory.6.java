/*
 * Inflates an ItemBinding against the parent without attaching it and wraps it in a
 * BindingViewHolder. A null viewGroup fails the Kotlin null check, and the view type is ignored.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class ViewHolderFactory {
    public final BaseViewHolder create(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        ItemBinding inflate = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, viewGroup, false)");
        return (BaseViewHolder) new BindingViewHolder(inflate);
    }
}
