package o

/**
 * Binds a TileLargeMenuItem into the tile binding, sets the tile size from the side menu config,
 * and forwards clicks with the holder's current adapter position; a null or other item makes the
 * cast throw.
 */
class ContentTypeViewHolder(private val binding: TileLargeBinding) : BaseItemViewHolder(binding.root) {
    override fun bind(click: MenuItem?) {
        binding.bindItem((click as TileLargeMenuItem))
        binding.setTileSize(
            (SideMenuRegistry.get(MenuType.SIDE_MENU) as SideMenuSize).getConfig().getTileSize()
        )
        binding.root.setOnClickListener {
            (click as TileLargeMenuItem).getClickListener()?.onItemClick(
                click,
                adapterPosition
            )
        }
    }
}
