package com.brilerel.app.forms.viewholder;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import o.AppConstants;
import o.BaseActivity;
import o.BaseFormFieldViewHolder;
import o.ColorResources;
import o.DateFormatter;
import o.DrawableTint;
import o.DropDownAdapter;
import o.DropDownDialog;
import o.DropDownOptionFactory;
import o.DueDateOption;
import o.FieldState;
import o.FieldStateResolver;
import o.FieldStatus;
import o.HintBuilder;
import o.ResourceUtils;
import o.SupportFragmentManager;
import o.ToDoScheduleField;

public class ToDoScheduleFieldViewHolder
    extends BaseFormFieldViewHolder
    implements DropDownDialog.OnOptionsSelectedListener
{

    @BindView
    TextView mLabel;

    @BindView
    TextView mErrorTv;

    @BindView
    RelativeLayout fetchingDataLayout;

    @BindView
    TextInputLayout mTextInputLayoutDateOptions;

    @BindView
    TextInputLayout mTextInputLayoutStartDate;

    @BindView
    TextInputLayout mTextInputLayoutEndDate;

    @BindView
    EditText dateOptionsEt;

    @BindView
    LinearLayout customDateSection;

    @BindView
    EditText startDateEt;

    @BindView
    EditText endDateEt;

    private Context context;
    private List<DropDownOption> optionList;
    /**
     * Position of the chosen option in optionList, or -1 for none; it is passed to the drop-down
     * adapter so the dialog opens with that row marked.
     */
    private int selectedIndex = -1;
    /**
     * The enum for the current choice. It is derived from selectedIndex through
     * DueDateOption.values(), and it picks the branch in both date-computing methods and the
     * end-date hint.
     */
    private DueDateOption selectedDateOption;
    private ToDoScheduleField scheduleField;
    /**
     * Created lazily and then reused across dialog openings; buildDropDownAdapter reconfigures it
     * each time.
     */
    private DropDownAdapter dropDownAdapter;

    public ToDoScheduleFieldViewHolder(View itemView, Fragment fragment)
    {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, final FieldStatus fieldStatus, final Context context)
    {
        if (fieldStatus == null)
            return;
        this.scheduleField = ((ToDoScheduleField) fieldStatus);
        this.fieldStatus = fieldStatus;
        // context must be stored before the calls below, because updateLabels, buildOptionList and
        // restoreState all resolve strings through it.
        this.context = context;
        updateVisibility();
        updateEnabled(fieldStatus);
        updateLabels(fieldStatus);
        setHelperText(this.fieldStatus.getHelperText());
        // The option list is rebuilt on every bind, which drops earlier selected flags;
        // restoreState then marks the current option again.
        buildOptionList();
        // A fixed range hides the option picker and forces the stored option value to the
        // custom-range value, so restoreState below opens the custom start/end inputs.
        if (scheduleField.isFixedDateRange()) {
            mTextInputLayoutDateOptions.setVisibility(View.GONE);
            scheduleField.setOptionValue(DueDateOption.CUSTOM_DATE_RANGE.getValue());
        } else
            mTextInputLayoutDateOptions.setVisibility(View.VISIBLE);
        // restoreState runs on every binding. With no option value, the selection is cleared and
        // the text fields show the stored dates.
        if (!TextUtils.isEmpty(scheduleField.getOptionValue()))
            restoreState(scheduleField.getSelectedId(), scheduleField.getStartDateMillis(), scheduleField.getEndDateMillis());
        else
            restoreState(null, scheduleField.getStartDateMillis(), scheduleField.getEndDateMillis());
        // This runs last so that a loading field ends up disabled, overriding the enabled state
        // that updateEnabled set above.
        setLoading(this.fieldStatus.isLoading());
    }

    private void updateVisibility()
    {
        // Read-only fields are hidden just like hidden ones, so a read-only schedule is never
        // shown by this holder.
        if (scheduleField.isHidden() || scheduleField.isReadOnly())
            setVisibility(View.GONE);
        else
            setVisibility(View.VISIBLE);
    }

    private void buildOptionList()
    {
        optionList = new ArrayList<>();
        // One option per DueDateOption, added in declaration order, so the index of an option in
        // optionList equals its enum ordinal; markSelectedOption depends on this.
        for (DueDateOption date:DueDateOption.values()) {
            DropDownOption dropDownOption = DropDownOptionFactory.create(
                ResourceUtils.getString(context, date.getDisplayNameRes()),
                date.getValue(),
                false,
                false
            );
            optionList.add(dropDownOption);
        }
    }

    @Override
    public void updateEnabled(FieldStatus fieldStatus)
    {
        // Locked and disabled are handled the same way: inputs dim to half opacity and the end
        // icons stop opening dialogs.
        if (fieldStatus.isLocked() || fieldStatus.isDisabled())
            disableInputs();
        else
            enableInputs();
        applyFieldState(fieldStatus);
    }

    private void enableInputs()
    {
        dateOptionsEt.setEnabled(true);
        dateOptionsEt.setAlpha(1);
        startDateEt.setEnabled(true);
        startDateEt.setAlpha(1);
        endDateEt.setEnabled(true);
        endDateEt.setAlpha(1);
        // End-icon listeners are attached only while enabled, so the icons on disabled inputs do
        // nothing.
        setEndIconListeners();
    }

    private void disableInputs()
    {
        dateOptionsEt.setEnabled(false);
        dateOptionsEt.setAlpha(0.5f);
        startDateEt.setEnabled(false);
        startDateEt.setAlpha(0.5f);
        endDateEt.setEnabled(false);
        endDateEt.setAlpha(0.5f);
        clearEndIconListeners();
    }

    /**
     * No-op: this field has no description view, and helper and error text are routed through
     * setHelperText.
     */
    @Override
    public void setDescription(String description)
    {
    }

    @Override
    public void updateLabels(FieldStatus fieldStatus)
    {
        applyLabels(fieldStatus);
    }

    private void applyLabels(FieldStatus fieldStatus)
    {
        mLabel.setText(fieldStatus.getLabel());
        // All three hints are blanked before the rebuilt hints are set.
        mTextInputLayoutDateOptions.setHint("");
        mTextInputLayoutStartDate.setHint("");
        mTextInputLayoutEndDate.setHint("");
        mTextInputLayoutDateOptions.setHint(HintBuilder.build(
            fieldStatus.getLabel(),
            fieldStatus.isRequired(),
            fieldStatus.getIcon(),
            fieldStatus.getIconId(),
            ResourceUtils.getString(context, 2131886710)
        ));
        mTextInputLayoutStartDate.setHint(HintBuilder.build(
            ResourceUtils.getString(context, 2131888231),
            fieldStatus.isRequired(),
            fieldStatus.getIcon(),
            fieldStatus.getIconId(),
            ResourceUtils.getString(context, 2131886710)
        ));
        // The end-date hint wording depends on the current option: COMPLETE_BY gets one string and
        // every other option, or none, gets the other.
        mTextInputLayoutEndDate.setHint(HintBuilder.build(
            ResourceUtils.getString(context, selectedDateOption == DueDateOption.COMPLETE_BY ? 2131886655 : 2131886822),
            fieldStatus.isRequired(),
            fieldStatus.getIcon(),
            fieldStatus.getIconId(),
            ResourceUtils.getString(context, 2131886710)
        ));
    }

    @OnClick
    void onDateOptionsClick() {
        // Requires the bound context to be a BaseActivity, since the dialog needs its fragment
        // manager; any other context throws ClassCastException.
        SupportFragmentManager fragmentManager = ((BaseActivity) context).getSupportFragmentManager();
        DropDownDialog dropDownDialog = new DropDownDialog(context,
            fragmentManager, buildDropDownAdapter(optionList), this);
        dropDownDialog.show();
    }

    private DropDownAdapter buildDropDownAdapter(List<DropDownOption> optionList){
        if(dropDownAdapter==null)  dropDownAdapter = new DropDownAdapter();
        dropDownAdapter.setEnabled(false);
        dropDownAdapter.setVisible(false);
        dropDownAdapter.setMultiSelect(false);
        dropDownAdapter.setRequired(false);
        dropDownAdapter.setTitle(fieldStatus.getLabel());
        dropDownAdapter.setOptions(optionList);
        // With selectedIndex -1 the dialog opens with no row marked.
        dropDownAdapter.setSelectedIndex(selectedIndex);
        return dropDownAdapter;
    }

    @Override
    public void onOptionsSelected(List<DropDownOption> selectedOptions)
    {
        // A null or empty result is ignored, and only the first option counts, matching the
        // single-select adapter.
        if (selectedOptions != null && !selectedOptions.isEmpty()) {
            final DropDownOption newSelection = selectedOptions.get(0);
            // Choosing the option that is already stored does nothing, so re-picking the same
            // entry keeps the user's dates and does not mark the field dirty.
            if (!newSelection.getId().equals(scheduleField.getSelectedId())) {
                scheduleField.setOptionValue(newSelection.getId());
                dateOptionsEt.setText(newSelection.getName());
                // markSelectedOption must run before the next steps because it sets
                // selectedDateOption, which updateCustomSection and both update methods switch on.
                markSelectedOption(newSelection.getId());
                updateCustomSection(selectedDateOption);
                // The start text is reset to today on every new choice, so for a custom range
                // updateStartDate parses today's date as the start.
                startDateEt.setText(DateFormatter.format(new Date(), scheduleField.getDateFormat()));
                updateStartDate();
                updateEndDate();
                scheduleField.setDirty(true);
                scheduleField.notifyChanged();
            }
        }
    }

    private void markSelectedOption(String selectedOptionValue)
    {
        // An empty value clears the selection. A non-matching value clears every option's selected
        // flag but leaves selectedIndex and selectedDateOption as they were.
        if (TextUtils.isEmpty(selectedOptionValue)) {
            selectedIndex = -1;
            selectedDateOption = null;
        } else {
            int index = 0;
            for (DropDownOption option: optionList) {
                // The match is case-insensitive against the option ids, which are the enum values
                // stored by buildOptionList.
                if (selectedOptionValue.equalsIgnoreCase(option.getId())) {
                    selectedIndex = index;
                    optionList.get(index).setSelected(true);
                    selectedDateOption = DueDateOption.values()[selectedIndex];
                    // Preset periods get their dates computed at once from the current time;
                    // CUSTOM_DATE_RANGE and COMPLETE_BY wait for dates typed or picked into the
                    // text fields.
                    if (selectedDateOption != DueDateOption.CUSTOM_DATE_RANGE
                        && selectedDateOption != DueDateOption.COMPLETE_BY) {
                        updateEndDate();
                        updateStartDate();
                    }
                } else
                    optionList.get(index).setSelected(false);
                index++;
            }
        }
    }

    @OnClick
    void onCustomDateOptionClick(final View view)
    {
        // Any view other than the start input is treated as the end input, and the end field is
        // identified to showDatePicker by R.id.et_dropdown_input.
        if (view.getId() == R.id.et_start_date) {
            showDatePicker(R.id.et_start_date, scheduleField.getStartDateMillis());
        } else {
            showDatePicker(R.id.et_dropdown_input, scheduleField.getEndDateMillis());
        }
    }

    private void showDatePicker(final int fieldId, long dateMillis) {
        // If both bounds are set but min is after max, no picker opens and a linked error is shown
        // instead.
        if (!isDateRangeValid()) {
            showLinkedError(ResourceUtils.getString(context, 2131887553));
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // -1 marks "no date stored", and the picker then opens on today.
        if (dateMillis != -1)
            calendar.setTimeInMillis(dateMillis);
        else
            calendar.setTimeInMillis(new Date().getTime());
        DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
            Calendar c = Calendar.getInstance();
            // DatePicker months are zero-based like Calendar's, so the values pass straight
            // through; hour and minute are zeroed, while the formatted text keeps only what the
            // date format includes.
            c.set(year, month, dayOfMonth, 0, 0);
            if (fieldId == R.id.et_start_date) {
                startDateEt.setText(DateFormatter.format(c.getTime(), scheduleField.getDateFormat()));
                updateStartDate();
            } if (fieldId == R.id.et_dropdown_input) {
                endDateEt.setText(DateFormatter.format(c.getTime(), scheduleField.getDateFormat()));
                // The text is written first and then re-parsed by updateEndDate, so the stored
                // millis follow the date format and are pushed to 23:59:59.
                updateEndDate();
            }
            scheduleField.setDirty(true);
            scheduleField.notifyChanged();
        };
        DatePickerDialog datePickerDialog = new DatePickerDialog(
            context,
            dateSetListener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        );
        // Long.MAX_VALUE and Long.MIN_VALUE act as "no bound" sentinels, so the picker is limited
        // only on the sides that are actually set.
        if (scheduleField.getMaxDateMillis() != Long.MAX_VALUE)
            datePickerDialog.getDatePicker().setMaxDate(scheduleField.getMaxDateMillis());
        if (scheduleField.getMinDateMillis() != Long.MIN_VALUE) {
            datePickerDialog.getDatePicker().setMinDate(scheduleField.getMinDateMillis());
        }
        datePickerDialog.show();
    }

    private boolean isDateRangeValid() {
        Date minDate = new Date(scheduleField.getMinDateMillis());
        Date maxDate = new Date(scheduleField.getMaxDateMillis());
        // The range is valid if either bound is unset or min is on or before max. For example, min
        // = 1000 and max = 1000 passes by equality.
        return scheduleField.getMaxDateMillis() == Long.MAX_VALUE ||
            scheduleField.getMinDateMillis() == Long.MIN_VALUE ||
            minDate.before(maxDate) || minDate.equals(maxDate);
    }

    private void updateEndDate() {
        Calendar calendar = Calendar.getInstance();
        // Requires selectedDateOption to be set, because a switch on a null enum throws
        // NullPointerException.
        switch (selectedDateOption) {
            case TODAY:
                calendar.setTime(new Date());
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                scheduleField.setEndDateMillis(calendar.getTime().getTime());
                break;
            case TOMORROW:
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                scheduleField.setEndDateMillis(calendar.getTime().getTime());
                break;
            case THIS_WEEK:
                calendar.setTime(new Date());
                // Moves to the Saturday of the calendar's current week and then one day past it,
                // so the end falls on the day after that Saturday at 23:59:59.
                calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                scheduleField.setEndDateMillis(calendar.getTime().getTime());
                break;
            case THIS_MONTH:
                calendar.setTime(new Date());
                // getActualMaximum gives the real length of the current month: for a date in
                // February 2024 the end becomes 29 February 23:59:59.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                scheduleField.setEndDateMillis(calendar.getTime().getTime());
                break;
            case THIS_QUARTER:
                calendar.setTime(new Date());
                int month = calendar.get(Calendar.MONTH);
                // The day is set to 1 before the month jumps, so a date such as 31 May does not
                // spill over when moved to a 30-day month.
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                // Months are zero-based, so 0–2, 3–5, 6–8 and 9–11 are the quarters. For example,
                // May (4) moves to June (5), and the end becomes 30 June 23:59:59.
                if (month <= 2) {
                    calendar.set(Calendar.MONTH, 2);
                } else if (month <= 5) {
                    calendar.set(Calendar.MONTH, 5);
                } else if (month <= 8) {
                    calendar.set(Calendar.MONTH, 8);
                } else {
                    calendar.set(Calendar.MONTH, 11);
                }
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                scheduleField.setEndDateMillis(calendar.getTime().getTime());
                break;
            case NEXT_MONTH:
                calendar.setTime(new Date());
                // add() clamps the day to the target month's length, so 31 January becomes the end
                // of February before the day is set to the month's last day.
                calendar.add(Calendar.MONTH, 1);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                scheduleField.setEndDateMillis(calendar.getTime().getTime());
                break;
            case CUSTOM_DATE_RANGE: case COMPLETE_BY:
                // With no end text the stored end millis are left as they were.
                if (TextUtils.isEmpty(endDateEt.getText().toString())) break;
                DateFormat dateFormat = new SimpleDateFormat(scheduleField.getDateFormat(), AppConstants.DEFAULT_LOCALE);
                try {
                    calendar.setTime(dateFormat.parse(endDateEt.getText().toString()));
                    calendar.set(Calendar.HOUR_OF_DAY, 23);
                    calendar.set(Calendar.MINUTE, 59);
                    calendar.set(Calendar.SECOND, 59);
                    scheduleField.setEndDateMillis(calendar.getTime().getTime());
                } catch (Exception ignored) {}
                break;
        }
    }

    private void updateStartDate() {
        Calendar calendar = Calendar.getInstance();
        switch (selectedDateOption) {
            case TODAY:
            // Every current-period option starts today at 00:00:00; only TOMORROW and NEXT_MONTH
            // start later.
            case THIS_WEEK:
            case THIS_MONTH:
            case THIS_QUARTER:
                calendar.setTime(new Date());
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                scheduleField.setStartDateMillis(calendar.getTime().getTime());
                break;
            case TOMORROW:
                calendar.setTime(new Date());
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                scheduleField.setStartDateMillis(calendar.getTime().getTime());
                break;
            case NEXT_MONTH:
                calendar.setTime(new Date());
                calendar.add(Calendar.MONTH, 1);
                // After moving one month ahead the day is set to the first, so for any date in
                // March the start is 1 April 00:00:00.
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                scheduleField.setStartDateMillis(calendar.getTime().getTime());
                break;
            case CUSTOM_DATE_RANGE: case COMPLETE_BY:
                // As with the end date, empty or unparseable start text leaves the stored start
                // millis unchanged.
                if (TextUtils.isEmpty(startDateEt.getText().toString())) break;
                DateFormat dateFormat = new SimpleDateFormat(scheduleField.getDateFormat(), AppConstants.DEFAULT_LOCALE);
                try {
                    calendar.setTime(dateFormat.parse(startDateEt.getText().toString()));
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    scheduleField.setStartDateMillis(calendar.getTime().getTime());
                } catch (Exception ignored) {}
                break;
        }
    }

    private void updateCustomSection(DueDateOption selectedDateOption) {
        // COMPLETE_BY shows the custom section with only the end input, while CUSTOM_DATE_RANGE
        // shows both inputs; each branch sets the end-date hint to match.
        if (this.selectedDateOption == DueDateOption.COMPLETE_BY) {
            customDateSection.setVisibility(View.VISIBLE);
            mTextInputLayoutStartDate.setVisibility(View.GONE);
            mTextInputLayoutEndDate.setHint(ResourceUtils.getString(context, 2131886655));
        } else if (selectedDateOption == DueDateOption.CUSTOM_DATE_RANGE) {
            customDateSection.setVisibility(View.VISIBLE);
            mTextInputLayoutStartDate.setVisibility(View.VISIBLE);
            mTextInputLayoutEndDate.setHint(ResourceUtils.getString(context, 2131886822));
        } else
            customDateSection.setVisibility(View.GONE);
    }

    /**
     * Public entry point used by bind. The option is applied before the text is written, because
     * applying a preset option recomputes and stores dates from the current time.
     */
    public void restoreState(String selectedOptionValue, long startDate, long endDate) {
        applySelectedOption(selectedOptionValue);
        setDateText(startDateEt, startDate);
        setDateText(endDateEt, endDate);
    }

    private void setDateText(EditText editText, long dateMillis) {
        try {
            // Zero, negative and the -1 "no date" sentinel all show as an empty input.
            if (dateMillis <= 0) {
                editText.setText("");
                return;    
            }
            String date = DateFormatter.format(new Date(dateMillis), scheduleField.getDateFormat());
            editText.setText(date);
        } catch (Exception ignored) {}
    }

    private void applySelectedOption(String selectedOptionValue) {
        if (TextUtils.isEmpty(selectedOptionValue)) {
            dateOptionsEt.setText("");
            selectedDateOption = null;
            selectedIndex = -1;
            updateCustomSection(null);
        } else {
            markSelectedOption(selectedOptionValue);
            // Shows the enum's display name rather than the option's name, which is the same
            // string because buildOptionList builds names from getDisplayNameRes.
            dateOptionsEt.setText(ResourceUtils.getString(context, selectedDateOption.getDisplayNameRes()));
            updateCustomSection(selectedDateOption);
        }
    }

    @Override
    public void setHelperText(String errorText)
    {
        // The argument, which is helper text despite the parameter name, takes priority. Without
        // it, the field's own error text is shown with web links made clickable; with neither, the
        // message view is hidden.
        if (!TextUtils.isEmpty(errorText))
            showMessage(true, errorText);
        else if (fieldStatus != null && !TextUtils.isEmpty(fieldStatus.getErrorText()))
            showLinkedError(fieldStatus.getErrorText());
        else
            showMessage(false, null);
        // applyFieldState runs after the message so the box colours match whatever error state the
        // field now reports.
        applyFieldState(fieldStatus);
    }

    private void showMessage(boolean toShow, String message)
    {
        if (toShow) {
            mErrorTv.setText(message);
            mErrorTv.setVisibility(View.VISIBLE);
            // Plain messages and linked errors use different colour resources, so the two kinds of
            // text look different in the same view.
            mErrorTv.setTextColor(context.getResources().getColor(2131100553));
            return;
        }
        mErrorTv.setVisibility(View.GONE);
    }

    private void showLinkedError(String errorText)
    {
        mErrorTv.setText(errorText);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
    }

    @Override
    public String getFieldId()
    {
        // Returns null until the first bind has stored a field.
        return scheduleField == null ? null : scheduleField.getFieldId();
    }

    private void applyFieldState(FieldStatus fieldStatus) {
        if (fieldStatus == null)
            return;
        // Focus on any of the three inputs counts as focus for the whole field, so all three boxes
        // share one resolved state.
        boolean hasFocus = dateOptionsEt.isFocused() || startDateEt.isFocused() || endDateEt.isFocused();
        FieldState resolvedState = FieldStateResolver.resolve(fieldStatus, hasFocus);
        switch (resolvedState) {
            case ERROR:
                applyStrokeColors(2131100553, 2131100553, resolvedState);
                applyTextColor(2131100669);
                updateEndIconTint(2131100553);
                break;
            case FOCUSED:
                applyStrokeColors(2131099697, 2131099697, resolvedState);
                applyTextColor(2131100669);
                updateEndIconTint(2131099697);
                break;
            case DISABLED:
                applyDisabledState(resolvedState);
                break;
            default:
                applyStrokeColors(2131100670, 2131100671, resolvedState);
                applyTextColor(2131100669);
                updateEndIconTint(2131099697);
                break;
        }
        // Hints are rebuilt after every state change, which means each updateEnabled and
        // setHelperText call also refreshes the labels.
        applyLabels(fieldStatus);
    }

    private void applyDisabledState(FieldState resolvedState) {
        // The disabled look is applied directly to all three boxes; setLoading calls it without
        // going through FieldStateResolver.
        applyStrokeColors(2131100670, 2131100586, resolvedState);
        applyTextColor(2131099699);
        updateEndIconTint(2131099699);
    }

    private void applyStrokeColors(int strokeColorRes, int hintTextColorRes, FieldState resolvedState) {
        mTextInputLayoutDateOptions.setBoxStrokeColor(context.getResources().getColor(strokeColorRes));
        mTextInputLayoutDateOptions.setHintTextColor(ColorResources.getColorStateList(context, hintTextColorRes));
        mTextInputLayoutStartDate.setBoxStrokeColor(context.getResources().getColor(strokeColorRes));
        mTextInputLayoutStartDate.setHintTextColor(ColorResources.getColorStateList(context, hintTextColorRes));
        mTextInputLayoutEndDate.setBoxStrokeColor(context.getResources().getColor(strokeColorRes));
        mTextInputLayoutEndDate.setHintTextColor(ColorResources.getColorStateList(context, hintTextColorRes));
        if (resolvedState == FieldState.ERROR)
        {
            mTextInputLayoutDateOptions.setBoxStrokeErrorColor(ColorResources.getColorStateList(context, strokeColorRes));
            mTextInputLayoutDateOptions.setErrorTextColor(ColorResources.getColorStateList(context, hintTextColorRes));
            mTextInputLayoutStartDate.setBoxStrokeErrorColor(ColorResources.getColorStateList(context, strokeColorRes));
            mTextInputLayoutStartDate.setErrorTextColor(ColorResources.getColorStateList(context, hintTextColorRes));
            mTextInputLayoutEndDate.setBoxStrokeErrorColor(ColorResources.getColorStateList(context, strokeColorRes));
            mTextInputLayoutEndDate.setErrorTextColor(ColorResources.getColorStateList(context, hintTextColorRes));
            mTextInputLayoutDateOptions.setErrorEnabled(true);
            // A one-space message switches each box into its error look, while the readable error
            // text stays in mErrorTv.
            mTextInputLayoutDateOptions.setError(" ");
            mTextInputLayoutStartDate.setErrorEnabled(true);
            mTextInputLayoutStartDate.setError(" ");
            mTextInputLayoutEndDate.setErrorEnabled(true);
            mTextInputLayoutEndDate.setError(" ");
        }
        else {
            // Leaving the error state turns error mode off on all three boxes, which also clears
            // the placeholder message set above.
            mTextInputLayoutDateOptions.setErrorEnabled(false);
            mTextInputLayoutStartDate.setErrorEnabled(false);
            mTextInputLayoutEndDate.setErrorEnabled(false);
        }
    }

    private void applyTextColor(int colorRes) {
        dateOptionsEt.setTextColor(context.getResources().getColor(colorRes));
        startDateEt.setTextColor(context.getResources().getColor(colorRes));
        endDateEt.setTextColor(context.getResources().getColor(colorRes));
    }

    private void updateEndIconTint(int colorRes) {
        // The tint is applied to an existing drawable and also set as the layout's end-icon tint
        // list, so the colour holds even if the drawable is replaced later.
        if (mTextInputLayoutDateOptions.getEndIconDrawable() != null)
            DrawableTint.apply(mTextInputLayoutDateOptions.getEndIconDrawable(), ColorResources.getColorStateList(context, colorRes));
        if (mTextInputLayoutStartDate.getEndIconDrawable() != null)
            DrawableTint.apply(mTextInputLayoutStartDate.getEndIconDrawable(), ColorResources.getColorStateList(context, colorRes));
        if (mTextInputLayoutEndDate.getEndIconDrawable() != null)
            DrawableTint.apply(mTextInputLayoutEndDate.getEndIconDrawable(), ColorResources.getColorStateList(context, colorRes));
        mTextInputLayoutDateOptions.setEndIconTintList(ColorResources.getColorStateList(context, colorRes));
        mTextInputLayoutStartDate.setEndIconTintList(ColorResources.getColorStateList(context, colorRes));
        mTextInputLayoutEndDate.setEndIconTintList(ColorResources.getColorStateList(context, colorRes));
    }

    private void setEndIconListeners() {
        // The end icons route to the same handlers as the input clicks, so tapping an icon opens
        // the same dialog or picker.
        mTextInputLayoutDateOptions.setEndIconOnClickListener((v) -> onDateOptionsClick());
        mTextInputLayoutEndDate.setEndIconOnClickListener((v) -> onCustomDateOptionClick(endDateEt));
        mTextInputLayoutStartDate.setEndIconOnClickListener((v) -> onCustomDateOptionClick(startDateEt));
    }

    private void clearEndIconListeners() {
        mTextInputLayoutDateOptions.setEndIconOnClickListener(null);
        mTextInputLayoutEndDate.setEndIconOnClickListener(null);
        mTextInputLayoutStartDate.setEndIconOnClickListener(null);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInputs();
            // Loading forces the disabled look without asking the resolver, whatever the field's
            // own lock or disabled flags say.
            applyDisabledState(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            // When loading ends, updateEnabled recomputes enabled state and colours from the
            // field's current flags.
            updateEnabled(fieldStatus);
        }
    }
}
