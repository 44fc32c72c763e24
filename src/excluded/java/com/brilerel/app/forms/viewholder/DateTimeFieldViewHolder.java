/*
 * Shows one date, date-time or time form field in a list row and lets the user pick its value from
 * a dialog. bindField copies a DateTimeFieldData into the views: visibility, hint, placeholder,
 * shown text, error or help message, enabled state and loading overlay. The pickers write the
 * chosen moment back into the field data as a string of epoch milliseconds, and displayValue
 * formats the data's timestamp for display unless the value is raw. applyStatus recomputes the
 * colors of the box, hint, text and end icon from a FieldLayoutState whenever focus, messages or
 * enabled state change. Losing focus notifies the field's value change listener.
 */
package com.brilerel.app.forms.viewholder;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import common.BaseFieldViewHolder;
import common.DateFormatter;
import common.DateTimeFieldData;
import common.DrawableTintHelper;
import common.FieldLayoutState;
import common.FieldLayoutStateResolver;
import common.GlobalFieldData;
import common.HintBuilder;
import common.LocaleConfig;
import common.ResourceHelper;
import common.StringResources;

public class DateTimeFieldViewHolder extends BaseFieldViewHolder {
    @BindView(R.id.mTextInputLayout)
    TextInputLayout mTextInputLayout;

    @BindView(R.id.mDateTimeET)
    EditText mDateTimeET;

    @BindView(R.id.mDateFieldErrorTv)
    TextView mDateFieldErrorTv;

    @BindView(R.id.fetchingDataLayout)
    RelativeLayout fetchingDataLayout;

    /**
     * Set by bindField; the picker, message and focus paths read it directly, so a bind must
     * happen before any of them run.
     */
    private DateTimeFieldData fieldData;
    /**
     * Taken from the data in bindField; selects both the picker opened on click and the end icon.
     * Only "Date", "DateTime" and "Time" match a case; any other type opens nothing and sets no
     * icon.
     */
    private String fieldType;
    private AlertDialog alertDialog;
    private FocusChangeListener focusChangeListener;
    private TimePickerDialog timePickerDialog;
    private DatePickerDialog datePickerDialog;

    private final String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", LocaleConfig.appLocale);

    private String errorText = "";

    private final Context context;

    public DateTimeFieldViewHolder(View itemView, Context context, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
        this.context = context;
        initErrorView(context, mDateFieldErrorTv);
    }

    @Override
    public void setFetchingData(boolean isFetchingData) {
        if (isFetchingData) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
            applyEvent(FieldLayoutState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateEnabledState(fieldData);
        }
    }

    @Override
    public void bindField(int position, GlobalFieldData globalFieldData, Context ctx) {
        // Null data leaves the previous binding untouched.
        if (globalFieldData == null) return;
        fieldData = (DateTimeFieldData) globalFieldData;
        this.fieldType = globalFieldData.getFieldType();
        // Either hiding flag hides the row; only a field with neither flag is visible.
        if (globalFieldData.isHidden()) {
            setFieldVisibility(View.GONE);
        } else if (globalFieldData.isHiddenByCondition()) {
            setFieldVisibility(View.GONE);
        } else {
            setFieldVisibility(View.VISIBLE);
        }

        updateHint(globalFieldData);
        applyStatus(globalFieldData);

        if (!TextUtils.isEmpty(globalFieldData.getPlaceholder())) {
            mDateTimeET.setHint(globalFieldData.getPlaceholder());
        } else {
            mDateTimeET.setHint("");
        }

        // An empty value clears the text. A non-empty value goes through displayValue, which shows
        // it verbatim only for raw values and otherwise uses the data's timestamp.
        if (!TextUtils.isEmpty(globalFieldData.getFieldValue())) {
            displayValue(globalFieldData.getFieldValue());
        } else {
            mDateTimeET.getText().clear();
        }
        // A validation error wins over help text. Errors go through showErrorText in the dark
        // color; help text goes through showError in the pink color.
        if (!TextUtils.isEmpty(globalFieldData.getErrorMessage())) {
            showErrorText(globalFieldData.getErrorMessage());
        } else if (!TextUtils.isEmpty(globalFieldData.getHelpText())) {
            showError(globalFieldData.getHelpText());
        } else {
            hideError();
        }
        updateEnabledState(globalFieldData);
        // Runs after updateEnabledState so a field that is still loading ends up disabled even if
        // the line above enabled it.
        setFetchingData(globalFieldData.isFetchingData());
        attachFocusListener(mDateTimeET);
    }

    /**
     * Creates the listener once per holder and attaches it again on every bind, so rebinding this
     * recycled row reuses the same instance.
     */
    private void attachFocusListener(EditText field) {
        if (focusChangeListener == null) {
            focusChangeListener = new FocusChangeListener();
            field.setOnFocusChangeListener(focusChangeListener);
        } else {
            field.setOnFocusChangeListener(focusChangeListener);
        }
    }

    @Override
    public String getEnteredValue() {
        // Null before any bind; afterwards the data's submit value, not the text on screen.
        if (fieldData == null) return null;
        return fieldData.getSubmitValue();
    }

    @Override
    public void displayValue(String fieldData) {
        // Raw values are shown as passed. Otherwise the argument is ignored and the text comes
        // from the data's timestamp: -1 means no date and gives empty text, any other value is
        // formatted with the data's display format.
        DateTimeFieldData globalFieldData1 = this.fieldData;
        if (globalFieldData1.isRawValue()) {
            mDateTimeET.setText(fieldData);
        } else {
            long timeStamp = globalFieldData1.getTimestamp();
            if (timeStamp == -1) {
                mDateTimeET.setText("");
            } else {
                String textDate = DateFormatter.format(new Date(timeStamp), globalFieldData1.getDisplayFormat());
                mDateTimeET.setText(textDate);
            }
        }
    }

    @Override
    public void onValidationMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            showErrorText(message);
        } else {
            if (fieldData != null && !TextUtils.isEmpty(fieldData .getHelpText())) {
                showError(fieldData.getHelpText());
            } else {
                hideError();
            }
        }
    }

    @OnClick(R.id.mDateTimeET)
    void handleDateTimeEtClick() {
        // Opens the picker that matches the field type
        switch (fieldType) {
            case "Date":
                showDatePicker();
                break;
            case "DateTime":
                showDateTimePicker();
                break;
            case "Time":
                showTimePicker();
                break;
        }
    }

    @Override
    public void updateEnabledState(GlobalFieldData globalFieldData) {
        // Disabled and read-only are handled alike: the box is not editable and drawn at half
        // opacity. The status colors are applied afterwards.
        if (globalFieldData.isDisabled() || globalFieldData.isReadOnly()) {
            disableInput();
        } else {
            enableInput();
        }
        applyStatus(globalFieldData);
    }

    private void enableInput() {
        mDateTimeET.setEnabled(true);
        mDateTimeET.setAlpha(1f);
    }

    private void disableInput() {
        mDateTimeET.setEnabled(false);
        mDateTimeET.setAlpha(0.5f);
    }

    @Override
    public void updateHint(GlobalFieldData globalFieldData) {
        showHint(globalFieldData);
    }

    private void showHint(GlobalFieldData globalFieldData) {
        // The hint is cleared and then rebuilt from the display name, required flag, prefix,
        // suffix and the general hint string.
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(HintBuilder.buildHint(globalFieldData.getDisplayName(), globalFieldData.isRequired(), globalFieldData.getHintPrefix(), globalFieldData.getHintSuffix(), StringResources.getString(context, R.string.general_hint)));
    }

    private void updateEndIcon() {
        // Each known type gets its own custom end icon. applyIconTint calls this before tinting,
        // so the icon is always set again before its color changes.
        switch (fieldType) {
            case "Date":
                mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                mTextInputLayout.setEndIconDrawable(ResourceHelper.getDrawable(context, R.drawable.field_calendar_tv_icon));
                break;
            case "DateTime":
                mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                mTextInputLayout.setEndIconDrawable(ResourceHelper.getDrawable(context, 2131231646));
                break;
            case "Time":
                mTextInputLayout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
                mTextInputLayout.setEndIconDrawable(ResourceHelper.getDrawable(context, R.drawable.waiting_icon));
                break;
        }
    }

    private void applyStatus(GlobalFieldData globalFieldData) {
        if (globalFieldData == null) return;
        // The state depends on the data and on whether the text box has focus right now, so the
        // same data can be colored differently while focused.
        FieldLayoutState globalFieldLayoutState = FieldLayoutStateResolver.resolve(globalFieldData, mDateTimeET.isFocused());
        switch (globalFieldLayoutState) {
            // Disabled uses the same greyed palette as the loading state.
            case DISABLED:
                applyEvent(globalFieldLayoutState);
                break;
            case ERROR:
                applyColors(R.color.deepNightBlueNine, R.color.deepNightBlueNine, globalFieldLayoutState);
                setTextColor(R.color.pinkPurple);
                applyIconTint(R.color.deepNightBlueNine);
                break;
            case FOCUSED:
                applyColors(R.color.brilliantAzure, R.color.brilliantAzure, globalFieldLayoutState);
                setTextColor(R.color.pinkPurple);
                applyIconTint(R.color.brilliantAzure);
                break;
            default:
                applyColors(R.color.lightningYellow, R.color.neonBlue, globalFieldLayoutState);
                setTextColor(R.color.pinkPurple);
                applyIconTint(R.color.brilliantAzure);
                break;
        }
        // The hint is rebuilt on every status change.
        showHint(globalFieldData);
    }

    /**
     * Greyed palette shared by the disabled state and by loading.
     */
    private void applyEvent(FieldLayoutState globalFieldLayoutState) {
        applyColors(R.color.lightningYellow, R.color.apollo, globalFieldLayoutState);
        setTextColor(R.color.paleSkyBlue);
        applyIconTint(R.color.paleSkyBlue);
    }

    private void applyColors(int boxStroke, int hintColor, FieldLayoutState globalFieldLayoutState) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(boxStroke));
        mTextInputLayout.setHintTextColor(ResourceHelper.getColorStateList(context, hintColor));
        // Only the error state turns on the layout's error mode, with a single space as error
        // text; the readable message is shown in mDateFieldErrorTv instead.
        if (globalFieldLayoutState == FieldLayoutState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor( ResourceHelper.getColorStateList(context, boxStroke));
            mTextInputLayout.setErrorTextColor( ResourceHelper.getColorStateList(context, hintColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int colorId) {
        mDateTimeET.setTextColor(context.getResources().getColor(colorId));

    }

    private void applyIconTint(int colorId) {
        // The icon is set first so the tint lands on the drawable for the current type.
        updateEndIcon();
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            DrawableTintHelper.setTintList(mTextInputLayout.ICustomTabsCallback$Default(), ResourceHelper.getColorStateList(context, colorId));
        }
        mTextInputLayout.setEndIconTintList(ResourceHelper.getColorStateList(context, colorId));
    }

    class FocusChangeListener implements View.OnFocusChangeListener {
        private FocusChangeListener() {
        }

        @Override
        public void onFocusChange(View view, boolean b) {
            // Leaving the field notifies the value change listener, if one is set. The status is
            // recomputed on both gaining and losing focus.
            if (!b) {
                if (fieldData.getValueChangeListener() != null) {
                    fieldData.getValueChangeListener().onValueChanged(fieldData);
                    applyIconTint(R.color.paleSkyBlue);
                }
            }
            applyStatus(fieldData);
        }
    }

    private void showDatePicker() {
        // A minimum after the maximum shows a range message instead of opening the picker.
        if (!isRangeValid()) {
            showError(StringResources.getString(context, R.string.range_error_msg));
            return;
        }
        final Calendar calendar = Calendar.getInstance();
        // The stored value is epoch milliseconds as text. The picker starts on that date, or on
        // today when the value is empty.
        if (fieldData != null && !fieldData.getFieldValue().isEmpty()) {
            calendar.setTimeInMillis(Long.parseLong(fieldData.getFieldValue()));
        }
        datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar mCalendar = Calendar.getInstance();
                // Hour and minute are set to 0 before the day is stored as epoch milliseconds.
                mCalendar.set(year, month, dayOfMonth, 0, 0);
                fieldData.setFieldValue(String.valueOf(mCalendar.getTimeInMillis()));
            }
        }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // Long.MAX_VALUE and Long.MIN_VALUE mark an unset limit, so only real bounds reach the
        // picker.
        if (fieldData.getMaxDate() != Long.MAX_VALUE)
            datePickerDialog.getDatePicker().setMaxDate(fieldData.getMaxDate());

        if (fieldData.getMinDate() != Long.MIN_VALUE)
            datePickerDialog.getDatePicker().setMinDate(fieldData.getMinDate());
        datePickerDialog.show();
    }


    private void showTimePicker() {
        Calendar calendar = Calendar.getInstance();
        if (fieldData != null && !fieldData.getFieldValue().isEmpty()) {
            calendar.setTimeInMillis(Long.parseLong(fieldData.getFieldValue()));
        }
        // The starting time comes from the stored value or from now; the dialog opens in 24-hour
        // mode.
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        timePickerDialog = new TimePickerDialog(itemView.getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int i, int i1) {
                Calendar mCalendar = Calendar.getInstance();
                mCalendar.set(0, 0, 0, i, i1);
                fieldData.setFieldValue(String.valueOf(mCalendar.getTimeInMillis()));
            }
        }, hours, minutes, true);
        timePickerDialog.show();
    }

    private void showDateTimePicker() {
        if (!isRangeValid()) {
            showError(StringResources.getString(context, R.string.range_error_msg));
            return;
        }
        // A custom layout puts a date picker and a time picker in one AlertDialog.
        View inflate = View.inflate(context, R.layout.date_picker_layout, null);
        alertDialog = new AlertDialog.Builder(context).create();
        DatePicker datePicker = inflate.findViewById(R.id.datePicker1);
        TimePicker timePicker = inflate.findViewById(R.id.timePicker1);


        if (fieldData.getMaxDate() != Long.MAX_VALUE)
            datePicker.setMaxDate(fieldData.getMaxDate());

        if (fieldData.getMinDate() != Long.MIN_VALUE)
            datePicker.setMinDate(fieldData.getMinDate());
        // Both pickers are preset from the stored epoch value; with no value they keep their own
        // defaults.
        if (fieldData != null && !TextUtils.isEmpty(fieldData.getFieldValue())) {
            Calendar calendar4DateTimeText = Calendar.getInstance();
            calendar4DateTimeText.setTimeInMillis(Long.parseLong(fieldData.getFieldValue()));
            datePicker.init(calendar4DateTimeText.get(Calendar.YEAR), calendar4DateTimeText.get(Calendar.MONTH), calendar4DateTimeText.get(Calendar.DAY_OF_MONTH), null);
            timePicker.setCurrentHour(calendar4DateTimeText.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar4DateTimeText.get(Calendar.MINUTE));
        }

        inflate.findViewById(R.id.doneBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timePicker.setIs24HourView(true);
                // Done combines the picked day with the picked hour and minute into local epoch
                // milliseconds, with seconds zero, and stores them as text before closing the
                // dialog.
                long time = new GregorianCalendar(datePicker.getYear(),
                        datePicker.getMonth(),
                        datePicker.getDayOfMonth(),
                        timePicker.getCurrentHour(),
                        timePicker.getCurrentMinute()).getTimeInMillis();
                fieldData.setFieldValue(String.valueOf(time));
                alertDialog.dismiss();
            }
        });
        alertDialog.setView(inflate);
        alertDialog.show();
    }

    // True when no limit is set or the minimum date is not after the maximum date
    private boolean isRangeValid() {
        // For example, a minimum of 1000 with a maximum of 500 gives false, and equal minimum and
        // maximum give true.
        Date fromDate = new Date(fieldData.getMinDate());
        Date toDate = new Date(fieldData.getMaxDate());
        return fieldData.getMaxDate() == Long.MAX_VALUE || fieldData.getMinDate() == Long.MIN_VALUE || fromDate.before(toDate) || fromDate.equals(toDate);
    }

    public void showError(String customError) {
        // An empty argument falls back to help text. Otherwise help text that differs ignoring
        // case is added on a new line, so "Bad range" with help "Pick a date" shows both lines.
        // Nothing is shown when both are empty, and web addresses in the text become links.
        if (TextUtils.isEmpty(customError)) {
            customError = fieldData.getHelpText();
        } else if (!TextUtils.isEmpty(fieldData.getHelpText()) && !customError.equalsIgnoreCase(fieldData.getHelpText())) {
            customError += ("\n" + fieldData.getHelpText());
        }
        if (TextUtils.isEmpty(customError)) return;
        mDateFieldErrorTv.setText(customError);
        Linkify.addLinks(mDateFieldErrorTv, Linkify.WEB_URLS);
        mDateFieldErrorTv.setVisibility(View.VISIBLE);
        mDateFieldErrorTv.setTextColor(context.getResources().getColor(R.color.pinkPurple));
        applyStatus(fieldData);
    }

    /**
     * Shows the message as given, with no help text and no links, in the dark error color.
     */
    private void showErrorText(String text) {
        mDateFieldErrorTv.setText(text);
        mDateFieldErrorTv.setVisibility(View.VISIBLE);
        mDateFieldErrorTv.setTextColor(context.getResources().getColor(R.color.deepNightBlueNine));
        applyStatus(fieldData);
    }

    private void hideError() {
        // Hiding the message row also recomputes the status colors.
        mDateFieldErrorTv.setVisibility(View.GONE);
        applyStatus(fieldData);
    }
}
