/*
 * Adapts a list of CallAndSmsItem to a RecyclerView. getItemCount reads the list's current size,
 * each row holder comes from CallAndSmsViewHolderFactory, and binding hands the holder its
 * position, item and the shared click listener.
 */
package o

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ContentBufferingTypedInput(
    private val context: Context,
    private val callAndSmsItemsList: java.util.ArrayList<CallAndSmsItem>,
    private val callAndSmsItemClickListener: ItemClickListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // createItemViewHolder ignores viewType, so every row gets the same holder type.
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as CallAndSmsItemViewHolder, position)
    }

    override fun getItemCount(): Int {
        return callAndSmsItemsList.size
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): CallAndSmsItemViewHolder {
        // The cast throws if the factory returns any other holder type.
        return CallAndSmsViewHolderFactory().create(context, parent) as CallAndSmsItemViewHolder
    }

    fun bindItem(holder: CallAndSmsItemViewHolder, position: Int) {
        val item: CallAndSmsItem = callAndSmsItemsList[position]

        holder.bindData(position, item, callAndSmsItemClickListener)
    }
}
