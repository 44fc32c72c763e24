package com.brilerel.app.collapsiblecalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The calendar strip above the task list, which the list's binding looks up. It holds no days of
 * its own.
 */
public class TaskCalendarCollapsible extends LinearLayout {
    public TaskCalendarCollapsible(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
