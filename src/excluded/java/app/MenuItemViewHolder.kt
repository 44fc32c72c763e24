/*
 * Binds one side-menu row. It casts the item to ListItemMenuItem and reads the side-menu theme
 * from ThemeProvider. It then paints the row background from the selected or default style and
 * forwards row clicks to the item's click listener with the row position.
 */
package app

import com.brilerel.app.R

class MenuItemViewHolder(private val binding: ListItemMenuBinding) :
    BaseMenuViewHolder(binding.root) {

    override fun bind(item: BaseMenuItem) {
        binding.setItem(item as ListItemMenuItem)
        val style =
            (ThemeProvider.instance.getTheme(ThemeSection.SIDE_MENU) as SideMenuTheme)
        binding.setMenuStyle(style.getViewStyles().getMenuItemStyle())
        // A null selection flag counts as not selected, so only an explicit true picks the
        // selected style.
        val buttonStyle = if (item.isSelected() == true) {
            style.getViewStyles().getMenuItemStyle().getSelectedStyle()
        } else {
            style.getViewStyles().getMenuItemStyle().getDefaultStyle()
        }
        val drawable = DrawableFactory.createRoundedDrawable(
            8, buttonStyle.getBackgroundColor()
                .toColor(R.color.colorWhite),
            buttonStyle.getBorder().getColor().toColor(R.color.transparent), 1.0
        )
        binding.itemContainer.background = drawable
        // adapterPosition is read when the click happens, not when the row is bound.
        binding.root.setOnClickListener {
            (item as ListItemMenuItem).getClickListener()?.onMenuItemClick(
                item,
                adapterPosition
            )
        }
    }
}
