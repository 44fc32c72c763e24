/*
 * Shows one OpportunityTypeField as a row of title, value text and an optional border. bind casts
 * the item, then fills the title, the value and the border visibility. setValue picks the value
 * colour: a disabled field uses colour 2131099719, an enabled field with a non-empty highlighted
 * value uses 2131099749, and all other cases fall back to 2131099719.
 */
package o

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView

class ResponseTimeViewHolder(private val mContext: Context, itemView: View) : FieldViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(2131365275)
    private val valueView: TextView = itemView.findViewById(2131365277)
    private val borderView: View = itemView.findViewById(2131365378)
    private var model: OpportunityTypeField? = null

    // Bind an item
    override fun bind(item: OpportunityField?) {
        this.opportunityField = item
        // A null item or another OpportunityField subtype throws here, because the cast is to a
        // non-null type.
        model = item as OpportunityTypeField

        setTitle(model?.getDisplayName())
        setValue(model?.getValue())
        setVisible(model?.isBorderVisible())
    }

    override fun getFieldSchemaName(): String? {
        return opportunityField?.getSchemaName()
    }

    // Control border visibility
    private fun setVisible(visible: Boolean?) {
        borderView.visibility = if (visible!!) View.VISIBLE else View.GONE
    }

    // Control title text
    private fun setTitle(title: String?) {
        titleView.text = title
    }

    // Control value text
    fun setValue(value: String?) {
        // Null and empty values both display as empty text.
        valueView.text = if (TextUtils.isEmpty(value)) "" else value

        // The disabled check runs before the highlight check: a disabled, highlighted, non-empty
        // value still gets 2131099719.
        if (model != null && !model!!.isEnabled()) {
            valueView.setTextColor(mContext.resources.getColor(2131099719))
            return
        }

        // Highlighted colour only applies to a non-empty value
        if (!TextUtils.isEmpty(value) && model!!.isHighlighted()) {
            valueView.setTextColor(mContext.resources.getColor(2131099749))
            return
        }

        valueView.setTextColor(mContext.resources.getColor(2131099719))
    }
}
