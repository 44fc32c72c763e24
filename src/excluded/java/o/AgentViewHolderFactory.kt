/*
 * Builds a prospect view holder by inflating ItemLayoutBinding from the given context and wrapping
 * it in AgentViewHolder. The parent and viewType arguments are not used.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilerel.app.models.Prospect

/**
 * Creates view holders for prospect items.
 */
class AgentViewHolderFactory internal constructor() : ViewHolderFactory<BaseViewHolder<Prospect>> {
    override fun createViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseViewHolder<Prospect> {
        val binding = ItemLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
        return AgentViewHolder(context, binding)
    }
}
