/*
 * Holds a view-holder factory that inflates a ListItemBinding and wraps it in an ItemViewHolder.
 * It ignores viewType and does not pass parent to inflate.
 */
package common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderCreators {

    class ItemViewHolderCreator internal constructor() :
        ViewHolderCreator {

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<ItemModel> {
            val binding = ListItemBinding.inflate(LayoutInflater.from(context))
            return ItemViewHolder(context, binding)
        }
    }
}
