/*
 * Shows a side menu screen whose content comes from a view model created in onCreate with the menu
 * id taken from the launching intent. The view model's uri, menu items and endpoint are observed
 * and copied into the binding, and each menu item list rebuilds the recycler view. Item clicks go
 * back, expand a section, load a page or navigate to a mapped target. The check-in and check-out
 * buttons open another screen for a result, and a matching result refreshes the view model.
 */
package o

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import o.onBindViewHolder
import o.performPause
import o.saveOldPosition
import o.withPrompt
import java.util.ArrayList

class LocationNotFoundException : LanguageItemViewHolder_ViewBinding(),
                                            OfflineInternetException {
    /**
     * The same request code is used to start the check-in screen and to recognise its result in
     * onActivityResult.
     */
    private val activityRequestCode = 12
    private val attachFileClick = MenuNavigator()
    /**
     * Null when the intent has no "intent_menu_id" extra; it is passed to the view model factory
     * and to the mapper when building navigation params.
     */
    private var menuId: String? = null
    /**
     * Only assigned in setupMenuList, so the expand branches of onMenuItemClick rely on at least
     * one menu list having been delivered.
     */
    private lateinit var sideMenuRecyclerViewAdapter: EditNoteInfo
    private lateinit var binding: Prompt
    private lateinit var viewModel: LeadTypeViewHolder_ViewBinding
    private lateinit var sideMenuTheme: SideMenuTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = performPause.onNavigationEvent(this, 2131558541)
        menuId = intent.getStringExtra("intent_menu_id")
        // Must be set before createCallback runs, because createCallback reads its parent theme
        // colours and the lateinit would throw if it were still unset.
        sideMenuTheme =
            ThemeProvider.instance
                .getTheme(ThemeType.SIDE_MENU) as SideMenuTheme
        binding.setSideMenuTheme(sideMenuTheme)

        viewModel = onBindViewHolder(this, createCallback(menuId))
            .onNavigationEvent(LeadTypeViewHolder_ViewBinding::class.java)

        // The observers are registered only after viewModel exists, and each emission rebinds the
        // matching part of the layout.
        observeUri()
        observeMenuItems()
        observeEndpoints()
        setCloseClickListener()
        setHttpClickListener()
        setNavigationClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes only for this screen's request code with result code 1; any other result
        // leaves the current data unchanged.
        if (requestCode == activityRequestCode && resultCode == 1) {
            viewModel.refresh()
        }
    }

    private fun setNavigationClickListeners() {
        binding.checkOutButton.setOnClickListener {
            // Check-out needs an existing check-in: without one a toast is shown and the data
            // refreshed, otherwise the check-in screen opens with isMobileClient set to true.
            if (!ActivityDetailViewHolder.isCheckedIn(this)) {
                Toast.makeText(this, getString(2131888682), Toast.LENGTH_SHORT).show()
                viewModel.refresh()
            } else {
                openCheckInScreen(true)
            }
        }

        binding.checkInButton.setOnClickListener {
            // Mirror of check-out: when already checked in, the toast and refresh replace opening
            // the screen.
            if (ActivityDetailViewHolder.isCheckedIn(this)) {
                Toast.makeText(this, getString(2131888680), Toast.LENGTH_SHORT).show()
                viewModel.refresh()
            } else {
                openCheckInScreen(false)
            }
        }
    }

    private fun setHttpClickListener() {
        binding.httpLogButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    HttpTransactionHarvestingConsumer::class.java
                )
            )
        }
    }

    private fun setCloseClickListener() {
        binding.closeButton.setOnClickListener {
            finish()
        }
    }

    private fun observeEndpoints() {
        viewModel.getEndpoint().onNavigationEvent(this) { endpoint ->
            run {
                binding.setEndpoint(endpoint)
            }
        }
    }

    private fun observeMenuItems() {
        viewModel.getMenuItems().onNavigationEvent(this) { menuItems ->
            setupMenuList(menuItems)
        }
    }

    private fun setupMenuList(menuItems: ArrayList<SideMenuItem>) {
        // Each menu item emission replaces the adapter with one over the new list.
        sideMenuRecyclerViewAdapter = EditNoteInfo(
            menuItems
        )
        binding.menuRecyclerView.layoutManager =
            LinearLayoutManager(this).apply { `ICustomTabsCallback$Default`(LinearLayoutManager.VERTICAL) }
        binding.menuRecyclerView.setAdapter(sideMenuRecyclerViewAdapter)

        val dividerItemDecoration = InstanceCreator.createDivider(this, 2131232362, 1) as saveOldPosition
        // The divider is tinted with the side menu theme colour only when onMessageChannelReady
        // returns non-null; otherwise it keeps its own look.
        dividerItemDecoration.onMessageChannelReady()?.let {
            withPrompt.onMessageChannelReady(
                it,
                (ThemeProvider.instance
                    .getTheme(ThemeType.SIDE_MENU) as SideMenuTheme)
                    .getColors().getColor(2131100602),
            )
        }

        binding.menuRecyclerView.extraCallbackWithResult(dividerItemDecoration)
    }

    private fun observeUri() {
        viewModel.getUri().onNavigationEvent(this) { uri ->
            binding.setUri(uri)
        }
    }

    private fun createCallback(menuId: String?): onBindViewHolder.ICustomTabsCallback {
        val activity = this

        return SideMenuViewModelFactory(
            activity.application,
            LeadTagsViewHolder_ViewBinding(
                activity, sideMenuTheme.getParentTheme()
                    .getColors().getPalette().getColor(2131099739)
            ),
            LeadTagViewHolder(activity, activity, menuId),
            LeadTagViewHolder_ViewBinding(activity)
        )
    }

    override fun onMenuItemClick(menuItem: SideMenuItem?, position: Int) {
        // A null item or a back item leaves the screen through onBackPressed instead of being
        // handled as a menu entry.
        if (menuItem != null && !menuItem.isBackItem()) {
            when (menuItem.getMenuType()) {
                SideMenuType.SMART_VIEW -> {
                    sideMenuRecyclerViewAdapter.notifyItemChanged(position)
                    // The row is redrawn first, then scrolled to only if it is now collapsed, as
                    // scrollToItem checks.
                    scrollToItem(
                        position,
                        (menuItem as LabelValueTypeViewHolder_ViewBinding).isExpanded()
                    )
                }

                SideMenuType.CUSTOM_MENU -> {
                    sideMenuRecyclerViewAdapter.notifyItemChanged(position)
                    scrollToItem(
                        position,
                        (menuItem as DetailsSectionViewHolder_ViewBinding).isExpanded()
                    )
                }

                else -> {
                    // Items with a page load it in place; the others are mapped to a target, a
                    // dialog for that target supplies the bundle, and the navigator for the target
                    // starts navigation with params built from the payload and menuId.
                    if (menuItem.hasPage()) {
                        openPage(menuItem.getPage()!!)
                    } else {
                        val mapper = MenuItemMapper()
                        val target =
                            mapper.toTarget(menuItem)
                        val dialog = OfflineSyncWorker()
                            .createDialog(target)
                        val bundle = dialog.createIntent(this)

                        val params =
                            mapper.toParams(menuItem.getPayload(), menuId)

                        attachFileClick.forTarget(target)
                            .navigate(this, params, bundle)
                    }
                }
            }
        } else {
            onBackPressed()
        }
    }

    private fun openPage(menuId: MenuPage) {
        val coroutinesFragmentHelper =
            CoroutinesFragmentHelper(ActivityProvider(this))
        // A null loader means nothing happens; a result is reported only when it carries an error.
        coroutinesFragmentHelper.createLoader(menuId)?.load(this) { pageData ->
            if (pageData?.getError() != null) {
                LeadTypeViewHolder.showError(this, pageData)
            }
        }
    }

    private fun scrollToItem(position: Int, hasExtension: Boolean) {
        // hasExtension receives the item's expanded state, so an expanded item keeps its scroll
        // position and a collapsed one is moved to the top with offset 0.
        if (!hasExtension) {
            (binding.menuRecyclerView.layoutManager as? LinearLayoutManager)
                ?.onMessageChannelReady(position, 0)
        }
    }

    private fun openCheckInScreen(isMobileClient: Boolean) {
        // Access is checked before service availability, so only the first failing check shows its
        // toast.
        if (!DeviceState.hasRequiredAccess(this)) {
            Toast.makeText(this, getString(2131887329), Toast.LENGTH_SHORT)
                .show()
        } else if (!DeviceState.isServiceAvailable(this)) {
            Toast.makeText(this, getString(2131886162), Toast.LENGTH_SHORT).show()
        } else {
            val intent = Intent(this, List::class.java)
            // The extra is the negation of the flag: check-out passes true and sends false,
            // check-in passes false and sends true.
            intent.putExtra("ReceivedStatekey", !isMobileClient)
            startActivityForResult(intent, activityRequestCode)
        }
    }

    companion object
}
