/*
 * Binds a custom side-menu row by setting its item and the side-menu config's icon URL on the
 * binding. A row click forwards the item and its current adapter position to the item's listener,
 * if one is set.
 */
package app

class CustomMenuItemViewHolder(
    private val binding: CustomMenuItemBinding
) : SideMenuViewHolder(binding.root) {
    override fun bind(click: SideMenuItem) {
        click as CustomMenuItemMenuItem
        binding.setMenuItem(click)
        val promoData = ConfigStore.instance.getConfig(ConfigSection.SIDE_MENU) as SideMenuConfig
        val iconUrl = promoData.iconConfig.iconUrl
        binding.setIconUrl(iconUrl)
        binding.root.setOnClickListener {
            click.clickListener?.run { onItemClick(click, adapterPosition) }
        }
    }
}
