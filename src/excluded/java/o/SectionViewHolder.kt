/*
 * Binds a section to a row that hosts a nested list with a vertical LinearLayoutManager. Each bind
 * tints the holder's single divider with the dashboard palette's accent and re-adds it. It then
 * sets the banner's background and side margins depending on whether the section is an
 * edge-to-edge header, and installs a new SectionAdapter for the section.
 */
package o

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SectionViewHolder(private val binding: SectionBinding) :
    BaseSectionViewHolder(binding.root) {
    private var section: Section? = null
    /**
     * This divider is created once per holder and reused on every bind; bind casts it to
     * DividerItemDecorationV2, which throws if the factory returned null or another type.
     */
    private val divider: RecyclerView.ItemDecoration?

    init {
        val context = binding.root.context
        divider = DividerFactory.create(
            context,
            2131231480,
            1
        )
    }

    override fun bind(context: Context, section: Section) {
        val theme = ThemeProvider.get(ThemeScope.DASHBOARD) as ThemeHolder
        val mutation = theme.theme().colors()
        binding.setMutation(mutation)
        this.section = section
        val decoration = divider as DividerItemDecorationV2
        val drawable: Drawable? = decoration.drawable()
        if (drawable != null) {
            Decorations.apply(drawable, mutation.palette().accent(2131100682))
        }
        // Remove first so the divider is never added twice when the holder is rebound
        binding.recycler.removeItemDecoration(decoration)
        binding.recycler.addItemDecoration(decoration)
        // Only a SectionHeader supplies a type. Any other section, and any header whose type is
        // null or not EDGETOEDGE, gets the padded banner with a background.
        var type: SectionType? = null
        if (section is SectionHeader) {
            type = section.type()
        }
        if (section is SectionHeader && type != null && type == SectionType.EDGETOEDGE) {
            applyMargins(context, true)
        } else {
            applyMargins(context, false)
        }
        // A new layout manager and adapter are set on every bind, so the nested list is rebuilt
        // from the section rather than updated.
        binding.recycler.layoutManager = LinearLayoutManager(itemView.context)
        val adapter = SectionAdapter(context, section)
        binding.recycler.adapter = adapter
    }

    /**
     * A true value removes the background and all margins so the banner spans the full width. A
     * false value restores the drawable and 12 dp left and right margins by changing the existing
     * layout params.
     */
    private fun applyMargins(context: Context?, type: Boolean) {
        val params = binding.banner.layoutParams as RecyclerView.LayoutParams
        if (type) {
            binding.banner.setBackground(null)
            params.setMargins(0, 0, 0, 0)
        } else {
            binding.banner.setBackground(ResourceLoader.getDrawable(context, 2131231484))
            params.setMargins(Validator.dp(12), 0, Validator.dp(12), 0)
        }
    }
}
