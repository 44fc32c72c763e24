/*
 * Draws task items on a map either as single pins or as numbered cluster bubbles, each made by
 * inflating a layout, rasterizing it into a bitmap and using that bitmap as the marker icon. The
 * constructor wires a cluster manager and a renderer built with this object as every listener,
 * follows camera moves to track zoom, and places a flat marker at the optional center. The
 * renderer callbacks choose clustering from the cluster value, the current zoom and the enabled
 * flag, and they record each rendered pin's marker by item id. Selection state is held in
 * activeItem, markers and polyline: selectItem restyles a pin and draws a dashed line from the
 * center, and deselectActiveItem undoes both. Camera helpers fit bounds around the center and the
 * items, then read back the resulting zoom.
 */
package o

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import java.util.HashMap

class ClusterCardRenderer(private val context: Context,
                          private val googleMap: `FirebaseMessaging$$ExternalSyntheticLambda0`,
                          private val center: LatLng?,
                          private var enabled: Boolean,
                          private val itemClickListener: ItemClickListener<TaskMapItem>?) : ClusterCallbacks, ClusterRendering<TaskMapItem>, `getMetadata$annotations`.extraCallback, `getMetadata$annotations`.extraCallbackWithResult<TaskMapItem> {

    /**
     * Starts at 14 and changes only through updateZoom, so clustering decisions use 14 until the
     * first camera callback or bounds move.
     */
    private var zoom = DEFAULT_ZOOM
    private val maxZoom = MAX_ZOOM
    private var clusterManager: `getMetadata$annotations`<TaskMapItem>? = null
    private var clusterRenderer: ClusterRenderer<TaskMapItem>? = null
    /**
     * Filled by onClusterItemRendered; only items drawn as single pins appear here, so selection
     * restyles only markers found in this map.
     */
    private val markers: HashMap<String, setUserPropertyIfRequired> = hashMapOf()
    private var activeItem: TaskMapItem? = null
    private var polyline: shouldUploadScionMetrics? = null
    private var pendingCluster: getSessionEnabled<TaskMapItem>? = null

    /**
     * initClusterManager must run first so that clusterManager is set before it is handed to
     * googleMap; if setup threw, null is passed instead.
     */
    init {
        initClusterManager(context)
        googleMap.ICustomTabsCallback(clusterManager as `FirebaseMessaging$$ExternalSyntheticLambda0`.onPostMessage?)
        // Keeps zoom in step with every camera position the map reports.
        googleMap.onMessageChannelReady(`FirebaseMessaging$$ExternalSyntheticLambda0`.extraCallback { updateZoom(it) })
        googleMap.extraCallbackWithResult()
        drawMarkerIcon()
    }

    fun getCurrentCluster(): TaskMapItem? = activeItem

    private fun updateZoom(cameraPosition: CameraPosition) {
        try {
            zoom = cameraPosition.zoom
        } catch (e: Exception) {
        }
    }

    /**
     * The new flag is read by shouldRenderAsCluster, so passing false makes every cluster render
     * as separate pins.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        clusterManager?.onNavigationEvent()
    }

    fun clearMarkers() {
        clusterManager?.extraCallback()
        // Dropping the stored markers keeps selection from restyling markers that no longer belong
        // to a shown item.
        markers.clear()
        clusterManager?.onNavigationEvent()
    }

    fun addItems(clusterItems: List<TaskMapItem>) {
        clusterManager?.extraCallback(clusterItems)
        clusterManager?.onNavigationEvent()
    }

    override fun onClusterUpdated(cluster: getSessionEnabled<TaskMapItem>, marker: setUserPropertyIfRequired): Boolean {
        pendingCluster = cluster
        return true
    }

    override fun onClusterItemUpdated(item: TaskMapItem, marker: setUserPropertyIfRequired): Boolean {
        return false
    }

    @SuppressLint("InflateParams")
    override fun onBeforeClusterItemRendered(item: TaskMapItem, markerOptions: MarkerOptions): Boolean {
        // If the item being drawn is the selected one, it keeps the active layout when the manager
        // redraws it.
        val isActive = activeItem?.id()?.equals(item.id()) == true
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(if (isActive) R.layout.task_pin_view_active else R.layout.task_pin_view, null)
        val ll = v.findViewById<LinearLayout>(R.id.ll_bg)
        v.findViewById<LinearLayout>(R.id.ll_date).backgroundTintList = ColorStateList.valueOf(item.color())
        v.findViewById<ImageView>(R.id.pin_icon).setImageResource(item.iconRes())

        val bitmap = ll.viewToBitmap()
        val descriptor = toBitmapDescriptor(bitmap)
        // When rasterizing fails, markerOptions keeps whatever icon it already had.
        descriptor?.let {
            markerOptions.icon(descriptor)
        }
        return true
    }

    override fun onClusterItemRendered(clusterItem: TaskMapItem, marker: setUserPropertyIfRequired): Boolean {
        // A repeated id replaces the earlier marker, so only the latest marker for an id is
        // restyled.
        markers[clusterItem.id()] = marker
        return true
    }

    override fun ICustomTabsCallback(cluster: getSessionEnabled<TaskMapItem>): Boolean {
        itemClickListener?.onClusterClick(cluster)
        return true
    }

    override fun ICustomTabsCallback(item: TaskMapItem): Boolean {
        // Logs the pin tap before the listener runs, with an empty second argument.
        AnalyticsManager.get().trackEvent("TasksMapview_Pin_Click", "")
        itemClickListener?.onItemClick(item)
        return true
    }

    override fun onBeforeClusterRendered(cluster: getSessionEnabled<TaskMapItem>, markerOptions: MarkerOptions): Boolean {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.task_cluster_view, null)
        val ll = v.findViewById<LinearLayout>(R.id.ll_bg)
        // The bubble shows the same value that getClusterBucket and shouldRenderAsCluster use.
        v.findViewById<TextView>(R.id.tv_cluster_count).text = cluster.extraCallbackWithResult().toString()

        val bitmap = ll.viewToBitmap()
        val descriptor = toBitmapDescriptor(bitmap)
        descriptor?.let {
            markerOptions.icon(descriptor)
        }
        return true
    }

    override fun shouldRenderAsCluster(cluster: getSessionEnabled<TaskMapItem>, defaultValue: Boolean): Boolean {
        // All three must hold: at zoom 14 with a value of 3 and enabled true this is a cluster; at
        // zoom 21 or above, a value of 1, or enabled false it is not.
        return cluster.extraCallbackWithResult() > 1 && zoom < maxZoom && enabled
    }

    override fun onClusterRendered(cluster: getSessionEnabled<TaskMapItem>, marker: setUserPropertyIfRequired): Boolean {
        return true
    }

    override fun onClustersChanged(clusters: Set<getSessionEnabled<TaskMapItem>>): Boolean {
        return false
    }

    override fun getClusterText(bucket: Int, defaultText: String): String {
        // Values up to 999 are shown exactly, for example 999 gives "999", while 1000 and above
        // fall back to defaultText.
        return if (bucket < 1000) bucket.toString() else defaultText
    }

    override fun getClusterBucket(cluster: getSessionEnabled<TaskMapItem>, maxAmount: Int): Int {
        return cluster.extraCallbackWithResult()
    }

    override fun getClusterBackgroundColor(itemCount: Int, maxValue: Int): Int {
        // The item count is ignored, so every cluster gets the same background color.
        return context.resources.getColor(R.color.tasks_cluster_background)
    }

    private fun initClusterManager(context: Context) {
        try {
            // Any exception leaves clusterManager or clusterRenderer null, and the public methods
            // then do nothing through their safe calls.
            clusterManager = `getMetadata$annotations`(context, googleMap)
            clusterManager?.extraCallbackWithResult(getSessionRestartTimeout_FghU774())
            // This object is registered as item click, cluster click, cluster and item listener,
            // which is why it implements those interfaces.
            clusterRenderer = ClusterRenderer.Builder<TaskMapItem>()
                    .setContext(context)
                    .setMap(googleMap)
                    .setManager(clusterManager!!)
                    .setItemClickListener(this)
                    .setClusterClickListener(this)
                    .setClusterListener(this)
                    .setItemListener(this)
                    .build()
            clusterManager?.extraCallback(clusterRenderer!!)
        } catch (e: Exception) {
        }
    }


    private fun toBitmapDescriptor(bitmap: Bitmap?): logNotificationReceived? {
        try {
            // A null bitmap from viewToBitmap gives a null descriptor, and so does any exception
            // from the conversion.
            bitmap ?: return null
            return shouldUploadFirelogAnalytics.onNavigationEvent(bitmap)
        } catch (e: Exception) {
            return null
        }
    }

    private fun View.viewToBitmap(): Bitmap? {
        try {
            // Measuring with UNSPECIFIED lets the view take its wrapped size; layout must follow
            // before draw, or the view would paint at zero size.
            this.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            // A zero width or height makes createBitmap throw, and the catch then returns null.
            val b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            layout(0, 0, measuredWidth, measuredHeight)
            this.draw(c)
            return Bitmap.createScaledBitmap(b, measuredWidth, measuredHeight, false)
        } catch (e: Exception) {
            return null
        }
    }

    fun zoomToBounds() {
        // Returns without moving the camera when no cluster manager exists or its collection call
        // yields null.
        val model = clusterManager?.extraCallbackWithResult()?.ICustomTabsCallback() ?: return

        try {
            val padding = ScreenUtils.dpToPx(ZOOM_TO_BOUNDS_PADDING)
            val builder = LatLngBounds.Builder()
            // The optional center is included so the fitted view always shows both it and the
            // items.
            center?.let {
                builder.include(it)
            }
            model.forEach {
                builder.include(it.ICustomTabsCallback())
            }

            // With no center and no items, build throws IllegalStateException, which the catch
            // swallows and leaves the camera where it is.
            val bounds = builder.build()
            googleMap.extraCallback(`FirebaseMessaging$$ExternalSyntheticLambda1`.extraCallback(bounds, padding))
            // Reading the position right after the move keeps zoom current without waiting for the
            // camera callback.
            val position = googleMap.onNavigationEvent()
            updateZoom(position)
        } catch (e: Exception) {
        }
    }

    // Dashed line from the center to the given point.
    private fun drawCenterPlaceholder(target: LatLng) {
        // Without a center there is no line, and polyline keeps its earlier value.
        val from = center ?: return
        polyline = googleMap.extraCallback(PolylineOptions()
                .clickable(false)
                .addAll(listOf(from, target)))
        val gap = 10F
        val dot: PatternItem = Dash(30F)
        // The pattern repeats a 10 pixel gap followed by a 30 pixel dash.
        val pattern = listOf<PatternItem>(Gap(gap), dot)
        polyline?.extraCallbackWithResult(gap)
        polyline?.onNavigationEvent(isList.onNavigationEvent(context, R.color.tasks_polyline_color))
        polyline?.ICustomTabsCallback(pattern)
        polyline?.extraCallback(RoundCap())
        polyline?.extraCallbackWithResult(RoundCap())
    }

    private fun clearPolyline() {
        // Setting polyline to null afterwards makes repeated calls harmless.
        polyline?.onNavigationEvent()
        polyline = null
    }

    /**
     * Callers forward the map's idle event here so the cluster manager can respond once the camera
     * stops.
     */
    fun onCameraIdle() {
        clusterManager?.onMessageChannelReady()
    }

    fun zoomTo(latLng: LatLng, zoomToBoundsPadding: Pair<Int, Int>?) {
        // Without a center there is nothing to frame, so the camera stays put.
        val from = center ?: return
        try {
            val padding = ScreenUtils.dpToPx(ZOOM_TO_BOUNDS_PADDING)
            val builder = LatLngBounds.Builder()
            builder.include(from)
            builder.include(latLng)

            val bounds = builder.build()
            googleMap.extraCallback(when {
                // When a pair is given, its first and second values go ahead of the padding, which
                // is 100 run through ScreenUtils.dpToPx.
                zoomToBoundsPadding != null -> `FirebaseMessaging$$ExternalSyntheticLambda1`.extraCallback(bounds, zoomToBoundsPadding.first, zoomToBoundsPadding.second, padding)
                else -> `FirebaseMessaging$$ExternalSyntheticLambda1`.extraCallback(bounds, padding)
            })
            val position = googleMap.onNavigationEvent()
            updateZoom(position)
        } catch (e: Exception) {
        }
    }

    fun findItemById(id: String): TaskMapItem? {
        val model = clusterManager?.extraCallbackWithResult()?.ICustomTabsCallback() ?: return null
        // A linear scan that returns the first item whose id matches, or null if none does.
        model.forEach { if (it.id() == id) return it }
        return null
    }

    fun itemAt(index: Int): TaskMapItem? {
        val model = clusterManager?.extraCallbackWithResult()?.ICustomTabsCallback() ?: return null
        // An index at or past the collection size gives null, as does an empty collection; the
        // order is the collection's iteration order.
        if(!(model.isNotEmpty() && model.size > index)) return null
        return model.toTypedArray()[index]
    }

    fun deselectActiveItem() {
        // With no selection there is nothing to restore, and the polyline is left alone.
        val clone = activeItem?: return
        val marker = markers[clone.id()]

        // If the pin was never rendered on its own, for example because it sits in a cluster, only
        // the line and the selection are cleared.
        if (marker != null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val v = inflater.inflate(R.layout.task_pin_view, null)
            val ll = v.findViewById<LinearLayout>(R.id.ll_bg)
            v.findViewById<LinearLayout>(R.id.ll_date).backgroundTintList = ColorStateList.valueOf(clone.color())
            v.findViewById<ImageView>(R.id.pin_icon).setImageResource(clone.iconRes())

            val bitmap = ll.viewToBitmap()
            val descriptor = toBitmapDescriptor(bitmap)
            try {
                descriptor?.let { marker.onNavigationEvent(descriptor) }
            } catch (e: Exception) {
            }
        }

        clearPolyline()
        activeItem = null
    }

    fun selectItem(item: TaskMapItem?) {
        item ?: return
        // Deselecting has to come before activeItem is reassigned, since it reads activeItem to
        // restore the previous pin and remove its line.
        this.deselectActiveItem()
        activeItem = item
        // The marker may be null when the item is not shown as its own pin; the dashed line is
        // drawn anyway.
        val marker = markers[item.id()]

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = inflater.inflate(R.layout.task_pin_view_active, null)
        val ll = v.findViewById<LinearLayout>(R.id.ll_bg)
        v.findViewById<LinearLayout>(R.id.ll_date).backgroundTintList = ColorStateList.valueOf(item.color())
        v.findViewById<ImageView>(R.id.pin_icon).setImageResource(item.iconRes())

        val bitmap = ll.viewToBitmap()
        val descriptor = toBitmapDescriptor(bitmap)
        try {
            descriptor?.let { marker?.onNavigationEvent(descriptor) }
        } catch (e: Exception) {
        }

        drawCenterPlaceholder(item.ICustomTabsCallback())
    }

    // Flat marker centered on the center point.
    private fun drawMarkerIcon() {
        val from = center ?: return
        val bitmap = context.loadBitmap(R.drawable.ic_lightning_marker)
        // An anchor of 0.5, 0.5 centers the icon on the point, and flat keeps it lying on the map
        // surface.
        val opt = MarkerOptions()
                .position(from)
                .anchor(0.5F, 0.5F)
                .flat(true)

        // If the drawable cannot be turned into a bitmap, the marker keeps the default icon.
        bitmap?.let {
            try {
                opt.icon(shouldUploadFirelogAnalytics.onNavigationEvent(bitmap))
            } catch (e: Exception) {
            }
        }
        googleMap.onMessageChannelReady(opt)
    }

    private fun Context.loadBitmap(resId: Int): Bitmap? {
        val image = getInterfaceDescriptor.extraCallback(this, resId)
        // A bitmap drawable already holds pixels, so its bitmap is returned without copying.
        if (image is BitmapDrawable) {
            return image.bitmap
        }

        // Vector-style drawables are rasterized at their intrinsic size; any other drawable type
        // yields null.
        if (image is BindFloat || image is VectorDrawable) {
            val bitmap = Bitmap.createBitmap(image.intrinsicWidth, image.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            image.setBounds(0, 0, canvas.width, canvas.height)
            image.draw(canvas)

            return bitmap
        }

        return null
    }

    private companion object {

        const val DEFAULT_ZOOM = 14F
        /**
         * shouldRenderAsCluster compares zoom with this value, so at zoom 21 or above items are
         * never clustered.
         */
        const val MAX_ZOOM = 21F

        /**
         * Passed through ScreenUtils.dpToPx before use as the bounds padding in zoomToBounds and
         * zoomTo.
         */
        const val ZOOM_TO_BOUNDS_PADDING = 100
    }
}
