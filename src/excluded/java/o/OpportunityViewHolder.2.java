/*
 * Fills one opportunity widget row with a name, a count and an optional icon, and forwards taps to
 * the item click listener from the base holder.
 */
package o;

import android.content.Context;
import android.widget.TextView;

import com.brilerel.app.models.homepages.OpportunityWidgetField;

public final class OpportunityViewHolder extends BaseWidgetViewHolder {
    private final Context context;
    private final OpportunityItemBinding binding;

    public OpportunityViewHolder(Context context, OpportunityItemBinding binding) {
        super(binding.getRoot());

        this.context = context;
        this.binding = binding;
    }

    @Override
    public void bind(OpportunityWidgetField item) {
        binding.nameText.setText((CharSequence) item.getName());
        TextView textView = binding.countText;
        // Counts from 1 to 9 get a leading zero, so 7 shows as "07"; 0, negatives and 10 or more
        // are shown as they are.
        String formattedCount = (1 <= item.getCount() ? item.getCount() < 10 : false)
                ? "0" + item.getCount()
                : String.valueOf(item.getCount());
        textView.setText((CharSequence) formattedCount);
        // -1 marks an item without an icon, and then the image view is not touched.
        if (item.getIconRes() != -1) {
            binding.iconImage.setImageDrawable(DrawableResources.getDrawable(context, item.getIconRes()));
        }
        // The listener is read when the tap happens, so one set after binding still gets it; with
        // no listener the tap is ignored.
        binding.clickArea.setOnClickListener(view -> {
            ItemClickListener<OpportunityWidgetField> callback;

            callback = this.getItemClickListener();
            if (callback != null) {
                callback.onItemClick(item, getAdapterPosition());
            }
        });
    }
}
