/*
 * Binds one ShimmerItem to a placeholder block. It applies margins, builds a GradientDrawable from
 * the item's color, corner radius and stroke, and sizes the child layout from the item's height
 * and width.
 */
package o;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

public final class ShimmerItemViewHolder extends ShimmerViewHolder {
    private final ShimmerItemBinding binding;
    private final Context context;

    public ShimmerItemViewHolder(Context context, ShimmerItemBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    @Override // o.ShimmerViewHolder
    public void bind(ShimmerItem item) {
        super.bind(item);
        View childLayout = this.binding.shimmerItemChildLayout;
        ViewGroup.LayoutParams layoutParams = childLayout.getLayoutParams();
        // Margins are applied only when the parent gives margin-aware layout params.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            LayoutUtils.applyMargins((ViewGroup.MarginLayoutParams) layoutParams);
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        // -1 means no color, so the background stays unfilled.
        if (item.getBackgroundColor() != -1) {
            gradientDrawable.setColor(ColorHelper.getColorStateList(this.context, item.getBackgroundColor()));
        }
        if (item.getCornerRadius() > 0) {
            gradientDrawable.setCornerRadius(AppUtils.dpToPx(item.getCornerRadius()));
        }
        // A stroke needs both a color other than -1 and a positive width.
        if (!(item.getStrokeColor() == -1 || item.getStrokeWidth() <= 0)) {
            gradientDrawable.setStroke(AppUtils.dpToPx(item.getStrokeWidth()), ColorHelper.getColorStateList(this.context, item.getStrokeColor()));
        }
        ViewGroup.LayoutParams layoutParams2 = childLayout.getLayoutParams();
        // Positive sizes are dp and are converted to pixels. Zero or negative values pass through
        // unchanged, so -1 (match parent) and -2 (wrap content) keep their layout meaning. For
        // example, height 40 becomes dpToPx(40) and height -2 stays -2.
        layoutParams2.height = item.getHeight() > 0 ? AppUtils.dpToPx(item.getHeight()) : item.getHeight();
        layoutParams2.width = item.getWidth() > 0 ? AppUtils.dpToPx(item.getWidth()) : item.getWidth();
        // Params are set again so the view lays itself out with the new size.
        childLayout.setLayoutParams(layoutParams2);
        childLayout.setBackground(gradientDrawable);
    }
}
