/*
 * Creates prospect view holders by inflating the item binding without a parent. viewType and
 * parent are ignored, so every view type gets the same holder, and the internal constructor limits
 * creation to the module.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilerel.app.models.Prospect

class ProspectViewType {
    class Factory internal constructor() : ViewHolderFactory<BaseViewHolder<Prospect>> {
        override fun create(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<Prospect> {
            return ProspectViewHolder(context, ProspectItemBinding.inflate(LayoutInflater.from(context)))
        }
    }
}
