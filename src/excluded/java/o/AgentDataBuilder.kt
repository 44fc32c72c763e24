/*
 * Drives a map screen that lists prospects around a chosen location, keeping a map, a sliding list
 * panel and several bottom sheets in step with the view model's LiveData streams.
 * leadsNearMeViewModel must be assigned before setup(binding), which wires the views, starts the
 * observers and registers this object for map callbacks. The marker, circle and pin layers exist
 * only after onMapReady, so renders requested earlier do nothing. Each bottom sheet controller is
 * held in its own field and reused through sheetFor. Lead actions run through ActionLauncher
 * objects, and onActivityResult forwards results to whichever add launcher is still held.
 */
package o

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.brilerel.app.LeadDetailActivity
import com.brilerel.app.advanceFilter.FilterDialogFragment
import com.brilerel.app.models.LSError
import com.brilerel.app.models.Prospect
import com.brilerel.app.models.filter.Filters
import com.brilerel.app.models.filter.SelectedFilters
import com.brilerel.app.models.location.LatLong
import com.brilerel.app.nearmerefactor.GPSDisabledException
import com.brilerel.app.nearmerefactor.LocationNotFoundException
import com.brilerel.app.nearmerefactor.LocationPermissionDeniedException
import com.brilerel.app.nearmerefactor.OfflineInternetException
import com.brilerel.app.nearmerefactor.PlaceNotFoundException
import java.util.Date
import java.util.UUID

/**
 * Receives map and lifecycle callbacks from MapScreenDelegate and NearMeMapCallbacks, and filter
 * results from FilterDialogFragment.FilterListener; the overrides further down implement those
 * contracts.
 */
class AgentDataBuilder : MapScreenDelegate(), FilterDialogFragment.FilterListener, NearMeMapCallbacks {
    private lateinit var binding: LeadsNearMeBinding
    private var addTaskAction: ActionLauncher<Prospect>? = null
    private var googleMap: MapWrapper? = null
    private var leadsDataSource: SheetController<Prospect, LeadInfoListener>? = null
    private var progressDialog: ProgressDialog? = null
    private var locationNotFoundHandler: SheetController<LocationIssue, LocationNotFoundListener>? = null
    private var currentLatLong: LatLong? = null
    private var lastSearchDate: Date? = null
    lateinit var leadsNearMeViewModel: LeadsNearMeViewModel
    private var leadsAdapter: LeadListAdapter<Prospect, TransactionData<Prospect>>? = null
    private var markerLayer: CustomEvent<List<CachedData<Prospect>>, MarkerClickListener<CachedData<Prospect>>>? = null
    private var addActivityAction: ActionLauncher<Prospect>? = null
    private var addLeadAction: ActionLauncher<Any?>? = null
    private var searchText: String? = null
    private var addOpportunityAction: ActionLauncher<Prospect>? = null
    private var circleLayer: CustomEvent<CircleOptions?, Any?>? = null
    private var distancePicker: DistancePickerDialog? = null
    private var leadSettingHandler: SheetController<LeadSettingModel, ActivityTraceConfigurationDeserializer>? = null
    private var contextualActionHandler: SheetController<List<ClockSkewManager>, ContextualActionListener>? = null
    private var pinLayer: CustomEvent<CachedData<Prospect>?, Any?>? = null
    private var noInternetHandler: SheetController<Any?, RetryListener>? = null
    /**
     * The layer types onMapReady passes to createLayers; a type missing here leaves its layer
     * field null, and every render on that layer becomes a no-op.
     */
    private val defaultMarkers = arrayOf(MarkerLayerType.MARKER_PROSPECT, MarkerLayerType.CIRCLE, MarkerLayerType.PIN)

    private var markerClickListener = object : MarkerClickListener<CachedData<Prospect>> {
        // Only records the tapped marker in the view model; the selectedMarkerData observer then
        // re-renders markers and opens the lead info sheet.
        override fun onMarkerClick(marker: CachedData<Prospect>) {
            leadsNearMeViewModel.selectMarker(marker)
        }

        override fun onClusterClick(cluster: MarkerCluster) {
            // A cluster tap before onMapReady has no map to zoom, so it is ignored.
            val map = googleMap ?: return
            // Zoom one level into the clicked cluster
            animateCamera(cluster.position(), map.cameraPosition().onNavigationEvent + 1)
        }
    }

    private val distanceSelectedListener = object : AgentDataReporter {
        // The value is the distance string; the camera zoom is worked out from it before the view
        // model stores it. CommonUtils.parseInt gets 1000 as its second argument.
        override fun onOptionSelected(label: String?, value: String?) {
            animateCamera(
                NearMeUtils.toLatLng(currentLatLong),
                NearMeUtils.zoomLevelFor(CommonUtils.parseInt(value, 1000))
            )
            leadsNearMeViewModel.setDistance(value)
        }
    }

    private val retryListener = object : RetryListener {
        // Offline retries leave the no-internet sheet showing, so the user must keep retrying
        // until a connection exists.
        override fun onRetry() {
            if (CommonUtils.isOnline(hostContext())) {
                noInternetHandler?.dismiss(hostContext())
            }
        }
    }

    private val locationNotFoundListener = object : LocationNotFoundListener {
        override fun onChangeLocation() {
            navigator()?.openLocationPicker()
        }

        // Enabling location and granting permission both lead to a fresh location fetch; only
        // changing location opens the picker.
        override fun onEnableLocation() {
            navigator()?.fetchCurrentLocation()
        }

        override fun onRequestPermission() {
            navigator()?.fetchCurrentLocation()
        }
    }

    private val leadInfoListener = object : LeadInfoListener {
        override fun onDirectionClick(prospect: Prospect?) {
            openDirections(prospect)
        }

        override fun onAddressClick(prospect: Prospect?) {
            showAddressOnMap(prospect)
        }

        override fun onEmailClick(prospect: Prospect?) {
            emailLead(prospect)
        }

        override fun onCallClick(prospect: Prospect?) {
            callLead(prospect)
        }

        override fun onLeadDetailClick(prospect: Prospect?) {
            openLeadDetail(prospect)
        }

        override fun onMoreClick(prospect: Prospect?) {
            showLeadActions()
        }

        override fun onCloseClick(prospect: Prospect?) {
            // Closing the sheet also passes the prospect to selectLead before the sheet is
            // dismissed.
            leadsNearMeViewModel.selectLead(prospect)
            leadsDataSource?.dismiss(hostContext())
        }

        // Hands the sheet controller the included layout it binds the prospect into.
        override fun bottomSheetLayout(): LeadInfoSheetBinding = binding.leadInfoBottomSheetLayout
    }

    private val contextualActionListener = object : ContextualActionListener {
        override fun onActionSelected(action: ContextualAction?) {
            // The action sheet is dismissed before the action runs, so an action that opens
            // another sheet is not closed by this call.
            contextualActionHandler?.dismiss(hostContext())
            when (action) {
                // Add actions use whatever selectedLead() returns; the launch methods return
                // without doing anything if that is null.
                ContextualAction.ADD_TASK -> addTask(leadsNearMeViewModel.selectedLead())
                ContextualAction.ADD_ACTIVITY -> addActivity(leadsNearMeViewModel.selectedLead())
                ContextualAction.ADD_OPPORTUNITY -> addOpportunity(leadsNearMeViewModel.selectedLead())
                ContextualAction.SETTINGS -> showLeadSettings()
                ContextualAction.CHANGE_LOCATION -> navigator()?.openLocationPicker()
                else -> {}
            }
        }
    }

    private val leadSettingListener = object : ActivityTraceConfigurationDeserializer {
        // The settings sheet closes right away, and the marker mode change goes to the view model;
        // the markerModeData observer then re-renders.
        override fun onClusterModeChanged(enabled: Boolean) {
            leadSettingHandler?.dismiss(hostContext())
            leadsNearMeViewModel.setMarkerMode(if (enabled) MarkerMode.CLUSTER else MarkerMode.INDIVIDUAL_MARKER)
        }
    }

    /**
     * Forwards the result to only one launcher, tried in the order add lead, activity,
     * opportunity, task. Each of these fields is cleared in its own execute callback, so a field
     * is non-null from launch until that callback runs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (addLeadAction != null) {
            addLeadAction?.onActivityResult(requestCode, resultCode, data)
        } else if (addActivityAction != null) {
            addActivityAction?.onActivityResult(requestCode, resultCode, data)
        } else if (addOpportunityAction != null) {
            addOpportunityAction?.onActivityResult(requestCode, resultCode, data)
        } else if (addTaskAction != null) {
            addTaskAction?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * binding must be set first because setupViews and the observers read it; observers run next
     * so that current LiveData values reach views that already have listeners.
     * leadsNearMeViewModel is lateinit and must already be assigned, or observeViewModel throws.
     */
    fun setup(binding: LeadsNearMeBinding) {
        this.binding = binding
        setupViews()
        observeViewModel()
        createLeadInfoSheet()
        navigator()?.setMapCallbacks(this)
    }

    private fun createLeadInfoSheet() {
        // Stores the lead info controller early so that later calls to sheetFor(LEAD_INFO) reuse
        // it rather than build a new one.
        leadsDataSource = sheetFor(SheetType.LEAD_INFO, leadInfoListener)
    }

    private fun setupViews() {
        binding.leadsNearMeSlidingPanel.distanceSelector.setOnClickListener {
            // The picker is built once, so its options come from the distance value at the first
            // tap; later distance changes do not rebuild the list.
            if (distancePicker == null) {
                distancePicker = DistancePickerDialog(
                    NearMeUtils.distanceOptions(leadsNearMeViewModel.distanceData().value),
                    distanceSelectedListener
                )
            }
            // Collapses the panel and closes all sheets so the picker is the only overlay shown.
            collapsePanel()
            dismissSheets()
            distancePicker?.show(hostContext(), hostFragmentManager())
        }
        // Swipe up only expands and swipe down only collapses; a tap toggles between the two,
        // judged by isPanelExpanded.
        binding.leadsNearMeSlidingPanel.root.setOnTouchListener(
            object : PayloadController.ThrottledScheduledThreadPoolExecutor(hostContext()) {
                override fun onSwipeUp() {
                    if (!isPanelExpanded()) {
                        expandPanel()
                    }
                }

                override fun onSwipeDown() {
                    if (isPanelExpanded()) {
                        collapsePanel()
                    }
                }

                override fun onTap() {
                    if (isPanelExpanded()) {
                        collapsePanel()
                    } else {
                        expandPanel()
                    }
                }
            })
        binding.leadsNearMeSlidingPanel.moreActionsButton.setOnClickListener {
            collapsePanel()
            dismissSheets()
            // The contextual sheet is re-fetched and rebound with the screen-level menu items each
            // time; showLeadActions binds the same sheet with lead items instead.
            contextualActionHandler = sheetFor(SheetType.CONTEXTUAL_ACTION, contextualActionListener)
            contextualActionHandler?.bind(hostContext(), NearMeUtils.actionMenuItems(hostContext()))
                ?.show(hostContext())
        }
        binding.addLeadButton.setOnClickListener {
            collapsePanel()
            addLead()
        }
        binding.leadsNearMeSlidingPanel.noLeadsLayout.applyFilterButton.setOnClickListener {
            collapsePanel()
            openAdvanceFilter()
        }
        binding.leadsNearMeSlidingPanel.noLeadsLayout.changeLocationButton.setOnClickListener {
            collapsePanel()
            navigator()?.openLocationPicker()
        }
    }

    private fun expandPanel() {
        // The adapter is created on the first leads emission, so until then the panel cannot
        // expand.
        val adapter = leadsAdapter ?: return
        // An empty list shows the no-leads layout and keeps the add button visible; a non-empty
        // list hides the add button behind the list.
        if (adapter.itemCount > 0) {
            binding.leadsNearMeSlidingPanel.noLeadsLayout.noLeadsContainer.visibility = View.GONE
            binding.leadsNearMeSlidingPanel.leadsRecyclerView.visibility = View.VISIBLE
            setAddLeadButtonVisible(false)
        } else {
            binding.leadsNearMeSlidingPanel.leadsRecyclerView.visibility = View.GONE
            binding.leadsNearMeSlidingPanel.noLeadsLayout.noLeadsContainer.visibility = View.VISIBLE
            setAddLeadButtonVisible(true)
        }
        animatePanelResize()
    }

    private fun animatePanelResize() {
        val animation = object : Animation() {
            // Each animation frame sets the root height back to WRAP_CONTENT and asks for a new
            // layout, so over the 200 ms run the panel settles at the height of whichever child is
            // visible.
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val layoutParams = binding.leadsNearMeSlidingPanel.root.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.leadsNearMeSlidingPanel.root.layoutParams = layoutParams
                binding.leadsNearMeSlidingPanel.root.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = 200L
        binding.leadsNearMeSlidingPanel.root.startAnimation(animation)
    }

    /**
     * Hides both the list and the empty layout so the panel shrinks to its header; isPanelExpanded
     * then reads it as collapsed.
     */
    private fun collapsePanel() {
        binding.leadsNearMeSlidingPanel.noLeadsLayout.noLeadsContainer.visibility = View.GONE
        binding.leadsNearMeSlidingPanel.leadsRecyclerView.visibility = View.GONE
        setAddLeadButtonVisible(true)
    }

    private fun isPanelExpanded(): Boolean {
        // The panel counts as expanded when its root is taller than CommonUtils.dpToPx(80), which
        // a collapsed panel with both bodies hidden is expected to stay under.
        return binding.leadsNearMeSlidingPanel.root.height > CommonUtils.dpToPx(80)
    }

    private fun createLeadsAdapter() {
        val context = hostContext()
        val itemListener = object : LeadItemListener<Prospect> {
            // Null items are ignored; a real item closes the sheets and panel, then becomes the
            // selected lead in the view model.
            override fun onItemClick(position: Int, item: Prospect?) {
                if (item == null) {
                    return
                }
                dismissSheets()
                collapsePanel()
                leadsNearMeViewModel.selectLead(item)
            }

            override fun onItemAction(position: Int, item: Prospect?, actionType: LeadActionType) {
                when (actionType) {
                    LeadActionType.LEAD_CALL -> callLead(item)
                    LeadActionType.DIRECTION -> openDirections(item)
                    else -> {}
                }
            }
        }
        // LeadDiffCallback lets submitList compute item changes against the previous list rather
        // than rebind every row.
        leadsAdapter = LeadListAdapter(context, itemListener, LeadDiffCallback())
        binding.leadsNearMeSlidingPanel.leadsRecyclerView.layoutManager = LinearLayoutManager(hostContext())
        binding.leadsNearMeSlidingPanel.leadsRecyclerView.adapter = leadsAdapter
    }

    private fun showLeads(leads: List<Prospect>?) {
        if (leadsAdapter == null) {
            createLeadsAdapter()
        }
        // A null list is counted as zero leads, and the adapter is still given the null.
        updateLeadCount(leads ?: ArrayList())
        leadsAdapter?.submitList(leads)
    }

    private fun updateLeadCount(leads: List<Prospect>) {
        // In the view model's mode 2 the count uses one resource string and two spaces, and a
        // non-empty result expands the panel; for example, 5 leads gives "5", two spaces and that
        // string. Otherwise the text is one space and a string formatted with the leads label, and
        // the panel is left as it is.
        if (leadsNearMeViewModel.isModeActive(2)) {
            val leadCountText = binding.leadsNearMeSlidingPanel.leadCountText
            val text = String.format(
                "%d  %s",
                leads.size,
                ResourceStrings.getString(hostContext(), 2131888037)
            )
            leadCountText.text = text
            if (leads.isNotEmpty()) {
                expandPanel()
            }
        } else {
            val leadCountText = binding.leadsNearMeSlidingPanel.leadCountText
            val text = String.format(
                "%d %s",
                leads.size,
                ResourceStrings.formatString(
                    hostContext(), 2131887272,
                    Utf8.leadsLabel(hostContext(), LabelStyle.Default)
                )
            )
            leadCountText.text = text
        }
    }

    override fun onLocationResult(result: Result<LatLong>) {
        // A failed result only shows a sheet for the error; the stored location and the view model
        // stay as they were.
        if (result.isFailure) {
            handleLocationError(result.exceptionOrNull())
            return
        }
        // A successful fix closes any open location-problem sheet before the new location is
        // stored.
        locationNotFoundHandler?.dismiss(hostContext())
        leadsNearMeViewModel.setLocation(result.getOrNull())
    }

    private fun observeViewModel() {
        leadsNearMeViewModel.locationData().observe(lifecycleOwner()) { latLong ->
            currentLatLong = latLong
            onLocationChanged(latLong)
        }
        leadsNearMeViewModel.leadsData().observe(lifecycleOwner()) { leads ->
            showLeads(leads)
        }
        leadsNearMeViewModel.selectedFiltersData().observe(lifecycleOwner()) { filters ->
            updateFilterState(filters != null)
        }
        leadsNearMeViewModel.distanceData().observe(lifecycleOwner()) { distance ->
            updateDistanceText(distance)
            // The radius circle is rebuilt on every distance change so that its size follows the
            // new value.
            circleLayer?.render(hostContext(), createRadiusCircle(), 10005)
        }
        leadsNearMeViewModel.markersData().observe(lifecycleOwner()) { markers ->
            renderMarkers(markers)
        }
        leadsNearMeViewModel.selectedMarkerData().observe(lifecycleOwner()) { selection ->
            if (selection != null) {
                onMarkerSelectionChanged(selection)
            }
        }
        leadsNearMeViewModel.markerModeData().observe(lifecycleOwner()) { mode ->
            onMarkerModeChanged(mode)
        }
        leadsNearMeViewModel.eventsData().observe(lifecycleOwner()) { metadata ->
            if (metadata == null) {
                return@observe
            }
            // Handle every set bit of the event flags as its own event
            var flags = metadata.flags()
            // The loop takes the lowest set bit (-flags and flags) and clears it with xor,
            // handling one bit per pass. For flags 6 (binary 110), the first pass handles 2 and
            // leaves 4, and the second handles 4 and leaves 0. Because this is do-while, flags of
            // 0 still calls handleEvent once with 0, which matches no branch.
            do {
                val flag = -flags and flags
                flags = flags xor flag
                handleEvent(flag, *metadata.args())
            } while (flags != 0)
        }
    }

    private fun onMarkerModeChanged(mode: MarkerMode?) {
        if (mode == null) {
            return
        }
        // A mode change renders an empty list with code 10003 and the new mode.
        markerLayer?.render(hostContext(), ArrayList(), 10003, mode)
    }

    private fun onMarkerSelectionChanged(selection: ValuePair<CachedData<Prospect>?, CachedData<Prospect>?>) {
        // The same list is reused for both renders and cleared between them, so each render gets
        // just one marker.
        val markers = ArrayList<CachedData<Prospect>>()
        if (selection.first() != null) {
            markers.add(selection.first()!!)
            // The first marker of the pair is re-rendered by itself with code 10002.
            markerLayer?.render(hostContext(), markers, 10002)
        }
        markers.clear()
        // Re-fetches the lead info controller, reusing the held one when it exists.
        leadsDataSource = sheetFor(SheetType.LEAD_INFO, leadInfoListener)
        if (selection.second() != null) {
            markers.add(selection.second()!!)
            collapsePanel()
            // Every other sheet is closed, but the lead info sheet stays open, so it is rebound in
            // place for the newly selected marker.
            dismissSheets(SheetType.LEAD_INFO)
            markerLayer?.render(hostContext(), markers, 10002)
            leadsDataSource?.bind(hostContext(), selection.second()?.item())?.show(hostContext())
        } else {
            // When the second value is null, the lead info sheet is closed.
            leadsDataSource?.dismiss(hostContext())
        }
    }

    private fun onLocationChanged(latLong: LatLong?) {
        // Without a location the add button and the whole panel are hidden, since there is nothing
        // to search around.
        if (latLong == null) {
            binding.addLeadButton.visibility = View.GONE
            binding.leadsNearMeSlidingPanel.root.visibility = View.GONE
        } else {
            binding.addLeadButton.visibility = View.VISIBLE
            binding.leadsNearMeSlidingPanel.root.visibility = View.VISIBLE
            updateAddress(latLong)
            moveCameraTo(latLong)
            // The circle and pin read currentLatLong, which the observer sets before this method
            // runs.
            circleLayer?.render(hostContext(), createRadiusCircle(), 10005)
            pinLayer?.render(hostContext(), createPinMarker(), 10006)
        }
    }

    private fun createPinMarker(): CachedData<Prospect>? {
        // A new random id is made on each call, so every render hands the pin layer a fresh item.
        val id = UUID.randomUUID().toString()
        val latLng = NearMeUtils.toLatLng(currentLatLong) ?: return null
        // The pin carries no prospect and an empty title; only its position and drawable resource
        // are set.
        return CachedData(id, null, latLng, "", 2131231914)
    }

    private fun createRadiusCircle(): CircleOptions? {
        val options = CircleOptions()
        // Returns null when there is no current location; the render calls then receive null.
        val latLng = NearMeUtils.toLatLng(currentLatLong) ?: return null
        options.center(latLng)
        // Google Maps circle radii are in metres, so the distance string is read as metres. 1000.0
        // is passed to parseDouble as its second argument.
        options.radius(CommonUtils.parseDouble(leadsNearMeViewModel.distanceData().value, 1000.0))
        options.ICustomTabsCallback(Color.parseColor("#1A106FC1"))
        options.onMessageChannelReady(Color.parseColor("#1A106FC1"))
        options.extraCallbackWithResult(1.0f)
        return options
    }

    // Event codes are single bits of the flags posted by the view model
    private fun handleEvent(event: Int?, vararg args: Any?) {
        // The first argument of each branch is hard-cast to Boolean when present, so a non-Boolean
        // first argument throws ClassCastException; the second and later arguments use safe casts
        // and fall back to defaults.
        when (event) {
            4194304 -> {
                val show = if (args.isNotEmpty()) args[0] as Boolean else false
                // A message is read only when showing; with a single argument, or when hiding, it
                // becomes an empty string.
                val message = if (args.size > 1 && show) args[1] as? String else ""
                if (show) {
                    showProgress(message, false)
                } else {
                    dismissProgress()
                }
            }
            8388608 -> {
                val visible = if (args.isNotEmpty()) args[0] as Boolean else false
                // Toggles the inline loading container, unlike the 4194304 branch, which drives
                // the modal progress dialog.
                binding.loadingLayout.progressContainer.visibility = if (!visible) View.GONE else View.VISIBLE
            }
            2097152 -> {
                var enabled = false
                if (args.isNotEmpty()) {
                    enabled = args[0] as Boolean
                }
                navigator()?.setToolbarEnabled(enabled)
            }
            16777216 -> {
                val show = if (args.isNotEmpty()) args[0] as Boolean else false
                var text = ""
                if (args.size > 1) {
                    val value = args[1] as? String
                    if (value != null) {
                        text = value
                    }
                }
                if (show) {
                    statusBanner()?.showInfo(text)
                } else {
                    statusBanner()?.hide()
                }
            }
            // Missing arguments default to inactive, an empty title and icon -1. Active shows a
            // filter chip with the title and icon; inactive only sets the navigation icon.
            2 -> {
                var active = false
                if (args.isNotEmpty()) {
                    active = args[0] as Boolean
                }
                var title = ""
                if (args.size > 1) {
                    val value = args[1] as? String
                    if (value != null) {
                        title = value
                    }
                }
                var icon = -1
                if (args.size > 2) {
                    val value = args[2] as? Int
                    if (value != null) {
                        icon = value
                    }
                }
                if (active) {
                    toolbarController()?.showFilterChip(title, icon)
                } else {
                    toolbarController()?.setNavigationIcon(icon)
                }
            }
            // Re-renders with the view model's current marker list instead of waiting for a new
            // emission.
            67108864 -> renderMarkers(leadsNearMeViewModel.markersData().value)
            // Redraws the circle and pin from currentLatLong and the current distance.
            268435456 -> {
                circleLayer?.render(hostContext(), createRadiusCircle(), 10005)
                pinLayer?.render(hostContext(), createPinMarker(), 10006)
            }
            134217728 -> {
                var error: LSError? = null
                if (args.isNotEmpty()) {
                    error = args[0] as? LSError
                }
                showError(error)
            }
        }
    }

    private fun showLeadSettings() {
        // The view model's cluster mode is shown in the sheet, and CLUSTER is used when that value
        // is null.
        leadSettingHandler = sheetFor(SheetType.LEAD_SETTING, leadSettingListener)
        val model = LeadSettingModel()
        val mode = leadsNearMeViewModel.clusterModeData().value
        model.setMarkerMode(mode ?: MarkerMode.CLUSTER)
        model.setPrimaryText(ResourceStrings.getString(hostContext(), 2131886549))
        model.setSecondaryText(ResourceStrings.getString(hostContext(), 2131886548))
        leadSettingHandler?.bind(hostContext(), model)?.show(hostContext())
    }

    private fun showError(error: LSError?) {
        // Null errors and empty messages show nothing, which lets launcher callbacks pass
        // result.error() through without checking it.
        if (error != null) {
            if (!error.errorMessage().isNullOrEmpty()) {
                Toast.makeText(hostContext(), error.errorMessage(), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun showProgress(message: String?, cancelable: Boolean) {
        // One dialog is shared by every call; its message and cancelable flag are updated even
        // when it is already showing, and show() is called only when it is not.
        val dialog = prepareProgressDialog(message, cancelable)
        if (dialog != null && dialog.isShowing) {
            return
        }
        dialog?.show()
    }

    private fun dismissProgress() {
        if (progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    private fun openDirections(prospect: Prospect?) {
        if (prospect == null) {
            return
        }
        val launcher = ActionLauncherFactory().create<ValuePair<LatLng?, LatLng?>>(
            resultCaller(), hostContext(), 2005, LeadActionType.DIRECTION
        )
        // The destination stays null unless both coordinate strings are non-empty; parseDouble
        // gets 0.0 as its second argument.
        val destination = if (!prospect.latitude().isNullOrEmpty() && !prospect.longitude().isNullOrEmpty()) {
            LatLng(
                CommonUtils.parseDouble(prospect.latitude(), 0.0),
                CommonUtils.parseDouble(prospect.longitude(), 0.0)
            )
        } else {
            null
        }
        // The origin is the view model's location, not currentLatLong, although the observer keeps
        // the two in step.
        val origin = NearMeUtils.toLatLng(leadsNearMeViewModel.locationData().value)
        launcher.execute(ValuePair(origin, destination)) { result ->
            val error = result.error()
            if (error != null) {
                showError(error)
            }
        }
    }

    private fun addLead() {
        // An add is blocked only when the device is offline and offline adds are not allowed; the
        // error text is formatted with the lead label.
        if (!CommonUtils.isOnline(hostContext())
            && !OpportunityListCustomizedCardViewHolder_ViewBinding.canAddLeadOffline(hostContext())
        ) {
            val message = ResourceStrings.formatString(
                hostContext(), 2131886816,
                Utf8.leadLabel(hostContext(), LabelStyle.Default)
            )
            showError(LSError(message))
            return
        }
        launchAddLead()
    }

    private fun launchAddLead() {
        // A new launcher is made on each tap and kept until its callback runs, so onActivityResult
        // can forward results to it.
        addLeadAction = ActionLauncherFactory().create(resultCaller(), hostContext(), 2001, LeadActionType.ADD_LEAD)
        addLeadAction?.execute(null) { result ->
            val error = result.error()
            if (error != null) {
                showError(error)
            }
            addLeadAction = null
        }
    }

    private fun addActivity(prospect: Prospect?) {
        // The launch goes ahead when online or when offline activity creation is allowed;
        // otherwise an error toast is shown.
        if (!CommonUtils.isOnline(hostContext()) && !CommonUtils.canAddActivityOffline(hostContext())) {
            if (!CommonUtils.canAddActivityOffline(hostContext())) {
                val message = ResourceStrings.getString(hostContext(), 2131886815)
                showError(LSError(message))
            } else {
                val message = ResourceStrings.getString(hostContext(), 2131887816)
                showError(LSError(message))
            }
        } else {
            launchAddActivity(prospect)
        }
    }

    private fun launchAddActivity(prospect: Prospect?) {
        if (prospect == null) {
            return
        }
        addActivityAction = ActionLauncherFactory().create(resultCaller(), hostContext(), 2006, LeadActionType.ADD_ACTIVITY)
        addActivityAction?.execute(prospect) { result ->
            val error = result.error()
            if (error != null) {
                showError(error)
            }
            addActivityAction = null
        }
    }

    private fun addOpportunity(prospect: Prospect?) {
        // The network check runs before the null check, so an offline tap shows the error even
        // with no prospect.
        if (CommonUtils.isNetworkUnavailable(hostContext())) {
            val message = ResourceStrings.getString(hostContext(), 2131886162)
            showError(LSError(message))
            return
        }
        if (prospect == null) {
            return
        }
        addOpportunityAction = ActionLauncherFactory().create(resultCaller(), hostContext(), 2007, LeadActionType.ADD_OPPORTUNITY)
        addOpportunityAction?.execute(prospect) { result ->
            val error = result.error()
            if (error != null) {
                showError(error)
            }
            addOpportunityAction = null
        }
    }

    private fun addTask(prospect: Prospect?) {
        // Offline with offline tasks not allowed shows an error and stops; otherwise the launch
        // proceeds.
        if (!CommonUtils.isOnline(hostContext()) && !CommonUtils.canAddTaskOffline(hostContext())) {
            if (!CommonUtils.canAddTaskOffline(hostContext())) {
                val message = ResourceStrings.getString(hostContext(), 2131886162)
                showError(LSError(message))
            } else {
                val message = ResourceStrings.getString(hostContext(), 2131886628)
                showError(LSError(message))
            }
            return
        }
        launchAddTask(prospect)
    }

    private fun launchAddTask(prospect: Prospect?) {
        if (prospect == null) {
            return
        }
        addTaskAction = ActionLauncherFactory().create(resultCaller(), hostContext(), 2010, LeadActionType.ADD_TASK)
        addTaskAction?.execute(prospect) { result ->
            val error = result.error()
            if (error != null) {
                showError(error)
            }
            addTaskAction = null
        }
    }

    private fun emailLead(prospect: Prospect?) {
        if (prospect == null) {
            return
        }
        // This launcher is not stored in a field, so onActivityResult never forwards results to
        // it.
        ActionLauncherFactory().create<Prospect>(resultCaller(), hostContext(), 2009, LeadActionType.EMAIL_TO_LEAD)
            .execute(prospect) { result ->
                val error = result.error()
                if (error != null) {
                    showError(error)
                }
            }
    }

    private fun showAddressOnMap(prospect: Prospect?) {
        if (prospect == null) {
            return
        }
        // The map action is still launched when coordinates are missing, with a null destination.
        val destination = if (!prospect.latitude().isNullOrEmpty() && !prospect.longitude().isNullOrEmpty()) {
            LatLng(
                CommonUtils.parseDouble(prospect.latitude(), 0.0),
                CommonUtils.parseDouble(prospect.longitude(), 0.0)
            )
        } else {
            null
        }
        ActionLauncherFactory().create<LatLng?>(
            resultCaller(), hostContext(), 2008, LeadActionType.SHOW_ADDRESS_ON_GOOGLE_MAP
        ).execute(destination) { result ->
            val error = result.error()
            if (error != null) {
                showError(error)
            }
        }
    }

    private fun callLead(prospect: Prospect?) {
        if (prospect == null) {
            return
        }
        // The sheets are closed after the launcher is created and before it runs, with the lead
        // info sheet left open.
        val launcher = ActionLauncherFactory().create<Prospect>(resultCaller(), hostContext(), 2002, LeadActionType.LEAD_CALL)
        collapsePanel()
        dismissSheets(SheetType.LEAD_INFO)
        launcher.execute(prospect) { result ->
            val error = result.error()
            if (error != null) {
                showError(error)
            }
        }
    }

    private fun showLeadActions() {
        // Every sheet except lead info is closed, then the contextual sheet is bound with the lead
        // menu items.
        dismissSheets(SheetType.LEAD_INFO)
        contextualActionHandler = sheetFor(SheetType.CONTEXTUAL_ACTION, contextualActionListener)
        contextualActionHandler?.bind(hostContext(), NearMeUtils.leadMenuItems(hostContext()))?.show(hostContext())
    }

    private fun openLeadDetail(prospect: Prospect?) {
        val intent = Intent(hostContext(), LeadDetailActivity::class.java)
        intent.putExtra("prospect", prospect)
        val context = hostContext()
        (context as Activity).startActivityForResult(intent, 3001)
    }

    private fun prepareProgressDialog(message: String?, cancelable: Boolean): ProgressDialog? {
        // The dialog is created lazily from hostContext() on first use and kept for the rest of
        // this object's life.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(hostContext())
        }
        progressDialog?.setMessage(message)
        progressDialog?.setCancelable(cancelable)
        return progressDialog
    }

    private fun updateDistanceText(distance: String?) {
        // NearMeUtils.formatDistance gets 1000 as its second argument.
        binding.leadsNearMeSlidingPanel.distanceText.text = NearMeUtils.formatDistance(distance, 1000)
    }

    private fun updateFilterState(hasFilters: Boolean) {
        if (hasFilters) {
            toolbarController()?.showFilterChip(ResourceStrings.getString(hostContext(), 2131887038), 2131231533)
        } else {
            toolbarController()?.setNavigationIcon(2131231690)
        }
    }

    private fun updateAddress(latLong: LatLong?) {
        if (latLong == null) {
            return
        }
        val addressText = binding.leadsNearMeSlidingPanel.addressText
        val address = latLong.address()
        // A location with no address clears the field rather than leaving the previous text.
        addressText.text = address ?: ""
    }

    private fun handleLocationError(error: Throwable?) {
        // A null error is ignored, and so is any error type not matched below.
        if (error == null) {
            return
        }
        // Not-found, permission-denied and place-not-found errors all show the LOCATION_NOT_FOUND
        // issue; only GPS errors show GPS_DISABLED.
        if (error is LocationNotFoundException) {
            locationNotFoundHandler = sheetFor(SheetType.LOCATION_NOT_FOUND, locationNotFoundListener)
            locationNotFoundHandler?.bind(hostContext(), LocationIssue.LOCATION_NOT_FOUND)?.show(hostContext())
        } else if (error is LocationPermissionDeniedException) {
            locationNotFoundHandler = sheetFor(SheetType.LOCATION_NOT_FOUND, locationNotFoundListener)
            locationNotFoundHandler?.bind(hostContext(), LocationIssue.LOCATION_NOT_FOUND)?.show(hostContext())
        } else if (error is PlaceNotFoundException) {
            locationNotFoundHandler = sheetFor(SheetType.LOCATION_NOT_FOUND, locationNotFoundListener)
            locationNotFoundHandler?.bind(hostContext(), LocationIssue.LOCATION_NOT_FOUND)?.show(hostContext())
        } else if (error is GPSDisabledException) {
            locationNotFoundHandler = sheetFor(SheetType.LOCATION_NOT_FOUND, locationNotFoundListener)
            locationNotFoundHandler?.bind(hostContext(), LocationIssue.GPS_DISABLED)?.show(hostContext())
        } else if (error is OfflineInternetException) {
            noInternetHandler = sheetFor(SheetType.NO_INTERNET, retryListener)
            // All other sheets are closed before the no-internet sheet is shown.
            dismissSheets(SheetType.NO_INTERNET)
            noInternetHandler?.bind(hostContext(), null)?.show(hostContext())
        }
    }

    override fun onSyncFinished(entity: SyncEntity?, parentEntity: SyncEntity?, result: SyncResult?) {
        // Syncs of other entities are ignored.
        if (entity != SyncEntity.Leads_v1) {
            return
        }
        leadsNearMeViewModel.onSyncCompleted(result)
        moveCameraTo(currentLatLong)
        statusBanner()?.showSuccess(
            ResourceStrings.formatString(
                hostContext(), 2131888031,
                Utf8.leadsTitle(hostContext(), LabelStyle.Default)
            )
        )
        // The camera-idle listener is registered again after each leads sync.
        listenCameraIdle()
    }

    override fun clearMarkers() {
        markerLayer?.clear(hostContext())
    }

    private fun renderMarkers(markers: List<CachedData<Prospect>>?) {
        // Rendering needs the map for its current zoom and maximum zoom, so it does nothing before
        // onMapReady.
        val map = googleMap ?: return
        markerLayer?.render(
            hostContext(), markers ?: ArrayList(), 10001,
            leadsNearMeViewModel.clusterModeData().value,
            map.cameraPosition().onNavigationEvent, map.maxZoomLevel()
        )
    }

    override fun onMapReady(googleMap: MapWrapper) {
        // The map must be stored before createLayers because the factory receives it for each
        // layer.
        this.googleMap = googleMap
        createLayers(defaultMarkers)
        listenCameraIdle()
    }

    private fun listenCameraIdle() {
        googleMap?.setOnCameraIdleListener { onCameraIdle() }
    }

    private fun onCameraIdle() {
        // Every layer gets the same camera target, which is null if the map is missing.
        val target = googleMap?.cameraPosition()?.target
        markerLayer?.onCameraMoved(target)
        circleLayer?.onCameraMoved(target)
        pinLayer?.onCameraMoved(target)
    }

    private fun createLayers(types: Array<MarkerLayerType>?) {
        if (types != null && types.isNotEmpty()) {
            val factory = MarkerLayerFactory()
            for (type in types) {
                when (type) {
                    // Only the prospect marker layer receives a click listener; the circle and pin
                    // layers are given null.
                    MarkerLayerType.MARKER_PROSPECT -> markerLayer = factory.create(googleMap, type, markerClickListener)
                    MarkerLayerType.CIRCLE -> circleLayer = factory.create(googleMap, type, null)
                    MarkerLayerType.PIN -> pinLayer = factory.create(googleMap, type, null)
                    else -> {}
                }
            }
        }
    }

    override fun openAdvanceFilter() {
        val filters = leadsNearMeViewModel.filters()
        // The same key is passed to both calls, so the saved filters and the dialog must keep
        // using matching key strings.
        AdvanceFilterHelper.saveFilters(hostContext(), filters, "advance_filter_sp_key")
        AdvanceFilterHelper.showFilterDialog(hostFragmentManager(), this, "advance_filter_sp_key")
    }

    override fun onFilterNameChanged(name: String?) {
        leadsNearMeViewModel.applyFilterName(name)
    }

    override fun onSyncStarted() {
        statusBanner()?.showSyncing(null, true)
    }

    override fun handleBackPress(): Boolean {
        // Mode 4 is checked before mode 2; in mode 4 the back press clears the filters, and in
        // mode 2 it clears the filter name and hides the banner.
        if (leadsNearMeViewModel.isModeActive(4)) {
            toolbarController()?.setNavigationIcon(2131231690)
            leadsNearMeViewModel.applyFilters(null, null)
            return true
        }
        if (leadsNearMeViewModel.isModeActive(2)) {
            statusBanner()?.hide()
            leadsNearMeViewModel.applyFilterName("")
            return true
        }
        // This closes any open sheets and consumes the back press when one was dismissed.
        // Otherwise it falls through to the panel check.
        if (dismissSheets()) {
            return true
        }
        if (isPanelExpanded()) {
            collapsePanel()
            return true
        }
        return false
    }

    override fun onFilterCreated(filterId: String?, filterName: String?) {
        leadsNearMeViewModel.applyFilterName(filterName)
    }

    override fun onFilterUpdated(filterId: String?, filterName: String?) {
        leadsNearMeViewModel.applyFilterName(filterName)
    }

    override fun onNetworkChanged(connected: Boolean) {
        if (!connected) {
            // Going offline closes every sheet except lead info, including any open no-internet
            // sheet, and then shows the no-internet sheet again.
            noInternetHandler = sheetFor(SheetType.NO_INTERNET, retryListener)
            collapsePanel()
            dismissSheets(SheetType.LEAD_INFO)
            noInternetHandler?.bind(hostContext(), null)?.show(hostContext())
        } else {
            noInternetHandler?.dismiss(hostContext())
        }
    }

    // Dismisses every sheet except the given one
    private fun dismissSheets(except: SheetType? = null): Boolean {
        // This returns true when at least one sheet was dismissed.
        var dismissed = false
        // dismissSheet is placed left of || so that it runs for every type; with dismissed on the
        // left, the loop would stop dismissing once one sheet had closed.
        for (type in SheetType.values()) {
            if (type != except) {
                dismissed = dismissSheet(type) || dismissed
            }
        }
        return dismissed
    }

    private fun dismissSheet(type: SheetType): Boolean {
        // For a type that has no held controller, sheetFor builds a new one just for this call,
        // which is dismissed and then dropped.
        val dismissed: Boolean? = when (type) {
            SheetType.NO_INTERNET ->
                sheetFor<Any?, RetryListener>(type, retryListener)?.dismiss(hostContext())
            SheetType.LOCATION_NOT_FOUND ->
                sheetFor<LocationIssue, LocationNotFoundListener>(SheetType.LOCATION_NOT_FOUND, locationNotFoundListener)
                    ?.dismiss(hostContext())
            SheetType.CONTEXTUAL_ACTION ->
                sheetFor<List<ClockSkewManager>, ContextualActionListener>(SheetType.CONTEXTUAL_ACTION, contextualActionListener)
                    ?.dismiss(hostContext())
            SheetType.LEAD_INFO ->
                sheetFor<Prospect, LeadInfoListener>(SheetType.LEAD_INFO, leadInfoListener)?.dismiss(hostContext())
            SheetType.LEAD_SETTING ->
                sheetFor<LeadSettingModel, ActivityTraceConfigurationDeserializer>(SheetType.LEAD_SETTING, leadSettingListener)
                    ?.dismiss(hostContext())
            else -> false
        }
        // A null from a missing controller or from dismiss counts as not dismissed.
        return dismissed ?: false
    }

    // Reuses the sheet already held for the type, else creates a new one
    @Suppress("UNCHECKED_CAST")
    private fun <T, V> sheetFor(type: SheetType, listener: V): SheetController<T, V>? {
        // Kotlin checks only the raw SheetController type at runtime, so T and V must match what
        // the field really holds, or a later bind or listener call fails.
        val existing = when (type) {
            SheetType.NO_INTERNET -> noInternetHandler as? SheetController<T, V>
            SheetType.LOCATION_NOT_FOUND -> locationNotFoundHandler as? SheetController<T, V>
            SheetType.CONTEXTUAL_ACTION -> contextualActionHandler as? SheetController<T, V>
            SheetType.LEAD_INFO -> leadsDataSource as? SheetController<T, V>
            SheetType.LEAD_SETTING -> leadSettingHandler as? SheetController<T, V>
            else -> null
        }
        // A newly built controller is not saved here; callers keep it by assigning the result to
        // the matching field.
        return existing ?: SheetControllerFactory().create(type, listener)
    }

    override fun onFilterApply(filters: Filters?, selectedFilters: SelectedFilters?) {
        leadsNearMeViewModel.applyFilters(filters, selectedFilters)
    }

    private fun moveCameraTo(latLong: LatLong?) {
        val latLng = NearMeUtils.toLatLng(latLong) ?: return
        // The zoom comes from the current distance, with 1000 passed to parseInt as its second
        // argument, so the view matches the radius circle.
        animateCamera(
            latLng,
            NearMeUtils.zoomLevelFor(CommonUtils.parseInt(leadsNearMeViewModel.distanceData().value, 1000))
        )
    }

    private fun animateCamera(target: LatLng?, zoom: Float) {
        if (target == null) {
            return
        }
        // The camera moves only when both the extraCallback and onMessageChannelReady values of
        // the target are non-zero, so a target with either at 0.0 leaves the camera where it is.
        if (target.extraCallback != 0.0 && target.onMessageChannelReady != 0.0) {
            googleMap?.animateCamera(MapCameraUpdates.centerAt(target, zoom))
        }
    }

    private fun setAddLeadButtonVisible(visible: Boolean) {
        if (visible) {
            binding.addLeadButton.visibility = View.VISIBLE
        } else {
            binding.addLeadButton.visibility = View.GONE
        }
    }

    override fun dismissLoader() {
        dismissProgress()
    }

    override fun logPhoneCallActivity() {
        ActionLauncherFactory().create<ValuePair<Date?, String?>>(
            resultCaller(), hostContext(), 2011, LeadActionType.CREATE_PHONE_CALL_ACTIVITY
        ).execute(ValuePair(lastSearchDate, searchText)) { result ->
            showError(result.error())
        }
        // Both fields are cleared right after the launch, so a second call passes nulls unless
        // they are set again.
        searchText = null
        lastSearchDate = null
    }

    override fun onRouteChanged(route: ValuePair<BaseMeasuredActivity, BaseMeasuredActivity>?) {
    }

    override fun onMessage(message: String?) {
    }
}
