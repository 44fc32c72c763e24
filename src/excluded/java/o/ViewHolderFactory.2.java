/*
 * Inflates the call and SMS list item layouts into data bindings without attaching them to the
 * parent, then wraps each in its default view holder with the calls-and-SMS module theme.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class ViewHolderFactory {
    public final CallItemViewHolder createCallViewHolder(Context context, ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        ViewDataBinding binding = DataBindings.inflate(LayoutInflater.from(context), 2131558625, viewGroup, false);
        NullChecks.checkExpressionNotNull(binding, "inflate(\n            Lay…, parent, false\n        )");
        return new DefaultCallItemViewHolder(context, (ItemCallBinding) binding, (ModuleTheme) ModuleThemes.INSTANCE.get(AppModule.CALLS_AND_SMS));
    }

    public final SmsItemViewHolder createSmsViewHolder(Context context, ViewGroup viewGroup) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(viewGroup, "parent");
        // Unlike the call holder, this one takes its inflater from the parent's context rather
        // than from the passed context.
        ViewDataBinding binding = DataBindings.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558626, viewGroup, false);
        NullChecks.checkExpressionNotNull((Object) binding, "inflate(\n            Lay…, parent, false\n        )");
        return new DefaultSmsItemViewHolder(context, (ItemSmsBinding) binding, (ModuleTheme) ModuleThemes.INSTANCE.get(AppModule.CALLS_AND_SMS));
    }
}
