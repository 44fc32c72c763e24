/*
 * Drives one address field in a record form. Binding copies a state's visibility, hint, info or
 * error text, street text and stored location onto the street box, the message line below it and
 * an embedded map row. Typed text flows back into the same state object through a text watcher. A
 * tap on the street box asks the hosting form fragment for an address, and the end icon or the map
 * row's location button opens a location picker whose result returns through onActivityResult.
 * Most steps end in applyValidation, which recomputes the box colors from the state and the
 * current focus.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;
import com.brilerel.app.models.location.LatLong;

import o.AddressFieldState;
import o.AddressFormatter;
import o.AddressValue;
import o.AnalyticsTracker;
import o.BaseFieldViewHolder;
import o.ColorResolver;
import o.FocusStateResolver;
import o.FragmentHostActivity;
import o.GeocoderModes;
import o.LocationPermissions;
import o.LocationPickerActivity;
import o.LocationProviders;
import o.LocationTracker;
import o.RecordFormFragment;
import o.ResourceStrings;
import o.TextInputIconHelper;
import o.ValidationState;

/**
 * Serves as both the form fragment's address callback and the map row's listener, so results from
 * either route arrive at this holder.
 */
public class AddressFieldViewHolder extends BaseFieldViewHolder
        implements RecordFormFragment.AddressFieldCallback, MapFieldViewHolder.Listener {

    private final Context context;
    private final Fragment fragment;
    /**
     * Built in the constructor over the same item view, with this holder as its listener. It is
     * shown only when the bound value has text and a location.
     */
    private final MapFieldViewHolder mapViewHolder;

    @BindView(R.id.et_street)
    EditText mEditTextStreet;
    @BindView(R.id.til_street)
    TextInputLayout mTextInputLayout;
    @BindView(R.id.err_tv)
    TextView mErrorTv;
    @BindView(R.id.imageViewRemoveTextButton)
    ImageView imageViewRemoveTextButton;
    @BindView(R.id.fetching_data_layout)
    RelativeLayout fetchingDataLayout;
    @BindView(R.id.fetching_data_tv)
    TextView fetchingDataTv;

    /**
     * The same object as fieldState, cast once in bind. Methods that read it need bind to have run
     * first.
     */
    private AddressValue fieldData;
    /**
     * Read by afterTextChanged. It is cleared in detachTextWatcher and set again in
     * attachTextWatcher.
     */
    private boolean watchingText = false;
    private FocusListener focusListener;
    private TextChangeWatcher textWatcher;

    public AddressFieldViewHolder(View itemView, Context context, Fragment fragment) {
        super(itemView, fragment);
        // The view fields must be injected first, because setupErrorView below is passed mErrorTv.
        butterknife.ButterKnife.bind(this, itemView);

        this.context = context;
        this.fragment = fragment;
        this.mapViewHolder = new MapFieldViewHolder(itemView, context, fragment, this);

        setupErrorView(context, mErrorTv);
    }

    @Override
    public void bind(int pos, AddressFieldState state, Context context) {
        // A null state leaves the row showing whatever it held from the last bind.
        if (state == null) return;
        this.fieldState = state;
        this.fieldData = (AddressValue) state;

        // The watcher is removed while visibility and colors are set, and it is re-added before
        // the text is written. The setText below therefore still reaches afterTextChanged, which
        // skips the write because the text is already equal.
        detachTextWatcher(mEditTextStreet);

        if (state.isHidden()) {
            setFieldVisibility(View.GONE);
        } else if (state.isHiddenByRule()) {
            setFieldVisibility(View.GONE);
        } else {
            setFieldVisibility(View.VISIBLE);
        }

        onStatusChanged(state);
        applyValidation(state);

        attachTextWatcher(mEditTextStreet);

        // An empty hint is set explicitly so that no hint from an earlier bind remains.
        if (!TextUtils.isEmpty(state.getHint())) {
            mEditTextStreet.setHint(state.getHint());
        } else {
            mEditTextStreet.setHint("");
        }

        // Info text wins over error text. Both use mErrorTv and differ only in color and in the
        // web links added for errors.
        if (!TextUtils.isEmpty(state.getInfoText())) {
            showHint(state.getInfoText());
        } else if (!TextUtils.isEmpty(state.getErrorText())) {
            showError(state.getErrorText());
        } else {
            hideError();
        }

        // Text with no location hides the map, and a location with null text also hides it.
        if (state.getText() != null) {
            mEditTextStreet.setText(fieldData.getText());

            if (fieldData.getLocation() != null) {
                mapViewHolder.setVisibility(View.VISIBLE);
                updateMapLocation(fieldData.getLocation());
                mapViewHolder.setLocation(fieldData.getFieldId(), fieldData.getLocation(), fieldData.getLocation().getLabel(), false);
            } else {
                mapViewHolder.setVisibility(View.GONE);
            }
        } else {
            mEditTextStreet.setText("");
            mapViewHolder.setVisibility(View.GONE);
        }

        // Runs after the text and map are filled. enableInput also installs the click listeners,
        // so a disabled or read-only state gets no new ones.
        setEnabledState(state);
        setIconTint(fieldState.getTintColor());
        attachFocusListener(mEditTextStreet);
        mapViewHolder.setEditable(fieldData.isEditable());
    }

    /**
     * One listener instance is created on the first bind and reused on every later bind.
     */
    private void attachFocusListener(EditText editText) {
        if (this.focusListener == null) {
            this.focusListener = new FocusListener();
            editText.setOnFocusChangeListener(this.focusListener);
        } else {
            editText.setOnFocusChangeListener(this.focusListener);
        }
    }

    /**
     * The box is enabled only when the caller passes true and the bound value is itself editable.
     * For example, enableInput on a non-editable value leaves the box disabled, although
     * enableInput then resets its alpha to 1.
     */
    private void setInputEnabled(boolean editable) {
        if (editable && ((AddressValue) fieldState).isEditable()) {
            mEditTextStreet.setEnabled(true);
            mEditTextStreet.setAlpha(1f);
        } else {
            mEditTextStreet.setEnabled(false);
            mEditTextStreet.setAlpha(0.5f);
        }
    }

    private void setClearButtonEnabled(boolean editable) {
        if (editable) {
            imageViewRemoveTextButton.setEnabled(true);
            imageViewRemoveTextButton.setAlpha(1f);
        } else {
            imageViewRemoveTextButton.setEnabled(false);
            imageViewRemoveTextButton.setAlpha(0.5f);
        }
    }

    @Override
    public void setEnabledState(AddressFieldState state) {
        if (state.isDisabled() || state.isReadOnly()) {
            disableInput();
        } else {
            enableInput();
        }
        applyValidation(state);
    }

    /**
     * Re-registers the end icon handler and the click listeners on every enable. Android setters
     * replace the previous listener rather than adding another.
     */
    private void enableInput() {
        mEditTextStreet.setEnabled(true);
        mEditTextStreet.setFocusable(true);
        enableIconClick();
        mapViewHolder.setEnabled(true);
        setInputEnabled(true);
        setClearButtonEnabled(true);
        setupClickListeners();
        mEditTextStreet.setAlpha(1f);
        mapViewHolder.setAlpha(1f);
    }

    /**
     * Removes the end icon handler but leaves the clear-button and street click listeners set.
     * Those views are disabled instead.
     */
    private void disableInput() {
        mEditTextStreet.setEnabled(false);
        mEditTextStreet.setFocusable(false);
        setInputEnabled(false);
        mEditTextStreet.setEnabled(false);
        disableIconClick();
        mapViewHolder.setEnabled(false);
        mEditTextStreet.setAlpha(0.5f);
        imageViewRemoveTextButton.setAlpha(0.5f);
        mapViewHolder.setAlpha(0.5f);
        setClearButtonEnabled(false);
    }

    @Override
    public void onStatusChanged(AddressFieldState state) {
        updateHint(state);
    }

    /**
     * Rebuilt from the label, pattern, prefix, suffix and a string resource on every bind and
     * every applyValidation.
     */
    private void updateHint(AddressFieldState state) {
        mTextInputLayout.setHint("");
        mTextInputLayout.setHint(AddressFormatter.format(state.getLabel(),
                state.getPattern(),
                state.getHintPrefix(),
                state.getHintSuffix(),
                ResourceStrings.getString(context, 2131886710)));
    }

    void launchLocationPicker() {
        // Without permission, only a short toast appears. Nothing is tracked, marked or launched.
        if (!LocationPermissions.hasPermission(context)) {
            Toast.makeText(context, 2131886162, Toast.LENGTH_SHORT).show();
            return;
        }

        trackFieldClick();
        // The value is marked as requested before the picker starts. The picker is asked for the
        // current location with address, for this field id, in the API geocoder fallback mode.
        fieldData.markRequested();
        Intent i = new Intent(context, LocationPickerActivity.class);
        i.putExtra("intent_provider", LocationProviders.CURRENT_LOCATION_WITH_ADDRESS);
        i.putExtra("field_identifier", fieldData.getFieldId());
        i.putExtra("intent_geocoder_mode", GeocoderModes.Mode.API_GEOCODER_FALLBACK);
        // Started through the fragment with request code 3, so the result is delivered to that
        // fragment.
        fragment.startActivityForResult(i, 3);
    }

    private void trackFieldClick() {
        // Only the field named exactly Address with a non-null entity type is logged. Other entity
        // types fall through without an event.
        if (fieldState.getEntityType() == null) return;
        if ("Address".equals(fieldState.getFieldName())) {
            switch (fieldState.getEntityType()) {
                case LEAD:
                    AnalyticsTracker.get().trackEvent("GeolocationCFS_Form_Lead_Field_Click", "");
                    break;
                case OPPORTUNITY:
                    AnalyticsTracker.get().trackEvent("GeolocationCFS_Form_Oppo_Field_Click", "");
                    break;
                case ACTIVITY:
                    AnalyticsTracker.get().trackEvent("GeolocationCFS_Form_Activity_Field_Click", "");
                    break;
                default: break;
            }
        }
    }

    private void setupClickListeners() {
        final EditText streetField = mEditTextStreet;
        // Clearing empties the stored text and the box and hides the map. It does not touch the
        // location itself.
        imageViewRemoveTextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fieldData.setText("");
                mEditTextStreet.setText(fieldData.getText());
                mapViewHolder.setVisibility(View.GONE);
            }
        });

        // Permission is checked when the listeners are installed. Without it, the box stays
        // focusable for typing and gets no click handler. With it, the box is made non-focusable
        // so that a tap reaches the click handler instead of opening the keyboard.
        if (!LocationPermissions.hasPermission(context)) {
            streetField.setFocusable(true);
        } else {
            streetField.setFocusable(false);
            streetField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Permission is checked again at tap time because it may have changed since
                    // setup. If it is now missing, the box switches to plain typing.
                    if (LocationPermissions.hasPermission(context)) {
                        // We have location permission, track click of CFS Address field
                        trackFieldClick();

                        streetField.setFocusable(false);      // Don't show Keyboard
                        streetField.setEnabled(false);

                        // The box stays disabled for 2000 ms, so taps within that window are
                        // ignored and do not start another address request.
                        streetField.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                streetField.setEnabled(true);
                            }
                        }, 2000);
                        // Context must be a FragmentHostActivity that holds the form fragment
                        // under this id. The cast and the calls below rely on both.
                        RecordFormFragment formFragment =
                                (RecordFormFragment) ((FragmentHostActivity)context).getSupportFragmentManager()
                                                                                       .findFragmentById(R.id.recordFormFragment);
                        // This holder is registered before loading is set and the address is
                        // requested, so the fragment's callbacks reach it.
                        formFragment.setListener(AddressFieldViewHolder.this);
                        formFragment.setLoading(true);
                        formFragment.requestAddress();
                        fieldData.markRequested();
                    } else {
                        streetField.setFocusableInTouchMode(true);        // Show Keyboard
                        streetField.setFocusable(true);
                        streetField.requestFocus();
                    }
                }
            });
        }
    }

    @Override
    public void setValue(String value) {
        // A null value, or unbound views, hides the map and leaves the text unchanged. A value
        // equal to the shown text causes no rewrite and no map update.
        if (value != null && mEditTextStreet != null) {
            if (!value.equals(mEditTextStreet.getText().toString())) {
                mEditTextStreet.setText(value);

                if (fieldData.getLocation() != null) {
                    mapViewHolder.setVisibility(View.VISIBLE);
                    updateMapLocation(fieldData.getLocation());
                    mapViewHolder.setLocation(fieldData.getFieldId(), fieldData.getLocation(), fieldData.getLocation().getLabel(), false);
                } else {
                    mapViewHolder.setVisibility(View.GONE);
                }
            }
        } else {
            mapViewHolder.setVisibility(View.GONE);
        }
    }

    @Override
    public void showValidationMessage(String message) {
        // Follows the same order as bind. A non-empty message is shown in the hint color, not the
        // error color. Otherwise the state's error text is shown, and if there is none the line is
        // hidden.
        if (!TextUtils.isEmpty(message)) {
            showHint(message);
        } else if (fieldState != null && !TextUtils.isEmpty(fieldState.getErrorText())) {
            showError(fieldState.getErrorText());
        } else {
            hideError();
        }
    }

    @Override
    public String getValue() {
        // Returns the field id, not the typed text, and null before the first bind.
        return fieldData == null ? null : fieldData.getFieldId();
    }

    @Override
    public void onActivityResult(Intent data, int resultCode) {
        // Cancelled or other non-OK results leave the text and map unchanged. On OK, the intent is
        // handed to the value with code 5, and the box and map are refilled from what the value
        // then holds.
        if (resultCode == Activity.RESULT_OK) {
            fieldData.handleResult(5, resultCode, data);
            mEditTextStreet.setText(fieldData.getText());

            if (fieldData.getLocation() != null) {
                mapViewHolder.setVisibility(View.VISIBLE);
                updateMapLocation(fieldData.getLocation());
                mapViewHolder.setLocation(fieldData.getFieldId(), fieldData.getLocation(), fieldData.getLocation().getLabel(), false);
            } else {
                mapViewHolder.setVisibility(View.GONE);
            }
        }
    }

    private void showError(String errorText) {
        mErrorTv.setText(errorText);
        // Only error text gets web links. Each of these three methods ends by recomputing the box
        // colors.
        Linkify.addLinks(mErrorTv, Linkify.WEB_URLS);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100669));
        applyValidation(fieldState);
    }

    private void showHint(String hintText) {
        mErrorTv.setText(hintText);
        mErrorTv.setVisibility(View.VISIBLE);
        mErrorTv.setTextColor(context.getResources().getColor(2131100553));
        applyValidation(fieldState);
    }

    private void hideError() {
        mErrorTv.setVisibility(View.GONE);
        applyValidation(fieldState);
    }

    private void attachTextWatcher(EditText mTextInputEditText) {
        // Removing the watcher before adding it keeps a single registration, even when attach runs
        // twice without a detach.
        if (textWatcher == null) {
            textWatcher = new TextChangeWatcher();
            mTextInputEditText.addTextChangedListener(textWatcher);
            watchingText = true;
        } else {
            mTextInputEditText.removeTextChangedListener(textWatcher);
            mTextInputEditText.addTextChangedListener(textWatcher);
            watchingText = true;
        }
    }

    private void detachTextWatcher(EditText mTextInputEditText) {
        watchingText = false;
        if (textWatcher != null) {
            mTextInputEditText.removeTextChangedListener(textWatcher);
        }
    }

    private void applyValidation(AddressFieldState state) {
        if (state == null) return;

        // Combines the state with the box's current focus to choose one look. Each look sets the
        // stroke and hint colors, the text color and the icon tint, and the hint is rebuilt
        // afterwards.
        ValidationState s = FocusStateResolver.resolve(state, mEditTextStreet.isFocused());

        switch (s) {
            case FOCUSED:
                applyColors(2131099697, 2131099697, s);
                setTextColorRes(2131100669);
                setIconTint(2131099697);
                break;

            case ERROR:
                applyColors(2131100553, 2131100553, s);
                setTextColorRes(2131100669);
                setIconTint(2131100553);
                break;

            case DISABLED:
                applyState(s);
                break;

            // Covers every resolved state other than FOCUSED, ERROR and DISABLED.
            default:
                // not focused and NOT invalid
                applyColors(2131100670, 2131100671, s);
                setTextColorRes(2131100669);
                setIconTint(2131099697);
                break;
        }

        updateHint(state);
    }

    /**
     * Also called directly by setLoading to force the disabled look while a request runs.
     */
    private void applyState(ValidationState s) {
        applyColors(2131100670, 2131100586, s);
        setTextColorRes(2131099699);
        setIconTint(2131099699);
    }

    private void applyColors(int strokeRes, int hintRes, ValidationState state) {
        mTextInputLayout.setBoxStrokeColor(context.getResources().getColor(strokeRes));
        mTextInputLayout.setHintTextColor(ColorResolver.resolveColor(context, hintRes));
        // In the ERROR look, the layout's error mode is turned on with a single space as its text.
        // This draws the error stroke without a visible message, because the actual message is
        // shown in mErrorTv.
        if (state == ValidationState.ERROR) {
            mTextInputLayout.setBoxStrokeErrorColor(ColorResolver.resolveColor(context, strokeRes));
            mTextInputLayout.setErrorTextColor(ColorResolver.resolveColor(context, hintRes));
            mTextInputLayout.setErrorEnabled(true);
            mTextInputLayout.setError(" ");
        } else {
            mTextInputLayout.setErrorEnabled(false);
        }
    }

    private void setTextColorRes(int colorRes) {
        mEditTextStreet.setTextColor(context.getResources().getColor(colorRes));
    }

    private void setIconTint(int colorRes) {
        // Tints the icon returned by ICustomTabsCallback$Default when there is one, and tints the
        // end icon in every case.
        if (mTextInputLayout.ICustomTabsCallback$Default() != null) {
            TextInputIconHelper.tintIcon(mTextInputLayout.ICustomTabsCallback$Default(),
                    ColorResolver.resolveColor(context, colorRes));
        }
        mTextInputLayout.setEndIconTintList(ColorResolver.resolveColor(context, colorRes));
    }

    class TextChangeWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The clear button is visible only while the box holds at least one character.
            if (s.length() > 0) {
                imageViewRemoveTextButton.setVisibility(View.VISIBLE);
            } else {
                imageViewRemoveTextButton.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Does nothing while the watcher is marked detached. Otherwise the text is copied into
            // fieldData only when the stored text is null or differs.
            if (!watchingText) return;

            if (fieldData.getText() == null
                    || !fieldData.getText().equals(editable.toString())) {
                fieldData.setText(editable.toString());
            }
        }
    }

    class FocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // When focus is lost, the validator, if present, runs on the state. The colors are
            // then recomputed on both focus gain and focus loss, so the look follows whatever the
            // validation left in the state.
            if (!hasFocus && fieldState.getValidator() != null) {
                fieldState.getValidator().validate(fieldState);
                setIconTint(2131099699);
            }
            applyValidation(fieldState);
        }
    }

    @Override
    public void onLocationButtonClick() {
        // Opens the picker first, then records the location request.
        launchLocationPicker();
        LocationTracker.trackLocationRequest();
    }

    private void enableIconClick() {
        mTextInputLayout.setEndIconOnClickListener(v -> launchLocationPicker());
    }

    private void disableIconClick() {
        mTextInputLayout.setEndIconOnClickListener(null);
    }

    private void updateMapLocation(LatLong location) {
        if (mapViewHolder == null) return;
        // The location is converted to a map point by LocationTracker before it is handed to the
        // map row.
        mapViewHolder.setMapLocation(LocationTracker.toMapPoint(location));
    }

    @Override
    public void setLoading(boolean loading) {
        // Loading shows the fetching panel and forces the disabled look. When loading ends, the
        // state's own enabled look is restored, and the panel stays up with a different message if
        // the value itself still reports loading.
        if (loading) {
            fetchingDataLayout.setVisibility(View.VISIBLE);
            fetchingDataTv.setText(ResourceStrings.getString(context, 2131886975));
            disableInput();
            applyState(ValidationState.DISABLED);
        } else {
            this.fetchingDataLayout.setVisibility(View.GONE);
            setEnabledState(fieldState);
            updateFetchingText();
        }
    }

    private void updateFetchingText() {
        // The panel is shown only for a bound value that reports loading, and it is hidden in
        // every other case.
        if (fieldData != null && fieldData.isLoading()) {
            fetchingDataTv.setText(ResourceStrings.getString(context, 2131886970));
            fetchingDataLayout.setVisibility(View.VISIBLE);
        } else {
            fetchingDataLayout.setVisibility(View.GONE);
        }
    }
}
