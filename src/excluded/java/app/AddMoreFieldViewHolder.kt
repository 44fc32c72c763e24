/*
 * Shows a form row whose add-more button is hidden for hidden or read-only fields, and is disabled
 * and recoloured once the field reports its limit is reached. bind stores the field, sets
 * visibility, the label text and the click listener, then applies updateState. showProgress and
 * hideProgress swap the button with a progress layout. The stored field is shared by the click
 * listener and getValue, so bind must run before either is used.
 */
package app

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.brilerel.app.R

class AddMoreFieldViewHolder(
    itemView: View,
    private val context: Context,
    fragment: Fragment
) : FormFieldViewHolder(itemView, fragment) {

    private val addMoreButton: MaterialButton = itemView.findViewById(R.id.add_more_btn)
    private val progressLayout: LinearLayout = itemView.findViewById(R.id.progress_bar_layout)
    private val addingTextView: TextView = itemView.findViewById(R.id.adding_tv)
    /**
     * Replaced on every bind and null until the first one.
     */
    private var formField: FormField? = null

    override fun bind(
        position: Int,
        data: FormField?,
        context: Context
    ) {
        this.formField = data
        when {
            // Hidden and read-only fields both collapse the row, so only a field that is neither
            // is shown.
            data?.isHidden() == true -> setFieldVisibility(View.GONE)
            data?.isReadOnly() == true -> setFieldVisibility(View.GONE)
            else -> setFieldVisibility(View.VISIBLE)
        }
        setAddingText()
        setAddMoreClickListener()
        updateState(data)
    }

    private fun setAddMoreClickListener() {
        // The listener reads formField when clicked rather than when set, so it acts on the most
        // recently bound field, which the cast requires to be an AddMoreFormField.
        addMoreButton.setOnClickListener {
            (formField as AddMoreFormField).onAddMoreClicked()
        }
    }

    private fun setAddingText() {
        // Joins two string resources directly, with no separator added.
        addingTextView.text =
            ResourceHelper.getString(context, 2131886274) + ResourceHelper.getString(context, 2131886785)
    }

    override fun updateState(status: FormField?) {
        when {
            // A null status does not count as limit reached, so it takes the enabled branch.
            status?.isLimitReached() == true -> {
                addMoreButton.isEnabled = false
                addMoreButton.strokeColor  = context.resources.getColorStateList(2131099775)
                addMoreButton.iconTint = context.resources.getColorStateList(2131099775)
                addMoreButton.setTextColor(context.resources.getColor(2131099775))
            }
            else -> {
                addMoreButton.isEnabled = true
                addMoreButton.strokeColor = context.resources.getColorStateList(2131099744)
                addMoreButton.iconTint = context.resources.getColorStateList(2131099744)
                addMoreButton.setTextColor(context.resources.getColor(2131099744))
            }
        }
    }

    /**
     * The button and the progress layout are shown one at a time.
     */
    fun showProgress() {
        addMoreButton.visibility = View.GONE
        progressLayout.visibility = View.VISIBLE
    }

    fun hideProgress() {
        addMoreButton.visibility = View.VISIBLE
        progressLayout.visibility = View.GONE
    }

    override fun refresh(status: FormField?) {}
    override fun updateLabel(key: String?) {}
    override fun updateValue(key: String?) {}
    /**
     * With no field bound, the safe call yields null and toString turns it into the text "null".
     */
    override fun getValue(): String = formField?.fieldValue().toString()
}
