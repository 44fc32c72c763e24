/*
 * Displays and edits a single location form field: an address text box, a map preview managed by a
 * MapFieldViewHolder built over the same row, an error or help line, and a copy-location checkbox.
 * bindViewData copies a LocationField's value, hint, messages, editability and copy-location flags
 * into these views. User actions (the clear button, address search, the location picker, typing)
 * write back into that same model, and callbacks from the search fragment and map holder refresh
 * the text and map from it. Most handlers read locationModel and the inherited status without a
 * null check, so bindViewData must run first. Colours are recomputed through applyFieldState
 * whenever error, focus or editability changes.
 */
package com.brilerel.app.forms.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.models.location.LatLong;

import common.AddressSearchFragment;
import common.BaseActivity;
import common.ColorHelper;
import common.DrawableTintHelper;
import common.EntityLabels;
import common.EntityType;
import common.FieldState;
import common.FieldStateResolver;
import common.FormField;
import common.FormFieldViewHolder;
import common.HintBuilder;
import common.LocationField;
import common.LocationHelper;
import common.LocationIntentProvider;
import common.LocationPickerActivity;
import common.NetworkUtils;
import common.StringResolver;

/**
 * Implements both callback interfaces so the address search fragment and the map holder can report
 * results straight back to this row.
 */
public class LocationFieldViewHolder extends FormFieldViewHolder implements AddressSearchFragment.Callback, MapFieldViewHolder.Callback {

    @BindView
    ImageView imageViewRemoveTextButton;
    @BindView
    EditText mEditTextStreet;
    @BindView
    RelativeLayout fetchingDataLayout;
    @BindView
    TextInputLayout mTextInputLayout;
    @BindView
    TextView mErrorTv;
    @BindView
    AppCompatCheckBox copyLocationCheckbox;
    @BindView
    ImageView copyLocationInfoIv;
    @BindView
    RelativeLayout copyLocationLayout;
    /**
     * Built over the same item view with this row as its callback, so map actions such as pick
     * requests arrive in onPickLocationRequested.
     */
    private final MapFieldViewHolder mapViewHolder;
    private final Context context;
    private final Fragment fragment;
    private LocationField locationModel;
    private AddressTextWatcher addressWatcher;
    /**
     * False from removeTextWatcher until addTextWatcher runs; afterTextChanged returns early while
     * it is false, so programmatic text changes in that window never reach the model.
     */
    private boolean watchingText = false;
    /**
     * Swallows exactly one checkbox callback: the one triggered when applyVisibilityFlags changes
     * the checked state, so flag-driven changes are not written into the model as user choices.
     */
    private boolean ignoreCheckChange;
    private StreetFocusListener focusListener;

    public LocationFieldViewHolder(View itemView, Context context, Fragment fragment) {
        super(itemView, fragment);
        // Binding has to come before the map holder and setupErrorView, because both work on the
        // bound views such as mErrorTv.
        ButterKnife.bind(this, itemView);
        this.context = context;
        this.fragment = fragment;
        mapViewHolder = new MapFieldViewHolder(itemView, context, fragment, this);
        setupErrorView(context, mErrorTv);
    }

    @Override
    public void bindViewData(int position, FormField fieldData, Context context) {
        if (fieldData == null) {
            return;
        }
        // status is the inherited field read later by the error, focus and progress paths, so it
        // must be set before any of them run.
        status = fieldData;
        LocationField locationModel = (LocationField) fieldData;
        this.locationModel = locationModel;
        // the watcher is attached again below, after the stored value has been shown
        removeTextWatcher(mEditTextStreet);

        // Either hidden flag collapses the row; it is shown only when neither is set.
        if (fieldData.isHidden()) {
            setFieldVisibility(View.GONE);
        } else if (fieldData.isHiddenByRule()) {
            setFieldVisibility(View.GONE);
        } else {
            setFieldVisibility(View.VISIBLE);
        }
        refreshHint(fieldData);
        applyFieldState(fieldData);

        // An empty placeholder sets an empty hint, so a recycled row does not keep the previous
        // field's placeholder.
        if (!TextUtils.isEmpty(fieldData.getPlaceholder())) {
            mEditTextStreet.setHint(fieldData.getPlaceholder());
        } else {
            mEditTextStreet.setHint("");
        }
        // An error message takes priority over help text; help text is shown with clickable web
        // links, and with neither the line is hidden.
        if (!TextUtils.isEmpty(fieldData.getErrorMessage())) {
            showErrorText(fieldData.getErrorMessage());
        } else if (!TextUtils.isEmpty(fieldData.getHelpText())) {
            showErrorWithLinks(fieldData.getHelpText());
        } else {
            hideError();
        }

        // With no value the text is cleared and the map hidden. With a value, the map appears only
        // when the model also holds a LatLong, and the marker and address come from that LatLong.
        if (fieldData.getValue() != null) {
            mEditTextStreet.setText(locationModel.getValue());
            if (locationModel.getLatLong() != null) {
                mapViewHolder.setMapVisibility(View.VISIBLE);
                setLatLong(locationModel.getLatLong());
                mapViewHolder.showLocation(locationModel.getFieldIdentifier(), locationModel.getLatLong(), locationModel.getLatLong().getAddress()
                , false);
            } else {
                mapViewHolder.setMapVisibility(View.GONE);
            }
        } else {
            mEditTextStreet.setText("");
            mapViewHolder.setMapVisibility(View.GONE);
        }

        // Editability is applied first, and showFetchingProgress then overrides it: while
        // fetching, the address is disabled and disabled colours are applied; otherwise
        // applyEditableState runs again.
        applyEditableState(fieldData);
        showFetchingProgress(status.isFetching());
        // Re-attached only after the stored value was put into the box, so from here on only later
        // text changes update the model.
        addTextWatcher(mEditTextStreet);
        setFocusListener(mEditTextStreet);
        setMapTouchListener();
        mapViewHolder.setAddressEditable(locationModel.isAddressEditable());
        setCopyLocationText();
        applyVisibilityFlags(locationModel.getCopyLocationFlags());

        // A locked or disabled field forces flag 128 after the model's own flags, so the checkbox
        // ends up disabled with the info icon shown even if the model's flags asked for 64.
        if (fieldData.isLocked() || fieldData.isDisabled()) {
            applyVisibilityFlags(128);
        }
    }

    private void setCopyLocationText() {
        copyLocationCheckbox.setText(StringResolver.getFormattedString(context, 2131887996, EntityLabels.getDisplayName(context, EntityType.DEFAULT)));
    }

    private void setFocusListener(EditText mEditTextStreet) {
        if (focusListener == null) {
            focusListener = new StreetFocusListener();
        }
        mEditTextStreet.setOnFocusChangeListener(focusListener);
    }


    private void setMapTouchListener() {
        // Returning true consumes the touch when offline, so the full-screen map indicator does
        // nothing but show a toast; returning false lets normal touch handling continue.
        mapViewHolder.mFullScreenMapViewIndicatorIv.setOnTouchListener((v, event) -> {
            if (NetworkUtils.isOffline(context)) {
                Toast.makeText(context, StringResolver.getString(context, 2131887166), Toast.LENGTH_SHORT).show();
                return true;
            }
            return false;
        });
    }


    private void setAddressEnabled(boolean isEnabled) {
        // Enabling needs both the request and the model's isAddressEditable; in every other case
        // the box is disabled and drawn at half opacity.
        if (isEnabled && locationModel.isAddressEditable()) {
            mEditTextStreet.setEnabled(true);
            mEditTextStreet.setAlpha(1f);
        } else {
            mEditTextStreet.setEnabled(false);
            mEditTextStreet.setAlpha(0.5f);
        }
    }

    @Override
    public void applyEditableState(FormField fieldData) {

        // Read-only and disabled fields get the same locked look: no typing, no clear button, no
        // end-icon click and a disabled map.
        if (fieldData.isReadOnly() || fieldData.isDisabled()) {
            hideAddressEditable();
        } else {
            showAddressEditable();
        }
        applyFieldState(fieldData);
    }

    /**
     * setAddressEnabled can still disable the box when the model says the address is not editable,
     * and setupFetchButtons makes it non-focusable, so the address is entered through search
     * rather than the keyboard.
     */
    private void showAddressEditable() {
        mEditTextStreet.setEnabled(true);
        mEditTextStreet.setFocusable(true);
        setEndIconClick();
        imageViewRemoveTextButton.setEnabled(true);
        mapViewHolder.setMapEnabled(true);
        setAddressEnabled(true);
        setupFetchButtons();
        mEditTextStreet.setAlpha(1f);
        imageViewRemoveTextButton.setAlpha(1f);
        mapViewHolder.setMapAlpha(1f);
    }

    private void hideAddressEditable() {
        mEditTextStreet.setEnabled(false);
        mEditTextStreet.setFocusable(false);
        setAddressEnabled(false);
        mEditTextStreet.setEnabled(false);
        imageViewRemoveTextButton.setEnabled(false);
        clearEndIconClick();
        mapViewHolder.setMapEnabled(false);
        mEditTextStreet.setAlpha(0.5f);
        imageViewRemoveTextButton.setAlpha(0.5f);
        mapViewHolder.setMapAlpha(0.5f);

    }

    @Override
    public void refreshHint(FormField fieldData) {
        updateHint(fieldData);
    }

    private void updateHint(FormField fieldData) {
        mTextInputLayout.setHint("");
        // The hint is rebuilt from the display name, the mandatory, required-text and locked
        // flags, and a string resource.
        mTextInputLayout.setHint(HintBuilder.build(fieldData.getDisplayName(), fieldData.isMandatory(), fieldData.showRequiredText(),
                fieldData.isLocked(), StringResolver.getString(context, 2131886710)));
    }

    /**
     * If the location cannot be fetched, a toast is shown and nothing starts. Otherwise the picker
     * is started through the fragment with request code 3, and the field identifier travels in the
     * intent.
     */
    void openLocationPicker() {
        if (!NetworkUtils.canFetchLocation(context)) {
            Toast.makeText(context, 2131886162, Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(context, LocationPickerActivity.class);
            i.putExtra("intent_provider", LocationIntentProvider.CURRENT_LOCATION_WITH_ADDRESS);
            i.putExtra("field_identifier", locationModel.getFieldIdentifier());
            fragment.startActivityForResult(i, 3);
        }
    }

    private void setupFetchButtons() {
        EditText locationTextField = mEditTextStreet;
        // Clearing empties the model and the text, hides the map, and applies flag 512, which
        // unchecks the copy-location checkbox. The watcher then sees text equal to the model value
        // and does not set it again.
        imageViewRemoveTextButton.setOnClickListener(view -> {
            locationModel.setValue("");
            mEditTextStreet.setText(locationModel.getValue());
            mapViewHolder.setMapVisibility(View.GONE);
            applyVisibilityFlags(512);
        });

        locationTextField.setFocusable(false);

        // Requires the context to be a BaseActivity whose fragment manager holds an
        // AddressSearchFragment under this id; otherwise the cast or the calls that follow fail.
        AddressSearchFragment searchFragment = ((AddressSearchFragment) ((BaseActivity) context)
                .getSupportFragmentManager().findFragmentById(2131362203));
        searchFragment.setCallback(this);
        searchFragment.setSearchEnabled(true);

        // Each tap disables the box for 2000 ms before it is re-enabled, so repeated taps do not
        // start several searches at once.
        locationTextField.setOnClickListener(view -> {
            if (NetworkUtils.canFetchLocation(context)) {
                locationTextField.setFocusable(false);
                locationTextField.setEnabled(false);
                locationTextField.postDelayed(() -> locationTextField.setEnabled(true), 2000);
                searchFragment.startSearch();
            } else {
                Toast.makeText(context, StringResolver.getString(context, 2131887166), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnCheckedChanged
    void onCopyLocationCheckChange(CompoundButton view, boolean isChecked) {
        // A change caused by applyVisibilityFlags clears the guard and is not stored; any other
        // change is recorded as the user's choice.
        if (ignoreCheckChange) {
            ignoreCheckChange = false;
            return;
        }
        if (locationModel != null) {
            locationModel.setCopyLocation(isChecked);
        }
    }

    @Override
    public void onLocationResult(String locationResult) {
        if (locationResult != null && mEditTextStreet != null) {
            // Only text that differs from the box is applied. Setting it goes through the attached
            // watcher into the model, and the map then follows the model's current LatLong.
            if (!locationResult.equals(mEditTextStreet.getText().toString())) {
                mEditTextStreet.setText(locationResult);

                if (locationModel.getLatLong() != null) {
                    mapViewHolder.setMapVisibility(View.VISIBLE);
                    setLatLong(locationModel.getLatLong());
                    mapViewHolder.showLocation(locationModel.getFieldIdentifier(), locationModel.getLatLong(), locationModel.getLatLong().getAddress(), false);
                } else {
                    mapViewHolder.setMapVisibility(View.GONE);
                }
            }
        } else {
            // A null result or an unbound text box hides the map.
            mapViewHolder.setMapVisibility(View.GONE);
        }

    }

    @Override
    public void onAddressInput(String errorMessage) {
        // Uses the same priority as binding: an error message first, then status help text with
        // links, otherwise the line is hidden.
        if (!TextUtils.isEmpty(errorMessage)) {
            showErrorText(errorMessage);
        } else if (status != null && !TextUtils.isEmpty(status.getHelpText())) {
            showErrorWithLinks(status.getHelpText());
        } else {
            hideError();

        }
    }

    @Override
    public String getLocationFieldIdentifier() {
        return locationModel == null ? null : locationModel.getFieldIdentifier();
    }

    @Override
    public void onLocationPicked(Intent data, int resultCode) {
        // Cancelled picks change nothing. On RESULT_OK the model reads the intent itself, and the
        // text and map are then refreshed from the model.
        if (resultCode == Activity.RESULT_OK) {
            locationModel.handleActivityResult(5, resultCode, data);
            mEditTextStreet.setText(locationModel.getValue());
            if (locationModel.getLatLong() != null) {
                mapViewHolder.setMapVisibility(View.VISIBLE);
                setLatLong(locationModel.getLatLong());
                mapViewHolder.showLocation(locationModel.getFieldIdentifier(), locationModel.getLatLong(), locationModel.getLatLong().getAddress(), false);
            } else {
                mapViewHolder.setMapVisibility(View.GONE);
            }

        }
    }

    /**
     * Each of these three message methods ends by re-running applyFieldState, because whether an
     * error is showing changes the resolved state and colours.
     */
    private void showErrorWithLinks(String errorResource) {
        mErrorTv.setText(errorResource);
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        applyFieldState(status);
    }

    private void showErrorText(String error) {
        mErrorTv.setText(error);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        applyFieldState(status);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        applyFieldState(status);
    }

    private void addTextWatcher(EditText editText) {
        // Removing before adding keeps a single watcher instance registered once on the box, even
        // though bindViewData calls this on every bind.
        if (addressWatcher == null) {
            addressWatcher = new AddressTextWatcher();
            editText.addTextChangedListener(addressWatcher);
            watchingText = true;
        } else {
            editText.removeTextChangedListener(addressWatcher);
            editText.addTextChangedListener(addressWatcher);
            watchingText = true;
        }
    }

    private void removeTextWatcher(EditText editText) {
        watchingText = false;
        if (addressWatcher != null) {
            editText.removeTextChangedListener(addressWatcher);
        }
    }

    @Override
    public void onPickLocationRequested() {
        openLocationPicker();
        LocationHelper.markPickerOpened();
    }

    /**
     * Converts the model's LatLong to the map's type before moving the marker.
     */
    private void setLatLong(LatLong latLong) {
        if (mapViewHolder == null) return;
        mapViewHolder.setMarkerPosition(LocationHelper.toMapLatLng(latLong));
    }


    private void applyFieldState(FormField data) {
        if (data == null) return;
        // The state depends on the field data and on whether the address box currently has focus.
        // Each state picks the border, hint, text and end-icon colours, and the hint is rebuilt
        // afterwards.
        FieldState fieldState = FieldStateResolver.resolve(data, mEditTextStreet.isFocused());
        switch (fieldState) {
            case DISABLED:
                applyDisabledStyle(fieldState);
                break;
            case ERROR:
                applyStyle(2131100553, 2131100553, fieldState);
                setAddressTextColor( 2131100669 );
                setEndIconTint(2131100553);
                break;
            case FOCUSED:
                applyStyle(2131099697, 2131099697, fieldState);
                setAddressTextColor( 2131100669);
                setEndIconTint(2131099697);
                break;
            default:
                applyStyle(2131100670, 2131100671, fieldState);
                setAddressTextColor( 2131100669);
                setEndIconTint(2131099697);
        }
        updateHint(data);
    }

    private void applyDisabledStyle(FieldState fieldState) {
        applyStyle(2131100670, 2131100586, fieldState);
        setAddressTextColor( 2131099699 );
        setEndIconTint(2131099699);
    }

    /**
     * In the ERROR state the layout's error mode is enabled with a one-space error text, which
     * colours the box with the error colour, while the readable message stays in mErrorTv.
     */
    private void applyStyle(int borderColor, int textColor, FieldState fieldState) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(borderColor));
        mTextInputLayout.setHintTextColor(ColorHelper.getColorStateList(context, textColor));
        if (fieldState == FieldState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorHelper.getColorStateList(context, borderColor));
            mTextInputLayout.setErrorTextColor(ColorHelper.getColorStateList(context, textColor));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else mTextInputLayout.setErrorEnabled(false);
    }


    private void setAddressTextColor(int resource) {
        mEditTextStreet.setTextColor( context.getResources().getColor(resource));
    }

    private void setEndIconTint(int color) {
        // The drawable returned by ICustomTabsCallback$Default is tinted only when it is non-null;
        // the end icon is always tinted with the same colour.
        if (mTextInputLayout.ICustomTabsCallback$Default() != null)
            DrawableTintHelper.setTintList(mTextInputLayout.ICustomTabsCallback$Default(), ColorHelper.getColorStateList(context, color));
        mTextInputLayout.setEndIconTintList(ColorHelper.getColorStateList(context, color));
    }

    private void setEndIconClick() {
        mTextInputLayout.setEndIconOnClickListener(v1 -> {
            openLocationPicker();
        });
    }

    private void clearEndIconClick() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }


    @Override
    public void showFetchingProgress(boolean isProgress) {
        // While fetching, the loading layout covers the field and everything is disabled. When
        // fetching ends, editability is re-derived from status.
        if (isProgress) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            hideAddressEditable();
            applyDisabledStyle(FieldState.DISABLED);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
            applyEditableState(status);
        }
    }

    // Handles every set bit of the copy-location flags one after another, lowest first
    public void applyVisibilityFlags(int visibilityFlags) {
        int currentFlag;
        int visibilityControlFlag = visibilityFlags;
        // Each pass isolates the lowest set bit (x & -x) and clears it. For 288 (32|256), the
        // first pass shows the copy layout and the second checks the box. Because bits run low to
        // high, 32 beats 16, 128 beats 64 and 512 beats 256 when both are set. An input of 0 makes
        // one pass that matches nothing.
        do {
            currentFlag = visibilityControlFlag & (-visibilityControlFlag);
            visibilityControlFlag &= ~currentFlag;
            switch (currentFlag) {
                case 16:
                    copyLocationLayout.setVisibility(View.GONE);
                    break;
                case 32:
                    copyLocationLayout.setVisibility(View.VISIBLE);
                    break;
                case 64:
                    copyLocationInfoIv.setVisibility(View.GONE);
                    copyLocationCheckbox.setEnabled(true);
                    copyLocationCheckbox.setTextColor(context.getResources().getColor(2131099843));
                    break;
                case 128:
                    copyLocationInfoIv.setVisibility(View.VISIBLE);
                    copyLocationCheckbox.setEnabled(false);
                    copyLocationCheckbox.setTextColor(context.getResources().getColor(2131099777));
                    break;
                default:
                    break;
            }
            if (currentFlag == 256 || currentFlag == 512) {
                // The guard is set only when setChecked will actually flip the box, because only a
                // real change fires the listener; a guard left set would swallow the user's next
                // click.
                ignoreCheckChange = copyLocationCheckbox.isChecked() != (currentFlag == 256);
                copyLocationCheckbox.setChecked(currentFlag == 256);
            }
        } while (visibilityControlFlag != 0);
    }


    @OnClick
    void onCopyLocationInfoBtnClick() {
        // Explains, in a toast, why the copy-location checkbox is disabled; the info icon it
        // belongs to is shown only by flag 128.
        Toast.makeText(context, StringResolver.getFormattedString(context, 2131887224, EntityLabels.getLowerCaseName(context, EntityType.DEFAULT)), Toast.LENGTH_SHORT).show();
    }

    class AddressTextWatcher implements TextWatcher {

        private AddressTextWatcher() {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear button is visible only while the box holds text.
            if (s.length() > 0)
                imageViewRemoveTextButton.setVisibility(View.VISIBLE);
            else imageViewRemoveTextButton.setVisibility(View.GONE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The model is written only when its value is null or differs from the text, so
            // matching text causes no setValue call.
            if (!watchingText) return;

            if (locationModel.getValue() == null || !locationModel.getValue()
                    .equals(s.toString()))
                locationModel.setValue(s.toString());
        }
    }


    class StreetFocusListener implements View.OnFocusChangeListener {

        private StreetFocusListener() {}

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // The change listener is notified only when the box loses focus. The state and colours
            // are recomputed on both gaining and losing focus, so the focused style follows the
            // cursor.
            if (!hasFocus && status.getChangeListener() != null) {
                status.getChangeListener().onFieldChanged(status);
                setEndIconTint(2131099699);
            }
            applyFieldState(status);
        }
    }
}
