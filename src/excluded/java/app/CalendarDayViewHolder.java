/*
 * Binds one Day into a calendar grid cell for a RecyclerView. bind sizes the cell from the
 * Activity's display width. applyDayStyle then picks the text color and background from the shared
 * CalendarStyle in a fixed order: the today check, then the selected state, then month visibility.
 * A null day leaves the recycled cell as its last binding left it, and so does a Context that is
 * not an Activity, whose cast failure is caught and logged.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.collapsiblecalendar.Day;

import java.util.Calendar;

public final class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    private final CalendarDayItemBinding binding;
    private final CalendarStyle style;

    public CalendarDayViewHolder(CalendarDayItemBinding binding, CalendarStyle style) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter(binding, "binding");
        NullChecks.checkNotNullParameter(style, "style");
        this.binding = binding;
        this.style = style;
    }

    /**
     * i is the month currently shown; it is passed through to applyDayStyle and compared there
     * with day.getMonth().
     */
    public final void bind(Context context, Day day, int i) {
        NullChecks.checkNotNullParameter(context, "context");
        this.binding.setStyle(this.style);
        if (!(day == null || TextUtils.isEmpty(String.valueOf(day.getDay())))) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            // The cast to Activity throws ClassCastException for any other context; the catch
            // below only logs it, so sizing and styling are both skipped.
            try {
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Each day cell takes a seventh of the screen width.
                ((LinearLayout) this.itemView.findViewById(2131364024)).getLayoutParams().width = displayMetrics.widthPixels / 7;
                applyDayStyle(context, day, i);
            } catch (Exception e) {
                Log.d("Tag error", "Error in view holder " + e.getMessage());
            }
        }
    }

    private final void applyDayStyle(Context context, Day day, int i) {
        Calendar instance = Calendar.getInstance();
        TextView textView = (TextView) this.itemView.findViewById(2131365289);
        textView.setTextColor(this.style.getColors().getNeutral().getText().getDefault().resolve(2131099712));
        // Today gets its own background.
        if (day.getDay() == instance.get(5) && day.getMonth() == instance.get(2) && day.getYear() == instance.get(1)) {
            textView.setBackground(ShapeBackgrounds.Companion.create(4, this.style.getColors().getPrimary().resolve(2131099990), this.style.getColors().getNeutral().getBorder().getStrong().resolve(2131099990), 1.0d));
            textView.setTextColor(this.style.getColors().getNeutral().getText().getDefault().resolve(2131099712));
        } else {
            if (day.isSelected()) {
                textView.setTextColor(this.style.getColors().getAccent().getText().getDefault().resolve(2131099712));
                textView.setBackground(DrawableLoader.load(context, 2131231389));
                textView.setBackgroundTintList(ColorStateList.valueOf(this.style.getColors().getAccent().getBackground().resolve(2131100689)));
            } else {
                textView.setBackground(null);
                textView.setBackgroundTintList(null);
            }
        }
        // This runs after the today branch, so a selected day that is also today ends with the
        // selected drawable and accent tint replacing the today shape, while its text keeps the
        // neutral color set there.
        if (day.isSelected()) {
            textView.setBackground(DrawableLoader.load(context, 2131231389));
            textView.setBackgroundTintList(ColorStateList.valueOf(this.style.getColors().getAccent().getBackground().resolve(2131100689)));
        }
        // Days outside the shown month stay hidden.
        if (day.getMonth() == i) {
            textView.setText(String.valueOf(day.getDay()));
            textView.setVisibility(0);
            return;
        }
        textView.setVisibility(8);
    }
}
