/*
 * Lists date range presets, each pairing an int display-name resource with the string value that
 * identifies it.
 */
package o;

public enum DateRangePreset {
    TODAY(2131888463, "Today"),
    TOMORROW(2131888473, "Tomorrow"),
    THIS_WEEK(2131888403, "ThisWeek"),
    THIS_MONTH(2131888397, "ThisMonth"),
    NEXT_MONTH(2131887531, "NextMonth"),
    THIS_QUARTER(2131888401, "ThisQuarter"),
    COMPLETE_BY(2131886574, "CompleteBy"),
    CUSTOM_DATE_RANGE(2131886643, "Custom Date range");

    private final int displayNameRes;
    /**
     * Values are single camel-case words, except CUSTOM_DATE_RANGE, whose value contains spaces.
     */
    private final String value;

    DateRangePreset(int displayNameRes, String value) {
        this.displayNameRes = displayNameRes;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public int getDisplayNameRes() {
        return this.displayNameRes;
    }
}
