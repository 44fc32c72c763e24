package common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.collapsiblecalendar.Day;

import o.CollapsibleCalendarModel;

/**
 * The calendar's day cells, one for each day of the model's grid, a seventh of the screen wide so
 * that a row holds one week: the day's number, the selected day bold on the selection colour.
 */
public class WeekAdapter extends RecyclerView.Adapter<WeekAdapter.DayViewHolder> {
    protected final Context context;
    protected final CollapsibleCalendarModel calendarModel;

    public WeekAdapter(Context context, CollapsibleCalendarModel calendarModel) {
        this.context = context;
        this.calendarModel = calendarModel;
    }

    @Override
    public DayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        int width = context.getResources().getDisplayMetrics().widthPixels / 7;
        cell.setLayoutParams(new RecyclerView.LayoutParams(width, context.getResources().getDimensionPixelSize(R.dimen.calendar_day_height)));
        cell.setGravity(Gravity.CENTER);
        return new DayViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        Day day = calendarModel.getDay(position);
        holder.dayText.setText(String.valueOf(day.getDay()));
        holder.dayText.setTypeface(null, day.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
        holder.dayText.setTextColor(ContextCompat.getColor(context, R.color.calendar_day_text));
        holder.dayText.setBackgroundColor(day.isSelected() ? ContextCompat.getColor(context, R.color.calendar_selected_day) : 0);
    }

    @Override
    public int getItemCount() {
        return calendarModel.getDayCount();
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        final TextView dayText;

        DayViewHolder(TextView dayText) {
            super(dayText);
            this.dayText = dayText;
        }
    }
}
