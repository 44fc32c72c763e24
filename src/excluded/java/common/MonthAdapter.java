/*
 * Feeds a RecyclerView with one item per month, each holding an optional title and a MonthGridView
 * of days. Adapter positions are counted from the month returned by
 * calendarConstraints.extraCallback(): position p is that month's onMessageChannelReady(p). The
 * item count comes from the constraints, and each month's extraCallbackWithResult() serves as a
 * stable id. The constructor checks the order of three months from the constraints and fixes the
 * item height once. Day clicks on a grid go to the shared onDayClickListener, but only for
 * positions the grid adapter reports as valid.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateSelector;
import com.google.android.material.datepicker.Month;

class MonthAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final CalendarConstraints calendarConstraints;
    private final DateSelector<?> dateSelector;
    private final CalendarPanel.OnDayClickListener onDayClickListener;
    /**
     * This value is fixed at construction and only applied to item views when month titles are
     * shown.
     */
    private final int itemHeight;

    public static class MonthViewHolder extends RecyclerView.ViewHolder {
        final TextView monthTitle;
        final MonthGridView monthGrid;

        /**
         * The title view is always looked up and marked as an accessibility heading. It is only
         * hidden when hasTitle is false, so the layout must always contain it.
         */
        MonthViewHolder(LinearLayout linearLayout, boolean hasTitle) {
            super(linearLayout);
            monthTitle = (TextView) linearLayout.findViewById(MaterialR.id.month_title);
            AccessibilityHelper.setHeading(monthTitle, true);
            monthGrid = (MonthGridView) linearLayout.findViewById(MaterialR.id.month_grid);
            if (!hasTitle) {
                monthTitle.setVisibility(8);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        updateMonth((MonthViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createMonthViewHolder(viewGroup, viewType);
    }

    MonthAdapter(Context context, DateSelector<?> dateSelector, CalendarConstraints calendarConstraints, CalendarPanel.OnDayClickListener onDayClickListener) {
        Month firstPage = calendarConstraints.extraCallback();
        Month lastPage = calendarConstraints.extraCallbackWithResult();
        Month currentPage = calendarConstraints.ICustomTabsCallback();
        // The constructor accepts only first ≤ current ≤ last, compared through
        // Month.extraCallback(Month). A positive result means the left month is later. Either
        // ordering failure throws before any field is set.
        if (firstPage.extraCallback(currentPage) > 0) {
            throw new IllegalArgumentException("firstPage cannot be after currentPage");
        } else if (currentPage.extraCallback(lastPage) <= 0) {
            int rows = MonthGridAdapter.ROW_COUNT;
            this.context = context;
            // Height of all grid rows, plus one day height for the title when it is shown
            this.itemHeight = rows * CalendarPanel.getDayHeight(context) + (CalendarStyle.showsMonthTitle(context) ? CalendarPanel.getDayHeight(context) : 0);
            this.calendarConstraints = calendarConstraints;
            this.dateSelector = dateSelector;
            this.onDayClickListener = onDayClickListener;
            // Stable ids require getItemId to give each month a distinct value.
            setHasStableIds(true);
        } else {
            throw new IllegalArgumentException("currentPage cannot be after lastPage");
        }
    }

    public MonthViewHolder createMonthViewHolder(ViewGroup parent, int viewType) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(MaterialR.layout.mtrl_calendar_month_labeled, parent, false);
        // Only titled items get the fixed itemHeight. Untitled items keep the height set by the
        // inflated layout.
        if (CalendarStyle.showsMonthTitle(parent.getContext())) {
            linearLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, this.itemHeight));
            return new MonthViewHolder(linearLayout, true);
        }
        return new MonthViewHolder(linearLayout, false);
    }

    public void updateMonth(MonthViewHolder holder, int position) {
        // This is the same position-to-month mapping that getMonth and getItemId use, so a
        // position, its title and its id always refer to one month.
        Month month = calendarConstraints.extraCallback().onMessageChannelReady(position);
        holder.monthTitle.setText(month.extraCallback(holder.itemView.getContext()));
        final MonthGridView monthGrid = (MonthGridView) holder.monthGrid.findViewById(MaterialR.id.month_grid);
        // If the grid already shows this month, it is refreshed in place instead of getting a new
        // adapter. This keeps the existing adapter's state.
        if (monthGrid.getAdapter() != null && month.equals(monthGrid.getAdapter().month)) {
            monthGrid.invalidate();
            monthGrid.getAdapter().refresh(monthGrid);
        } else {
            MonthGridAdapter gridAdapter = new MonthGridAdapter(month, dateSelector, calendarConstraints);
            // The column count comes from the month's extraCallback field, set before the adapter
            // so the grid lays the days out in that many columns.
            monthGrid.setNumColumns(month.extraCallback);
            monthGrid.setAdapter(gridAdapter);
        }
        // The listener is replaced on every bind. It reads the grid's adapter at click time, so it
        // always uses whichever adapter the last bind left in place.
        monthGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int clickedPosition, long id) {
                if (monthGrid.getAdapter().isValidPosition(clickedPosition)) {
                    MonthAdapter.this.onDayClickListener.onDayClick(monthGrid.getAdapter().getDayAt(clickedPosition));
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        return calendarConstraints.extraCallback().onMessageChannelReady(position).extraCallbackWithResult();
    }

    @Override
    public int getItemCount() {
        // The count must cover every position that getMonth may be asked for, counting from the
        // first month.
        return calendarConstraints.onNavigationEvent();
    }

    CharSequence getMonthTitle(int position) {
        // The title is built with the adapter's context, while updateMonth uses the item view's
        // context.
        return getMonth(position).extraCallback(context);
    }

    Month getMonth(int position) {
        return calendarConstraints.extraCallback().onMessageChannelReady(position);
    }

    int getPositionForMonth(Month month) {
        // This is the inverse of getMonth: it maps a month back to its position from the same
        // first month.
        return calendarConstraints.extraCallback().onNavigationEvent(month);
    }
}
