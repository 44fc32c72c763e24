/*
 * Backs a task list screen with a view model that loads MyTask pages through a Fetcher, turns them
 * into list sections, map sections and groups, and publishes these along with view state, counts
 * and filter flags through LiveValue fields. Changes to filters, date range or search go through
 * taskHelper, rebind mapBinding from taskHelper.selectedFilters() and reload from the first page.
 * When sorting by distance with no known location, a reset fetch first starts an ActiveFragment,
 * whose LocationCallback results store the location and restart the fetch. Paging state lives in
 * the tasks list, which list sections read whole and map sections read one page at a time.
 */
package o

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brilerel.app.R
import com.brilerel.app.bl.Task.Fetcher
import com.brilerel.app.globals.FromToDate
import com.brilerel.app.models.LSError
import com.brilerel.app.models.MyTask
import com.brilerel.app.models.filter.Filters
import com.brilerel.app.models.filter.SelectedFilters
import com.brilerel.app.models.location.LatLong
import com.brilerel.app.models.locationFramework.LSLocationResult
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyTaskListPresenter(
    application: Application, private val taskHelper: TaskHelper<MyTask, TaskSortOrder>,
    private val taskListAdapterFactory: TaskListAdapterFactory, val taskListMetaData: TaskListMetaData, private val groupConverter: Converter<TaskGroupRequest, java.util.ArrayList<TaskGroup>>? = null,
    private val viewConfig: ViewConfig? = null
): AndroidViewModel(application), LocationCallback {

    /**
     * Holds every task loaded since the last resetPaging, in fetch order; list sections are
     * rebuilt from all of it, and removeTask and replaceTask edit it in place.
     */
    private val tasks = ArrayList<MyTask>()
    /**
     * Built by setSectionConverters for the current sort order; the list converter receives all
     * loaded tasks, the map converter only each new page.
     */
    private var listConverter: Converter<List<MyTask>, java.util.ArrayList<TaskSection>>? = null
    private var mapConverter: Converter<List<MyTask>, java.util.ArrayList<TaskSection>>? = null
    /**
     * Tag and location fragment made by createFragment; getFragment returns the fragment only for
     * a matching tag, and resetFragmentImpl stops, releases and clears it.
     */
    private var fragmentEntry: Pair<String,ActiveFragment>? = null
    /**
     * Set by startLoading so that repeated calls do not restart the fragment while a location
     * request runs; cleared by resetFragmentImpl.
     */
    private var isFetchActive = false
    /**
     * Replaced when filters, date range or search change; fetcher is taken from the current
     * binding after the location has been applied to it.
     */
    private lateinit var mapBinding: MapBinding<MyTask>
    var fetcher: Fetcher<MyTask>? = null
        private set
    /**
     * Serializes getHasPending and fetch on the IO dispatcher so that two page loads cannot call
     * the fetcher at the same time.
     */
    private val loadLock = Any()
    var hasSearchQuery = false

    var searchQuery: String? = null
        private set

    /**
     * After a first page this holds the response's nextOffset rather than the number of rows;
     * removeTask decrements it.
     */
    val taskCount = LiveValue<Long>(0L)
    val listSections = LiveValue<ArrayList<TaskSection>>()
    val viewState = LiveValue<ViewState>()
    val mapSections = LiveValue<ArrayList<TaskSection>>()
    val groups = LiveValue<ArrayList<TaskGroup>>()
    val location = LiveValue<LatLong>()
    /**
     * Gets every state that setViewState publishes, and onActivityResult writes to it alone
     * without touching viewState.
     */
    val viewStateEvent = LiveValue<ViewState>()
    val hasMore = LiveValue<Boolean>(false)
    val hasFilters = LiveValue<Boolean>(false)
    val filtersApplied = LiveValue<Boolean>(false)
    val hadFilters = LiveValue<Boolean>(false)
    val selectedTaskId = LiveValue<String>("")
    val deletedTaskId = LiveValue<String>("")
    val selectedOptions = LiveValue<ArrayList<SelectedOption>>()

    /**
     * Binds the helper's current filters and takes the first fetcher before any fetch runs;
     * converters start out for the helper's initial sort order.
     */
    init {
        mapBinding = taskHelper.selectedFilters()
        fetcher = mapBinding.fetcher()
        setSectionConverters(taskHelper.sortOrder)
    }

    private val appContext: Context
        get() = getApplication<Application>().applicationContext

    /**
     * Stops and releases the location fragment before dropping it, and clears isFetchActive so
     * that a later startLoading can run.
     */
    private fun resetFragmentImpl() {
        isFetchActive = false
        fragmentEntry?.second?.also {
            it.apply {
                stop()
                release()
            }
        }
        fragmentEntry = null
    }

    /**
     * Used after any change to filters, date range or search: it rebinds and then reloads from the
     * first page.
     */
    private fun attachMapBinding(binding: MapBinding<MyTask>) {
        bindMapBinding(binding)
        fetchTasks(reset = true)
    }

    /**
     * Applies a known location to the binding before asking it for a fetcher, so distance-sorted
     * fetches can use that location.
     */
    private fun bindMapBinding(binding: MapBinding<MyTask>) {
        mapBinding = binding
        location.value?.also { mapBinding.setLocation(it) }
        fetcher = mapBinding.fetcher()
    }

    /**
     * Does the same location-then-fetcher step without replacing the binding; no fetch is started.
     */
    fun bindLocation() {
        location.value?.also { mapBinding.setLocation(it) }
        fetcher = mapBinding.fetcher()
    }

    /**
     * Zeroes the count, shows LOCATION_PROGRESS and restarts the location fragment; with no
     * fragment only the state changes. The outcome arrives through onLocationResult or
     * onLocationError.
     */
    fun startLoading() {
        if (isFetchActive) return
        taskCount.value = 0L
        setViewState(viewState = ViewState.LOCATION_PROGRESS)
        isFetchActive = true
        fragmentEntry?.second?.apply {
            stop()
            release()
            start()
        }
    }

    /**
     * Returns the launched job; the synchronized block guards only the launch call, because the
     * body runs later on the main dispatcher.
     */
    fun fetchTasks(reset: Boolean): Job =
        synchronized(this) {
            viewModelScope.launch(Dispatchers.Main) {
                if (reset) {
                    // Distance sorting needs a location before the first page can be loaded
                    if (taskHelper.sortOrder == TaskSortOrder.DISTANCE
                        && location.value == null
                        && fragmentEntry != null
                    ) {
                        // The load is started again from onLocationResult once a location arrives.
                        startLoading()
                        return@launch
                    }
                    resetFragmentImpl()
                    loadPage()
                } else {
                    loadNextPage()
                }
            }
        }

    /**
     * Loads the first page: it shows PROGRESS, reapplies the location to the binding, clears
     * paging state and fetches. A null response, status 1 or a null response list ends in ERROR,
     * and an empty list ends in one of the empty states.
     */
    private suspend fun loadPage() {
        // A device without network connectivity is shown the OFFLINE state, and no request is made.
        if (!ConnectivityUtils.isConnected(appContext)) {
            setViewState(viewState = ViewState.OFFLINE)
            return
        }
        taskCount.value = 0L
        setViewState(viewState = ViewState.PROGRESS)
        bindMapBinding(mapBinding)
        resetPaging()
        val fetcherResponse = fetchOnIo()
        if (fetcherResponse != null && fetcherResponse.status != 1 && fetcherResponse.response != null) {
            tasks.addAll(fetcherResponse.response)
            taskCount.value = fetcherResponse.nextOffset
            mapSections(tasks = fetcherResponse.response)
            if(fetcherResponse.response.isEmpty()) {
                updateEmptyState()
            } else {
                setViewState(ViewState.LIST)
            }
            // hasMore is true after every successful first page: the condition either sets it or
            // finds it already true.
            if(location.value == null || hasMore.value != true)
                hasMore.value = true
            return
        }
        setViewState(viewState = ViewState.ERROR)
    }

    /**
     * Appends the next page; a null or empty response changes nothing, not even the view state.
     */
    private suspend fun loadNextPage() {
        val fetcherResponse = fetchOnIo()
        if (fetcherResponse != null && !fetcherResponse.response.isNullOrEmpty()) {
            tasks.addAll(fetcherResponse.response)
            mapSections(tasks = fetcherResponse.response)
        }
    }

    /**
     * Returns null without fetching when the fetcher is null or reports nothing pending.
     */
    private suspend fun fetchOnIo(): FetcherResponse<MyTask>? =
        withContext(Dispatchers.IO) {
            synchronized(loadLock) {
                val hasPending = fetcher?.getHasPending() == true
                if (!hasPending) return@withContext null
                fetcher?.fetch()
            }
        }

    /**
     * List sections are rebuilt from all loaded tasks, while map sections and groups grow by the
     * page passed in. Groups are built from the new map sections with groupStart set to the
     * existing group count, so with 3 groups present groupStart is 3. groupConverter runs only
     * when mapConverter is set.
     */
    private fun mapSections(tasks: List<MyTask>) {
        listConverter?.also {
            listSections.value = it.convert(this.tasks)
        }
        mapConverter?.also { sectionConverter ->
            val list = sectionConverter.convert(tasks)
            // The existing list is appended to and then assigned again as the value.
            val value = mapSections.value ?: ArrayList()
            value.addAll(list)
            mapSections.value = value
            groupConverter?.also { converter ->
                val group = groups.value ?: ArrayList()
                group.addAll(converter.convert(TaskGroupRequest(tasks = list, groupStart = group.size)))
                groups.value = group
            }
        }
    }

    private fun setSectionConverters(sortOrder: TaskSortOrder) {
        listConverter = taskListAdapterFactory.createConverter(appContext, sortOrder, TaskListType.LIST)
        mapConverter = taskListAdapterFactory.createConverter(appContext, sortOrder, TaskListType.MAP)
    }

    /**
     * Called only from loadPage; it clears the loaded tasks and resets every section holder to a
     * new empty list.
     */
    private fun resetPaging() {
        hasMore.value = false
        taskCount.value = 0
        tasks.clear()
        listSections.value = ArrayList()
        mapSections.value = ArrayList()
        groups.value = ArrayList()
    }

    fun filters() = taskHelper.filters

    /**
     * A new date range reloads from the first page through attachMapBinding.
     */
    fun setDateRange(fromToDate: FromToDate) {
        taskHelper.dateRange = fromToDate
        attachMapBinding(taskHelper.selectedFilters())
    }

    /**
     * A distance sort clears the location, so the next reset in fetchTasks asks the location
     * fragment again when one exists. Converters are rebuilt because the sort order may have
     * changed, and then the list reloads.
     */
    fun setFilters(filters: Filters?, selectedFilters: SelectedFilters?) {

        hasFilters.value = !selectedFilters.isFilterEmpty() && selectedFilters != null

        taskHelper.setFilters(filters, selectedFilters)

        if(taskHelper.sortOrder == TaskSortOrder.DISTANCE) {
            location.value = null
        }
        hadFilters.value = hasFilters.value
        filtersApplied.value = selectedFilters.hasAppliedFilters()
        setSectionConverters(taskHelper.sortOrder)
        attachMapBinding(taskHelper.selectedFilters())
    }

    fun getFragment(tag: String): ActiveFragment? {
        // The comparison ignores case; with no entry the null tag never equals the given tag, so
        // null is returned.
        if (fragmentEntry?.first.equals(tag, ignoreCase = true)) {
            return fragmentEntry?.second
        }
        return null
    }

    /**
     * Creates the location fragment once; later calls keep the first fragment and its tag even
     * when given another tag. The presenter is the listener, so results arrive in onLocationResult
     * and onLocationError.
     */
    fun createFragment(fragment: Fragment, tag: String) {
        synchronized(this) {
            if(fragmentEntry?.second == null) {
                val timeout = expTelemEvent.Device.Builder().setEnabled(true).setTimeout(100).build()
                val builder: ContextConfig =
                    ContextConfig.Builder().setDebug(false).setDevice(timeout)
                        .setContext(ConfigContext.from(fragment.context)).build()
                val builder1 = ActiveFragmentFactory(fragment.context,builder,
                    ActiveFragmentHelper(fragment.context, builder.config.setTimeout(40000).build()))
                val fragment1 = ActiveFragment.Builder(fragment)
                    .setHelper(
                        ActiveFragmentTokenProvider(fragment.context,builder1, GeocoderApi.ApiConstants.API_GEOCODER_FALLBACK)
                    )
                    .setRetained(false)
                    .setVisible(true)
                    .setFlag(false)
                    .setCancelable(false)
                    .setListener(this)
                    .build()
                fragmentEntry = Pair(tag,fragment1)
            }
        }
    }

    fun sortOrder(): TaskSortOrder {
        return taskHelper.sortOrder
    }

    /**
     * Stores the location, with an empty label when the result has no address, and restarts the
     * first-page load, which now gets past the distance check in fetchTasks.
     */
    override fun onLocationResult(result: LSLocationResult?) {
        resetFragmentImpl()
        location.value = LatLong(
            result!!.latitude, result.longitude, result.accuracy,
            if (result.address == null) "" else result.address.label
        )
        fetchTasks(reset = true)
    }

    /**
     * Clears the location and shows NO_LOCATION; no fetch is started.
     */
    override fun onLocationError(e: LSError?) {
        resetFragmentImpl()
        location.value = null
        setViewState(viewState = ViewState.NO_LOCATION)
    }

    /**
     * Writes the same state to both holders.
     */
    private fun setViewState(viewState: ViewState) {
        this.viewState.value = viewState
        this.viewStateEvent.value = viewState
    }

    /**
     * Handles only request code 121. Result code 10 with a location extra stores the location and
     * emits LIST on viewStateEvent alone, with no fetch started here; any other result code, or a
     * missing extra, emits NO_LOCATION.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != 121) return

        if (resultCode == 10) {
            val result: LSLocationResult? = data?.getParcelableExtra("intent_location_result")
            if (result == null) {
                viewStateEvent.value = ViewState.NO_LOCATION
                return
            }
            location.value = LatLong(result.latitude, result.longitude, result.accuracy,
                if (result.address == null) "" else result.address.label
            )
            viewStateEvent.value = ViewState.LIST
        } else {
            viewStateEvent.value = ViewState.NO_LOCATION
        }
    }

    /**
     * Falls back to the normal map type for both entries when viewConfig is absent or returns
     * null.
     */
    fun mapTypes(): Pair<MapType?, MapType?> {
        viewConfig?.mapTypes()?.also {
            return it
        }
        return Pair(
            MapType.MAP_TYPE_NORMAL,
            MapType.MAP_TYPE_NORMAL
        )
    }

    fun setMapTypes(config: Pair<MapType?, MapType?>) {
        viewConfig?.setFirst(config.first)
        viewConfig?.setSecond(config.second)
    }

    /**
     * Defaults to MapSettings(true) in the same way.
     */
    fun mapSettings(): MapSettings {
        viewConfig?.settings()?.also {
            return it
        }
        return MapSettings(true)
    }

    fun setMapEnabled(enable: Boolean) {
        viewConfig?.setEnabled(enable)
    }

    /**
     * The count drops by one only when the task was in the list. Every holder is cleared and
     * rebuilt from the remaining tasks, because mapSections appends to the map and group holders,
     * and an emptied list shows an empty state.
     */
    fun removeTask(myTask: MyTask) {
        if (tasks.contains(myTask)) {
            tasks.remove(myTask)
            taskCount.value = taskCount.value?.minus(1)
        }

        listSections.value = ArrayList()
        mapSections.value = ArrayList()
        groups.value = ArrayList()
        mapSections(tasks = tasks)

        if (tasks.isEmpty()) {
            updateEmptyState()
        }

        deletedTaskId.value = myTask.taskId
    }

    /**
     * Replaces by index every loaded task whose taskId equals the old task's id; setting an
     * element does not change the list's structure, so the iterator can keep going. A null
     * response does nothing.
     */
    fun replaceTask(oldTask: MyTask, taskResponse: MyTask?) {
        if (taskResponse == null) return

        val iterator = tasks.iterator()
        var i = 0
        while (iterator.hasNext()) {
            val listTask = iterator.next()
            if (listTask.taskId.equals(oldTask.taskId)) {
                tasks[i] = taskResponse
            }
            i++
        }

        // Sections are cleared and rebuilt from the whole list, as in removeTask.
        listSections.value = ArrayList()
        mapSections.value = ArrayList()
        groups.value = ArrayList()
        mapSections(tasks = tasks)

        selectedTaskId.value = oldTask.taskId
    }

    fun clearLocation() {
        location.value = null
    }

    /**
     * Returns early only when both the old and the new query are null or empty, as when clearing a
     * search that is already clear. Any non-null query, an empty one included, is added to the
     * viewConfig options before the reload.
     */
    fun setSearchQuery(query: String?) {
        if(TextUtils.isEmpty(searchQuery) && TextUtils.isEmpty(query)) {
            return
        }
        searchQuery = query
        hasSearchQuery = !TextUtils.isEmpty(query)
        if (query != null) {
            viewConfig?.addOption(SelectedOption(UUID.randomUUID().toString(), query))
        }

        taskHelper.setSearchQuery(searchQuery)
        setSectionConverters(taskHelper.sortOrder)
        attachMapBinding(taskHelper.selectedFilters())
    }

    fun loadSelectedOptions() {
        selectedOptions.value = viewConfig?.options()
    }

    /**
     * viewConfig drops the option by id, while the observed list drops it by position.
     */
    fun removeSelectedOption(id: String, pos: Int) {
        viewConfig?.removeOption(id)
        val options = selectedOptions.value
        // The entry at pos is removed only when the list is non-empty and its size is greater
        // than pos.
        if(options != null && options.isNotEmpty() && options.size > pos) {
            options.removeAt(pos)
            selectedOptions.value = options
        }
    }

    /**
     * Filters come before search: with filters set, NO_FILTER_RESULT is shown even when a search
     * query exists.
     */
    private fun updateEmptyState() {
        if (hasFilters.value == true) {
            setViewState(viewState = ViewState.NO_FILTER_RESULT)
        } else {
            if (searchQuery.isNullOrEmpty()) {
                setViewState(viewState = ViewState.NO_TASK)
            } else {
                setViewState(viewState = ViewState.NO_SEARCH_RESULT)
            }
        }
    }

    /**
     * Search wording comes before filter wording; a filters count of 0 picks the plain text.
     */
    fun taskCountText(tasksLoaded: Long?, filters: Int): String {
        return if(!TextUtils.isEmpty(searchQuery)) {
            StringFormatter.format(appContext, R.string.task_list_count_text_search, tasksLoaded)
        } else {
            if (filters == 0) {
                StringFormatter.format(appContext, R.string.task_list_count_text, tasksLoaded)
            } else {
                StringFormatter.format(appContext, R.string.task_list_count_text_filter, tasksLoaded)
            }
        }
    }

    fun rangeText(taskRange: Long?, itemCount: Long?) : String {
        return if(!TextUtils.isEmpty(searchQuery)) {
            StringFormatter.format(appContext, R.string.task_list_range_text_search, taskRange, itemCount)
        } else {
            StringFormatter.format(appContext, R.string.task_list_range_text, taskRange, itemCount)
        }
    }

    /**
     * Updates the helper's selected filters and rebinds without fetching, unlike setFilters; null
     * is ignored.
     */
    fun setSelectedFilters(filters: SelectedFilters?) {
        if(filters != null) {
            taskHelper.setFilters(null, filters)
            bindMapBinding(taskHelper.selectedFilters())
        }
    }

    companion object
}
