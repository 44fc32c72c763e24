/*
 * Binds one form field that holds an effort estimate, made of a free-text amount and a time unit
 * picked from a drop-down, to a recycled form row. bind copies the field's label, hint, value,
 * unit, error and loading flag into the views and attaches a text watcher and a focus listener
 * once per holder. Typing writes back to the field, picking a unit sets the field's unit, and
 * losing focus runs the field's validator. bindState is re-run after status, error, focus and
 * loading changes to recolour both input layouts.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;
import java.util.List;

import common.BaseFormViewHolder;
import common.ColorResolver;
import common.DrawableTintHelper;
import common.DropDownConfig;
import common.DropDownOptionFactory;
import common.DropDownPicker;
import common.EffortField;
import common.FieldHintFormatter;
import common.FieldState;
import common.FieldStateResolver;
import common.FormField;
import common.HostActivity;
import common.ResourceUtils;
import o.endChangeAnimation;

public class EffortEstimateViewHolder extends BaseFormViewHolder implements DropDownPicker.Listener {

    @BindView
    TextView mLabel;
    @BindView
    EditText effortEstimateEt;
    @BindView
    EditText estimatedEffortUnitEt;
    @BindView
    TextView mErrorTv;
    @BindView
    TextInputLayout mTextInputLayoutEffortEstimate;
    @BindView
    TextInputLayout mTextInputLayoutEffortUnit;
    @BindView
    RelativeLayout fetchingDataLayout;
    private EffortField effortField;
    private DropDownConfig dropDownConfig;
    /**
     * Unit keys stored on the field, index-aligned with the R.array.time_label display labels.
     */
    private String[] unitKeys;
    /**
     * Position of the field's current unit in the picker options, or -1 when none matches.
     */
    private int selectedIndex = -1;
    /**
     * Set in bind, not the constructor, so every method that reads colours, strings or the host
     * activity needs bind to have run first.
     */
    private Context context;
    private ItemFocusListener focusListener;
    private TextWatcher effortTextWatcher;

    public EffortEstimateViewHolder(Context context, View itemView, Fragment fragment) {
        super(itemView, fragment);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, final FormField f, Context context) {
        if (f == null) return;
        effortField = (EffortField) f;
        formField = f;
        this.context = context;
        this.updateVisibility();
        onStatusChanged(f);
        bindStatus(f);
        showError(formField.getValidationMessage());

        if (!TextUtils.isEmpty(f.getHint())) {
            effortEstimateEt.setHint(f.getHint());
        } else {
            effortEstimateEt.setHint("");
        }

        this.initUnits();
        addEffortTextWatcher();
        attachFocusListener(effortEstimateEt);
        // A field with no effort value still gets its unit bound and its text box cleared, because
        // a recycled row may show an earlier field's text.
        if (!TextUtils.isEmpty(effortField.getEffortValue()))
            this.bindValues(effortField.getEffortText(), effortField.getUnit());
        else
            this.bindValues("", effortField.getUnit());


        showLoading(formField.isLoading());
    }

    private void addEffortTextWatcher() {
        // Added only once per holder; because it reads the effortField member, after a rebind it
        // writes to whichever field was bound last.
        if (effortTextWatcher != null) return;
        effortTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                effortField.setEffortValue(s.toString());
                effortField.notifyChanged();
            }
        };
        effortEstimateEt.addTextChangedListener(effortTextWatcher);
    }

    private void initUnits() {
        // The picker indexes this array with its loop counter, so R.array.time_label must hold no
        // more than these three entries.
        unitKeys = new String[]{"Minute", "Hour", "Day"};
    }

    private void updateVisibility() {
        // Hidden and disabled fields both remove the content; read-only and locked fields stay
        // visible but are dimmed in onStatusChanged.
        if (!effortField.isHidden() && !effortField.isDisabled())
            setContentVisibility(View.VISIBLE);
        else
            setContentVisibility(View.GONE);
    }

    @Override
    public void onStatusChanged(FormField f) {
        if (!f.isReadOnly() && !f.isLocked()) {
            enableFields();
        } else {
            disableFields();
        }
        bindState(f);
    }

    private void enableFields() {
        effortEstimateEt.setEnabled(true);
        effortEstimateEt.setAlpha(1.0f);

        estimatedEffortUnitEt.setEnabled(true);
        estimatedEffortUnitEt.setAlpha(1.0f);

        enableUnitPicker();
    }

    private void disableFields() {
        effortEstimateEt.setEnabled(false);
        effortEstimateEt.setAlpha(0.5f);

        estimatedEffortUnitEt.setEnabled(false);
        estimatedEffortUnitEt.setAlpha(0.5f);

        disableUnitPicker();
    }

    @Override
    public void bindStatus(FormField f) {
        bindLabels(f);
    }

    private void bindLabels(FormField f) {
        // Both hints are reset to empty before the formatted hints are set.
        mLabel.setText(f.getLabel());
        mTextInputLayoutEffortEstimate.setHint("");
        mTextInputLayoutEffortUnit.setHint("");
        mTextInputLayoutEffortEstimate.setHint(
                FieldHintFormatter.format("Effort", f.isRequired(), f.getIconBitmap(), f.getIconResId(), ResourceUtils.getString(context, R.string.select_hint))
        );
        mTextInputLayoutEffortUnit.setHint(
                FieldHintFormatter.format("Effort Unit", f.isRequired(), f.getIconBitmap(), f.getIconResId(), ResourceUtils.getString(context, R.string.select_hint))
        );
    }

    @OnClick
    void onEffortTimeClick() {
        // Assumes the context given to bind is a HostActivity; any other context fails this cast.
        endChangeAnimation fragmentManager = ((HostActivity) context).getSupportFragmentManager();
        // createOptions runs before buildConfig as its argument, so selectedIndex is already
        // recomputed when the config copies it.
        new DropDownPicker(context, fragmentManager, buildConfig(createOptions()), this).show();
    }

    private DropDownConfig buildConfig(List<DropDownOption> options) {
        // One config object is kept per holder and all its settings are overwritten on each open.
        if (dropDownConfig == null) dropDownConfig = new DropDownConfig();

        dropDownConfig.setSearchable(false);
        dropDownConfig.setMultiSelect(false);
        dropDownConfig.setShowClear(false);
        dropDownConfig.setShowDone(false);
        dropDownConfig.setTitle(ResourceUtils.getFormattedString(context, R.string.select_bracket_hint_formatted, formField.getLabel()));
        dropDownConfig.setOptions(options);
        dropDownConfig.setSelectedIndex(selectedIndex);

        return dropDownConfig;
    }

    private List<DropDownOption> createOptions() {
        String[] labels = ResourceUtils.getStringArray(context, R.array.time_label);
        List<DropDownOption> options = new ArrayList<>();

        // Reset so a unit that no longer matches any option leaves nothing selected.
        selectedIndex = -1;
        int key_count = 0;

        for (String label : labels) {
            DropDownOption option = DropDownOptionFactory.create(label, unitKeys[key_count], false, false);

            // Exact, case-sensitive match on the option value; for example, a unit equal to the
            // second option's value gives selectedIndex 1 and marks that option selected.
            if (effortField.getUnit() != null && effortField.getUnit().equals(option.getValue())) {
                selectedIndex = key_count;
                option.setSelected(true);
            }

            key_count++;

            options.add(option);
        }
        return options;
    }

    @Override
    public void onSelected(List<DropDownOption> selectedItems) {
        // Only the first item is used, since the picker is configured as single-select.
        if (selectedItems == null || selectedItems.isEmpty()) return;
        DropDownOption selected = selectedItems.get(0);

        // Picking the unit that is already set does nothing and sends no change notification.
        if (!selected.getValue().equals(effortField.getUnit())) {
            effortField.setUnit(selected.getValue());
            estimatedEffortUnitEt.setText(selected.getLabel());
            effortField.notifyChanged();
        }
    }

    private void selectUnitByKey(String value) {
        // An empty unit clears the unit box and the selection index.
        if (TextUtils.isEmpty(value)) {
            estimatedEffortUnitEt.setText("");
            selectedIndex = -1;
            return;
        }

        String[] effortUnits = ResourceUtils.getStringArray(this.context, R.array.time_label);
        // Matched ignoring case: a stored unit of "hour" equals unitKeys[1] and shows the second
        // time label. A unit that matches no key leaves the unit box unchanged.
        for (int i = 0; i < unitKeys.length; i++) {
            if (unitKeys[i].equalsIgnoreCase(value)) {
                estimatedEffortUnitEt.setText(effortUnits[i]);
                return;
            }
        }
    }

    @Override
    public void showError(String error) {
        if (!TextUtils.isEmpty(error)) {
            setErrorVisible(true, error);
        } else if (formField != null && !TextUtils.isEmpty(formField.getErrorMessage())) {
            showErrorText(formField.getErrorMessage());
        } else {
            setErrorVisible(false, null);
        }
        bindState(formField);
    }

    private void setErrorVisible(boolean visible, String text) {
        if (visible) {
            mErrorTv.setText(text);
            mErrorTv.setVisibility(View.VISIBLE);
            mErrorTv.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        } else {
            mErrorTv.setVisibility(View.GONE);
        }
    }

    private void showErrorText(String text) {
        mErrorTv.setText(text);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.color_00A2DC));
        mErrorTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQueryChanged(String query) {

    }

    @Override
    public String getSelectedKey() {
        return effortField.getSelectedKey();
    }

    public void bindValues(String effort, String unit) {
        selectUnitByKey(unit);
        if (!TextUtils.isEmpty(effort)) effortEstimateEt.setText(effort);
        else effortEstimateEt.setText("");
    }

    private void bindState(FormField f) {
        if (f == null) return;
        // Focus in either box counts as focus for the whole field.
        FieldState state = FieldStateResolver.resolve(
                f,
                effortEstimateEt.isFocused() || estimatedEffortUnitEt.isFocused()
        );

        switch (state) {
            case ERROR:
                applyColors(R.color.colorPrimaryDark, R.color.colorPrimaryDark, state);
                setTextColors(R.color.color_00A2DC);
                setEndIconTint(R.color.colorPrimaryDark);
                break;

            case FOCUSED:
                applyColors(R.color.color_7c40ff, R.color.color_7c40ff, state);
                setTextColors(R.color.color_00A2DC);
                setEndIconTint(R.color.color_7c40ff);
                break;

            case DISABLED:
                applyDisabledState(state);
                break;

            default:
                applyColors(R.color.color_E3E6E8, R.color.color_727272, state);
                setTextColors(R.color.color_00A2DC);
                setEndIconTint(R.color.color_7c40ff);
                break;
        }

        // The labels and hints are rebuilt after every state change.
        bindLabels(f);
    }

    private void applyDisabledState(FieldState state) {
        applyColors(R.color.color_E3E6E8, R.color.color_999999, state);
        setTextColors(R.color.color_00A2DC_disable);
        setEndIconTint(R.color.color_00A2DC_disable);
    }

    private void applyColors(int strokeColor, int textColor, FieldState state) {
        // Both layouts always get the same stroke and hint colours, so the pair looks like one
        // control.
        mTextInputLayoutEffortEstimate.setBoxStrokeColor(context.getResources().getColor(strokeColor));
        mTextInputLayoutEffortEstimate.setHintTextColor(ColorResolver.getColorStateList(context, textColor));
        mTextInputLayoutEffortUnit.setBoxStrokeColor(context.getResources().getColor(strokeColor));
        mTextInputLayoutEffortUnit.setHintTextColor(ColorResolver.getColorStateList(context, textColor));

        if (state == FieldState.ERROR) {
            mTextInputLayoutEffortEstimate.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, strokeColor));
            mTextInputLayoutEffortEstimate.setErrorTextColor(ColorResolver.getColorStateList(context, textColor));
            mTextInputLayoutEffortUnit.setBoxStrokeErrorColor(ColorResolver.getColorStateList(context, strokeColor));
            mTextInputLayoutEffortUnit.setErrorTextColor(ColorResolver.getColorStateList(context, textColor));
            mTextInputLayoutEffortEstimate.setErrorEnabled(true);
            // A single space turns on the layout's error styling without showing a second message
            // under the box; the real message lives in mErrorTv.
            mTextInputLayoutEffortEstimate.setError(" ");
            mTextInputLayoutEffortUnit.setErrorEnabled(true);
            mTextInputLayoutEffortUnit.setError(" ");
        } else {
            mTextInputLayoutEffortEstimate.setErrorEnabled(false);
            mTextInputLayoutEffortUnit.setErrorEnabled(false);
        }
    }

    private void setTextColors(int color) {
        effortEstimateEt.setTextColor(context.getResources().getColor(color));
        estimatedEffortUnitEt.setTextColor(context.getResources().getColor(color));
    }

    private void setEndIconTint(int color) {
        // The drawable returned by this call is tinted only when present; the end-icon tint list
        // is set in every case.
        if (mTextInputLayoutEffortUnit.ICustomTabsCallback$Default() != null) {
            DrawableTintHelper.setTint(
                    mTextInputLayoutEffortUnit.ICustomTabsCallback$Default(),
                    ColorResolver.getColorStateList(context, color)
            );
        }
        mTextInputLayoutEffortUnit.setEndIconTintList(ColorResolver.getColorStateList(context, color));
    }

    private void enableUnitPicker() {
        // The end icon is the picker trigger; removing its listener is what disables unit
        // selection.
        mTextInputLayoutEffortUnit.setEndIconOnClickListener(v -> onEffortTimeClick());
    }

    private void disableUnitPicker() {
        mTextInputLayoutEffortUnit.setEndIconOnClickListener(null);
    }

    private void attachFocusListener(EditText etAll) {
        // One listener instance is kept and reused across rebinds.
        if (focusListener == null) {
            focusListener = new ItemFocusListener();
        }

        etAll.setOnFocusChangeListener(focusListener);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // While loading, the boxes are enabled but drawn in the disabled colours, with the loading
        // overlay shown over them. When loading ends, onStatusChanged restores the real enabled
        // state and colours from the read-only and locked flags.
        if (isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            enableFields();
            applyDisabledState(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            onStatusChanged(formField);
        }
    }

    /**
     * Attached only to the amount box, so only leaving that box runs validation.
     */
    class ItemFocusListener implements View.OnFocusChangeListener {

        private ItemFocusListener() {
        }

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Validation runs only on focus loss, then the state is re-resolved both on gaining
            // and on losing focus, which switches between the FOCUSED colours and the error or
            // default colours.
            if (!hasFocus) {
                if (formField.getValidator() != null) {
                    formField.getValidator().validate(formField);
                }
            }
            // re-resolve state
            bindState(formField);
        }
    }
}
