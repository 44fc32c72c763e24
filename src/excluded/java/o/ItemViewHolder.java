/*
 * Fills one task-action row from a TaskActionData. bind sets the click handler, icon, title and
 * divider in turn. A tap sends the item's key and the position given at bind time to the optional
 * listener.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private final ItemTaskActionBinding binding;
    private final OnItemClickListener<String> clickListener;

    public ItemViewHolder(Context context, ItemTaskActionBinding binding, OnItemClickListener<String> clickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "mBinding");
        this.context = context;
        this.binding = binding;
        this.clickListener = clickListener;
    }

    /**
     * position is captured in the click handler, so it stays fixed until the row is bound again.
     */
    public final void bind(TaskActionData item, int position) {
        Intrinsics.checkNotNullParameter(item, "taskActionData");
        bindClick(item, position);
        bindImage(item);
        bindText(item);
        bindVisibility(item);
    }

    private final void bindVisibility(TaskActionData item) {
        if (item.showDivider()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden divider takes up no space.
            this.binding.divider.setVisibility(0);
        } else {
            this.binding.divider.setVisibility(8);
        }
    }

    private final void bindClick(final TaskActionData item, final int position) {
        this.binding.itemContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ItemViewHolder.onItemClick(ItemViewHolder.this, item, position, view);
            }
        });
    }

    private static final void onItemClick(ItemViewHolder holder, TaskActionData item, int position, View it) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$taskActionData");
        OnItemClickListener<String> listener = holder.clickListener;
        // With no listener, taps do nothing.
        if (listener != null) {
            listener.onItemClick(item.getKey(), position);
        }
    }

    private final void bindText(TaskActionData item) {
        TextView textView = this.binding.titleText;
        Context it = this.context;
        // A null context throws here, before any text is set.
        Intrinsics.checkNotNull(it);
        textView.setTextColor(ColorHelper.getColor(it, item.getTextColorRes()));
        CharSequence charSequence = (CharSequence) item.getTitle();
        // An empty or null title leaves whatever text the view already shows; only the color is
        // updated.
        if (charSequence == null || charSequence.length() == 0) {
            return;
        }
        this.binding.titleText.setText((CharSequence) item.getTitle());
    }

    private final void bindImage(TaskActionData item) {
        this.binding.iconImage.setImageResource(item.getIconRes());
        // The icon tint is applied as a background tint built from a single color value.
        this.binding.iconImage.setBackgroundTintList(ColorStateList.valueOf(item.getIconTint()));
    }
}
