/*
 * A compound layout that lets the user pick one entry from a list of date range labels, and
 * reveals from and to date fields when the last entry is chosen. The constructor inflates the
 * layout and binds the views. setValues must then run before use: it stores the list, listener and
 * callback, fills the fields and attaches the date-field click handlers. Tapping the range field
 * opens a DateRangePickerDialog, whose choice returns through onRangeSelected. Results leave
 * through DateRangeFilterListener: onDateRangeSelected for a picked entry and onCustomDatesChanged
 * whenever either date is set.
 */
package com.brilerel.app.advanceFilter.dateRanges;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import common.DateParser;
import common.DateRangeCallback;
import common.DateRangeFilterListener;
import common.DateRangePickerDialog;
import common.LabelFormatter;
import common.ResourceStrings;
import o.AppLocale;

public class CustomDateRangeFilter extends LinearLayout implements DateRangePickerDialog.OnRangeSelectedListener {

    private Context context;
    private List<String> dateRangeList;
    /**
     * Created in initState, so it stays null until setValues or setDateRanges has run. Both picker
     * callbacks format with it.
     */
    private SimpleDateFormat dateFormat;
    private DateRangeFilterListener filterListener;

    @BindView(R.id.tvToDate)
    TextInputEditText mToDate;
    @BindView(R.id.tvFromDate)
    TextInputEditText mFromDate;
    @BindView(R.id.dateRangeInputEditText)
    TextInputEditText dateRangeInputEditText;
    @BindView(R.id.dateRangeInputLayout)
    TextInputLayout dateRangeInputLayout;
    @BindView(R.id.fromDateInputLayout)
    TextInputLayout fromDateInputLayout;
    @BindView(R.id.toDateInputLayout)
    TextInputLayout toDateInputLayout;
    @BindView(R.id.custom_date_layout)
    LinearLayout mCustomDateLayout;
    @BindView(R.id.rs_filter_parent_layout)
    LinearLayout mParentLayout;

    private int selectedIndex = 0;
    private DateRangeCallback dateRangeCallback;


    /**
     * This two-argument constructor is the form used when the view is declared in XML. It inflates
     * immediately so the bound views exist before setValues.
     */
    public CustomDateRangeFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout();
    }

    /**
     * listIndex picks the shown entry, and fromDate and toDate go into the date fields as given,
     * either yyyy-MM-dd text or null. The date-field click handlers are attached only here.
     */
    public void setValues(List<String> dateRangeList, int listIndex,
                          String fromDate, String toDate, DateRangeFilterListener listener, DateRangeCallback callback) {

        this.dateRangeCallback = callback;
        this.dateRangeList = dateRangeList;
        this.filterListener = listener;
        initState();
        applyValues(listIndex, fromDate, toDate);
        setupClickListeners();
    }

    /**
     * Replaces the list and returns to the first entry with empty dates. The listener and callback
     * are left as they were.
     */
    public void setDateRanges(List<String> dateRangeList) {
        this.dateRangeList = dateRangeList;
        initState();
        reset();
    }

    public void reset() {
        applyValues(0, null, null);
    }

    /**
     * The list must be non-null and non-empty, or get(0) fails. The date fields are made
     * non-focusable so they can't take keyboard focus and are filled through the pickers.
     */
    private void initState() {
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", AppLocale.LOCALE);

        mToDate.setFocusable(false);
        mFromDate.setFocusable(false);
        selectedIndex = 0;
        dateRangeInputEditText.setText(dateRangeList.get(0));
    }


    private void inflateLayout() {

        LayoutInflater inflateService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without the inflater service, the method returns before binding, and the bound fields
        // stay unset.
        if (inflateService == null) {
            return;
        }

        View v = inflateService.inflate(R.layout.layout_rs_date_range_filter, this, true);
        // Binding has to come before the setHint calls below, which use the bound layouts.
        ButterKnife.bind(this, v);
        dateRangeInputLayout.setHint(LabelFormatter.format(ResourceStrings.getString(context, R.string.dateRange), true, false, false, ""));
        fromDateInputLayout.setHint(LabelFormatter.format(ResourceStrings.getString(context, R.string.fromDate), true, false, false, ""));
        toDateInputLayout.setHint(LabelFormatter.format(ResourceStrings.getString(context, R.string.toDate), true, false, false, ""));
    }

    private void setupClickListeners() {
        mFromDate.setOnClickListener(v -> showFromDatePicker());
        mToDate.setOnClickListener(v -> showToDatePicker());
    }


    private void showFromDatePicker() {
        Calendar fromCalendar = Calendar.getInstance();
        // The field text seeds the picker. When DateParser returns null, the picker opens on the
        // current day.
        Date dateFrom = DateParser.parse(mFromDate.getText().toString(),
                "yyyy-MM-dd");
        if (dateFrom != null) {
            fromCalendar.setTime(dateFrom);
        }

        DatePickerDialog fromDatePickerDialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> {
                    Calendar c = Calendar.getInstance();
                    // DatePickerDialog gives a zero-based month, the same convention Calendar.set
                    // uses. A March pick therefore arrives as 2 and is stored as March.
                    c.set(year, month, dayOfMonth, 0, 0);
                    mFromDate.setText(dateFormat.format(c.getTime()));
                    notifyFilterChanged();
                    // After a from date is picked, the to picker opens by itself only when no to
                    // date exists yet.
                    if (mToDate.getText().toString().isEmpty()){
                        showToDatePicker();
                    }
                }
                , fromCalendar.get(Calendar.YEAR)
                , fromCalendar.get(Calendar.MONTH)
                , fromCalendar.get(Calendar.DAY_OF_MONTH));
        // Back presses and outside taps don't close the dialog; only its own buttons do.
        fromDatePickerDialog.setCancelable(false);
        fromDatePickerDialog.setCanceledOnTouchOutside(false);
        fromDatePickerDialog.show();
    }

    private void showToDatePicker() {
        Calendar toCalendar = Calendar.getInstance();
        Date dateTo = DateParser.parse(mToDate.getText().toString(), "yyyy-MM-dd");
        if (dateTo != null) {
            toCalendar.setTime(dateTo);
        }

        DatePickerDialog toDatePickerDialog = new DatePickerDialog(context,
                (view, year, month, dayOfMonth) -> {
                    Calendar c = Calendar.getInstance();
                    c.set(year, month, dayOfMonth, 0, 0);
                    mToDate.setText(dateFormat.format(c.getTime()));
                    notifyFilterChanged();
                }
                , toCalendar.get(Calendar.YEAR)
                , toCalendar.get(Calendar.MONTH)
                , toCalendar.get(Calendar.DAY_OF_MONTH));
        toDatePickerDialog.setCancelable(false);
        toDatePickerDialog.setCanceledOnTouchOutside(false);
        toDatePickerDialog.show();
    }

    /**
     * Both current values are sent, so the listener may receive an empty string for a date that
     * isn't set yet.
     */
    private void notifyFilterChanged() {
        String toDate = mToDate.getText().toString();
        String fromDate = mFromDate.getText().toString();

        if (filterListener != null) {
            filterListener.onCustomDatesChanged(fromDate, toDate);
        }
    }

    private void selectDateRange(int listIndex) {
        // The custom fields are hidden first, so any other choice collapses them. With four
        // entries, only index 3 shows them again and opens whichever picker is still empty.
        setCustomDateVisible(false);
        // The last entry of the list stands for a custom range.
        if (((dateRangeList.size() - 1) == listIndex)) {
            setCustomDateVisible(true);
            showMissingDatePicker();
        }

        if (filterListener != null) {
            filterListener.onDateRangeSelected(listIndex);
        }
    }

    /**
     * The from date takes priority. If both dates are filled, no picker opens.
     */
    private void showMissingDatePicker() {
        if (mFromDate.getText().toString().isEmpty()) {
            showFromDatePicker();
        } else if (mToDate.getText().toString().isEmpty()) {
            showToDatePicker();
        }
    }

    private void applyValues(int listIndex, String fromDate, String toDate) {
        // An index past the list's end leaves the range text unchanged but still sets the dates.
        // Visibility uses the same last-index test, so index 3 of a four-entry list shows the date
        // fields.
        if (dateRangeList != null && dateRangeList.size() > listIndex) {
            dateRangeInputEditText.setText(dateRangeList.get(listIndex));
        }
        mToDate.setText(toDate);
        mFromDate.setText(fromDate);
        setCustomDateVisible(dateRangeList != null && (dateRangeList.size() - 1) == listIndex);
    }

    /**
     * The annotation names no view id. The binding class wires dateRangeInputEditText's click to
     * this method.
     */
    @OnClick
    void handleDateRangeInputClick() {
        DateRangePickerDialog dialog = new DateRangePickerDialog(context, dateRangeCallback,
                dateRangeList, this);
        dialog.show();
    }

    /**
     * The listener in selectDateRange is told of the choice before the field text is updated.
     */
    @Override
    public void onRangeSelected(int index) {
        selectedIndex = index;
        selectDateRange(index);
        dateRangeInputEditText.setText(dateRangeList.get(index));
    }

    private void setCustomDateVisible(boolean isVisible) {
        if (!isVisible) {
            mCustomDateLayout.setVisibility(GONE);
        } else {
            mCustomDateLayout.setVisibility(VISIBLE);
        }
    }
}
