/*
 * Binds a collapsible side-menu entry. bind fills the header and binding from the model and the
 * side-menu config, builds a new vertical nested list, then fills or clears that list by the
 * item's collapsed flag and attaches the click handler. A click only flips the flag, reports it
 * through CustomMenuItem.notifyCollapsed and forwards to the item's listener, so the nested list
 * follows the new flag when bind runs again.
 */
package app

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager

class CustomMenuItemViewHolder(private val binding: OpportunityAboutBinding) :
    SideMenuItemViewHolder(binding.root) {

    private lateinit var customMenuAdapter: CustomMenuAdapter

    companion object {
        /**
         * Toggles before notifying, so notifyCollapsed and the listener both see the new state;
         * adapterPosition is RecyclerView.NO_POSITION (-1) if the holder is not bound.
         */
        private fun handleClick(item: CustomMenuItem, holder: CustomMenuItemViewHolder, view: View) {
            item.setCollapsed(!item.isCollapsed())
            CustomMenuItem.notifyCollapsed(item.isCollapsed())
            val listener = item.listener
            if (listener != null) {
                val clicked = holder.getClickedView()
                val position = holder.adapterPosition
                listener.onItemClick(clicked, position)
            }
        }
    }

    override fun bind(model: SideMenuItem) {
        bindHeader(model)
        val item = model as CustomMenuItem
        val menuConfig = MenuProvider.get(MenuType.SIDE_MENU)
        binding.setHasMenuItems(menuConfig.callback.hasContentUriTriggers())
        binding.setMaxDelayMillis(menuConfig.callback.contentTriggerMaxDelayMillis)
        binding.setItem(item)
        // Must run before updateVisibility, which uses the lateinit adapter; every bind replaces
        // the adapter with a new empty one.
        setupMenuList()
        updateVisibility(item)
        setClickListener(item)
    }

    private fun updateVisibility(item: CustomMenuItem) {
        if (item.isCollapsed()) {
            customMenuAdapter.clear()
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            customMenuAdapter.addItems(item.menuItems)
        }
    }

    private fun setClickListener(item: CustomMenuItem) {
        binding.root.setOnClickListener { handleClick(item, this, it) }
    }

    private fun setupMenuList() {
        customMenuAdapter = CustomMenuAdapter(mutableListOf())
        val layoutManager = LinearLayoutManager(itemView.context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = customMenuAdapter
    }
}
