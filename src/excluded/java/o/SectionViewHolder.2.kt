/*
 * Binds a header section item: it shows the title, fills a nested vertical list with the item's
 * entries through SectionAdapter, tints the divider, and sets the list background from the SETTING
 * theme. bind() must run first, because it sets headerItem and the lateinit theme that updateTitle
 * and updateBackground read.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerel.app.R

class SectionViewHolder(mContext: Context, private val binding: SectionBinding) : BaseSectionViewHolder(binding.root) {

    private val context = mContext
    private var headerItem: HeaderItem? = null
    private lateinit var theme: Theme
    /**
     * One divider decoration is created for each holder and reused on every bind.
     */
    private val dividerDecoration = ItemDecorations.create(
        mContext,
        R.drawable.list_divider_ms_half_no_padding,
        1
    ) as DividerItemDecorationV2

    override fun bind(baseSectionItem: SectionItem) {
        super.setCurrentItem(baseSectionItem)
        // The cast throws ClassCastException if any SectionItem other than a HeaderItem is bound.
        headerItem = baseSectionItem as HeaderItem
        val rev = binding.sectionRecyclerView

        theme = ThemeManager.getTheme(ThemeKey.SETTING) as Theme
        binding.theme = theme

        rev.layoutManager = LinearLayoutManager(context)
        rev.adapter = SectionAdapter(context, baseSectionItem.items())

        val divider = dividerDecoration.drawable

        divider?.let {
            DrawableTint.apply(it, theme.palette().colors().default.getColor(2131100689))
        }

        rev.extraCallback(dividerDecoration)
        rev.extraCallbackWithResult(dividerDecoration)

        updateTitle()
        updateBackground()
    }

    private fun updateTitle() {
        val headerText = headerItem?.text

        if (headerText.isNullOrEmpty()) {
            binding.titleView.visibility = View.GONE
            return
        } else {
            binding.titleView.visibility = View.VISIBLE
        }

        binding.titleView.text = headerItem?.text

    }

    private fun updateBackground() {
        val currentItem = currentItem()
        // -1 means no colour index, whether currentItem is null or returns -1. In that case the
        // tint is cleared, so a recycled holder does not keep an old colour.
        val colorIndex = currentItem?.colorIndex() ?: -1
        if (colorIndex != -1) {
            binding.sectionRecyclerView.backgroundTintList =
                ColorStateList.valueOf(theme.palette().colors().background.getColor(colorIndex))
        } else {
            binding.sectionRecyclerView.backgroundTintList = null
        }
    }
}
