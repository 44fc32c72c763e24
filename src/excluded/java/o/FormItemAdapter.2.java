/*
 * Adapts a FormItemList to a RecyclerView. createHolder inflates a data-binding layout and wraps
 * it, together with the shared ItemStyle, in a FormItemHolder. bind passes that holder the
 * context, the item at the position and one value from the list. The primary constructor rejects
 * null arguments, and the other one supplies a default style.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FormItemAdapter extends RecyclerView.Adapter {
    private FormItemBinding cachedBinding;
    private final Context context;
    private final FormItemList items;
    private final ItemStyle style;

    public FormItemAdapter(Context context, FormItemList adapterList, ItemStyle style, int i, ConstructorMarker marker) {
        // Default-argument bridge: when the mask i has the bit with value 4 set, the given style
        // is replaced by new ItemStyle(null, null, 3, null). For example, i = 4 uses that default
        // style and i = 0 keeps the passed style.
        this(context, adapterList, (i & 4) != 0 ? new ItemStyle(null, null, 3, null) : style);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        bind((FormItemHolder) holder, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return (RecyclerView.ViewHolder) createHolder(parent, i);
    }

    public FormItemHolder createHolder(ViewGroup parent, int i) {
        NullChecks.checkParameter(parent, "parent");
        ViewDataBinding binding = BindingInflater.inflate(LayoutInflater.from(this.context), 2131558677, parent, false);
        NullChecks.checkExpressionValue(binding, "inflate(\n            Lay\u2026          false\n        )");
        FormItemBinding formBinding = (FormItemBinding) binding;
        // Each new holder gets its own binding; cachedBinding only keeps the one inflated most
        // recently.
        this.cachedBinding = formBinding;
        if (formBinding == null) {
            NullChecks.throwUninitialized("binding");
            formBinding = null;
        }
        return new FormItemHolder(formBinding, this.style);
    }

    public void bind(FormItemHolder holder, int i) {
        NullChecks.checkParameter(holder, "holder");
        // Every row receives element 2 of items.getValues() whatever its position i, so
        // getValues() must hold at least three entries when binding happens.
        holder.bind(this.context, this.items.getItem(i), this.items.getValues().get(2));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public FormItemAdapter(Context context, FormItemList adapterList, ItemStyle style) {
        super();
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(adapterList, "adapterList");
        NullChecks.checkParameter(style, "style");
        this.context = context;
        this.items = adapterList;
        this.style = style;
    }
}
