/*
 * Runs a map screen for exploring nearby places. It ties together a bound layout, a map and a view
 * model, and turns view-model updates into markers, a radius circle, a pin, a place list, chips,
 * search results and action cards. Control comes in from view clicks, map callbacks and overridden
 * parent callbacks, goes to the view model, and comes back through the observers set in
 * observeViewModel, which redraw views and send bit-coded events to handleEvent. The view model
 * must be assigned before attachBinding, and the map layers exist only after the map-ready
 * callback has run. Action cards are cached in fields, fetched or created through resultActionFor,
 * and hideAllExcept closes the others before one is shown.
 */
package o

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Toast
import com.google.android.gms.maps.model.LatLng
import com.brilerel.app.R
import com.brilerel.app.nearmerefactor.PlaceNotFoundException
import java.util.UUID

/**
 * Screen controller built on onTraceStart. Many members are overrides that the parent or host
 * calls. State is shared through the nullable fields below, each filled lazily or by a callback.
 */
class reportAgentData : onTraceStart() {
    private lateinit var binding: serializeClaimsRequest

    /**
     * Null until the map-ready override stores it. Every use goes through a safe call, so camera
     * moves, zoom reads and map listeners do nothing before then.
     */
    private var googleMap: `FirebaseMessaging$$ExternalSyntheticLambda0`? = null

    /**
     * Latest selected location, written only by the view-model observer in observeViewModel.
     * pinMarkerData and circleOptions read it, so both return null until a location arrives.
     */
    private var selectedLatLng: com.brilerel.app.models.location.LatLong? = null

    /**
     * Nearby-place marker layer built by addMapLayers, with marker and cluster clicks going to
     * markerClickListener. It is redrawn with the codes 10001, 10002, 10007 or 10008 as they
     * stand.
     */
    private var placeMarker: CustomEvent<List<CachedData<TelemetryAggregationRules>>,
            onHarvestBefore<CachedData<TelemetryAggregationRules>>>? = null

    /**
     * Circle layer drawn from circleOptions with code 10005 whenever the location or the radius
     * changes.
     */
    private var nearByCircle: CustomEvent<com.google.android.gms.maps.model.CircleOptions?, Any?>? = null

    /**
     * Single pin layer drawn from pinMarkerData with code 10006.
     */
    private var pinMarker: CustomEvent<CachedData<TelemetryAggregationRules>?, Any?>? = null

    /**
     * Built once on the first radius click and reused afterwards, so its options reflect the
     * radius at that moment.
     */
    private var radiusPicker: saveDeviceId? = null

    private var searchResultAdapter: noticeDistributedTrace? = null

    /**
     * Cached action cards, one field per throwIfFinished kind. resultActionFor reads these fields,
     * and callers store what it returns back into them.
     */
    private var placeInfoAction: getInt<TelemetryAggregationRules, getMaxTotalTraceCount>? = null

    private var contextualAction: getInt<List<ClockSkewManager>, sendAgentData>? = null

    private var noInternetAction: getInt<Any?, getRootCause>? = null

    private var locationNotFoundAction: getInt<`TaskQueue$1`, `AgentDataController$1`>? = null

    private var mapKeyErrorAction: getInt<Any?, AgentDataController>? = null

    /**
     * One dialog instance, created by createProgressDialog and reused for every show.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Pending handlers for the lead flows. Each is set when its flow starts and cleared in its
     * completion callback, so onNavigationEvent(requestCode, …) can forward activity results to it
     * in the meantime.
     */
    private var saveAsLeadHandler: getBounds<equal<TelemetryAggregationRules?,
            com.brilerel.app.models.location.MxAddress?>>? = null

    private var addLeadHandler: getBounds<Any?>? = null

    lateinit var exploreNearByPlaceViewModel: getTraceAttributes

    private var nearByPlaceAdapter: getErrorLimit<TelemetryAggregationRules,
            TransactionData<TelemetryAggregationRules>>? = null

    /**
     * All three layer kinds, so every map-ready call rebuilds placeMarker, nearByCircle and
     * pinMarker through addMapLayers.
     */
    private val mapLayers = arrayOf(logIfFinished.MARKER_NEARBY_PLACE, logIfFinished.CIRCLE, logIfFinished.PIN)

    private val markerClickListener = object : onHarvestBefore<CachedData<TelemetryAggregationRules>> {

        override fun onNavigationEvent(marker: CachedData<TelemetryAggregationRules>) {
            // A single marker tap is passed straight to the view model, which reports the
            // selection back through the observer that calls updateSelectedPlaceMarkers.
            exploreNearByPlaceViewModel.extraCallback(marker)
        }

        // A cluster tap zooms onto the cluster's position, one step past the current camera value,
        // so the cluster can split into its markers.
        override fun onNavigationEvent(cluster: getSessionEnabled<CachedData<TelemetryAggregationRules>>) {
            // Before the map arrives there is no camera to read, so the tap is ignored.
            val map = googleMap ?: return
            moveCameraTo(cluster.onNavigationEvent(), map.onNavigationEvent().onNavigationEvent + 1)
        }
    }

    private val radiusSelectionListener = object : AgentDataReporter {

        // Called when a radius is picked. The camera moves to the selected location, with a zoom
        // worked out from the picked value using the same helper zoomToLocation uses (1000 here,
        // 750 there). The value then goes to the view model, whose radius observer redraws the
        // label and the circle.
        override fun extraCallbackWithResult(placeName: String?, latLngString: String?) {
            moveCameraTo(
                withLoggingEnabled.extraCallback(selectedLatLng),
                withLoggingEnabled.extraCallback(encodeUtf8Buffer.onNavigationEvent(latLngString, 1000))
            )
            exploreNearByPlaceViewModel.extraCallback(latLngString)
        }
    }

    private val noInternetListener = object : getRootCause {
        override fun ICustomTabsCallback() {
            // The retry hides the no-internet card only when encodeUtf8Buffer.postMessage passes
            // for the current context. Otherwise the card stays up.
            if (encodeUtf8Buffer.postMessage(this@reportAgentData.onTransact())) {
                noInternetAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
            }
        }
    }

    private val locationNotFoundListener = object : `AgentDataController$1` {

        // Each of the three callbacks first hides the location card and then calls the
        // getDefaultImpl() object. This one calls onMessageChannelReady(), and the other two call
        // onNavigationEvent().
        override fun extraCallbackWithResult() {
            locationNotFoundAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
            this@reportAgentData.getDefaultImpl()?.onMessageChannelReady()
        }

        override fun onMessageChannelReady() {
            locationNotFoundAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
            this@reportAgentData.getDefaultImpl()?.onNavigationEvent()
        }

        override fun ICustomTabsCallback() {
            locationNotFoundAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
            this@reportAgentData.getDefaultImpl()?.onNavigationEvent()
        }
    }

    /**
     * Search result tap: the place name is pushed to the setDefaultImpl() object and the view
     * model. handleEvent(4) with no args reads isShown as false, which hides the search results
     * container.
     */
    private val searchResultClickListener = noticeNetworkFailure { placeName, latLong ->
        setDefaultImpl()?.onMessageChannelReady(placeName)
        exploreNearByPlaceViewModel.onMessageChannelReady(placeName, latLong)

        handleEvent(4)
    }

    private val mapKeyErrorListener = object : AgentDataController() {

        // Map key error card action: every card is closed, including this one, and
        // getDefaultImpl() is told to move to this screen's own state, the Explore value returned
        // by extraCallback().
        override fun onNavigationEvent() {
            hideAllExcept()
            mapKeyErrorAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
            this@reportAgentData.getDefaultImpl()?.extraCallbackWithResult(this@reportAgentData.extraCallback())
        }

    }

    private val placeInfoListener = object : getMaxTotalTraceCount {
        // Closes the place card before starting the directions flow for the same place.
        override fun extraCallback(nearByPlace: TelemetryAggregationRules?) {
            placeInfoAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
            showDirection(nearByPlace)
        }

        override fun extraCallbackWithResult(nearByPlace: TelemetryAggregationRules?) {
            exploreNearByPlaceViewModel.ICustomTabsCallback(nearByPlace)
            placeInfoAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
        }

        override fun ICustomTabsCallback(nearByPlace: TelemetryAggregationRules?) {
            // Forwards the place with 8002, while a call from the list row uses 8001. Both numbers
            // are passed as they stand.
            exploreNearByPlaceViewModel.ICustomTabsCallback(nearByPlace, 8002)
        }

        override fun onMessageChannelReady(nearByPlace: TelemetryAggregationRules?) {
            exploreNearByPlaceViewModel.onNavigationEvent(nearByPlace)
        }

        // Gives the card the view it is placed in.
        override fun extraCallback(): save {
            return binding.onPostMessage
        }
    }

    private val contextualActionListener = object : sendAgentData {
        // The card is hidden before the chosen action runs, so addLead starts with no contextual
        // card on screen. Types other than CHANGE_LOCATION and ADD_LEAD do nothing.
        override fun onNavigationEvent(placeActionType: getBackgroundMetricName?) {
            contextualAction?.ICustomTabsCallback(this@reportAgentData.onTransact())
            when (placeActionType) {
                getBackgroundMetricName.CHANGE_LOCATION -> {
                    this@reportAgentData.getDefaultImpl()?.onMessageChannelReady()
                }
                getBackgroundMetricName.ADD_LEAD -> {
                    addLead()
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the binding. Listeners, observers and the place-info card are set up only if the view
     * model is already assigned and the parent check passes. Otherwise the screen stays unwired,
     * and calling this a second time registers the listeners and observers again.
     */
    fun attachBinding(binding: serializeClaimsRequest) {
        this.binding = binding

        if (::exploreNearByPlaceViewModel.isInitialized && super.onRelationshipValidationResult()) {
            setUpClickListeners()
            observeViewModel()
            initPlaceInfoAction()
        }
    }

    /**
     * Routes activity results for request codes 909 and 2001. If a save-as-lead flow is pending it
     * gets the result; only when none is pending does a pending add-lead flow get it. Other codes
     * are dropped.
     */
    override fun onNavigationEvent(requestCode: Int, resultCode: Int, data: Intent?) {
        if (saveAsLeadHandler != null
            && (requestCode == 909
                    || requestCode == 2001)
        ) {
            saveAsLeadHandler?.onMessageChannelReady(requestCode, resultCode, data)
        } else if (addLeadHandler != null
            && (requestCode == 909
                    || requestCode == 2001)
        ) {
            addLeadHandler?.onMessageChannelReady(requestCode, resultCode, data)
        }
    }

    private fun initPlaceInfoAction() {
        // Fetches the cached card, or creates a fresh one bound to placeInfoListener, and keeps it
        // so later calls reuse it.
        placeInfoAction = resultActionFor(
            throwIfFinished.PLACE_INFO,
            placeInfoListener
        )
    }

    private fun setUpClickListeners() {
        binding.extraCallback.onPostMessage.setOnClickListener {
            onRadiusClicked()
        }

        // Gestures on the place list container. The first callback expands a collapsed list, the
        // second collapses an expanded one, and the third toggles between the two. Each checks
        // isPlaceListExpanded first, so repeated gestures do nothing extra.
        binding.extraCallback.onPostMessage().setOnTouchListener(object :
            `PayloadController$ThrottledScheduledThreadPoolExecutor`(onTransact()) {
            override fun onMessageChannelReady() {
                if (!isPlaceListExpanded()) {
                    expandPlaceList()
                }
            }

            override fun extraCallbackWithResult() {
                if (isPlaceListExpanded()) {
                    collapsePlaceList()
                }
            }

            override fun onNavigationEvent() {
                if (isPlaceListExpanded()) {
                    collapsePlaceList()
                } else {
                    expandPlaceList()
                }
            }
        })

        binding.`ICustomTabsCallback$Stub`.setOnClickListener {
            onRecenterClicked()
        }
        binding.extraCallback.onNavigationEvent.setOnClickListener {
            onContextualActionClicked()
        }
    }

    private fun onRadiusClicked() {
        // Lazy creation: the options come from the radius the view model holds at first click and
        // are not rebuilt after that.
        if (radiusPicker == null) {
            val options = withLoggingEnabled.onMessageChannelReady(
                exploreNearByPlaceViewModel.ICustomTabsCallback().onMessageChannelReady()
            )
            radiusPicker = saveDeviceId(options, radiusSelectionListener)
        }
        radiusPicker?.ICustomTabsCallback(onTransact(), asBinder())
    }

    /**
     * Re-centring collapses the list and closes every card before the view model gets the camera's
     * current target. The target is null before the map is ready.
     */
    private fun onRecenterClicked() {
        collapsePlaceList()
        hideAllExcept()
        exploreNearByPlaceViewModel.extraCallbackWithResult(googleMap?.onNavigationEvent()?.target)
    }

    private fun onContextualActionClicked() {
        // Re-fetched on every click, so the listener stays the same while a card that already
        // exists is reused.
        contextualAction = resultActionFor(throwIfFinished.CONTEXTUAL_ACTION, contextualActionListener)
        collapsePlaceList()
        // The card is filled with the list built from the context, then shown. Both steps are safe
        // calls on the card that was fetched.
        contextualAction?.extraCallback(
            onTransact(),
            withLoggingEnabled.extraCallbackWithResult(onTransact())
        )?.extraCallbackWithResult(onTransact())
    }

    private fun addLead() {
        // When this check passes, the flow stops early with the generic error toast and no handler
        // is created.
        if (encodeUtf8Buffer.mayLaunchUrl(onTransact())) {
            val message = decodeUtf8Array.onNavigationEvent(onTransact(), R.string.something_went_wrong_error)
            val error = com.brilerel.app.models.LSError(message)
            showError(error)
            return
        }

        // The handler is kept in a field, with request code 2001 and type ADD_LEAD, so activity
        // results can be routed to it until it completes.
        addLeadHandler =
            setEndingMeasurement().onMessageChannelReady(
                onPostMessage(), onTransact(),
                2001, dequeue.ADD_LEAD
            )

        // Starts the flow with no input. On completion any error is toasted and the field is
        // cleared, which ends result routing for this flow.
        addLeadHandler?.onMessageChannelReady(null) { info ->
            val error = info.extraCallback()
            if (error != null) {
                showError(error)
            }
            addLeadHandler = null
        }

    }

    private fun expandPlaceList() {
        // Nothing to expand without an adapter or with zero rows. In that case the list stays
        // hidden.
        val handler = nearByPlaceAdapter ?: return
        if (handler.getItemCount() > 0) {
            binding.extraCallback.onMessageChannelReady.visibility = View.VISIBLE
            animatePlaceListExpand()
        }
    }

    private fun animatePlaceListExpand() {
        // Each frame sets the container to wrap its content, whatever interpolatedTime is, so the
        // 200 ms run lays it out again at its full natural height instead of growing it step by
        // step.
        val animation = object : Animation() {

            override fun willChangeBounds(): Boolean {
                return true
            }

            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                val layoutParams = binding.extraCallback.onPostMessage().layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.extraCallback.onPostMessage().layoutParams = layoutParams
                binding.extraCallback.onPostMessage().requestLayout()
            }

        }
        animation.duration = 200L
        binding.extraCallback.onPostMessage().startAnimation(animation)
    }

    /**
     * Collapsing only hides the list view. The container then shrinks to its remaining content,
     * which is what isPlaceListExpanded measures.
     */
    private fun collapsePlaceList() {
        if (!isPlaceListExpanded()) {
            return
        }
        binding.extraCallback.onMessageChannelReady.visibility = View.GONE
    }

    private fun isPlaceListExpanded(): Boolean {
        // Expanded means the container is taller than the value the helper derives from 80. A view
        // that has not been laid out yet has height 0, so it counts as collapsed.
        return binding.extraCallback.onPostMessage().height > encodeUtf8Buffer.onMessageChannelReady(80)
    }

    private fun setUpNearByPlaceList() {
        val context: Context = onTransact()
        // Row tap collapses the list and selects the place. Row action buttons either start a call
        // request with code 8001 or start the directions flow.
        val itemListener = object : rename<TelemetryAggregationRules> {
            override fun extraCallback(
                position: Int,
                nearByPlace: TelemetryAggregationRules?
            ) {
                collapsePlaceList()
                exploreNearByPlaceViewModel.ICustomTabsCallback(nearByPlace)
            }

            override fun onNavigationEvent(
                position: Int,
                nearByPlace: TelemetryAggregationRules?,
                actionType: dequeue
            ) {
                when (actionType) {
                    dequeue.NEAR_BY_PLACE_CALL -> exploreNearByPlaceViewModel.ICustomTabsCallback(
                        nearByPlace, 8001
                    )
                    dequeue.DIRECTION -> showDirection(nearByPlace)
                    else -> {}
                }
            }
        }
        // Built once by showNearByPlaces, which is the first to call this. The adapter, its layout
        // manager and its listener are attached to the list view together.
        nearByPlaceAdapter = getErrorLimit(context, itemListener, `reportAgentData$PlaceNamedActivity`())
        binding.extraCallback.onMessageChannelReady.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(onTransact())
        binding.extraCallback.onMessageChannelReady.adapter = nearByPlaceAdapter
    }

    /**
     * The adapter is created on first use, the header label is refreshed, and then the new list is
     * submitted.
     */
    private fun showNearByPlaces(nearByPlacesList: List<TelemetryAggregationRules>) {
        if (nearByPlaceAdapter == null) {
            setUpNearByPlaceList()
        }
        updateNearByPlaceLabel(nearByPlacesList)
        nearByPlaceAdapter?.ICustomTabsCallback(nearByPlacesList)
    }

    private fun updateNearByPlaceLabel(nearByPlacesList: List<TelemetryAggregationRules>) {
        // When the view model reports state 2 the header shows a count. For example, 3 places
        // gives "3  " and the plural text, 1 gives the singular text, and 0 also gives the
        // singular text because only sizes above 1 pick the plural. Any other state shows the
        // recent-places text.
        if (exploreNearByPlaceViewModel.extraCallback(2)) {
            binding.extraCallback.extraCallback.text =
                String.format(
                    "%d  %s", nearByPlacesList.size,
                    decodeUtf8Array.onNavigationEvent(
                        onTransact(), if (nearByPlacesList.size > 1)
                            R.string.explore_near_by_places
                        else R.string.explore_near_by_place
                    )
                )
        } else {
            binding.extraCallback.extraCallback.text =
                decodeUtf8Array.onNavigationEvent(onTransact(), R.string.explore_recent_places)
        }
    }

    /**
     * This screen's own state value. The map key error action uses it to ask to come back here.
     */
    override fun extraCallback() = removeAllAttributes.Explore

    override fun onMessageChannelReady(result: Result<com.brilerel.app.models.location.LatLong?>) {
        // A failed location lookup shows a matching card. A success closes the location card and
        // hands the location, which may be null, to the view model.
        if (result.isFailure) {
            handleLocationError(result.exceptionOrNull())
            return
        }
        locationNotFoundAction?.ICustomTabsCallback(onTransact())
        exploreNearByPlaceViewModel.extraCallbackWithResult(result.getOrNull())
    }

    /**
     * Each observer is bound to the lifecycle owner from asInterface(). Location, radius, places,
     * search results, selection, place types and event metadata each drive one redraw path.
     */
    private fun observeViewModel() {
        exploreNearByPlaceViewModel.`ICustomTabsCallback$Default`()
            .onNavigationEvent(asInterface()) { latLong ->
                selectedLatLng = latLong
                onSelectedLocationChanged(latLong)
            }
        exploreNearByPlaceViewModel.`ICustomTabsCallback$Stub`()
            .onNavigationEvent(asInterface()) { nearByPlaces ->
                showNearByPlaces(nearByPlaces)
            }
        exploreNearByPlaceViewModel.ICustomTabsCallback()
            .onNavigationEvent(asInterface()) { radius ->
                updateRadiusLabel(radius)
                // A radius change redraws the circle, since its radius comes from the view model's
                // current value.
                nearByCircle?.onMessageChannelReady(onTransact(), circleOptions(), 10005)
            }
        exploreNearByPlaceViewModel.onNavigationEvent()
            .onNavigationEvent(asInterface()) { places ->
                showPlacesOnMap(places)
            }
        exploreNearByPlaceViewModel.asBinder()
            .onNavigationEvent(asInterface()) { searchResults ->
                if (searchResults != null) {
                    showSearchResults(searchResults)
                }
            }
        exploreNearByPlaceViewModel.onPostMessage()
            .onNavigationEvent(asInterface()) { selection ->
                if (selection != null) {
                    updateSelectedPlaceMarkers(selection)
                }
            }
        // The chips are shown only when there are place types and a location is selected. They are
        // always rebuilt, even while hidden.
        exploreNearByPlaceViewModel.onMessageChannelReady()
            .onNavigationEvent(asInterface()) { placeTypes ->
                setPlaceTypeChipsVisible(
                    placeTypes != null && placeTypes.isNotEmpty()
                            && exploreNearByPlaceViewModel.`ICustomTabsCallback$Default`().onMessageChannelReady() != null
                )
                addPlaceTypeChips(placeTypes)
            }
        exploreNearByPlaceViewModel.extraCallbackWithResult()
            .onNavigationEvent(asInterface()) { metadata ->
                if (metadata == null) {
                    return@onNavigationEvent
                }
                // The metadata holds a bit mask and one shared args array. Every set bit is sent
                // to handleEvent with the same args.
                var pendingEvents = metadata.ICustomTabsCallback()
                // Each set bit of the mask is handled as a separate event, lowest bit first.
                do {
                    // Two's-complement trick: x and -x keeps only the lowest set bit. For mask 6
                    // (binary 110) the first pass gives 2, the xor leaves 4, the second pass gives
                    // 4, and the loop ends at 0. A mask of 0 still runs once with eventType 0,
                    // which matches no branch.
                    val eventType = -pendingEvents and pendingEvents
                    pendingEvents = pendingEvents xor eventType
                    val args = metadata.extraCallback()
                    handleEvent(eventType, *args)
                } while (pendingEvents != 0)
            }
    }

    /**
     * The selection holds two places, read through onMessageChannelReady() and extraCallback().
     * The first is drawn with 10007 or 10002 and the second with 10008 or 10002, picked by the
     * place's lead flag.
     */
    private fun updateSelectedPlaceMarkers(
        selection: equal<CachedData<TelemetryAggregationRules>, CachedData<TelemetryAggregationRules>>
    ) {
        val markers = ArrayList<CachedData<TelemetryAggregationRules>>()
        if (selection.onMessageChannelReady() != null) {
            markers.add(selection.onMessageChannelReady()!!)
            val isLead = selection.onMessageChannelReady()?.extraCallbackWithResult()?.asBinder() == true
            if (isLead) {
                placeMarker?.onMessageChannelReady(onTransact(), markers, 10007)
            } else {
                placeMarker?.onMessageChannelReady(onTransact(), markers, 10002)
            }
        }
        // The list is reused for the second place, so it must be emptied first or the first marker
        // would be drawn again.
        markers.clear()
        // Fetched before the branch because both branches use it: a second place fills and shows
        // the card, and no second place hides it.
        placeInfoAction = resultActionFor(throwIfFinished.PLACE_INFO, placeInfoListener)
        if (selection.extraCallback() != null) {
            markers.add(selection.extraCallback()!!)
            val isLead = selection.extraCallback()?.extraCallbackWithResult()?.asBinder() == true
            if (isLead) {
                placeMarker?.onMessageChannelReady(onTransact(), markers, 10008)
            } else {
                placeMarker?.onMessageChannelReady(onTransact(), markers, 10002)
            }
            collapsePlaceList()
            hideAllExcept(throwIfFinished.PLACE_INFO)
            placeInfoAction?.extraCallback(
                onTransact(),
                selection.extraCallback()?.extraCallbackWithResult()
            )?.extraCallbackWithResult(onTransact())
        } else {
            placeInfoAction?.ICustomTabsCallback(onTransact())
        }
    }

    private fun setPlaceTypeChipsVisible(show: Boolean) {
        binding.onMessageChannelReady.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A null list leaves the existing chips in place. Otherwise the group is rebuilt from scratch.
     */
    private fun addPlaceTypeChips(nearByPlaceTypeList: List<String>?) {
        if (nearByPlaceTypeList == null) {
            return
        }
        binding.onMessageChannelReady.removeAllViews()
        for (index in nearByPlaceTypeList.indices) {
            val view = LayoutInflater.from(onTransact()).inflate(
                R.layout.layout_chip, binding.onMessageChannelReady,
                false
            )
            val chip = view as com.google.android.material.chip.Chip
            // Ids are the list positions 0, 1, 2 and so on. The checked listener finds a chip by
            // that id.
            chip.id = index
            chip.text = nearByPlaceTypeList[index]

            binding.onMessageChannelReady.addView(chip)
        }

        // Chips act as one-shot buttons. A check is undone at once, and the chip's text goes to
        // the view model as the chosen type.
        binding.onMessageChannelReady.setOnCheckedChangeListener(object :
            com.google.android.material.chip.ChipGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: com.google.android.material.chip.ChipGroup?, checkedId: Int) {
                val chip =
                    group?.findViewById<com.google.android.material.chip.Chip>(checkedId)
                        ?: return
                chip.isChecked = false
                exploreNearByPlaceViewModel.ICustomTabsCallback(
                    chip.text.toString()
                )
            }
        })
    }

    /**
     * Shows the chip group only if it has at least one chip.
     */
    private fun updateChipVisibility() {
        setPlaceTypeChipsVisible(binding.onMessageChannelReady.childCount > 0)
    }

    /**
     * An empty or null result list shows the no-result view with the query text. Otherwise the
     * list view is shown and the adapter gets the query and the results.
     */
    private fun showSearchResults(items: withLocationServiceEnabled<String>) {
        val adapter = getOrCreateSearchResultAdapter()
        val results = items.onMessageChannelReady()
        if (results.isNullOrEmpty()) {
            binding.onNavigationEvent.onNavigationEvent.text =
                decodeUtf8Array.onMessageChannelReady(onTransact(), R.string.no_result_for_query, items.ICustomTabsCallback())
            showSearchState(getEndingThread.SHOW_NO_RESULT_FOUND_VIEW)
        } else {
            showSearchState(getEndingThread.SHOW_RECYCLER_VIEW)
            adapter?.extraCallback(items.ICustomTabsCallback(), items.onMessageChannelReady())
        }
    }

    /**
     * Created on first use together with its layout manager. After that the same adapter is
     * returned.
     */
    private fun getOrCreateSearchResultAdapter(): noticeDistributedTrace? {
        if (searchResultAdapter == null) {
            searchResultAdapter = noticeDistributedTrace(onTransact(), searchResultClickListener)
            binding.onNavigationEvent.`ICustomTabsCallback$Default`.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(onTransact())
            binding.onNavigationEvent.`ICustomTabsCallback$Default`.adapter = searchResultAdapter
        }
        return searchResultAdapter
    }

    /**
     * A null location hides the place panel and the chips. A location shows the panel, fills the
     * address, zooms, and redraws the circle and the pin.
     */
    private fun onSelectedLocationChanged(selectedPlaceLatLng: com.brilerel.app.models.location.LatLong?) {
        if (selectedPlaceLatLng == null) {
            binding.extraCallback.onPostMessage().visibility = View.GONE
            setPlaceTypeChipsVisible(false)
        } else {
            binding.extraCallback.onPostMessage().visibility = View.VISIBLE
            showSelectedAddress(selectedPlaceLatLng)
            zoomToLocation(selectedPlaceLatLng)
            nearByCircle?.onMessageChannelReady(onTransact(), circleOptions(), 10005)
            pinMarker?.onMessageChannelReady(onTransact(), pinMarkerData(), 10006)
        }
    }

    private fun pinMarkerData(): CachedData<TelemetryAggregationRules>? {
        // A new random id on every call, so each redraw gets a pin with a different id.
        val id = UUID.randomUUID().toString()
        // No selected location means no pin. The null result is still passed to the layer.
        val latLng = withLoggingEnabled.extraCallback(selectedLatLng) ?: return null
        return CachedData(id, null, latLng, "", R.drawable.ic_near_by_place)
    }

    private fun circleOptions(): com.google.android.gms.maps.model.CircleOptions? {
        val options = com.google.android.gms.maps.model.CircleOptions()
        // Returns null when no location is selected, even though an options object has already
        // been built.
        val latLng = withLoggingEnabled.extraCallback(selectedLatLng) ?: return null
        options.center(latLng)
        // The radius comes from the view model's current radius through the helper, with 1000.0 as
        // its second argument.
        options.radius(
            encodeUtf8Buffer.extraCallback(
                exploreNearByPlaceViewModel.ICustomTabsCallback().onMessageChannelReady(),
                1000.0
            )
        )
        // The same parsed colour goes to both colour setters.
        options.ICustomTabsCallback(android.graphics.Color.parseColor("#1A106FC1"))
        options.onMessageChannelReady(android.graphics.Color.parseColor("#1A106FC1"))
        options.extraCallbackWithResult(1.0f)
        return options
    }

    /**
     * Each branch reads its own layout from args. A missing first Boolean counts as false. For
     * example, args (true, "msg") under 4194304 shows the dialog with "msg", and no args dismisses
     * it.
     */
    private fun handleEvent(eventType: Int?, vararg args: Any?) {
        when (eventType) {
            4194304 -> {
                val isShown = if (args.isNotEmpty()) args[0] as Boolean else false
                // The message is taken only when the dialog is being shown and a second arg
                // exists. A second arg that is not a String gives null.
                val message = if (args.size > 1 && isShown) args[1] as? String else ""
                if (isShown) {
                    showProgress(message, false)
                } else {
                    dismissProgress()
                }
            }
            8388608 -> {
                val isShown = if (args.isNotEmpty()) args[0] as Boolean else false
                binding.`ICustomTabsCallback$Stub`.visibility = if (isShown) View.VISIBLE else View.GONE
            }
            // When shown, the second arg is read as the text. A missing second arg throws here.
            16777216 -> {
                val isShown = if (args.isNotEmpty()) args[0] as Boolean else false
                if (isShown) {
                    setDefaultImpl()?.onMessageChannelReady(args[1] as? String)
                } else {
                    setDefaultImpl()?.onNavigationEvent()
                }
            }
            2097152 -> {
                val isEnabled = if (args.isNotEmpty()) args[0] as Boolean else false
                getDefaultImpl()?.onMessageChannelReady(isEnabled)
            }
            // Redraws markers from the view model's current place list, using the same path as the
            // places observer.
            67108864 -> {
                showPlacesOnMap(exploreNearByPlaceViewModel.onNavigationEvent().onMessageChannelReady())
            }
            // Shows the map key error card and caches it in mapKeyErrorAction for the back path
            // and resultActionFor.
            1 -> {
                mapKeyErrorAction =
                    resultActionFor(throwIfFinished.GOOGLE_MAP_KEY_ERROR, mapKeyErrorListener)
                mapKeyErrorAction?.extraCallback(
                    onTransact(), null
                )?.extraCallbackWithResult(onTransact())
            }
            // Switches the search panel to its progress state through showSearchState.
            2 -> {
                showSearchState(getEndingThread.SHOW_PROGRESS_BAR)
            }
            // Shows or hides the search container. With no args it is hidden, which is the case
            // used by the search result tap.
            4 -> {
                val isShown = if (args.isNotEmpty()) args[0] as Boolean else false
                binding.onNavigationEvent.onPostMessage.visibility = if (isShown) View.VISIBLE else View.GONE
            }
            8 -> {
                if (args.isEmpty()) {
                    return
                }
                setDefaultImpl()?.extraCallbackWithResult(args[0] as? getStartTime)
            }
            // When focus is gained the chips are shown only if any exist, and when focus is lost
            // they are always hidden.
            128 -> {
                val isFocused = if (args.isNotEmpty()) args[0] as Boolean else false
                if (isFocused) {
                    updateChipVisibility()
                } else {
                    binding.onMessageChannelReady.visibility = View.GONE
                }
            }
            // Closes every other card, then fills the place card with the first arg and shows it.
            // An arg of another type gives a null place.
            16 -> {
                placeInfoAction = resultActionFor(throwIfFinished.PLACE_INFO, placeInfoListener)
                hideAllExcept(throwIfFinished.PLACE_INFO)
                placeInfoAction?.extraCallback(
                    onTransact(),
                    args[0] as? TelemetryAggregationRules
                )?.extraCallbackWithResult(onTransact())
            }
            // Does nothing unless the first arg is a place.
            32 -> {
                if (args.isEmpty() || args[0] !is TelemetryAggregationRules) {
                    return
                }
                viewNearByPlace(args[0] as? TelemetryAggregationRules)
            }
            64 -> {
                val nearByPlace = if (args.isNotEmpty()) args[0] as? TelemetryAggregationRules else null
                val address =
                    if (args.size > 1) args[1] as? com.brilerel.app.models.location.MxAddress else null
                saveAsLead(nearByPlace, address)
            }
            // isAnimated defaults to true when the second arg is missing or is not a Boolean.
            33554432 -> {
                if (args.isEmpty()) {
                    return
                }
                val destinationLatLong = args[0] as? com.brilerel.app.models.location.LatLong
                val isAnimated = if (args.size > 1) args[1] as? Boolean ?: true else true
                getDefaultImpl()?.ICustomTabsCallback(destinationLatLong, isAnimated)
            }
            // Redraws the circle and the pin from the current selection without moving the camera.
            268435456 -> {
                nearByCircle?.onMessageChannelReady(onTransact(), circleOptions(), 10005)
                pinMarker?.onMessageChannelReady(onTransact(), pinMarkerData(), 10006)
            }
            134217728 -> {
                val error = if (args.isNotEmpty()) args[0] as? com.brilerel.app.models.LSError else null
                showError(error)
            }
        }
    }

    /**
     * Starts the place call flow with request code 2003. The handler is local, so it is not in the
     * activity-result routing.
     */
    private fun viewNearByPlace(item: TelemetryAggregationRules?) {
        item ?: return
        collapsePlaceList()
        val placeHandler: getBounds<TelemetryAggregationRules> = setEndingMeasurement().onMessageChannelReady(
            onPostMessage(), onTransact(),
            2003, dequeue.NEAR_BY_PLACE_CALL
        )
        placeHandler.onMessageChannelReady(item) { info ->
            if (info?.extraCallback() != null) {
                showError(info.extraCallback())
            }
        }
    }

    /**
     * Directions run from the view model's selected location to the place's coordinates, as a
     * pair. The origin may be null when no location is selected.
     */
    private fun showDirection(item: TelemetryAggregationRules?) {
        item ?: return
        val directionHandler: getBounds<equal<LatLng?, LatLng>> = setEndingMeasurement().onMessageChannelReady(
            onPostMessage(), onTransact(),
            2005, dequeue.DIRECTION
        )
        val destinationLatLong = LatLng(
            item.ICustomTabsCallback().extraCallbackWithResult().ICustomTabsCallback(),
            item.ICustomTabsCallback().extraCallbackWithResult().onMessageChannelReady()
        )

        val originLatLong = withLoggingEnabled.extraCallback(
            exploreNearByPlaceViewModel.`ICustomTabsCallback$Default`().onMessageChannelReady()
        )
        directionHandler.onMessageChannelReady(equal(originLatLong, destinationLatLong)) { info ->
            if (info?.extraCallback() != null) {
                showError(info.extraCallback())
            }
        }
    }

    /**
     * Same guard and shape as addLead, but with request code 2004 and type SAVE_PLACE_AS_LEAD. The
     * handler is cleared before any error is shown.
     */
    private fun saveAsLead(
        item: TelemetryAggregationRules?,
        user: com.brilerel.app.models.location.MxAddress?
    ) {
        if (encodeUtf8Buffer.mayLaunchUrl(onTransact())) {
            val message = decodeUtf8Array.onNavigationEvent(onTransact(), R.string.something_went_wrong_error)
            val error = com.brilerel.app.models.LSError(message)
            showError(error)
            return
        }

        saveAsLeadHandler = setEndingMeasurement().onMessageChannelReady(
            onPostMessage(), onTransact(),
            2004,
            dequeue.SAVE_PLACE_AS_LEAD
        )

        saveAsLeadHandler?.onMessageChannelReady(
            equal(
                item,
                user
            )
        ) { info ->
            saveAsLeadHandler = null
            if (info?.extraCallback() != null) {
                showError(info.extraCallback())
            }
        }

    }

    /**
     * A null error or an empty message shows nothing. Otherwise a short toast is shown.
     */
    private fun showError(error: com.brilerel.app.models.LSError?) {
        error ?: return
        with(error.extraCallback()) {
            if (!isNullOrEmpty()) {
                Toast.makeText(
                    onTransact(), error.extraCallback(),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The message and cancelable flag are always set first, so a dialog already on screen gets the
     * new message without being shown again.
     */
    private fun showProgress(showMessage: String?, isCancelable: Boolean) {
        val dialog = createProgressDialog(showMessage, isCancelable)
        if (dialog?.isShowing == true) {
            return
        }
        dialog?.show()
    }

    /**
     * Does nothing if no dialog was ever created or if it is already hidden.
     */
    private fun dismissProgress() {
        progressDialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    private fun createProgressDialog(showMessage: String?, isCancelable: Boolean): ProgressDialog? {
        if (progressDialog == null) {
            progressDialog = ProgressDialog(onTransact())
        }
        progressDialog?.run {
            setMessage(showMessage)
            setCancelable(isCancelable)
        }
        return progressDialog
    }

    private fun updateRadiusLabel(radius: String?) {
        binding.extraCallback.onRelationshipValidationResult.text =
            withLoggingEnabled.extraCallbackWithResult(radius)
    }

    private fun showSelectedAddress(selectedPlaceLatLng: com.brilerel.app.models.location.LatLong?) {
        selectedPlaceLatLng ?: return
        binding.extraCallback.`ICustomTabsCallback$Stub`.text =
            selectedPlaceLatLng.ICustomTabsCallback() ?: ""
    }

    /**
     * A null error or an unlisted type is ignored. The location, permission and place errors share
     * one card variant, GPS-off uses another variant of the same card, and offline uses the
     * no-internet card. Each closes the other cards first.
     */
    private fun handleLocationError(error: Throwable?) {
        error ?: return
        when (error) {
            is com.brilerel.app.nearmerefactor.LocationNotFoundException,
            is com.brilerel.app.nearmerefactor.LocationPermissionDeniedException,
            is PlaceNotFoundException -> {

                locationNotFoundAction = resultActionFor(
                    throwIfFinished.LOCATION_NOT_FOUND,
                    locationNotFoundListener
                )

                hideAllExcept(throwIfFinished.LOCATION_NOT_FOUND)

                locationNotFoundAction?.extraCallback(
                    onTransact(), `TaskQueue$1`.LOCATION_NOT_FOUND
                )?.extraCallbackWithResult(onTransact())
            }
            is com.brilerel.app.nearmerefactor.GPSDisabledException -> {

                locationNotFoundAction = resultActionFor(
                    throwIfFinished.LOCATION_NOT_FOUND,
                    locationNotFoundListener
                )
                hideAllExcept(throwIfFinished.LOCATION_NOT_FOUND)
                locationNotFoundAction?.extraCallback(
                    onTransact(), `TaskQueue$1`.GPS_DISABLED
                )?.extraCallbackWithResult(onTransact())
            }
            is com.brilerel.app.nearmerefactor.OfflineInternetException -> {
                noInternetAction = resultActionFor(
                    throwIfFinished.NO_INTERNET, noInternetListener
                )

                hideAllExcept(throwIfFinished.NO_INTERNET)
                noInternetAction?.extraCallback(
                    onTransact(), null
                )?.extraCallbackWithResult(onTransact())
            }
        }
    }

    /**
     * Runs only when leaving the Explore state. It passes the codes to the view model, zooms back
     * to the selection, sets the sheet peek text and registers the map listeners again.
     */
    override fun extraCallback(
        previousState: removeAllAttributes?,
        newState: removeAllAttributes?,
        codes: addParametersIfAbsent?
    ) {
        when (previousState) {
            removeAllAttributes.Explore -> {
                exploreNearByPlaceViewModel.extraCallbackWithResult(codes?.ICustomTabsCallback())
                exploreNearByPlaceViewModel.onRelationshipValidationResult()
                zoomToLocation(selectedLatLng)
                setDefaultImpl()?.extraCallbackWithResult(
                    decodeUtf8Array.onNavigationEvent(onTransact(), R.string.persistent_bottom_sheet_state_peek)
                )
                setUpMapListeners()
            }
            else -> {}
        }
    }

    /**
     * Passes the context to the marker layer.
     */
    override fun `ICustomTabsCallback$Stub`() {
        placeMarker?.ICustomTabsCallback(onTransact())
    }

    /**
     * The zoom range comes from the map's current values, or 14.0 and 21.0 before the map is
     * ready.
     */
    private fun showPlacesOnMap(lastSearchResults: List<CachedData<TelemetryAggregationRules>>?) {
        placeMarker?.onMessageChannelReady(
            onTransact(),
            lastSearchResults,
            10001,
            queue.INDIVIDUAL_MARKER,
            googleMap?.onNavigationEvent()?.onNavigationEvent ?: 14.0f,
            googleMap?.extraCallback() ?: 21.0f
        )
    }

    /**
     * Order matters: the map is stored first, because both layer creation and listener setup read
     * the field.
     */
    override fun onNavigationEvent(googleMap: `FirebaseMessaging$$ExternalSyntheticLambda0`) {
        this.googleMap = googleMap
        addMapLayers(mapLayers)
        setUpMapListeners()
    }

    /**
     * Registers a point-of-interest tap handler and a camera-idle handler. Calling this again, as
     * the state-change override does, replaces them.
     */
    private fun setUpMapListeners() {
        googleMap?.onMessageChannelReady(`FirebaseMessaging$$ExternalSyntheticLambda0`.setDefaultImpl { interest ->
            onPoiClicked(interest)
        })
        googleMap?.onNavigationEvent {
            onCameraIdle()
        }
    }

    /**
     * When the camera settles, its target goes to the view model and to all three layers. The
     * target is null without a map.
     */
    private fun onCameraIdle() {
        val target = googleMap?.onNavigationEvent()?.target
        exploreNearByPlaceViewModel.onMessageChannelReady(target)
        placeMarker?.ICustomTabsCallback(target)
        nearByCircle?.ICustomTabsCallback(target)
        pinMarker?.ICustomTabsCallback(target)
    }

    private fun onPoiClicked(interest: com.google.android.gms.maps.model.PointOfInterest) {
        exploreNearByPlaceViewModel.onMessageChannelReady(interest)
    }

    /**
     * A null or empty array builds nothing. Layers get no click listener, except the marker layer,
     * which gets markerClickListener.
     */
    private fun addMapLayers(layers: Array<logIfFinished>?) {
        if (layers != null && layers.isNotEmpty()) {
            val layerFactory = setAutoInstrumented()
            for (layer in layers) {
                when (layer) {
                    logIfFinished.MARKER_NEARBY_PLACE ->
                        placeMarker = layerFactory.onMessageChannelReady(googleMap, layer, markerClickListener)
                    logIfFinished.CIRCLE ->
                        nearByCircle = layerFactory.onMessageChannelReady(googleMap, layer, null)
                    logIfFinished.PIN ->
                        pinMarker = layerFactory.onMessageChannelReady(googleMap, layer, null)
                    else -> {}
                }
            }
        }
    }

    override fun ICustomTabsCallback(placeName: String?) {
        exploreNearByPlaceViewModel.onMessageChannelReady(placeName)
    }

    override fun onMessageChannelReady(placeName: String?) {
        exploreNearByPlaceViewModel.extraCallbackWithResult(placeName)
    }

    override fun `ICustomTabsCallback$Default`() {
        // Same guard as the lead flows. When it passes, an error toast is shown and the call is
        // skipped.
        if (encodeUtf8Buffer.mayLaunchUrl(onTransact())) {
            val message = decodeUtf8Array.onNavigationEvent(onTransact(), 2131886162)
            showError(com.brilerel.app.models.LSError(message))
            return
        }

        setDefaultImpl()?.ICustomTabsCallback("", true)
    }

    /**
     * Back handling, which returns true when the press is used up. State 2 clears the search and
     * an expanded list is collapsed. Otherwise all cards are closed, and because hideAllExcept
     * reports false this path then returns false.
     */
    override fun extraCallbackWithResult(): Boolean {
        if (exploreNearByPlaceViewModel.extraCallback(2)) {
            setDefaultImpl()?.onNavigationEvent()
            onMessageChannelReady("", "")
        } else if (isPlaceListExpanded()) {
            collapsePlaceList()
        } else if (!hideAllExcept()) {
            return false
        }
        return true
    }

    /**
     * Both overrides pass only the value to the view model and ignore the name.
     */
    override fun onMessageChannelReady(name: String?, value: String?) {
        exploreNearByPlaceViewModel.onMessageChannelReady(value)
    }

    override fun extraCallback(name: String?, value: String?) {
        exploreNearByPlaceViewModel.onMessageChannelReady(value)
    }

    /**
     * On failure the no-internet card is cached, every card except the place card is closed
     * (including this one), the list collapses, and the card is shown again. On success the card
     * is hidden.
     */
    override fun extraCallback(isSuccessful: Boolean) {
        if (!isSuccessful) {
            noInternetAction =
                resultActionFor(
                    throwIfFinished.NO_INTERNET, noInternetListener
                )
            hideAllExcept(throwIfFinished.PLACE_INFO)
            collapsePlaceList()
            noInternetAction?.extraCallback(
                onTransact(), null
            )?.extraCallbackWithResult(onTransact())
        } else {
            noInternetAction?.ICustomTabsCallback(onTransact())
        }
    }

    // Hides every action view except the given one; always reports false.
    private fun hideAllExcept(errorType: throwIfFinished? = null): Boolean {
        // Only null matches no value, so hideAllExcept() with no argument closes every card.
        for (item in throwIfFinished.values()) {
            if (item != errorType) {
                hideAction(item)
            }
        }
        return false
    }

    /**
     * Goes through resultActionFor, so a card whose field is still null is built only to be hidden
     * and is not stored. GOOGLE_MAP_KEY_ERROR has no branch here and is never hidden by this path.
     */
    private fun hideAction(uiAction: throwIfFinished): Boolean {
        return when (uiAction) {
            throwIfFinished.NO_INTERNET -> {
                val resultAction =
                    resultActionFor<Any?, getRootCause>(
                        uiAction, noInternetListener
                    )
                resultAction?.ICustomTabsCallback(onTransact())
            }
            throwIfFinished.LOCATION_NOT_FOUND -> {
                val resultAction = resultActionFor<`TaskQueue$1`, `AgentDataController$1`>(
                    throwIfFinished.LOCATION_NOT_FOUND,
                    locationNotFoundListener
                )
                resultAction?.ICustomTabsCallback(onTransact())
            }
            throwIfFinished.CONTEXTUAL_ACTION -> {
                val resultAction = resultActionFor<List<ClockSkewManager>, sendAgentData>(
                    throwIfFinished.CONTEXTUAL_ACTION, contextualActionListener
                )
                resultAction?.ICustomTabsCallback(onTransact())
            }
            throwIfFinished.PLACE_INFO -> {
                val resultAction = resultActionFor<TelemetryAggregationRules, getMaxTotalTraceCount>(
                    throwIfFinished.PLACE_INFO, placeInfoListener
                )
                resultAction?.ICustomTabsCallback(onTransact())
            }
            else -> false
        } ?: false
    }

    /**
     * Returns the cached card for this kind when its type fits. Otherwise it builds a new one
     * through getStartingThread() with the given listener. The result is not stored here, so the
     * caller must assign it to keep it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T, V> resultActionFor(
        uiAction: throwIfFinished,
        param: V
    ): getInt<T, V>? {
        val action = when (uiAction) {
            throwIfFinished.NO_INTERNET -> noInternetAction
            throwIfFinished.LOCATION_NOT_FOUND -> locationNotFoundAction
            throwIfFinished.CONTEXTUAL_ACTION -> contextualAction
            throwIfFinished.PLACE_INFO -> placeInfoAction
            throwIfFinished.GOOGLE_MAP_KEY_ERROR -> mapKeyErrorAction
            else -> null
        }
        return (action as? getInt<T, V>)
            ?: getStartingThread().extraCallbackWithResult(uiAction, param)

    }

    /**
     * The zoom comes from the view model's radius through the helper with 750. No location means
     * no camera move.
     */
    private fun zoomToLocation(latLong: com.brilerel.app.models.location.LatLong?) {
        val latLng = withLoggingEnabled.extraCallback(latLong) ?: return
        moveCameraTo(
            latLng,
            withLoggingEnabled.extraCallback(
                encodeUtf8Buffer.onNavigationEvent(
                    exploreNearByPlaceViewModel.ICustomTabsCallback().onMessageChannelReady(), 750
                )
            )
        )
    }

    private fun moveCameraTo(latLng: LatLng?, zoom: Float) {
        latLng ?: return
        // A point where either coordinate field is exactly 0.0 is skipped, so a default, unset
        // location never moves the camera.
        if (latLng.extraCallback != 0.0 && latLng.onMessageChannelReady != 0.0) {
            googleMap?.extraCallback(
                `FirebaseMessaging$$ExternalSyntheticLambda1`.onMessageChannelReady(
                    latLng,
                    zoom
                )
            )
        }
    }

    /**
     * Dismisses the progress dialog, if one is showing.
     */
    override fun onMessageChannelReady() {
        dismissProgress()
    }

    /**
     * A null state is ignored. Otherwise the search container is shown, and the progress, list and
     * no-result views take the visibility that state gives them.
     */
    private fun showSearchState(uiStateMachine: getEndingThread?) {
        uiStateMachine ?: return
        if (binding.onNavigationEvent.onPostMessage.visibility != View.VISIBLE) {
            binding.onNavigationEvent.onPostMessage.visibility = View.VISIBLE
        }
        binding.onNavigationEvent.`ICustomTabsCallback$Stub`.visibility =
            uiStateMachine.getProgressBarVisibility()
        binding.onNavigationEvent.`ICustomTabsCallback$Default`.visibility =
            uiStateMachine.getRecyclerViewVisibility()
        binding.onNavigationEvent.onRelationshipValidationResult.visibility =
            uiStateMachine.getNoResultFoundViewVisibility()
    }

    override fun ICustomTabsCallback() {
    }

    override fun extraCallbackWithResult(placeInfo: equal<out BaseMeasuredActivity, out BaseMeasuredActivity>?) {
    }
}
