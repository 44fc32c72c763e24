/*
 * Declares the callbacks for home-screen summary and authorization events, plus two RecyclerView
 * adapters that each keep their own copy of a list and show it in data-bound rows. Callers push a
 * list with setItems, which refreshes the whole list. RecyclerView then asks for view holders and
 * binds each position. Each adapter uses one layout for every view type and casts each bound
 * holder to its own holder class.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilerel.app.R
import com.brilerel.app.models.activityRecording.RecordingData

interface HomeActionListener {
    fun onAuthResult(callback: AuthCallback, info: ResultInfo<Boolean>)
    fun onSummaryClick(holder: SummaryItemViewHolder)
    fun onChannelReady(value: Long)
    fun onDefaultAction()
    fun onResult(info: ResultInfo<Boolean>)
    fun onNavigate(client: SummaryItemViewHolder)
    fun onCancel()

    interface SummaryListener {
        fun onChannelReady(value: Long)
        fun onItemResult(client: SummaryItemViewHolder)
        fun onCancel()
        fun onHeaderResult(binding: SummaryHeaderBinding)
        fun onRecordingResult(data: RecordingData)
        fun onSummaryClick(holder: SummaryItemViewHolder)
        fun onComplete()
    }

    /**
     * Each row gets the optional click listener passed at construction, and a null listener is
     * handed on to the rows as is.
     */
    class EncryptableItemAdapter(private val mContext: Context, private val listener: ItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items: MutableList<EncryptableItem> = ArrayList<EncryptableItem>()

        /**
         * Copies the given elements into the adapter's own list, so later changes to the caller's
         * list show only after setItems runs again. A null list empties the adapter.
         */
        fun setItems(items: List<EncryptableItem>?) {
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }
            notifyDataSetChanged()
        }

        /**
         * The view type i is ignored, so every row uses the one-stage layout. The view is not
         * attached to parent here; RecyclerView attaches it.
         */
        fun inflateViewHolder(parent: ViewGroup, i: Int): EncrypterViewHolder {
            return EncrypterViewHolders.ItemViewHolder(mContext, DataBindingUtil.inflate((mContext.getSystemService("layout_inflater") as LayoutInflater), R.layout.item_encrypt_one_stage, parent, false), listener)
        }

        override fun onBindViewHolder(@NonNull viewHolder: RecyclerView.ViewHolder, i: Int) {
            // The cast holds because onCreateViewHolder returns only holders from
            // inflateViewHolder.
            bind(viewHolder as EncrypterViewHolder, i)
        }

        fun bind(@NonNull holder: EncrypterViewHolder, i: Int) {
            // A negative position, such as RecyclerView.NO_POSITION (-1), binds nothing and leaves
            // the holder with its previous contents.
            if (i <= -1) {
                return
            }
            val item: EncryptableItem = items[i]
            // The title is set first, then the item binds itself into the holder, and last the
            // holder is given the item.
            holder.bindTitle(item.title)
            item.bind(holder)
            holder.bindItem(item)
        }

        @NonNull
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return inflateViewHolder(viewGroup, i)
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    class RecordingDataAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val items: MutableList<RecordingData> = ArrayList<RecordingData>()

        fun setItems(items: List<RecordingData>?) {
            this.items.clear()
            if (items != null) {
                this.items.addAll(items)
            }
            notifyDataSetChanged()
        }

        @NonNull
        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): RecyclerView.ViewHolder {
            return inflateViewHolder(viewGroup, i)
        }

        /**
         * One settings layout serves all view types, and the holder wraps the binding without a
         * context or listener.
         */
        fun inflateViewHolder(parent: ViewGroup, i: Int): ParamsViewHolder {
            return ParamsViewHolder(DataBindingUtil.inflate(mContext.getSystemService("layout_inflater") as LayoutInflater, R.layout.item_encrypt_settings, parent, false))
        }

        override fun onBindViewHolder(@NonNull viewHolder: RecyclerView.ViewHolder, i: Int) {
            bind(viewHolder as ParamsViewHolder, i)
        }

        fun bind(@NonNull holder: ParamsViewHolder, i: Int) {
            // As in EncryptableItemAdapter.bind, a negative position leaves the holder untouched.
            if (i <= -1) {
                return
            }
            holder.bind(items[i])
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }
}
