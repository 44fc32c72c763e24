/*
 * Binds a detail section item. The title goes to a text view, and the section's fields go to a
 * nested list that gets a fresh FieldsAdapter on each bind.
 */
package o

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class DetailSectionViewHolder(
    private val mContext: Context,
    private val mBinding: ItemTotalTimeBinding
) : OpportunityItemViewHolder(mBinding.root) {
    private lateinit var sectionField: DetailSectionField
    private var adapter: FieldsAdapter? = null

    override fun bind(`object`: DetailItem) {
        // The cast throws if the item is any other DetailItem, so only DetailSectionField items
        // may be routed to this holder.
        sectionField = `object` as DetailSectionField
        bindTitle(sectionField.getTitle())
        bindFields(sectionField.getFields())
    }

    private fun bindFields(fields: List<DetailField>?) {
        // With null fields the previous adapter is detached, so a recycled holder shows no
        // fields of an earlier section.
        if (fields == null) {
            adapter = null
            mBinding.recyclerView.adapter = null
            return
        }

        adapter = FieldsAdapter(mContext).apply {
            setItems(fields)
        }
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            // Inside apply, a plain adapter would mean the RecyclerView property, so the qualified
            // this is needed to reach the holder's field.
            adapter = this@DetailSectionViewHolder.adapter
        }
    }

    private fun bindTitle(text: String) {
        mBinding.textView.text = text
    }
}
