/*
 * Binds an expandable side-menu row. bind stores the item and fills the binding with it and with
 * the title and subtitle from the registered side-menu config. It then builds a fresh vertical
 * child list and shows or hides that list by the item's expanded flag. A tap flips the flag,
 * reports the new state to the tracker, and passes the current item and position to the item's
 * action when one is set; the click handler itself does not touch the child list.
 */
package o

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class SmartViewMenuViewHolder(private val binding: SmartViewMenuBinding) :
    SideMenuViewHolder(binding.root) {
    private lateinit var adapter: SmartViewMenuAdapter

    override fun bind(item: SideMenuItem?) {
        setCurrentItem(item)
        val menuItem = item as SmartViewMenuItem
        binding.item = menuItem
        val sideMenuItem = SideMenuRegistry.get(SideMenuType.SIDE_MENU) as SideMenuSize
        val config = sideMenuItem.config()

        binding.title = config.title()
        binding.subtitle = config.subtitle()

        setupAdapter()
        updateVisibility(menuItem)
        setupClickListener(menuItem)
    }

    private fun updateVisibility(menuItem: SmartViewMenuItem) {

        // While isExpanded is false the child list is cleared and hidden. When it is true the
        // child items are shown.
        if (!menuItem.isExpanded) {
            adapter.clear()
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            adapter.setItems(menuItem.childItems())
        }
    }

    private fun setupAdapter() {
        // A new adapter is made on every bind, so a recycled holder does not keep the previous
        // item's children.
        adapter = SmartViewMenuAdapter(ArrayList())
        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(itemView.context)
        layoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

    private fun setupClickListener(menuItem: SmartViewMenuItem) {
        binding.getRoot().setOnClickListener { view: View ->
            menuItem.isExpanded = !menuItem.isExpanded
            SmartViewMenuItem.tracker.trackExpand(menuItem.isExpanded)
            val action = menuItem.action
            if (action != null) {
                action.onClick(currentItem(), adapterPosition)
            }
        }
    }
}
