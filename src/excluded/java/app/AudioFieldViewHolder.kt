/*
 * Binds a detail field to a row with a label and a tappable value, and opens an audio player
 * dialog for the field's value on tap. bind stores the field for the click listener installed once
 * in init, and a toast replaces playback when MediaPermissions reports blocking.
 */
package app

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.brilerel.app.R
import com.brilerel.app.lsMedia.LsAudioPlayerDialog

class AudioFieldViewHolder(
    private val context: Context,
    itemView: View,
) : BaseViewHolder(itemView) {
    private val labelView: TextView = itemView.findViewById(R.id.field_label)
    private val valueView: TextView = itemView.findViewById(R.id.field_value)
    private val bottomLine: View = itemView.findViewById(R.id.bottom_line)
    /**
     * Null until the first bind, then replaced on each bind, so the single listener always plays
     * the latest field.
     */
    private var detailField: DetailField? = null

    init {
        setupClick()
    }

    override fun bind(detailBaseField: DetailBaseField) {
        val field = detailBaseField as DetailField
        this.detailField = field
        setLabel(detailBaseField.displayName)
        setValue(field.value())

        setBottomLineVisible(detailBaseField.showBottomLine())
    }

    private fun setValue(value: String?) {
        if (value.isNullOrEmpty()) {
            // Only the colour depends on the value; the text always comes from a string resource.
            valueView.setTextColor(context.resources.getColor(2131099702))
        } else {
            valueView.setTextColor(context.resources.getColor(2131099749))
        }
        valueView.text=StringResources.getString(context, 2131888321) ?: ""
    }

    private fun setLabel(label: String) {
        // Example: "call recording url" matches ignoring case and shows "Recording".
        labelView.text = if (label.equals("Call Recording URL", ignoreCase = true)) "Recording" else label
    }

    private fun setupClick() {
        valueView.setOnClickListener {
            if (MediaPermissions.isBlocked(context)) {
                Toast.makeText(
                    context,
                    StringResources.getString(context, 2131886162),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                playRecording()
            }
        }
    }

    private fun playRecording() {
        // Skips the dialog when nothing is bound or the value is empty, so the !! below sees a
        // non-empty value.
        if(detailField?.value().isNullOrEmpty()) return
        val title=labelView.text.toString()
        val dialog = LsAudioPlayerDialog.newInstance(title, detailField!!.value())
        // Requires the context to be an AppCompatActivity.
        val manager = (context as AppCompatActivity).supportFragmentManager
        dialog.show(manager, "LsAudioPlayerDialog")
    }

    private fun setBottomLineVisible(visible: Boolean) {
        bottomLine.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
