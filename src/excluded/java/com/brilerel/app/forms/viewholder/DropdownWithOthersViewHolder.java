/*
 * Renders one dropdown form field as an input box inside a TextInputLayout, with a TextView for
 * error or info text and an overlay shown while data loads. bindModel copies a DropdownFieldModel
 * into these views. updateInputState and setLoading then decide whether the field can be used.
 * Most visual changes end in applyState, which picks stroke, hint, text and end-icon colors from
 * the FieldState resolved for the model and the current focus. Tapping the input or its end icon
 * opens a DropdownPicker. Its options come either from the model's own list or, when the model has
 * a query state, are loaded in pages by a DropdownOptionsTask, and the picker reports back through
 * onQueryChanged and cancelOptionsLoad.
 */
package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.List;

import o.BaseFormViewHolder;
import o.ColorStateResolver;
import o.DropdownFieldModel;
import o.DropdownOptionFactory;
import o.DropdownOptionsState;
import o.DropdownOptionsTask;
import o.DropdownPicker;
import o.FieldModel;
import o.FieldState;
import o.FieldStateResolver;
import o.FormViewUtils;
import o.HintFormatter;
import o.HostActivity;
import o.ResourceUtils;
import o.SelectionListener;
import o.TintUtils;

public class DropdownWithOthersViewHolder extends BaseFormViewHolder
        implements DropdownPicker.Listener {

    @BindView(R.id.fieldInput)
    EditText mFieldInput;

    @BindView(R.id.errorTv)
    TextView mErrorTv;

    @BindView(R.id.textInputLayout)
    TextInputLayout mTextInputLayout;

    @BindView(R.id.fetchingDataLayout)
    RelativeLayout fetchingDataLayout;

    /**
     * The same object as currentModel after bindModel, held with its concrete type. It stays null
     * until the first bind, and openPicker and onQueryChanged require bindModel to have run.
     */
    private DropdownFieldModel dropdownModel;
    /**
     * Both are replaced each time openPicker runs. optionsTask is null for local options, so
     * cancelOptionsLoad then does nothing.
     */
    private DropdownPicker picker;
    private DropdownOptionsTask optionsTask;
    /**
     * One instance shared by every picker this holder opens and by its task. setPickerState
     * overwrites its fields before each createPicker.
     */
    private DropdownOptionsState optionsState = new DropdownOptionsState();
    /**
     * Created once on the first bind and reused on later binds.
     */
    private FocusListener focusListener;
    private final Context context;

    public DropdownWithOthersViewHolder(View itemView, Fragment containerFragment) {
        super(itemView, containerFragment);
        context = itemView.getContext();
        // Binding must come before styleErrorView, because mErrorTv is null until ButterKnife
        // fills it.
        ButterKnife.bind(this, itemView);
        styleErrorView(context, mErrorTv);
    }

    @Override
    public void setLoading(boolean loading) {
        // While loading, the disabled colors are forced directly, not through applyState. When
        // loading ends, updateInputState restores enablement from the locked and read-only flags,
        // so a locked field is not enabled by mistake.
        if (loading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            disableInput();
            applyFieldState(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            updateInputState(currentModel);
        }
    }

    @Override
    public String getSelectedValue() {
        if (dropdownModel == null) {
            return null;
        }
        return dropdownModel.getSelectedOptionValue();
    }

    @Override
    public void bindModel(int who, FieldModel baseFieldModel, Context activity) {
        // A null model leaves the previous binding in place.
        if (baseFieldModel == null) return;

        this.dropdownModel = (DropdownFieldModel) baseFieldModel;
        currentModel = baseFieldModel;

        // Hidden and collapsed fields are both hidden; only a field that is neither becomes
        // visible.
        if (baseFieldModel.isHidden()) {
            setInputVisibility(View.GONE);
        } else if (baseFieldModel.isCollapsed()) {
            setInputVisibility(View.GONE);
        } else {
            setInputVisibility(View.VISIBLE);
        }

        setHint(baseFieldModel);

        applyState(baseFieldModel);

        // The empty case sets "" explicitly, so a hint from an earlier bind is cleared.
        if (!TextUtils.isEmpty(baseFieldModel.getHint())) {
            mFieldInput.setHint(baseFieldModel.getHint());
        } else {
            mFieldInput.setHint("");
        }

        // An info message wins when both an info and an error message are set; with neither, the
        // text view is hidden.
        if (!TextUtils.isEmpty(baseFieldModel.getInfoMessage())) {
            showMessage(baseFieldModel.getInfoMessage());
        } else if (!TextUtils.isEmpty(baseFieldModel.getErrorMessage())) {
            showError(baseFieldModel.getErrorMessage());
        } else {
            hideError();
        }

        // A null value clears any text left from an earlier bind.
        if (baseFieldModel.getValue() != null) {
            mFieldInput.setText(dropdownModel.getValue());
        } else {
            mFieldInput.setText("");
        }

        // Order matters: if the model is still fetching, setLoading then disables the input again.
        // Otherwise setLoading(false) runs updateInputState a second time.
        updateInputState(baseFieldModel);
        setLoading(baseFieldModel.isFetchingData());

        attachFocusListener(mFieldInput);
        FormViewUtils.refreshInputStyle(mFieldInput);
    }

    private void attachFocusListener(EditText editText) {
        if (focusListener == null) {
            editText.setOnFocusChangeListener(focusListener = new FocusListener());
        } else {
            editText.setOnFocusChangeListener(focusListener);
        }
    }

    @Override
    public void updateInputState(FieldModel mFieldModel) {
        // Disabling also removes the end-icon click handler, so a locked or read-only field cannot
        // open the picker from either control.
        if (mFieldModel.isLocked() || mFieldModel.isReadOnly()) {
            disableInput();
        } else {
            enableInput();
        }

        applyState(mFieldModel);
    }

    private void enableInput() {
        mFieldInput.setEnabled(true);
        mFieldInput.setAlpha(1.0f);
        enableEndIcon();
    }

    private void disableInput() {
        mFieldInput.setEnabled(false);
        mFieldInput.setAlpha(0.5f);
        disableEndIcon();
    }

    @Override
    public void setHint(FieldModel model) {
        applyHint(model);
    }

    /**
     * applyState calls this on every state change, so the label is rebuilt from the model each
     * time.
     */
    private void applyHint(FieldModel model) {
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(HintFormatter.format(model.getLabel(), model.getHintPrefix(),
                model.getIconBitmap(), model.getIconResId(), ResourceUtils.getString(context, 2131886710)));
    }

    /**
     * Unlike showMessage, this makes web URLs in the text clickable. Both end in applyState, which
     * relies on currentModel having been set first in bindModel.
     */
    private void showError(String errorMessage) {
        mErrorTv.setText(errorMessage);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        applyState(currentModel);
    }

    private void showMessage(String errorMessage) {
        mErrorTv.setText(errorMessage);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        applyState(currentModel);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        applyState(currentModel);
    }

    @Override
    public void setValue(String value) {
        // A null value is ignored, and the text is only rewritten when it differs from what is
        // shown.
        if (value != null && mFieldInput != null && !value.equals(mFieldInput.getText().toString())) {
            mFieldInput.setText(value);
        }
    }

    private void showNoOptionsToast() {
        Toast.makeText(context, ResourceUtils.getString(context, 2131887587), Toast.LENGTH_LONG).show();
    }

    private boolean hasOptions(List<DropDownOption> options) {
        return options != null && !options.isEmpty();
    }

    @Override
    public void onTextChanged(String s) {
        // Non-empty text is shown as an info message. Empty text falls back to the model's error
        // message, or hides the text view when there is none.
        if (!TextUtils.isEmpty(s)) {
            showMessage(s);
        } else {
            if (dropdownModel != null && !TextUtils.isEmpty(dropdownModel.getErrorMessage())) {
                showError(dropdownModel.getErrorMessage());
            } else {
                hideError();
            }
        }
    }

    @OnClick(R.id.fieldInput)
    public void handleDropdownInput() {
        openPicker();
    }

    private void openPicker() {
        // Without a query state the options are local; otherwise they are loaded page by page.
        if (dropdownModel.getQueryState() == null) {
            if (!hasOptions(buildOptions())) {
                showNoOptionsToast();
                return;
            }
            setPickerState(false, buildOptions());
            picker = createPicker();
            optionsTask = null;
        } else {
            // Each opening resets the query to "" and the page to 1, so loading restarts from the
            // first page. The picker starts with only the placeholder entry, and the task is built
            // after the picker because it takes the picker as an argument.
            setPickerState(true, buildPlaceholderOptions());
            dropdownModel.getQueryState().setQuery("");
            dropdownModel.getQueryState().setPage(1);
            picker = createPicker();
            optionsTask = new DropdownOptionsTask(context, picker, optionsState,
                    dropdownModel.getQueryState(), dropdownModel.getOptionsUrl(), true);
        }
        // Shown only after picker and optionsTask are set, so callbacks from the picker find the
        // current task.
        picker.show();
    }

    private List<DropDownOption> buildPlaceholderOptions() {
        List<DropDownOption> options = new ArrayList<>();
        options.add(DropdownOptionFactory.create(ResourceUtils.getString(context, 2131887717), dropdownModel.getEmptyValue(), true, dropdownModel.isOptionEnabled()));
        return options;
    }

    /**
     * The selectable flag is true only for paged options. The selected index uses the numbering
     * from buildOptions, where the placeholder is 0.
     */
    private void setPickerState(boolean isSelectable, List<DropDownOption> options) {
        optionsState.setCancelable(false);
        optionsState.setShowProgress(true);
        optionsState.setAllowCustom(false);
        optionsState.setSelectable(isSelectable);
        optionsState.setTitle(dropdownModel.getLabel());
        optionsState.setOptions(options);
        optionsState.setSelectedIndex(dropdownModel.getSelectedIndex());
    }

    private DropdownPicker createPicker() {
        // Requires the holder's view context to be a HostActivity; any other context makes this
        // cast throw a ClassCastException.
        return new DropdownPicker(context, ((HostActivity) context).getSupportFragmentManager(),
                optionsState, this, dropdownModel);
    }

    private List<DropDownOption> buildOptions() {
        // Example: with model options [A, B] and selected index 2, the result is [placeholder, A,
        // B], with B marked selected. A null option list yields only the placeholder.
        int selectedIndex = dropdownModel.getSelectedIndex();
        List<DropDownOption> options = new ArrayList<>();
        options.add(DropdownOptionFactory.create(ResourceUtils.getString(context, 2131887717), dropdownModel.getEmptyValue(), true, dropdownModel.isOptionEnabled()));
        if (dropdownModel.getOptions() == null) {
            return options;
        }

        // Index 0 is the placeholder entry, so real options start at 1.
        int i = 1;
        for (DropdownOptions dropdownOption : dropdownModel.getOptions()) {
            DropDownOption option = DropdownOptionFactory.create(dropdownOption.getLabel(), dropdownOption.getValue(), false, false);
            if (selectedIndex == i) {
                option.setSelected(true);
            }
            i++;
            options.add(option);
        }

        return options;
    }

    @Override
    public void cancelOptionsLoad() {
        if (optionsTask != null) {
            optionsTask.cancel();
        }
    }

    @Override
    public void onQueryChanged(String query) {
        // With local options, the typed query goes straight to the picker's selection listener as
        // the chosen value. With paged options, the task filters the list instead, which needs the
        // optionsTask created by openPicker.
        if (dropdownModel.getQueryState() == null) {
            SelectionListener mSelectionListener = picker.getSelectionListener();
            if (mSelectionListener != null) {
                mSelectionListener.onSelected(query);
            }
        } else {
            optionsTask.filter(query);
        }
    }

    private void applyState(FieldModel viewModel) {
        if (viewModel == null) {
            return;
        }

        // The resolved state depends on both the model and the input's current focus, so the
        // colors change as focus moves.
        FieldState fieldState = FieldStateResolver.resolve(viewModel, mFieldInput.isFocused());

        // ERROR and FOCUSED use one color for both stroke and hint, the default state uses two,
        // and DISABLED shares applyFieldState with setLoading. The hint is then reapplied in every
        // case.
        switch (fieldState) {
            case ERROR:
                applyColors(2131100553, 2131100553, fieldState);
                setTextColor(2131100669);
                applyEndIconTint(2131100553);
                break;
            case FOCUSED:
                applyColors(2131099697, 2131099697, fieldState);
                setTextColor(2131100669);
                applyEndIconTint(2131099697);
                break;
            case DISABLED:
                applyFieldState(fieldState);
                break;
            default:
                applyColors(2131100670, 2131100671, fieldState);
                setTextColor(2131100669);
                applyEndIconTint(2131099697);
                break;
        }

        applyHint(viewModel);
    }

    /**
     * Called from applyState's DISABLED case and directly from setLoading, which needs the
     * disabled look before the model's state is read again.
     */
    private void applyFieldState(FieldState fieldState) {
        applyColors(2131100670, 2131100586, fieldState);
        setTextColor(2131099699);
        applyEndIconTint(2131099699);
    }

    private void applyColors(int strokeColor, int hintTextColor, FieldState fieldState) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeColor));
        mTextInputLayout.setHintTextColor(ColorStateResolver.get(context, hintTextColor));

        // setError(" ") turns on the layout's error stroke with blank error text, because the
        // message itself is shown in mErrorTv. Other states switch error mode off, which clears
        // that stroke.
        if (fieldState == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorStateResolver.get(context, strokeColor));
            mTextInputLayout.setErrorTextColor(ColorStateResolver.get(context, hintTextColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColor(int color) {
        mFieldInput.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Tints both the current end-icon drawable and the layout's tint list, so the color applies to
     * the icon shown now and is kept on the layout.
     */
    private void applyEndIconTint(int color) {
        if (mTextInputLayout.getEndIconDrawable() != null) {
            TintUtils.setTintList(mTextInputLayout.getEndIconDrawable(), ColorStateResolver.get(context, color));
        }
        mTextInputLayout.setEndIconTintList(ColorStateResolver.get(context, color));
    }

    private void enableEndIcon() {
        // The end icon opens the same picker as tapping the input, but only while the input is
        // enabled.
        mTextInputLayout.setEndIconOnClickListener(v -> openPicker());
    }

    private void disableEndIcon() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    /**
     * Runs applyState on every focus change, so the focused colors follow focus. Validation runs
     * only when focus is lost.
     */
    class FocusListener implements View.OnFocusChangeListener {

        private FocusListener() {}

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // currentModel is non-null here, because the listener is attached only in bindModel
            // after currentModel is set.
            if (!hasFocus && DropdownWithOthersViewHolder.this.currentModel.getValidator() != null) {
                DropdownWithOthersViewHolder.this.currentModel.getValidator().validate(DropdownWithOthersViewHolder.this.currentModel);
                applyEndIconTint(2131099699);
            }
            DropdownWithOthersViewHolder.this.applyState(DropdownWithOthersViewHolder.this.currentModel);
        }
    }
}
