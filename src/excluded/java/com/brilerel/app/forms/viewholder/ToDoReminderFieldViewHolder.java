package com.brilerel.app.forms.viewholder;

import android.app.TimePickerDialog;
import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.R2;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import common.AppConstants;
import common.ColorResolver;
import common.DateFormatter;
import common.DrawableTinter;
import common.DropDownDialog;
import common.DropDownOptionFactory;
import common.DropDownPicker;
import common.FieldStatus;
import common.FieldStatusResolver;
import common.FieldViewHolder;
import common.FormField;
import common.FragmentHost;
import common.HintFormatter;
import common.HostFragmentManager;
import common.ResourceResolver;
import common.ToDoReminderData;

/**
 * Implements DropDownDialog.Callback so the days picker opened by onDaysEtClick reports its choice
 * back to onOptionSelected on this same holder.
 */
public class ToDoReminderFieldViewHolder extends FieldViewHolder implements DropDownDialog.Callback {

	@BindView(R2.id.daysBeforeEt)
	EditText mDaysBeforeEt;

	@BindView(R2.id.txtLabel)
	TextView mLabel;

	@BindView(R2.id.reminderTimeEt)
	EditText mReminderTimeEt;

	@BindView(R2.id.tvError)
	TextView mErrorTv;

	@BindView(R2.id.reminderCheckbox)
	CheckBox mReminderCheckbox;

	@BindView(R2.id.todoReminderSection)
	LinearLayout todoReminderSection;

	@BindView(R2.id.textInputLayoutTime)
	TextInputLayout mTextInputLayoutTime;

	@BindView(R2.id.textInputLayoutDays)
	TextInputLayout mTextInputLayoutDays;

	@BindView(R2.id.fetching_data_layout)
	RelativeLayout fetchingDataLayout;

	/**
	 * Context from the constructor; onDaysEtClick casts it to FragmentHost, so it has to be an
	 * object implementing that interface.
	 */
	private final Context context;
	private ToDoReminderData reminderData;
	private String[] dropDownValues;
	/**
	 * Index into dropDownValues of the stored option, or -1 when none matches; buildOptions
	 * recomputes it before getDropDownPicker hands it to the picker.
	 */
	private int selectedIndex = -1;
	/**
	 * Created once and reused; every open resets all of its settings and options, so nothing from
	 * an earlier bind carries over.
	 */
	private DropDownPicker dropDownPicker;

	public ToDoReminderFieldViewHolder(View itemView,
									   Context context,
									   Fragment fragment) {
		super(itemView, fragment);
		this.context = context;
		ButterKnife.bind(this, itemView);
	}

	@Override
	public void bind(int position, FormField formField, Context context) {
		if (formField == null) return;
		// Throws ClassCastException for any other FormField type; reminderData and formField then
		// refer to the same object.
		this.reminderData = (ToDoReminderData) formField;
		this.formField = formField;

		updateErrorVisibility();

		updateFieldState(formField);
		bindLabels(formField);
		showErrorMessage(this.formField.getValidationError());

		// The stored values are written into the views after the drop-down values and checkbox
		// state are set up.
		initDropDownAndCheckbox();
		// Stored values are pushed into the views on every bind, since this holder can be recycled.
		setReminderValues(reminderData.isReminderEnabled(), reminderData.getSelectedOption(), reminderData.getReminderTime());

		setLoading(this.formField.isLoading());
	}

	private void initDropDownAndCheckbox() {
		initDropDownValues();
		// Calls the handler directly so the section visibility matches the stored flag even when
		// the checkbox state is unchanged and setChecked would fire no listener.
		onCheckedChange(mReminderCheckbox, reminderData.isReminderEnabled());
	}

	private void initDropDownValues() {
		// The five strings serve as both value and label of each option; buildOptions matches the
		// stored selection against them as strings.
		dropDownValues = new String[]{"0", "1", "2", "3", "4"};
	}

	private void updateErrorVisibility() {
		// setErrorVisibility gets GONE when either the days or the time input is flagged gone, and
		// VISIBLE only when neither is.
		if (reminderData.isDaysGone() || reminderData.isTimeGone()) {
			setErrorVisibility(View.GONE);
		} else {
			setErrorVisibility(View.VISIBLE);
		}
	}

	@Override
	public void updateFieldState(FormField field) {
		// Disabled and read-only are treated alike: both inputs drop to half alpha and the end
		// icons stop opening pickers.
		if (field.isDisabled() || field.isReadOnly()) {
			disableInputs();
		} else {
			enableInputs();
		}

		applyFieldStatus(field);
	}

	private void enableInputs() {
		mDaysBeforeEt.setEnabled(true);
		mDaysBeforeEt.setAlpha(1.0f);

		mReminderTimeEt.setEnabled(true);
		mReminderTimeEt.setAlpha(1.0f);

		// End icon listeners are set again here because disableInputs removes them.
		setEndIconListeners();
	}

	private void disableInputs() {
		mDaysBeforeEt.setEnabled(false);
		mDaysBeforeEt.setAlpha(0.5f);

		mReminderTimeEt.setEnabled(false);
		mReminderTimeEt.setAlpha(0.5f);

		clearEndIconListeners();
	}


	@Override
	public void onTextChanged(String text) {
	}

	@Override
	public void bindLabels(FormField field) {
		setLabelAndHints(field);
	}

	private void setLabelAndHints(FormField field) {
		mLabel.setText(field.getLabel());
		mTextInputLayoutDays.setHint("");
		mTextInputLayoutTime.setHint("");

		// Both hints use the same field name, icon and star string; only the format string
		// resource differs.
		CharSequence daysHint = HintFormatter.format(ResourceResolver.getString(context, R.string.hint_select_name_before_format), field.getFieldName(), field.getIconDrawable(), field.getIconResId()
				, ResourceResolver.getString(context, R.string.field_star_sign));

		CharSequence timeHint = HintFormatter.format(ResourceResolver.getString(context, R.string.hint_select_time), field.getFieldName(), field.getIconDrawable(), field.getIconResId()
				, ResourceResolver.getString(context, R.string.field_star_sign));
		mTextInputLayoutDays.setHint(daysHint);
		mTextInputLayoutTime.setHint(timeHint);
	}

	@OnCheckedChanged
	void onCheckedChange(CompoundButton compoundButton, boolean reminderEnabled) {
		// Runs on taps, on the direct call from initDropDownAndCheckbox, and when
		// setReminderChecked changes the checkbox, which writes the same flag back into
		// reminderData.
		reminderData.setReminderEnabled(reminderEnabled);
		setSectionVisible(reminderEnabled);
	}

	private void setSectionVisible(boolean isChecked) {
		if (isChecked) {
			todoReminderSection.setVisibility(View.VISIBLE);
		} else {
			todoReminderSection.setVisibility(View.GONE);
		}
	}

	@OnClick
	void onDaysEtClick() {
		// Throws ClassCastException if context is not a FragmentHost.
		HostFragmentManager fragManager = ((FragmentHost) context).getSupportFragmentManager();
		// buildOptions runs first as an argument, which refreshes selectedIndex before
		// getDropDownPicker reads it.
		DropDownDialog dropDownDialog = new DropDownDialog(context, fragManager, getDropDownPicker(buildOptions()), this);
		dropDownDialog.show();
	}

	private DropDownPicker getDropDownPicker(List<DropDownOption> options) {
		if (dropDownPicker == null) {
			dropDownPicker = new DropDownPicker();
		}
		dropDownPicker.setSearchEnabled(false);
		dropDownPicker.setMultiSelect(false);
		dropDownPicker.setClearEnabled(false);
		dropDownPicker.setShowDivider(false);
		dropDownPicker.setTitle(formField.getLabel());
		dropDownPicker.setOptions(options);
		dropDownPicker.setSelectedIndex(selectedIndex);
		return dropDownPicker;
	}

	private List<DropDownOption> buildOptions() {
		List<DropDownOption> list = new ArrayList<>();
		// Reset so that a stored value matching none of dropDownValues preselects nothing: stored
		// "2" gives selectedIndex 2, while stored "7" or null gives -1.
		selectedIndex = -1;
		int i = 0;
		for (String item : dropDownValues) {
			DropDownOption option = DropDownOptionFactory.create(item, item, false, false);
			if (reminderData.getSelectedOption() != null && reminderData.getSelectedOption().equals(option.getValue())) {
				selectedIndex = i;
				option.setSelected(true);
			}
			i++;
			list.add(option);
		}

		return list;
	}

	@Override
	public void onOptionSelected(List<DropDownOption> options) {
		if (options != null && !options.isEmpty()) {
			DropDownOption option = options.get(0);
			// Picking the option already stored changes nothing, so notifyChanged fires only on a
			// real change; the label shown equals the value for these options.
			if (!option.getValue().equals(reminderData.getSelectedOption())) {
				reminderData.setSelectedOption(option.getValue());
				mDaysBeforeEt.setText(option.getLabel());
				reminderData.notifyChanged();
			}
		}
	}

	@OnClick
	void onReminderTimeEtClick() {
		showTimePicker();
	}

	private void showTimePicker() {
		Calendar calendar = Calendar.getInstance();

		// -1 means no time is set, so the dialog opens at the current hour and minute; otherwise
		// it opens at the stored time.
		if (reminderData == null || reminderData.getReminderTime() == -1) {
			Date now = new Date();
			calendar.setTimeInMillis(now.getTime());
		} else
			calendar.setTimeInMillis(reminderData.getReminderTime());
		int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);

		// The final argument true opens the picker in 24-hour mode.
		TimePickerDialog timePickerDialog = new TimePickerDialog(itemView.getContext(), (picker, selectedHour, selectedMinute) -> {
			// The stored time is the current date in AppConstants.TIME_ZONE with the chosen hour
			// and minute; seconds and milliseconds keep the values from the moment the callback
			// runs.
			Calendar cal = Calendar.getInstance(AppConstants.TIME_ZONE);
			cal.set(Calendar.HOUR_OF_DAY, selectedHour);
			cal.set(Calendar.MINUTE, selectedMinute);
			reminderData.setReminderTime(cal.getTimeInMillis());
			setReminderTime(cal.getTimeInMillis());

			reminderData.notifyChanged();
		}, hourOfDay, minute, true);

		timePickerDialog.show();
	}

	/**
	 * Pushes values into the views without calling notifyChanged; the checkbox is set first, and
	 * its listener writes the same flag back into reminderData.
	 */
	public void setReminderValues(boolean checkReminderEnabled, String selectedDaysBefore, long reminderTime) {
		setReminderChecked(checkReminderEnabled);
		setDaysText(selectedDaysBefore);
		setReminderTime(reminderTime);
	}

	private void setDaysText(String selectedDaysBefore) {
		// Null and empty both clear the text; any other value is shown exactly as stored.
		if (TextUtils.isEmpty(selectedDaysBefore)) {
			mDaysBeforeEt.setText("");
		} else
			mDaysBeforeEt.setText(selectedDaysBefore);
	}

	private void setReminderTime(long reminderTime) {
		try {
			// -1 clears the text; any other value is formatted with the field's own time format,
			// and if formatting throws, the previous text stays.
			if (reminderTime == -1) {
				mReminderTimeEt.setText("");
			} else {
				Date date = new Date(reminderTime);
				mReminderTimeEt.setText(DateFormatter.format(date, reminderData.getTimeFormat()));
			}
		} catch (Exception e) {
		}
	}

	private void setReminderChecked(boolean checkReminderEnabled) {
		mReminderCheckbox.setChecked(checkReminderEnabled);
		setSectionVisible(checkReminderEnabled);
	}

	@Override
	public void showErrorMessage(String message) {
		// Precedence: a validation message is shown in the _FF0000 color; otherwise the field's
		// error text is shown in the clickable-text color with web links made tappable; otherwise
		// the error view is hidden.
		if (!TextUtils.isEmpty(message)) {
			setErrorState(true, message);
		} else if (formField != null && !TextUtils.isEmpty(formField.getErrorText())) {
			showErrorText(formField.getErrorText());
		} else {
			setErrorState(false, null);
		}
		// Status styling runs in every branch so the box colors follow the error state just set.
		applyFieldStatus(formField);
	}

	private void setErrorState(boolean hasError, String message) {
		if (hasError) {
			mErrorTv.setText(message);
			mErrorTv.setVisibility(View.VISIBLE);
			mErrorTv.setTextColor(context.getResources().getColor(R.color._FF0000));
		} else {
			mErrorTv.setVisibility(View.GONE);
		}
	}

	private void showErrorText(String errorText) {
		mErrorTv.setText(errorText);
		Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
		mErrorTv.setVisibility(View.VISIBLE);
		mErrorTv.setTextColor(context.getResources().getColor(R.color.colorClickableText));
	}

	@Override
	public String getFieldValue() {
		// Returns null before the first bind.
		return reminderData == null ? null : reminderData.getFieldValue();
	}

	private void applyFieldStatus(FormField field) {
		if (field == null) return;


		// Counts as focused if either text input or the checkbox holds focus; FieldStatusResolver
		// turns the field and that flag into one status.
		FieldStatus status = FieldStatusResolver.resolve(field, mDaysBeforeEt.isFocused() || mReminderTimeEt.isFocused() || mReminderCheckbox.isFocused());

		switch (status) {
			case DISABLED:
				applyDisabledStyle(status);
				break;
			case ERROR:
				applyColors(R.color._FF0000, R.color._FF0000, status);
				setTextColorRes(R.color.colorClickableText);
				applyEndIconTint(R.color._FF0000);
				break;
			case FOCUSED:
				applyColors(R.color.primary, R.color.primary, status);
				setTextColorRes(R.color.colorClickableText);
				applyEndIconTint(R.color.primary);
				break;
			default:
				applyColors(R.color._C9C9C9, R.color._BDBDBD, status);
				setTextColorRes(R.color.colorClickableText);
				applyEndIconTint(R.color.primary);
		}

		// The label and hints are rebuilt at the end of every styling pass, including each one
		// started by updateFieldState.
		setLabelAndHints(field);
	}

	private void applyDisabledStyle(FieldStatus status) {
		applyColors(R.color._C9C9C9, R.color._6d6d6d, status);
		setTextColorRes(R.color.disabled);
		applyEndIconTint(R.color.disabled);
	}

	private void applyColors(int strokeColor, int hintColor, FieldStatus status) {
		mTextInputLayoutDays.setBoxStrokeColor(context.getResources().getColor(strokeColor));
		mTextInputLayoutDays.setHintTextColor(ColorResolver.getColorStateList(context, hintColor));
		mTextInputLayoutTime.setBoxStrokeColor(context.getResources().getColor(strokeColor));
		mTextInputLayoutTime.setHintTextColor(ColorResolver.getColorStateList(context, hintColor));

		// In the ERROR status the error slot is enabled with a single-space message so the layouts
		// draw their error stroke with no readable text; every other status disables the slot.
		if (status == FieldStatus.ERROR) {
			mTextInputLayoutDays.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, strokeColor));
			mTextInputLayoutDays.setErrorTextColor(ColorResolver.getColorStateList(context, hintColor));
			mTextInputLayoutTime.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, strokeColor));
			mTextInputLayoutTime.setErrorTextColor(ColorResolver.getColorStateList(context, hintColor));

			mTextInputLayoutDays.setErrorEnabled(true);
			mTextInputLayoutDays.setError(" ");
			mTextInputLayoutTime.setErrorEnabled(true);
			mTextInputLayoutTime.setError(" ");
		} else {
			mTextInputLayoutDays.setErrorEnabled(false);
			mTextInputLayoutTime.setErrorEnabled(false);
		}
	}

	private void setTextColorRes(int colorRes) {
		mDaysBeforeEt.setTextColor(context.getResources().getColor(colorRes));
		mReminderTimeEt.setTextColor(context.getResources().getColor(colorRes));
	}

	private void applyEndIconTint(int colorRes) {
		// The drawable from ICustomTabsCallback$Default is tinted only when it is non-null, while
		// the end icon tint list is set on both layouts in every case.
		if (mTextInputLayoutDays.ICustomTabsCallback$Default() != null) {
			DrawableTinter.setTint(
					mTextInputLayoutDays.ICustomTabsCallback$Default(),
					ColorResolver.getColorStateList(context, colorRes));
		}

		if (mTextInputLayoutTime.ICustomTabsCallback$Default() != null) {
			DrawableTinter.setTint(
					mTextInputLayoutTime.ICustomTabsCallback$Default(),
					ColorResolver.getColorStateList(context, colorRes));
		}
		mTextInputLayoutDays.setEndIconTintList(ColorResolver.getColorStateList(context, colorRes));
		mTextInputLayoutTime.setEndIconTintList(ColorResolver.getColorStateList(context, colorRes));
	}

	private void setEndIconListeners() {
		// End icon taps go to the same handlers as taps on the text inputs and their layouts.
		mTextInputLayoutDays.setEndIconOnClickListener(v -> onDaysEtClick());
		mTextInputLayoutTime.setEndIconOnClickListener(v -> onReminderTimeEtClick());
	}

	/**
	 * Both end icon listeners are removed, so neither end icon is clickable while the inputs are
	 * disabled.
	 */
	private void clearEndIconListeners() {
		mTextInputLayoutDays.setEndIconOnClickListener(null);
		mTextInputLayoutTime.setEndIconOnClickListener(null);
	}

	@Override
	public void setLoading(boolean loading) {
		// While loading, the inputs get the disabled look whatever the field's own status is.
		if (loading) {
			fetchingDataLayout.setVisibility(View.VISIBLE);
			disableInputs();
			applyDisabledStyle(FieldStatus.DISABLED);
		} else {
			fetchingDataLayout.setVisibility(View.GONE);
			// delegate restoration to updateFieldState
			updateFieldState(formField);
		}
	}
}
