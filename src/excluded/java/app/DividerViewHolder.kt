/*
 * Binds a menu row whose sub-items are shown in a nested vertical list. It applies the side-menu
 * theme's style and tints a shared divider to a theme color.
 */
package app

import androidx.recyclerview.widget.LinearLayoutManager

class DividerViewHolder(private val binding: ItemListMenuBinding) : MenuViewHolder(binding.root) {
    /**
     * Created once per holder and reused by every bind.
     */
    private val divider: DividerItemDecorationV2 = DividerFactory.create(itemView.context, 2131232363, 1) as DividerItemDecorationV2

    override fun bind(item: MenuItem) {
        // bind must receive a ListMenuItem, or the cast throws.
        val model = item as ListMenuItem
        binding.setItem(model)
        val sideMenu = ThemeManager.Companion
            .themeFor(ThemeSection.SIDE_MENU) as SideMenuTheme
        binding.setStyle(sideMenu.settings().style())
        // Tinting is skipped when the divider has no drawable.
        divider.getDividerDrawable()?.let {
            DrawableTinter.tint(it, sideMenu.settings().colors().palette().resolveColor(2131100617))
        }
        // A new adapter and layout manager are built on each bind from the item's current
        // sub-items.
        val adapter = SubMenuAdapter(model.subItems())
        binding.subItemsList.apply {
            layoutManager = LinearLayoutManager(itemView.context).apply { `ICustomTabsCallback$Default`(1) }
            this.adapter = adapter
            extraCallback(divider)
            extraCallbackWithResult(divider)
        }
    }
}
