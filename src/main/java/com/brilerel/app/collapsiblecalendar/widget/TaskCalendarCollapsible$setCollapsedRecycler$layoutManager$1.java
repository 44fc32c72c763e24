/*
 * A horizontal-row layout manager that turns off vertical scrolling by overriding
 * canScrollVertically to return false.
 */
package com.brilerel.app.collapsiblecalendar.widget;

import android.content.Context;

import com.brilerel.app.collapsiblecalendar.CustomLinearLayoutManger;

/**
 * Layout manager of the week row that never scrolls vertically.
 */
public final class TaskCalendarCollapsible$setCollapsedRecycler$layoutManager$1 extends CustomLinearLayoutManger {
    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /**
     * This constructor is package-private, and it forwards the context to the parent along with
     * the fixed arguments 0 and false.
     */
    TaskCalendarCollapsible$setCollapsedRecycler$layoutManager$1(Context context) {
        super(context, 0, false);
    }
}
