package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.filter.FilterCategory;
import com.brilerel.app.models.filter.Filters;

import common.FilterCategoryType;

/**
 * The filter dialog's category list: one row a category (a separator row is a plain heading),
 * the picked one in bold on a light background, a category with a selection marked with a dot.
 * A tap on another category tells the listener its position.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.CategoryHolder> {
    private final Context context;
    private final Filters filters;
    private final FilterChangeListener listener;
    private int selectedPosition;

    public FilterAdapter(Context context, Filters filters, int selectedScreenFilterType, FilterChangeListener listener) {
        this.context = context;
        this.filters = filters;
        this.selectedPosition = selectedScreenFilterType;
        this.listener = listener;
    }

    public void refreshItems() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        FilterCategory category = filters.getFilterCategoryList().get(position);
        boolean separator = category.getFilterCategoryType() == FilterCategoryType.FilterCategoryTypeSeparator;
        boolean selected = position == selectedPosition;
        String label = category.getDisplayValue();
        if (hasSelection(category)) {
            label = label + " \u2022";
        }
        holder.text.setText(label);
        holder.text.setTypeface(null, selected || separator ? Typeface.BOLD : Typeface.NORMAL);
        holder.itemView.setBackgroundColor(selected ? 0xFFE3EAF2 : 0x00000000);
        holder.itemView.setOnClickListener(separator ? null : v -> {
            int clicked = holder.getAdapterPosition();
            if (clicked == RecyclerView.NO_POSITION || clicked == selectedPosition) {
                return;
            }
            selectedPosition = clicked;
            listener.onChange(clicked);
        });
    }

    private static boolean hasSelection(FilterCategory category) {
        return category.getSelectedOptionSetList() != null && !category.getSelectedOptionSetList().isEmpty();
    }

    @Override
    public int getItemCount() {
        return filters == null || filters.getFilterCategoryList() == null ? 0 : filters.getFilterCategoryList().size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView text;

        CategoryHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(android.R.id.text1);
        }
    }
}
