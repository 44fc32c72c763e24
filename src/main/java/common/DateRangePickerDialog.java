package common;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * The list of date ranges to pick from; a tap hands the range's index to the listener.
 */
public class DateRangePickerDialog {
    public interface OnRangeSelectedListener {
        void onRangeSelected(int index);
    }

    private final Context context;
    private final DateRangeCallback callback;
    private final List<String> ranges;
    private final OnRangeSelectedListener listener;

    public DateRangePickerDialog(Context context, DateRangeCallback callback, List<String> ranges, OnRangeSelectedListener listener) {
        this.context = context;
        this.callback = callback;
        this.ranges = ranges;
        this.listener = listener;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(ranges.toArray(new String[0]), (dialog, which) -> listener.onRangeSelected(which))
                .show();
    }
}
