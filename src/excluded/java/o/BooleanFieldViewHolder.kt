/*
 * Binds one form field to a row holding a label, a yes/no pair of radio buttons, a read-only text
 * view, a help or error line and a loading overlay. bind stores the field in boundField and fills
 * the label, message and radios. It then calls setFieldVisible, which either greys the radios
 * while data is fetched or rebuilds them through setRadioState. A tap reaches updateDoNotFields
 * through cached checked-change listeners, which writes "true" or "false" to the field and, for
 * DoNotTrack and DoNotEmail fields, may open OptInCommentDialog with this holder as its listener.
 * Listeners are detached whenever code changes a radio, so only real changes are reported.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.text.util.Linkify
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment

class BooleanFieldViewHolder(
    itemView: View,
    fragment: Fragment
) : BaseFieldViewHolder(itemView, fragment),
    OptInCommentDialog.Listener {

    /**
     * Cached listeners, built on first use by yesListener() and noListener() so the same instance
     * is reattached after each silent update; setupRadios clears them so fresh ones are built.
     */
    private var yesListener: OnCheckedChangeListener? = null
    private var noListener: OnCheckedChangeListener? = null
    private val labelView: TextView = itemView.findViewById<TextView>(2131362240)
    private val fieldView: TextView = itemView.findViewById<TextView>(2131362239)
    private val errorView: TextView = itemView.findViewById<TextView>(2131362238)
    private val loadingLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(
        2131362981
    )
    private val radioLayout: LinearLayout = itemView.findViewById<LinearLayout>(2131364176)
    private val yesRadio: AppCompatRadioButton = itemView.findViewById<AppCompatRadioButton>(2131364180)
    private val noRadio: AppCompatRadioButton = itemView.findViewById<AppCompatRadioButton>(2131364179)

    private val context: Context = itemView.context

    init {
        setUpErrorView(context, errorView)
    }

    /**
     * Returns the bound field's key, not its yes/no value, or null when no field has been bound
     * yet.
     */
    override fun value(): String? = boundField?.fieldKey()

    override fun bind(position: Int, status: BaseFormField?, context: Context) {
        // A null field leaves the row showing whatever it last bound.
        if (status == null) {
            return
        }
        boundField = status
        if (status.isHidden() || status.isInvisible()) {
            setItemVisibility(GONE)
        } else {
            setItemVisibility(VISIBLE)
        }
        updateFieldDetails(status)
        // An error message wins over help text; with neither, the message line is hidden.
        if (!TextUtils.isEmpty(status.errorMessage())) {
            showDisabledText(status.errorMessage())
        } else if (!TextUtils.isEmpty(status.helpText())) {
            val s = status.helpText()
            showHelpText(s)
        } else {
            hideHelp()
        }
        setRadioState(status)
        // When not fetching, setFieldVisible calls setRadioState again, so the radios are set up a
        // second time right after the line above.
        setFieldVisible(status.isFetchingData())
    }

    /**
     * Used to set up the radio buttons.
     * If read-only or disabled, shows the field disabled.
     * Else set up the radios to handle click events.
     */
    override fun setRadioState(baseField: BaseFormField) {
        // If read-only or disabled, show the field disabled
        if (baseField.isReadOnly() || baseField.isDisabled()
        ) {
            setDisabledRadios(baseField)
        } else {
            setupRadios(baseField)
        }
    }

    /**
     * Set up the radios to handle click events.
     */
    private fun setupRadios(status: BaseFormField) {
        radioLayout.visibility = VISIBLE
        fieldView.alpha = 1f
        fieldView.visibility = GONE
        yesListener = null
        noListener = null
        yesRadio.alpha = 1f
        yesRadio.isEnabled = true
        yesRadio.setOnCheckedChangeListener(null)
        noRadio.alpha = 1f
        noRadio.isEnabled = true
        noRadio.setOnCheckedChangeListener(null)
        // Only the exact string "true" checks yes; null, "True" or an empty value all check no.
        if (status.value() == "true") {
            setRadioChecked(true)
        } else {
            setRadioChecked(false)
        }
        // Attached only after the stored value is shown, so binding never reaches
        // updateDoNotFields.
        yesRadio.setOnCheckedChangeListener(yesListener())
        noRadio.setOnCheckedChangeListener(noListener())
    }

    /**
     * Handle the case where the field is read-only or disabled.
     * If a fixed value is provided, show that value instead and set the field as disabled
     * Else grey out the radios
     */
    private fun setDisabledRadios(status: BaseFormField) {
        // With a fixed value the radios are hidden and the value is shown as text; an empty value
        // leaves whatever text the view already holds.
        if (status.hasFixedValue()) {
            // If a fixed value is provided, show that value instead and set the field as disabled
            fieldView.visibility = VISIBLE
            fieldView.alpha = .5f
            radioLayout.visibility = GONE
            fieldView.isEnabled = false
            if (!TextUtils.isEmpty(status.value())) {
                fieldView.text = status.value()
            }
        } else {
            // Grey out the radios
            fieldView.visibility = GONE
            radioLayout.visibility = VISIBLE
            yesRadio.alpha = .5f
            yesRadio.isEnabled = false
            yesRadio.setOnCheckedChangeListener(null)
            noRadio.alpha = .5f
            noRadio.isEnabled = false
            noRadio.setOnCheckedChangeListener(null)
            // Same rule as setupRadios, where only exact "true" checks yes; the listeners were
            // detached above, so these assignments never reach updateDoNotFields.
            if (status.value() == null || status.value() != "true") {
                yesRadio.isChecked = false
                noRadio.isChecked = true
            } else {
                yesRadio.isChecked = true
                noRadio.isChecked = false
            }
        }
    }



    override fun updateFieldDetails(baseField: BaseFormField) {
        labelView.text = LabelFormatter.buildLabel(
            baseField.labelText(),
            baseField.labelMarker(),
            baseField.labelPrefix(),
            baseField.labelSuffix(),
            ResourceStrings.getString(context, 2131886710))
    }

    private fun updateDoNotFields(value: Boolean) {
        // Field types other than the two below only get the new value stored.
        when (boundField.fieldType()) {
            "DoNotTrack" -> {
                // Ask for an opt-in comment whenever the value differs from the original one
                if (value != (boundField as DoNotTrackFormField).originalValue()
                        .toBoolean()
                ) {
                    // The context is cast to AppCompatActivity, so the dialog can only open when
                    // the row lives in one. Example: with original "false", picking yes gives true
                    // != false and the dialog opens.
                    val fragmentTransaction =
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    with(
                        OptInCommentDialog.newInstance(
                            currentValue(),
                            OptInCommentDialog.Type.DO_NOT_TRACK
                        )
                    ) {
                        listener = this@BooleanFieldViewHolder
                        show(fragmentTransaction, "opt_in_comment")
                    }
                }
            }

            "DoNotEmail" -> {
                // Ask for an opt-in comment only when switching from yes to no
                val isPreviousValueYes = (boundField as DoNotEmailFormField).originalValue().toBoolean()
                // Example: with original "true", picking no opens the dialog; with original
                // "false" it never opens, whatever is picked.
                if (!value && isPreviousValueYes) {
                    val fragmentTransaction =
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
                    with(
                        OptInCommentDialog.newInstance(
                            currentValue(),
                            OptInCommentDialog.Type.DO_NOT_EMAIL
                        )
                    ) {
                        listener = this@BooleanFieldViewHolder
                        show(fragmentTransaction, "opt_in_comment")
                    }
                }
            }
        }
        // The value is written at once, without waiting for any dialog just shown.
        boundField.setValue(value.toString())
    }

    /**
     * Resyncs the radios from the stored value; checking yes goes through setYesChecked, which
     * fires the yes listener if yes was not already checked.
     */
    override fun onValueChanged(s: String) {
        if (boundField.value() == "true") setYesChecked() else setRadioChecked(false)
    }

    /**
     * A non-empty argument is shown in the error style; otherwise the field's own help text is
     * used, else the line is hidden.
     */
    override fun showHelp(s: String?) {
        if (!TextUtils.isEmpty(s)) {
            showDisabledText(s!!)
        } else if (boundField != null && !TextUtils.isEmpty(boundField!!.helpText())) {
            showHelpText(boundField!!.helpText())
        } else {
            hideHelp()
        }
    }

    /**
     * Help text gets its links made clickable and its own colour; showDisabledText uses a
     * different colour and no links.
     */
    private fun showHelpText(s: String) {
        errorView.setText(s)
        Linkify.addLinks(errorView, 1)
        errorView.setVisibility(VISIBLE)
        errorView.setTextColor(ResourceColors.getColor(context, 2131100669))
    }

    private fun showDisabledText(s: String) {
        errorView.setText(s)
        errorView.setVisibility(VISIBLE)
        errorView.setTextColor(ResourceColors.getColor(context, 2131100553))
    }

    private fun hideHelp() {
        errorView.visibility = GONE
    }

    /**
     * Stores the comment on DoNotTrack and DoNotEmail fields and ignores any other field type.
     */
    override fun setDoNotValue(s: String) {
        when (val status = boundField) {
            is DoNotTrackFormField -> status.setOptInComment(s)
            is DoNotEmailFormField -> status.setOptInComment(s)
        }
    }

    override fun setYesChecked() {
        setRadioChecked(true)
    }

    /**
     * Gives the dialog the comment already on the field, or an empty string for any other field
     * type.
     */
    fun currentValue(): String? {
        return when (val status = boundField) {
            is DoNotTrackFormField -> {
                status.optInComment()
            }

            is DoNotEmailFormField -> {
                status.optInComment()
            }

            else -> {
                ""
            }
        }
    }

    /**
     * True means data is being fetched: the overlay is shown and the radios are greyed even on an
     * editable field. False hides the overlay and rebuilds the radios from the field's state.
     */
    override fun setFieldVisible(visible: Boolean) {
        if (visible) {
            loadingLayout.visibility = VISIBLE
            setDisabledRadios(boundField)
        } else {
            loadingLayout.visibility = GONE
            setRadioState(boundField)
        }
    }


    /**
     * Each branch checks one radio with its listener still attached, so a real change fires it. It
     * then unchecks the other with that listener detached and reattaches it. Example: tapping yes
     * fires onYesChanged(true), which comes back here; yes is already checked, so no second event
     * fires, and no is cleared silently.
     */
    private fun setRadioChecked(value: Boolean) {
        if (value) {
            yesRadio.isChecked = true
            noRadio.setOnCheckedChangeListener(null)
            noRadio.isChecked = false
            noRadio.setOnCheckedChangeListener(noListener())
        } else {
            noRadio.isChecked = true
            yesRadio.setOnCheckedChangeListener(null)
            yesRadio.isChecked = false
            yesRadio.setOnCheckedChangeListener(yesListener())
        }
    }

    private fun yesListener(): OnCheckedChangeListener {
        if (yesListener == null) yesListener = OnCheckedChangeListener { buttonView, isChecked ->
            onYesChanged(
                this,
                buttonView,
                isChecked
            )
        }
        return yesListener!!
    }

    private fun noListener(): OnCheckedChangeListener {
        if (noListener == null) noListener = OnCheckedChangeListener { buttonView, isChecked ->
            onNoChanged(
                this,
                buttonView,
                isChecked
            )
        }
        return noListener!!
    }

    /**
     * buttonView is unused; holder is always this holder, as passed by yesListener.
     */
    private fun onYesChanged(
        holder: BooleanFieldViewHolder,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        holder.updateDoNotFields(isChecked)
        holder.setRadioChecked(isChecked)
    }

    private fun onNoChanged(
        holder: BooleanFieldViewHolder,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // A checked no sets the field's value to false.
        holder.updateDoNotFields(!isChecked)
        holder.setRadioChecked(!isChecked)
    }
}
