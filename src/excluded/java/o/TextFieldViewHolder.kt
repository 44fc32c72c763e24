/*
 * Binds one form field model to a text input row and keeps the two in step. bind copies the
 * model's visibility, hint, error or help text, value, enabled state and loading state into the
 * views. ValueTextWatcher writes typed text back to the field, and only while the watching flag is
 * set. Errors, help text and focus changes all end in applyFieldState. That method asks
 * FieldStateResolver for a visual state and repaints the stroke, label, text and end icon. The end
 * icon and onClicked open a ValueFragment, which reports picked values back through
 * onValueChanged.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.brilerel.app.forms.viewholder.MapFieldViewHolder

class TextFieldViewHolder(itemView: View, private val context: Context, fragment: Fragment) : BaseFieldViewHolder(itemView, fragment), ValueFragment.ValueListener, MapFieldViewHolder.ActivityResultListener {
    private var editText = itemView.findViewById<EditText>(R.id.text_et)
    private var errorText = itemView.findViewById<TextView>(R.id.address_error_tv)
    private var clearIcon = itemView.findViewById<ImageView>(R.id.iv_cross)
    private var inputLayout = itemView.findViewById<TextInputLayout>(R.id.text_input_layout)
    private var fetchingLayout = itemView.findViewById<RelativeLayout>(R.id.fetching_data_layout)
    /**
     * Holds the same object as mBaseFormField, cast to FormField. It is null until the first bind.
     */
    private var formField: FormField? = null
    private var textWatcher: ValueTextWatcher? = null
    /**
     * Gates afterTextChanged. It is false between removeTextWatcher and addTextWatcher, so text
     * changes in that window are not written to the field.
     */
    private var watching = false
    /**
     * Created once per holder and reused on every later bind.
     */
    private var focusListener: FocusListener? = null

    init {
        applyErrorStyle(context, errorText)
    }

    override fun bind(index: Int, model: FieldModel?, context: Context) {
        // A null model returns early, so the views keep whatever the previous binding showed.
        if (model == null) return

        mBaseFormField = model
        // The cast throws if the model is not a FormField.
        formField = model as FormField

        // Detaches the watcher and clears watching before the views are repopulated for the new
        // field.
        removeTextWatcher(this.editText)

        when {
            // A field is hidden if it is hidden directly or hidden by a rule. Only when neither
            // applies is the row shown.
            formField?.isHidden() == true -> setItemVisibility(View.GONE)
            formField?.isHiddenByRule() == true -> setItemVisibility(View.GONE)
            else -> setItemVisibility(View.VISIBLE)
        }

        onFieldChanged(model)

        applyFieldState(formField)

        // The hint is set to empty when the field has none, so a recycled row does not keep the
        // previous field's hint.
        if (!formField?.hint().isNullOrEmpty()) {
            this.editText.hint = formField!!.hint()
        } else this.editText.hint = ""

        // An error message takes precedence over help text. If neither is present, the message
        // line is hidden.
        var errorMessage = formField?.errorMessage()
        if (!errorMessage.isNullOrEmpty()) showError(errorMessage!!)
        else {
            val helpText = formField?.helpText
            if (!helpText.isNullOrEmpty()) showHelp(helpText)
            else hideError()
        }

        // The watcher is reattached before setText below, so that setText reaches afterTextChanged
        // with watching true. It is skipped only when the value already matches. For example, a
        // null value becomes "" in the view and "" is written back with setValue.
        addTextWatcher(this.editText)

        if (formField?.value() != null) this.editText.setText(formField!!.value())
        else this.editText.setText("")

        onFieldStateChanged(model)

        setupClear()
        attachFocusListener(this.editText)

        // Runs last so that a loading model overrides the enabled state just set. When not
        // loading, the enabled state is recomputed from mBaseFormField.
        setLoading(model.isLoading())
    }


    override fun getFieldId(): String? {
        return formField?.fieldId()
    }

    override fun onActivityResult(data: Intent?, code: Int) {
        // Any other result code is ignored. On success the field consumes the data, and the edit
        // text is refreshed from the field's new value.
        if (code == Activity.RESULT_OK) {
            formField?.onResult(5, code, data)
            editText.setText(formField?.value())
        }
    }

    override fun onClicked() {
        openPicker()
        LastPlatformField.markClicked()
    }

    override fun onValueChanged(value: String?) {
        if (value == null) return
        // Text equal to what is shown is not set again. This avoids resetting the cursor and
        // re-running the watcher for unchanged text.
        if (value != editText.text.toString())
            editText.setText(value)
    }

    /**
     * Uses the same precedence as bind: a non-empty message, then mBaseFormField's help text, then
     * nothing.
     */
    override fun showErrorOrHelp(message: String?) {
        if (!message.isNullOrEmpty()) {
            showError(message)
        } else {
            if (!mBaseFormField?.helpText.isNullOrEmpty()) {
                val helpText = mBaseFormField?.helpText
                showHelp(helpText)
            } else hideError()
        }
    }

    private fun attachFocusListener(editText: EditText) {
        if (focusListener == null) {
            focusListener = FocusListener()
            editText.onFocusChangeListener = focusListener
        } else
            editText.onFocusChangeListener = focusListener
    }

    private fun setupClear() {
        // The model is cleared first and the view is then set from it. The watcher therefore finds
        // equal values and does not call setValue again.
        this.clearIcon.setOnClickListener {
            formField?.let {
                it.setValue("")
                this.editText.setText(it.value())
            }
        }
    }

    inner class ValueTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Clear icon visibility follows whether the text is non-empty, whatever the watching
            // flag says.
            if (s!!.isNotEmpty()) {
                clearIcon.visibility = View.VISIBLE
            } else {
                clearIcon.visibility = View.GONE
            }
        }

        override fun afterTextChanged(s: Editable?) {
            if (!watching) return

            val currentValue = formField?.value()
            // Text that already equals the field's value is not written back. A null field value
            // is always replaced by the text.
            if (currentValue != null && currentValue == s.toString()) return

            formField?.setValue(s.toString())
        }
    }

    private fun openPicker() {
        // Without a network connection only a toast is shown. The casts below throw if the context
        // is not an AppCompatActivity, or if field_value_container holds no ValueFragment.
        if (!NetworkUtils.isConnected(context)) {
            Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
            return
        }
        val activity = context as AppCompatActivity
        val fm = activity.supportFragmentManager
        val fragment = fm.findFragmentById(R.id.field_value_container) as ValueFragment
        fragment.setListener(this)
        fragment.setFullScreen(true)
        fragment.show()
    }

    private fun addTextWatcher(editText: EditText) {
        // Removing the watcher before adding it keeps it registered only once on the edit text
        // across repeated binds.
        if (textWatcher == null) {
            textWatcher = ValueTextWatcher()
            editText.addTextChangedListener(textWatcher)
            watching = true
        } else {
            editText.removeTextChangedListener(textWatcher)
            editText.addTextChangedListener(textWatcher)
            watching = true
        }
    }

    private fun removeTextWatcher(editText: EditText) {
        watching = false
        textWatcher?.let {
            editText.removeTextChangedListener(it)
        }
    }

    override fun onFieldChanged(model: FieldModel?) {
        setHint(model)
    }

    override fun onFieldStateChanged(model: FieldModel?) {

        when {
            // A locked or read-only field disables editing. The `!!` throws for a null model.
            model!!.isLocked() || model.isReadOnly() -> setEditEnabled(false)
            else -> setEditEnabled(true)
        }
    }

    /**
     * Disabling dims the edit text and clear icon to half alpha. It also removes the end icon
     * click, so the picker cannot be opened.
     */
    private fun setEditEnabled(enabled: Boolean) {
        if (enabled) {
            this.editText.alpha = 1.0f
            this.editText.alpha = 1.0f
            this.clearIcon.alpha = 1.0f
        } else {
            this.editText.alpha = 0.5f
            this.editText.alpha = 0.5f
            this.clearIcon.alpha = 0.5f
        }

        this.editText.isEnabled = enabled
        this.editText.isFocusable = enabled
        this.editText.isFocusableInTouchMode = enabled
        this.editText.isEnabled = enabled
        this.editText.isFocusable = enabled
        this.editText.isFocusableInTouchMode = enabled
        this.clearIcon.isEnabled = enabled
        this.clearIcon.isFocusable = enabled
        if (enabled) setupIconClick() else clearIconClick()
    }

    /**
     * While loading, the fetching overlay is shown and editing is disabled with the disabled
     * colors. Afterwards only the enabled state is recomputed, not the colors.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            fetchingLayout.visibility = View.VISIBLE
            setEditEnabled(false)
            applyState(FieldState.DISABLED)
        } else {
            fetchingLayout.visibility = View.GONE
            onFieldStateChanged(mBaseFormField)
        }
    }

    /**
     * showError, hideError and showHelp each repaint through applyFieldState after updating the
     * message line.
     */
    private fun showError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
        errorText.setTextColor(ContextCompat.getColor(context, R.color.negative))
        applyFieldState(mBaseFormField)
    }

    private fun hideError() {
        errorText.visibility = View.GONE
        applyFieldState(mBaseFormField)
    }

    private fun showHelp(helpText: String?) {
        errorText.text = helpText
        // Turns web URLs in the help text into link spans.
        Linkify.addLinks(errorText, Linkify.WEB_URLS)
        errorText.visibility = View.VISIBLE
        errorText.setTextColor(ContextCompat.getColor(context, R.color.rgb666666))
        applyFieldState(mBaseFormField)
    }

    private fun applyFieldState(model: FieldModel?) {
        if (model == null) return

        // The state depends on the model and on whether the edit text currently has focus.
        val state = FieldStateResolver.resolve(model, editText.isFocused)

        when (state) {
            // Disabled uses the fixed helper colors from applyState.
            FieldState.DISABLED -> {
                applyState(state)
            }

            FieldState.ERROR -> {
                applyColors(R.color.negative, R.color.negative, state)
                applyTextColor(R.color.rgb666666)
                applyIconTint(R.color.negative)
            }

            FieldState.FOCUSED -> {
                applyColors(R.color.focus, R.color.focus, state)
                applyTextColor(R.color.rgb666666)
                applyIconTint(R.color.focus)
            }

            else -> {
                // The default state uses the neutral stroke with a focus-colored icon.
                applyColors(R.color.rgbDBD9D9, 2131100671, state)
                applyTextColor(R.color.rgb666666)
                applyIconTint(R.color.focus)
            }
        }

        setHint(model)
    }

    private fun applyState(state: FieldState) {
        // Paints the disabled look with helper colors. Only DISABLED reaches this method, so the
        // error box is turned off.
        applyColors(R.color.rgbDBD9D9, R.color.colorHelperWarmupText, state)
        applyTextColor(R.color.colorHelperText)
        applyIconTint(R.color.colorHelperText)
    }

    private fun applyColors(strokeColorRes: Int, labelColorRes: Int, state: FieldState) {
        inputLayout.boxStrokeColor = context.resources.getColor(strokeColorRes)
        inputLayout.hintTextColor = AppCompatResources.getColorStateList(context, labelColorRes)
        if (state == FieldState.ERROR) {
            inputLayout.setBoxStrokeErrorColor(
                AppCompatResources.getColorStateList(
                    context,
                    strokeColorRes
                )
            )
            inputLayout.setErrorTextColor(AppCompatResources.getColorStateList(context, labelColorRes))
            inputLayout.isErrorEnabled = true
            // A one-space error switches on the layout's error styling without showing any text
            // there. The real message lives in errorText.
            inputLayout.error = " "
        } else {
            inputLayout.isErrorEnabled = false
        }
    }

    private fun applyTextColor(colorText: Int) {
        editText.setTextColor(context.resources.getColor(colorText))
    }

    private fun applyIconTint(iconColor: Int) {
        // Tints both the current end icon drawable and the layout's end icon tint list with the
        // same color.
        val editText = inputLayout.endIconDrawable
        if (editText != null)
            DrawableCompat.setTintList(
                editText,
                AppCompatResources.getColorStateList(context, iconColor)
            )
        inputLayout.setEndIconTintList(AppCompatResources.getColorStateList(context, iconColor));
    }

    inner class FocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View, hasFocus: Boolean) {
            // Losing focus runs the field's validator, if it has one. Gaining or losing focus both
            // repaint, so the focus colors follow the cursor.
            if (!hasFocus) {

                if (formField!!.validator() != null) {
                    formField!!.validator().validate(formField)
                    applyIconTint(R.color.colorHelperText)
                }
            }
            applyFieldState(formField)
        }
    }

    private fun setupIconClick() {
        inputLayout.setEndIconOnClickListener {
            openPicker()
        }
    }

    private fun clearIconClick() {
        inputLayout.setEndIconOnClickListener(null);
    }

    private fun setHint(model: FieldModel?) {
        // The hint is cleared and then rebuilt. The two branches differ only in the required flag
        // passed to HintBuilder.
        inputLayout.hint = ""

        if (model!!.isRequired()) inputLayout.hint = HintBuilder.build(
            model.label(),
            true,
            model.labelNote(), model.labelNoteStyle(),
            StringUtils.getString(context, R.string.required)
        )
        else
            inputLayout.hint = HintBuilder.build(
                model.label(),
                false,
                model.labelNote(), model.labelNoteStyle(),
                StringUtils.getString(context, R.string.required)
            )
    }
}
