/*
 * Renders a single-choice reminder field inside a form list. bind copies a ReminderField's
 * visibility, enabled state, hint, error and stored selection into the views, and tapping the text
 * box or its layout opens a DropdownPicker built from the field's options. The picker calls back
 * onOptionsPicked, which stores the new choice, shows its value and notifies a change only when
 * the key differs. Stroke, hint, text and icon colours are recomputed by applyState whenever
 * enabling, error display or loading changes, from the state FieldStateResolver resolves. bind
 * must run before the picker can open, because field and fieldItem are only set there.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.List;

import common.BaseFieldViewHolder;
import common.ColorResources;
import common.DrawableTint;
import common.DropdownPicker;
import common.DropDownOptionFactory;
import common.FieldItem;
import common.FieldState;
import common.FieldStateResolver;
import common.FragmentHost;
import common.PickerConfig;
import common.ReminderField;
import common.StringResources;
import common.TextFormatter;

public class AppointmentReminderFieldViewHolder
        extends BaseFieldViewHolder
        implements DropdownPicker.OnPickerEventListener {

    @BindView(R.id.mErrorTv)
    TextView mErrorTv;
    @BindView(R.id.appointmentTimeEt)
    EditText appointmentTimeEt;
    @BindView(R.id.mTextInputLayout)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.fetchingDataLayout)
    RelativeLayout fetchingDataLayout;
    /**
     * Kept from the constructor; showReminderOptions casts it to FragmentHost, so it must
     * implement that interface or opening the picker throws ClassCastException.
     */
    private final Context context;
    private ReminderField field;
    /**
     * Position of the stored selection in the last built option list, or -1 when nothing matches;
     * each buildOptions call resets and recomputes it before buildPicker reads it.
     */
    private int selectedIndex = -1;
    /**
     * Created lazily and reused for every opening; all its settings are overwritten on each build,
     * so nothing carries over from a previous opening.
     */
    private PickerConfig pickerConfig;
    public AppointmentReminderFieldViewHolder(View itemView, Context context, Fragment fragment) {
        super(itemView,fragment);
        this.context = context;
        // Binding runs right after super, so the view fields are set before bind or any state
        // method touches them.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(int position, FieldItem item, Context context) {

        if (item == null) return;

        // The cast throws ClassCastException if this holder is handed any other FieldItem type.
        field = (ReminderField) item;
        this.fieldItem = item;

        // Loading is applied last, so a loading item ends up disabled and greyed even when
        // updateEnabled has just enabled it.
        updateVisibility();
        updateEnabled(item);
        onFieldBound(item);
        showError(fieldItem.getErrorMessage());
        // The field is marked validated on every bind, whether or not an error message is shown.
        field.setValidated(true);

        // Only a non-empty stored value is written into the text box; otherwise the box is
        // cleared.
        if (field.getSelectedOption() != null
                && !TextUtils.isEmpty(field.getSelectedOption().getValue())) {
            onTextPicked(field.getSelectedOption().getValue());
        } else {
            appointmentTimeEt.setText("");
        }

        setLoading(fieldItem.isLoading());
    }

    private void updateVisibility() {
        // Hidden and read-only fields both collapse the container; only a field that is neither is
        // shown.
        if (!field.isHidden() && !field.isReadOnly()) {
            this.setContainerVisibility(View.VISIBLE);
        } else {
            this.setContainerVisibility(View.GONE);
        }
    }

    @Override
    public void updateEnabled(FieldItem item) {
        // Either flag disables the text box and drops the end-icon click, so the picker cannot
        // open from any of the three views.
        if (!item.isDisabled() && !item.isLocked()) {
            enableField();
        } else {
            disableField();
        }
        applyState(item);
    }

    private void enableField() {
        appointmentTimeEt.setEnabled(true);
        appointmentTimeEt.setAlpha(1f);
        setIconClick();
    }

    private void disableField() {
        appointmentTimeEt.setEnabled(false);
        appointmentTimeEt.setAlpha(0.5f);
        clearIconClick();
    }

    @Override
    public void onFieldBound(FieldItem item) {
        updateHint(item);
    }

    private void updateHint(FieldItem item) {
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(
                TextFormatter.format(item.getLabel(), item.getHint(),
                        item.isMandatory(), item.showMandatoryMark(),
                        StringResources.getString(context, R.string.mandatoryTextHint)
                )
        );
    }

    @OnClick({R.id.appointmentTimeEt, R.id.mTextInputLayout})
    void showReminderOptions() {
        // The ButterKnife listeners on the box and layout stay attached while disabled, so this
        // check is what stops the picker from opening.
        if (!appointmentTimeEt.isEnabled()) return;
        FragmentManager fragmentManager = ((FragmentHost) context).getSupportFragmentManager();
        DropdownPicker dropdownPicker = new DropdownPicker(context, fragmentManager, buildPicker(buildOptions()),
                this);
        dropdownPicker.show();
    }

    private PickerConfig buildPicker(List<DropDownOption> options) {
        if(pickerConfig == null){
            pickerConfig = new PickerConfig();
        }
        pickerConfig.setMultiSelect(false);
        pickerConfig.setSearchable(false);
        pickerConfig.setAddNewAllowed(false);
        pickerConfig.setClearable(false);
        pickerConfig.setTitle(fieldItem.getLabel());
        pickerConfig.setOptions(options);
        pickerConfig.setSelectedIndex(selectedIndex);
        return pickerConfig;
    }

    private List<DropDownOption> buildOptions() {
        List<DropDownOption> options = new ArrayList<>();
        // Reset before the null check, so a field without options opens the picker with nothing
        // preselected.
        selectedIndex = -1;
        if(field.getOptions() == null) return options;

        int i = 0;
        for (DropdownOptions dropdownOption : field.getOptions()) {
            DropDownOption dropDownOption = DropDownOptionFactory.create(
                    dropdownOption.getValue(), dropdownOption.getKey(),
                    false, false);

            // Matching is by key, not displayed value: if the stored key equals the third option's
            // key, selectedIndex becomes 2 and that option is marked selected; with duplicate keys
            // the last match wins.
            if (field.getSelectedOption() != null
                    && field.getSelectedOption().getKey() != null
                    && field.getSelectedOption().getKey()
                    .equals(dropDownOption.getKey())) {
                selectedIndex = i;
                dropDownOption.setSelected(true);
            }
            i++;

            options.add(dropDownOption);
        }
        return options;
    }

    @Override
    public void onOptionsPicked(List<DropDownOption> list) {
        // A null or empty pick leaves the stored choice untouched; only the first entry is read
        // because the picker is configured single-select.
        if (list == null || list.isEmpty()) return;
        DropDownOption selectedOption = list.get(0);
        // Re-picking the current key changes nothing, so notifyValueChanged fires only for a real
        // change.
        if (field.getSelectedOption() == null ||
                !selectedOption.getKey().equals(
                        field.getSelectedOption().getKey())) {

            field.setSelectedOption(new DropdownOptions(
                    selectedOption.getValue(),
                    selectedOption.getKey(), false));

            onTextPicked(selectedOption.getValue());
            field.notifyValueChanged();
        }
    }

    @Override
    public void onTextPicked(String text) {
        // Empty text is ignored, so this never clears the box; bind clears it itself when there is
        // no stored value.
        if (!TextUtils.isEmpty(text)) {
            appointmentTimeEt.setText(text);
        }
    }

    @Override
    public void showError(String error) {
        // An error message takes priority over a link message, which takes priority over hiding
        // the text; a link message is shown with web URLs made clickable in the link colour.
        if (!TextUtils.isEmpty(error)) {
            setErrorState(true, error);
        } else if (fieldItem != null && !TextUtils.isEmpty(fieldItem.getLinkMessage())) {
            showErrorLink(fieldItem.getLinkMessage());
        } else {
            setErrorState(false, null);
        }

        // Restyles the box after the text changes; applyState returns early while fieldItem is
        // still null.
        applyState(fieldItem);
    }

    private void setErrorState(boolean isError, String errorText) {
        if (isError) {
            mErrorTv.setText(errorText);
            mErrorTv.setVisibility(View.VISIBLE);
            mErrorTv.setTextColor(context.getResources().getColor(R.color.error));
        } else {
            mErrorTv.setVisibility(View.GONE);
        }
    }

    private void showErrorLink(String errorCode) {
        mErrorTv.setText(errorCode);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(R.color.custom_link_color));
    }

    @Override
    public String getSelectedValue() {
        // Null until the first bind.
        if (field == null) return null;
        return field.getFieldValue();
    }

    private void applyState(FieldItem item) {
        if (item == null) return;

        // The box's current focus feeds the resolver, so restyling while it has focus can pick the
        // FOCUSED colours.
        FieldState state = FieldStateResolver.resolve(item, appointmentTimeEt.isFocused());

        // Each branch sets stroke and hint colours, text colour and icon tint; the text takes the
        // link colour in every state except DISABLED.
        switch (state) {
            case ERROR:
                applyColors(R.color.error, R.color.error, state);
                setTextColorRes(R.color.custom_link_color);
                applyIconTint(R.color.error);
                break;
            case DISABLED:
                applyDisabledState(state);
                break;
            case FOCUSED:
                applyColors(R.color.theme_gray, R.color.theme_gray, state);
                setTextColorRes(R.color.custom_link_color);
                applyIconTint(R.color.theme_gray);
                break;
            default:
                applyColors(R.color.defaultBackground, 2131100671, state);
                setTextColorRes(R.color.custom_link_color);
                applyIconTint(R.color.theme_gray);
                break;
        }

        // The hint is rebuilt after each restyle, so it follows the item's current label, hint and
        // mandatory flags.
        updateHint(item);
    }

    private void applyDisabledState(FieldState state) {
        applyColors(R.color.defaultBackground, R.color.medium_gray, state);
        setTextColorRes(R.color.dark_medium_gray);
        applyIconTint(R.color.dark_medium_gray);
    }

    /**
     * Only the ERROR state turns on the layout's error mode, with strokeRes as the error stroke
     * and hintRes as the error text colour; every other state turns error mode off.
     */
    private void applyColors(int strokeRes, int hintRes, FieldState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeRes));
        mTextInputLayout.setHintTextColor(ColorResources.resolveColor(context, hintRes));

        if (state == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(
                    ColorResources.resolveColor(context, strokeRes)
            );
            mTextInputLayout.setErrorTextColor(
                    ColorResources.resolveColor(context, hintRes)
            );
            mTextInputLayout.setErrorEnabled(true);
            // a blank error switches on the error styling without showing any text
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColorRes(int color) {
        appointmentTimeEt.setTextColor(context.getResources().getColor(color));
    }

    private void applyIconTint(int colorRes) {
        // When ICustomTabsCallback$Default() returns a drawable it is tinted too; the end-icon
        // tint list is set in every case.
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            DrawableTint.setTint(
                    mTextInputLayout.ICustomTabsCallback$Default(),
                    ColorResources.resolveColor(context, colorRes)
            );
        }
        mTextInputLayout.setEndIconTintList(
                ColorResources.resolveColor(context, colorRes)
        );
    }

    private void setIconClick() {
        // The end icon opens the same picker as tapping the box and passes through the same
        // enabled check.
        mTextInputLayout.setEndIconOnClickListener(v -> showReminderOptions());
    }

    private void clearIconClick() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // While loading, the progress layout shows and the box is disabled and greyed without
        // consulting the item's own flags or error.
        if (isLoading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableField();
            applyDisabledState(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            // When loading ends, the enabled state and look are worked out again from the item's
            // own state.
            if (fieldItem != null) {
                updateEnabled(fieldItem);
            }
        }
    }
}
