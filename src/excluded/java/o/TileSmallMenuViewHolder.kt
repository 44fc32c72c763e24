/*
 * Binds a small tile row in the side menu. The binding gets the item and the host from the
 * registered side-menu config. A tap forwards the item and the holder's current adapter position
 * to the item's action when one is set.
 */
package o

import android.view.View

class TileSmallMenuViewHolder(private val binding: TileSmallBinding) :
    SideMenuViewHolder(binding.root) {
    override fun bind(item: SideMenuItem?) {
        val menuItem = item as TileSmallMenuItem
        binding.item = menuItem
        val sideMenuSize = SideMenuRegistry.get(SideMenuType.SIDE_MENU) as SideMenuSize
        binding.host = sideMenuSize.config().host()
        binding.getRoot().setOnClickListener { view: View ->
            handleClick(
                item,
                this,
                view
            )
        }
    }

    companion object {
        private fun handleClick(item: SideMenuItem, holder: TileSmallMenuViewHolder, v: View) {
            val action = (item as TileSmallMenuItem).action
            if (action != null) {
                action.onClick(item, holder.adapterPosition)
            }
        }
    }
}
