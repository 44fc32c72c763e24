/*
 * Binds a geolocation form field to a row with an address EditText, a TextInputLayout with an end
 * icon, a clear button, an error/help TextView and a map run by MapFieldViewHolder. bindFormField
 * drives the row: it detaches the text watcher, pushes hint, message, value and location into the
 * views, applies enabled state and colours, then reattaches the watcher and focus listener.
 * Addresses arrive by typing (written back by AddressTextWatcher), by the picker activity result
 * and by LocationPickerFragment callbacks. Each route sets the text and shows the map only when
 * the field has a location. Colours are recomputed through updateFieldState whenever message,
 * focus or enabled state changes.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.brilerel.app.R
import com.brilerel.app.forms.viewholder.MapFieldViewHolder
import com.brilerel.app.models.location.LatLong

/**
 * Acts as both the LocationPickerFragment callback and the MapFieldViewHolder listener, so
 * location results and map taps come back into this holder.
 */
class GeoLocationFieldViewHolder(view: View, private val context: Context, private val fragment: Fragment) : BaseFieldViewHolder(view, fragment), LocationPickerFragment.Callback, MapFieldViewHolder.Listener {
    private lateinit var errorTextView: TextView
    private lateinit var clearButton: ImageView
    private var locationField: GeoLocationFormFieldV2? = null
    private var mapHolder: MapFieldViewHolder? = null
    private lateinit var textInputLayout: TextInputLayout
    /**
     * Created once and reused across binds, so the same instance can be removed before it is added
     * again.
     */
    private var textWatcher: AddressTextWatcher? = null
    /**
     * Checked in afterTextChanged. It is false between removeTextWatcher and addTextWatcher, so
     * text set during that window is not written back to the field.
     */
    private var textWatcherAttached: Boolean = false
    private lateinit var editTextStreet: EditText
    private var focusListener: FocusListener? = null

    /**
     * bindViews must run first: setupErrorView reads errorTextView, and touching a lateinit view
     * before assignment throws.
     */
    init {
        bindViews(view)
        mapHolder = MapFieldViewHolder(view, context, fragment, this)
        setupErrorView(context, errorTextView)
    }

    private fun bindViews(view: View) {
        editTextStreet = view.findViewById(R.id.text_et)
        textInputLayout = view.findViewById(R.id.text_input_layout)
        clearButton = view.findViewById(R.id.iv_cross)
        errorTextView = view.findViewById(R.id.address_error_tv)
    }

    /**
     * A null field returns with the views unchanged. Any other field must be a
     * GeoLocationFormFieldV2, or the cast throws.
     */
    override fun bindFormField(i: Int, baseFormField: BaseFormField?, context: Context) {
        if (baseFormField == null) {
            return
        }
        this.baseFormField = baseFormField
        val geoLocationFormFieldV2 = baseFormField as GeoLocationFormFieldV2?
        this.locationField = geoLocationFormFieldV2
        // The watcher is detached before setText below, so showing the stored value does not write
        // it back into the field.
        removeTextWatcher(this.editTextStreet)
        // A locked or cleared field hides the action icon. Every other field shows it.
        if (geoLocationFormFieldV2!!.isLocked() || geoLocationFormFieldV2.isCleared()) {
            setActionIconVisibility(View.GONE)
        } else {
            setActionIconVisibility(View.VISIBLE)
        }
        updateHint(baseFormField)
        updateFieldState(baseFormField)
        if (!TextUtils.isEmpty(geoLocationFormFieldV2.hint)) {
            editTextStreet.hint = geoLocationFormFieldV2.hint

        } else {
            editTextStreet.hint = ""
        }
        // The error message wins over help text. If both are empty the message view is hidden.
        if (!TextUtils.isEmpty(geoLocationFormFieldV2.errorMessage)) {
            showErrorText(geoLocationFormFieldV2.errorMessage)
        } else if (!TextUtils.isEmpty(geoLocationFormFieldV2.helpText)) {
            showHelpText(geoLocationFormFieldV2.helpText)
        } else {
            hideError()
        }
        // A non-null value is shown even without a location. In that case the map stays hidden,
        // because there is no point to centre on.
        if (geoLocationFormFieldV2.value != null) {
            editTextStreet.setText(geoLocationFormFieldV2.value)
            val location = geoLocationFormFieldV2.location
            if (location != null) {
                mapHolder!!.setMapVisibility(View.VISIBLE)
                updateMapLocation(location)
                mapHolder!!.setLocation(geoLocationFormFieldV2.address, location, location.zoom, false)
            } else {
                mapHolder!!.setMapVisibility(View.GONE)
            }
        } else {
            editTextStreet.setText("")
            mapHolder!!.setMapVisibility(View.GONE)
        }
        // Runs after the text is set, because disableEditing reads the field value to decide
        // whether the clear button stays visible.
        applyEnabledState(baseFormField)
        applyEndIconTint(baseFormField.getColorRes())
        // The watcher is reattached only after all programmatic text changes above are done.
        addTextWatcher(editTextStreet)
        setFocusListener(editTextStreet)
        mapHolder!!.setMapInteractive(true)
    }

    /**
     * A field that is hidden gets the same locked-down editing as a disabled one. Colours are
     * refreshed afterwards in both cases.
     */
    public override fun applyEnabledState(baseFormField: BaseFormField) {
        if (baseFormField.isDisabled() || baseFormField.isHidden()) {
            disableEditing()
        } else {
            enableEditing()
        }
        updateFieldState(baseFormField)
    }

    public override fun updateFromField(baseFormField: BaseFormField) {
        updateHint(baseFormField)
    }

    /**
     * The label, required flag and small icon are formatted into one hint, with the
     * watermark_required string as the required marker.
     */
    private fun updateHint(baseFormField: BaseFormField){
        // Always clear first
        textInputLayout.hint = ""

        textInputLayout.hint = FieldHintFormatter.format(
            baseFormField.getLabel(),
            baseFormField.isRequired(),
            baseFormField.smallIconBitmap,
            baseFormField.smallIconId,
            decodeUtf8Array.onNavigationEvent(context, R.string.watermark_required)
        )
    }

    /**
     * Without location permission, only a toast is shown and no activity starts. The result comes
     * back through the fragment under request code 3.
     */
    private fun openLocationPicker() {
        if (!LocationPermissions.hasPermission(context)) {
            Toast.makeText(context, R.string.ds_location_permission_denied, Toast.LENGTH_SHORT).show()
            return
        }
        val intent = Intent(context, LocationPickerActivity::class.java)
        intent.putExtra("intent_provider", LocationPickerMode.CURRENT_LOCATION_WITH_ADDRESS)
        intent.putExtra("field_identifier", locationField?.address)
        intent.putExtra("intent_geocoder_mode", LocationGeocoder.GeocoderMode.API_GEOCODER_FALLBACK)
        fragment.startActivityForResult(intent, 3)
    }

    /**
     * Rewires the clear button and the text tap on every enableEditing call. The clear button
     * shows only when the value is non-empty.
     */
    private fun setupClearButton() {
        val editText = this.editTextStreet
        this.clearButton.visibility = if (locationField?.value.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clearing empties the field value and the text, and hides the map.
        this.clearButton.setOnClickListener { view: View? ->
            locationField?.setValue("")
            editTextStreet.setText(locationField?.value)
            mapHolder!!.setMapVisibility(View.GONE)
        }
        // Without permission the text stays focusable, so the address can be typed by hand.
        if (!LocationPermissions.hasPermission(context)) {
            editText.isFocusable = true
            return
        }
        // With permission the text is not focusable, so a tap fetches the current location instead
        // of opening the keyboard.
        editText.isFocusable = false
        editText.setOnClickListener { view: View? ->
            if (LocationPermissions.hasPermission(context)) {
                editText.isFocusable = false
                editText.isEnabled = false
                // The field is disabled for 2000 ms, so repeated taps cannot start overlapping
                // location loads.
                editText.postDelayed({ editText.isEnabled = true }, 2000)
                // The context must be an AppCompatActivity hosting a LocationPickerFragment with
                // this id. Otherwise the cast or the !! throws.
                val locationPicker = (this@GeoLocationFieldViewHolder.context as AppCompatActivity).supportFragmentManager.findFragmentById(R.id.location_picker_fragment) as LocationPickerFragment?
                locationPicker!!.setCallback(this@GeoLocationFieldViewHolder)
                locationPicker.setLoading(true)
                locationPicker.loadCurrentLocation()
                return@setOnClickListener
            }
            // Reached only if permission was lost after setup. The tap then falls back to focusing
            // the text for typing.
            editText.isFocusableInTouchMode = true
            editText.isFocusable = true
            editText.requestFocus()
        }
    }

    private fun hideError() {
        errorTextView.visibility = View.GONE
        updateFieldState(baseFormField)
    }

    private fun showErrorText(str: String) {
        errorTextView.text = str
        errorTextView.visibility = View.VISIBLE
        errorTextView.setTextColor(context.resources.getColor(R.color.brick_red))
        updateFieldState(baseFormField)
    }

    private fun showHelpText(str: String) {
        errorTextView.text = str
        // Mask 1 is Linkify.WEB_URLS, so web addresses in the help text become clickable.
        Linkify.addLinks(errorTextView, 1)
        errorTextView.visibility = View.VISIBLE
        errorTextView.setTextColor(context.resources.getColor(R.color.regent_gray))
        updateFieldState(baseFormField)
    }

    /**
     * A non-empty string is shown as an error in red. Otherwise the field's help text is shown,
     * and otherwise the message is hidden.
     */
    override fun showValueOrHelp(str: String?) {
        if (!TextUtils.isEmpty(str)) {
            showErrorText(str!!)
        } else if (baseFormField != null && !TextUtils.isEmpty(baseFormField.getHelpText())) {
            showHelpText(baseFormField.getHelpText())
        } else {
            hideError()
        }
    }

    override val address: String?
        get() = locationField?.address

    /**
     * Only RESULT_OK is handled. Any other result code leaves the text and the map as they were.
     */
    override fun onLocationPickerResult(intent: Intent?, i: Int) {
        if (i == Activity.RESULT_OK) {
            locationField?.onActivityResult(5, i, intent)
            // The watcher is attached here, so this setText passes through afterTextChanged. There
            // the value already matches, and no second write happens.
            editTextStreet.setText(locationField?.value)
            val location = locationField?.location
            if (location != null) {
                mapHolder!!.setMapVisibility(View.VISIBLE)
                updateMapLocation(location)
                mapHolder!!.setLocation(locationField!!.address, location, location.zoom, false)
                return
            }
            mapHolder!!.setMapVisibility(View.GONE)
        }
    }

    /**
     * A null address hides the map. An address equal to the current text changes nothing, which
     * skips a redundant setText and watcher pass.
     */
    override fun onLocationAddress(str: String?) {
        if (str == null) {
            mapHolder!!.setMapVisibility(View.GONE)
        } else if (str != this.editTextStreet.text.toString()) {
            editTextStreet.setText(str)
            val location = locationField?.location
            if (location != null) {
                mapHolder!!.setMapVisibility(View.VISIBLE)
                updateMapLocation(location)
                mapHolder!!.setLocation(locationField!!.address, location, location.zoom, false)
                return
            }
            mapHolder!!.setMapVisibility(View.GONE)
        }
    }

    /**
     * A map tap opens the same picker as the end icon. The tap is then reported to LocationHelper.
     */
    override fun onMapClicked() {
        openLocationPicker()
        LocationHelper.onLocationFieldTapped()
    }

    /**
     * The state comes from the field plus the current focus. For example, a focused field without
     * an error gets a cerulean stroke, hint and icon. The hint is rebuilt at the end.
     */
    private fun updateFieldState(baseFormField: BaseFormField?) {
        if (baseFormField == null) return

        val state = FieldStateResolver.resolve(
            baseFormField,
            editTextStreet.isFocused
        )

        when (state) {
            FieldState.DISABLED -> applyDisabledStyle(state)
            FieldState.ERROR -> {
                applyColors(R.color.brick_red, R.color.brick_red, state)
                setTextColorRes(R.color.regent_gray)
                applyEndIconTint(R.color.brick_red)
            }
            FieldState.FOCUSED -> {
                applyColors(R.color.cerulean, R.color.cerulean, state)
                setTextColorRes(R.color.regent_gray)
                applyEndIconTint(R.color.cerulean)
            }
            else -> { // DEFAULT
                applyColors(R.color.cloud_gray, R.color.deep_lake, state)
                setTextColorRes(R.color.regent_gray)
                applyEndIconTint(R.color.cerulean)
            }
        }

        updateHint(baseFormField)
    }

    /**
     * The disabled look uses a ball_blue text and end icon over a cloud_gray stroke.
     */
    private fun applyDisabledStyle(state: FieldState) {
        applyColors(
            R.color.cloud_gray,
            R.color.lake,
            state
        )

        setTextColorRes(R.color.ball_blue)
        applyEndIconTint(R.color.ball_blue) // ✅ FORCE DISABLED LOOK
    }

    /**
     * The stroke colour goes on the box and the hint colour on the floating hint. In the error
     * state they also become the error stroke and error text colours.
     */
    private fun applyColors(
        stroke: Int,
        hint: Int,
        state: FieldState
    ) {

        textInputLayout.setBoxStrokeColor(
            context.resources.getColor(stroke)
        )

        textInputLayout.hintTextColor =
            getInterfaceDescriptor.onMessageChannelReady(context, hint)


        // Error state also colors the box stroke and shows an empty error
        if (state == FieldState.ERROR) {

            textInputLayout.setBoxStrokeErrorColor(
                getInterfaceDescriptor.onMessageChannelReady(context, stroke)
            )

            textInputLayout.setErrorTextColor(
                getInterfaceDescriptor.onMessageChannelReady(context, hint)
            )

            textInputLayout.isErrorEnabled = true
            // A single-space error turns on the layout's error styling without showing text. The
            // real message lives in errorTextView.
            textInputLayout.error = " "
        } else {

            textInputLayout.isErrorEnabled = false
        }
    }
    private fun setTextColorRes(res: Int){
        editTextStreet.setTextColor(context.resources.getColor(res))
    }

    /**
     * Tints the current end icon drawable directly and also sets the layout's tint list. The list
     * also covers a drawable assigned later.
     */
    private fun applyEndIconTint(colorRes: Int) {
        val drawable = textInputLayout.endIconDrawable

        if (drawable != null) {
            BackStackState.extraCallback(
                drawable,
                getInterfaceDescriptor.onMessageChannelReady(context, colorRes)
            )
        }

        textInputLayout.setEndIconTintList(
            getInterfaceDescriptor.onMessageChannelReady(context, colorRes)
        )
    }

    /**
     * isEnabled is set to true first. setEditableState may then turn it off again when the field
     * is not editable.
     */
    private fun enableEditing() {
        editTextStreet.isEnabled = true
        editTextStreet.isFocusable = true

        setupEndIconClick()

        mapHolder!!.setMapEnabled(true)

        setEditableState(true)
        setClearButtonState(true)

        setupClearButton()

        // ✅ FORCE ENABLED VISUALS
        editTextStreet.alpha = 1f
        mapHolder!!.setMapAlpha(1f)
    }

    /**
     * The clear button stays visible but disabled when a value exists and is not hidden. It is
     * gone when the value is empty or hidden.
     */
    private fun disableEditing() {
        editTextStreet.isEnabled = false
        editTextStreet.isFocusable = false

        setEditableState(false)
        editTextStreet.isEnabled = false

        clearEndIconClick()

        mapHolder!!.setMapEnabled(false)

        // ✅ FORCE DISABLED VISUALS
        editTextStreet.alpha = 0.5f
        clearButton.alpha = 0.5f
        mapHolder!!.setMapAlpha(0.5f)
        setClearButtonState(false)

        if (baseFormField != null && (TextUtils.isEmpty(baseFormField.getValue()) || baseFormField.isValueHidden())) {
            clearButton.visibility = View.GONE
        } else {
            clearButton.visibility = View.VISIBLE
        }
    }

    /**
     * Editing needs both the caller's flag and isEditable on the field. This assumes the bound
     * field is a GeoLocationFormFieldV2.
     */
    private fun setEditableState(enabled: Boolean) {
        if (enabled && (baseFormField as GeoLocationFormFieldV2).isEditable()) {
            editTextStreet.isEnabled = true
            editTextStreet.alpha = 1f
        } else {
            editTextStreet.isEnabled = false
            editTextStreet.alpha = 0.5f
        }
    }

    private fun setClearButtonState(enabled: Boolean) {
        if (enabled && (baseFormField as GeoLocationFormFieldV2).isEditable()) {
            clearButton.isEnabled = true
            clearButton.alpha = 1f
        } else {
            clearButton.isEnabled = false
            clearButton.alpha = 0.5f
        }
    }

    private fun setupEndIconClick() {
        textInputLayout.setEndIconOnClickListener {
            openLocationPicker()
        }
    }

    private fun clearEndIconClick() {
        textInputLayout.setEndIconOnClickListener(null)
    }

    private fun setFocusListener(editText: EditText) {
        // One FocusListener instance is created lazily and reused across binds.
        if (focusListener == null)
            focusListener = FocusListener()
        editText.onFocusChangeListener = focusListener
    }

    /**
     * The watcher is removed before it is added, so rebinding never registers it twice on the same
     * EditText.
     */
    private fun addTextWatcher(editText: EditText) {
        if (textWatcher == null) {
            textWatcher = AddressTextWatcher()
            editText.addTextChangedListener(textWatcher)
        } else {
            editText.removeTextChangedListener(textWatcher)
            editText.addTextChangedListener(textWatcher)
        }
        textWatcherAttached = true
    }

    private fun removeTextWatcher(editText: EditText) {
        // The flag is cleared first, so an in-flight afterTextChanged stops writing even before
        // removal.
        textWatcherAttached = false
        textWatcher?.let{ editText.removeTextChangedListener(it) }
    }

    private fun updateMapLocation(latLong: LatLong) {
        mapHolder?.setMapPoint(LocationHelper.toMapPoint(latLong))
    }

    /**
     * On focus loss, a field with a validator is validated. updateFieldState then recomputes every
     * colour, including the end icon tint.
     */
    private inner class FocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, z: Boolean) {
            if (!z && baseFormField.getValidator() != null) {
                baseFormField.getValidator()!!.validate(baseFormField)
                applyEndIconTint(R.color.ball_blue)
            }

            updateFieldState(baseFormField)
        }
    }

    private inner class AddressTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
        /**
         * The clear button shows for any non-empty text and hides when the text becomes empty.
         */
        override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
            if (charSequence.length > 0) {
                clearButton.visibility = View.VISIBLE
            } else {
                clearButton.visibility = View.GONE
            }
        }

        /**
         * Writes only while attached, and only on a real change. For example, a value of "Main St"
         * with text "Main St" causes no write.
         */
        override fun afterTextChanged(editable: Editable) {
            if (!textWatcherAttached) {
                return
            }
            val str = locationField?.value
            if (str == null || str != editable.toString()) {
                locationField?.setValue(editable.toString())
            }
        }
    }
}
