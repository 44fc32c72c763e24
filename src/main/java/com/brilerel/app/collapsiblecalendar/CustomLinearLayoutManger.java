package com.brilerel.app.collapsiblecalendar;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager of the calendar's day rows; the rows narrow its scrolling as they
 * need.
 */
public class CustomLinearLayoutManger extends LinearLayoutManager {
    public CustomLinearLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
