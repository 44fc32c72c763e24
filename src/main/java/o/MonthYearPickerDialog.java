/*
 * Builds an AlertDialog around an inflated month/year picker view whose selection is kept by a
 * MonthYearPickerController. The constructor chain wires the OK and Cancel buttons to this
 * dialog's onClick, then seeds the controller with the starting date and this dialog as its change
 * listener. Year and month go into the instance-state bundle and are read back from it, and
 * min/max limits are passed on to the controller.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Locale;

/**
 * Dialog for picking a month and a year. The presenter holds the current selection, and the OK
 * button reports it to the listener. onDateChanged is empty, so changes made while picking are
 * not reported.
 */
public final class MonthYearPickerDialog extends AlertDialog implements DialogInterface.OnClickListener, MonthYearPickerController.OnDateChangedListener {
    private final OnDateSetListener listener;
    private final MonthYearPickerController presenter;
    private String title;
    public static final Companion Companion = new Companion(null);
    /**
     * Bundle keys for the selection saved in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String YEAR = "year";
    private static final String MONTH = "month";

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month);
    }

    @Override
    public void onDateChanged(int year, int monthOfYear) {
    }

    public MonthYearPickerDialog(Context context, int year, int monthOfYear, AuthenticationScheme monthFormat, OnDateSetListener listener) {
        this(context, 0, year, monthOfYear, monthFormat, listener);
    }

    private MonthYearPickerDialog(Context context, int theme, int year, int monthOfYear, AuthenticationScheme monthFormat, OnDateSetListener listener) {
        // The public path always passes showTitle false, so a title appears only after
        // setTitleText is called.
        this(context, theme, year, monthOfYear, false, monthFormat, listener);
    }

    private MonthYearPickerDialog(Context context, int theme, int year, int monthOfYear, boolean showTitle, AuthenticationScheme monthFormat, OnDateSetListener listener) {
        super(context, theme);
        this.listener = listener;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.month_year_picker, null);
        setView(view);
        if (showTitle) {
            updateTitle(year, monthOfYear);
        }
        DialogInterface.OnClickListener clickListener = this;
        // Both buttons use this dialog as their listener, so onClick tells them apart by the which
        // argument.
        setButton(DialogInterface.BUTTON_POSITIVE, inflater.getContext().getString(R.string.oktext), clickListener);
        setButton(DialogInterface.BUTTON_NEGATIVE, inflater.getContext().getString(R.string.canceltext), clickListener);
        this.presenter = new MonthYearPickerController(new MonthYearPickers(view), monthFormat);
        this.presenter.setDate(year, monthOfYear, this);
    }

    private final void updateTitle(int year, int month) {
        Locale locale = Locale.getDefault();
        // month is a zero-based index into the default-locale month names, so 0 picks the first
        // month; the title is that name in upper case, a spaced hyphen, then the year.
        String upperCase = new DateFormatSymbols().getMonths()[month].toUpperCase(locale);
        String format = String.format(locale, "%s - %s", Arrays.copyOf(new Object[]{upperCase, Integer.valueOf(year)}, 2));
        setTitleText(format);
    }

    public final void setTitleText(String title) {
        this.title = title;
        setTitle(title);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        OnDateSetListener onDateSetListener;
        // Cancel calls cancel() so cancel listeners fire; OK reports the controller's current year
        // and month only when a listener was supplied, and AlertDialog then closes the dialog
        // itself.
        if (which == DialogInterface.BUTTON_NEGATIVE) {
            cancel();
        } else if (which == DialogInterface.BUTTON_POSITIVE && (onDateSetListener = this.listener) != null) {
            onDateSetListener.onDateSet(this.presenter.getYear(), this.presenter.getMonth());
        }
    }

    @Override
    public Bundle onSaveInstanceState() {
        // Adds the current selection to the superclass bundle so that it survives recreation.
        Bundle state = super.onSaveInstanceState();
        state.putInt(YEAR, this.presenter.getYear());
        state.putInt(MONTH, this.presenter.getMonth());
        return state;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // getInt returns 0 for a missing key, so a bundle without these entries sets the selection
        // to month 0 of year 0.
        int year = savedInstanceState.getInt(YEAR);
        int month = savedInstanceState.getInt(MONTH);
        this.presenter.setDate(year, month, this);
    }

    /**
     * The controller stores and enforces the limits; this dialog does not check them.
     */
    public final void setMinDate(long minDate) {
        this.presenter.setMinDate(minDate);
    }

    public final void setMaxDate(long maxDate) {
        this.presenter.setMaxDate(maxDate);
    }
}
