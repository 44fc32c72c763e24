package com.brilerel.app.collapsiblecalendar;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilerel.app.R;

import java.util.Calendar;

import common.WeekAdapter;
import o.CollapsibleCalendarModel;

/**
 * The month grid's day cells: as the week row's, with the days of the months before and after
 * greyed.
 */
public class MonthAdapter extends WeekAdapter {
    public MonthAdapter(Context context, CollapsibleCalendarModel calendarModel) {
        super(context, calendarModel);
    }

    @Override
    public void onBindViewHolder(DayViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (calendarModel.getDay(position).getMonth() != calendarModel.getCalendar().get(Calendar.MONTH)) {
            ((TextView) holder.itemView).setTextColor(ContextCompat.getColor(context, R.color.calendar_other_month_day));
        }
    }
}
