/*
 * View holder for one filter-category row. The constructor looks up the title, count and indicator
 * views and installs a click handler that reports the adapter position. bind sets the title and
 * shows the number of selected items, hiding the count at zero. It also switches the title color,
 * typeface and indicator visibility according to the selection state.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.models.filter.FilterCategory;

public class AppUsageLoggerData  extends LsAudioPlayerDialog_ViewBinding {

    private final Context context;
    private final CategoryClickListener listener;

    private TextView titleView;
    private TextView countView;
    private View indicatorView;

    public AppUsageLoggerData(View view, Context context, CategoryClickListener listener) {
        super(view);

        this.context = context;
        this.listener = listener;

        bindViews(view);
        setClickListener();
    }

    private void bindViews(View view) {
        titleView = (TextView) view.findViewById(R.id.categoryText);
        countView = (TextView) view.findViewById(R.id.categoryCount);
        indicatorView = view.findViewById(R.id.selectedIndicator);
    }

    private void setClickListener() {
        // The listener is checked at click time, so with a null listener a click does nothing
        // instead of failing.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCategoryClick(getAdapterPosition());
            }
        });
    }

    @Override
    public void bind(FilterCategory category, boolean isSelected) {
        setTitle(category.getTitle());
        // The count sets countView's text and controls whether countView shows.
        setCount(countOf(category));
        setSelected(isSelected);
    }

    private void setSelected(boolean isSelected) {
        if (isSelected) {
            // Both branches use the same background color resource; only the title color, the
            // typeface and the indicator visibility differ.
            itemView.setBackgroundColor(context.getResources().getColor(2131100682));
            titleView.setTextColor(context.getResources().getColor(2131099744));
            titleView.setTypeface(FontLoader.getFont(context, 2131296260));
            indicatorView.setVisibility(View.VISIBLE);
        } else {
            itemView.setBackgroundColor(context.getResources().getColor(2131100682));
            titleView.setTextColor(context.getResources().getColor(2131099916));
            titleView.setTypeface(FontLoader.getFont(context, 2131296256));
            indicatorView.setVisibility(View.GONE);
        }
    }

    private void setCount(int count) {
        // Zero hides the view without clearing its text, so a reused row keeps stale text, but
        // that text is not shown.
        if (count == 0) {
            countView.setVisibility(View.GONE);
        } else {
            countView.setText(String.valueOf(count));
            countView.setVisibility(View.VISIBLE);
        }
    }

    private void setTitle(String text) {
        titleView.setText(text);
    }

    /**
     * A null or empty selection list gives 0; three selected items give 3, which countView then
     * shows.
     */
    private int countOf(FilterCategory category) {
        int count = 0;

        if (category.getSelectedItems() != null && category.getSelectedItems().size() > 0) {
            count += category.getSelectedItems().size();
        }

        return count;
    }
}
