/*
 * Inflates a data-bound item layout for the given parent and wraps its binding in a
 * ConsumerViewHolder.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class MeasurementConsumerFactory {
    public final ConsumerViewHolder inflate(final ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The parent supplies context and layout params, but false leaves the view unattached; the
        // cast expects a ConsumerBinding.
        final ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558977, (ViewGroup)viewGroup, false);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, "inflate(\n               \u2026roup, false\n            )");
        return new ConsumerViewHolder((ConsumerBinding)inflate);
    }
}
