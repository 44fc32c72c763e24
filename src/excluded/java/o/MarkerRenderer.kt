/*
 * Draws a generic list of map items as clustered markers on the map that BaseMapRenderer provides,
 * and rebuilds, extends or restyles them on request. Callers go through renderItems or
 * onClusterItemsUpdated, which creates the ClusterMarkers manager and MarkerClusterRenderer on
 * first use and then dispatches on an integer operation key. The renderer calls back into the two
 * callback objects below, which record each item's marker in markerMap by item id. The remove and
 * restyle operations rely on that map. Cluster and item clicks are forwarded to the listener
 * returned by getListener().
 */
package o

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import java.util.HashMap

class MarkerRenderer<T>(private val nearMeItemRendererType: ClusterRendererConfig) :
    BaseMapRenderer() {
    private var clusterRenderer: MarkerClusterRenderer<MapItem<T>>? = null
    /**
     * Both click listeners pass this renderer to the companion helpers, which do the forwarding.
     */
    private val clusterClickListener: ClusterMarkers.OnClusterClickListener<MapItem<T>> =
        ClusterMarkers.OnClusterClickListener { onClusterEnabled(this, it) }
    private val clusterItemClickListener: ClusterMarkers.OnClusterItemClickListener<MapItem<T>> =
        ClusterMarkers.OnClusterItemClickListener { onClusterItemsChangedInternal(this, it) }
    //region render callbacks
    /**
     * Internal callbacks for cluster rendering and management
     */
    private val onClusterRenderingCallbacks: ClusterRenderingCallbacks<MapItem<T>> =
        object : ClusterRenderingCallbacks<MapItem<T>> {
            override fun onClusterRendered(cluster: Cluster<MapItem<T>>, marker: ClusterMarker): Boolean {
                // Keeps the most recently rendered cluster in the cluster field.
                this@MarkerRenderer.cluster = cluster
                return true
            }

            override fun getClusterText(clusterSize: Int, defaultText: String): String {
                // For example, 999 shows "999", while 1000 or more falls back to the renderer's
                // defaultText.
                return if (clusterSize < 1000) clusterSize.toString() else defaultText
            }

            override fun getClusterSize(cluster: Cluster<MapItem<T>>, maxClusteringZoom: Int): Int {
                return cluster.size()
            }

            override fun getColor(clusterSize: Int, defaultColor: Int): Int {
                // When no context has been stored yet, the fixed parsed color is used instead of
                // the resource.
                return context?.resources?.getColor(R.color.brand_blue) ?: Color.parseColor(
                    "#314361"
                )
            }

            override fun shouldRenderCluster(cluster: Cluster<MapItem<T>>, marker: ClusterMarker): Boolean {
                return false
            }

            override fun shouldRender(cluster: Cluster<MapItem<T>>, isClusteringEnabled: Boolean): Boolean {
                // Gives true only in CLUSTER mode, for clusters of two or more items, and while
                // minClusterSize is below maxZoom. With the defaults, 14 < 21, a three-item
                // cluster gives true. While markerRenderType is still null, this gives false.
                return markerRenderType == MarkerRenderType.CLUSTER &&
                    cluster.size() > 1 &&
                    minClusterSize < maxZoom
            }

            override fun shouldRenderMarker(
                cluster: Cluster<MapItem<T>>,
                markerOptions: MarkerOptions
            ): Boolean {
                return false
            }

            override fun shouldRenderAll(
                clusters: MutableSet<out Cluster<MapItem<T>>>
            ): Boolean {
                return false
            }
        }

    /**
     * Item callbacks for cluster rendering and management
     */
    private val clusterItemCallbacks: ClusterItemCallbacks<MapItem<T>> =
        object : ClusterItemCallbacks<MapItem<T>> {
            override fun onBeforeClusterItemRendered(
                clusterItem: MapItem<T>,
                clusterMarker: ClusterMarker
            ): Boolean {
                // Each item callback delegates to the matching private method of the enclosing
                // renderer.
                return this@MarkerRenderer.onBeforeClusterItemRendered(clusterItem, clusterMarker)
            }

            override fun onBeforeClusterRendered(
                clusterItem: MapItem<T>,
                markerOptions: MarkerOptions
            ): Boolean {
                return this@MarkerRenderer.onBeforeClusterRendered(clusterItem, markerOptions)
            }

            override fun onClusterItemRendered(
                clusterItem: MapItem<T>,
                clusterMarker: ClusterMarker
            ): Boolean {
                return this@MarkerRenderer.onClusterItemRendered(clusterItem, clusterMarker)
            }
        }
    //endregion

    private var context: Context? = null
    /**
     * minClusterSize and maxZoom are only compared with each other in shouldRender.
     * onClusterChanged can replace both.
     */
    private var minClusterSize: Float = 14f
    private var maxZoom: Float = 21f
    private var clusterMarkers: ClusterMarkers<MapItem<T>>? = null
    private val lock: Any = Any()
    private var markerRenderType: MarkerRenderType? = null
    private var cluster: Cluster<MapItem<T>>? = null
    /**
     * Keyed by item id. It is filled as item markers are rendered, and emptied whenever the items
     * are reset.
     */
    private val markerMap: HashMap<String?, ClusterMarker?> = HashMap()

    private fun onClusterChanged(clusterItems: List<MapItem<T>>?, vararg args: Any?) {
        // Nothing changes without a map or a list, not even the render type.
        if (getMap() == null || clusterItems == null) {
            return
        }

        // args[0] must be a MarkerRenderType, or the cast throws. An empty args list means
        // CLUSTER.
        this.markerRenderType = if (args.isNotEmpty()) args[0] as MarkerRenderType else MarkerRenderType.CLUSTER


        // The zoom values are read only when at least three args are given. With exactly two,
        // args[1] is ignored.
        if (args.size > 2) {
            this.minClusterSize = args[1] as Float
            this.maxZoom = args[2] as Float
        }
        // The manager and markerMap are cleared before the new items are added, so the result
        // holds only this list. markerMap is then refilled through onBeforeClusterItemRendered as
        // the markers are drawn.
        this.clusterMarkers?.clear()
        this.markerMap.clear()
        this.clusterMarkers?.addItems(clusterItems)
        this.clusterMarkers?.cluster()
    }

    private fun initClusterMarkers(context: Context?) {
        // Any exception here is caught and ignored. If the ClusterMarkers constructor throws,
        // clusterMarkers stays null and the next onClusterItemsUpdated call tries again.
        try {
            this.clusterMarkers = ClusterMarkers<MapItem<T>>(context, getMap()).apply {
                setAlgorithm(MarkerClusterAlgorithm())
            }
            // getMap() must be non-null at this point, or the !! throws and the catch below
            // swallows it.
            this.clusterRenderer = MarkerClusterRenderer.Builder<MapItem<T>>()
                .setContext(context)
                .setMap(getMap()!!)
                .setClusterManager(this.clusterMarkers!!)
                .setOnClusterClickListener(clusterClickListener)
                .setOnClusterItemClickListener(clusterItemClickListener)
                .setClusterItemCallbacks(clusterItemCallbacks)
                .setClusterRenderingCallbacks(onClusterRenderingCallbacks)
                .build()
            // The manager only draws through this renderer once it is attached.
            this.clusterMarkers?.setRenderer(this.clusterRenderer!!)
        } catch (ex: Exception) { }
    }

    /**
     * Applies the operation given by [operationKey] to the cluster items
     * @param clusterItems the cluster items the operation works on
     */
    fun onClusterItemsUpdated(context: Context, clusterItems: List<MapItem<T>>?, operationKey: Int, vararg args: Any?) {
        // The stored context is later used by createBitmap and getColor.
        this.context = context
        // This registers whatever clusterMarkers holds at this moment. On the very first call,
        // that is still null.
        getMap()?.setOnCameraIdleListener(clusterMarkers)

        //init maps markers if needed
        if(clusterMarkers == null){
            initClusterMarkers(context)
        }


        // Keys that match no branch do nothing beyond the setup above.
        when (operationKey) {
            10008 -> addClusterItems(clusterItems)
            10001 ->  onClusterChanged(clusterItems, *args)
            10002 -> onClusterItemsRemoved(clusterItems)
            10003 -> updateMarkerRenderType(*args)
            10007 -> removeClusterItems(clusterItems)
        }
    }

    /**
     * Adds a list of cluster items and reclusters
     * @param clusterItems
     */
    private fun addClusterItems(
        clusterItems: List<MapItem<T>>?
    ) {
        //If cluster items are null return
        if (clusterItems == null) return
        try {
            // Unlike onClusterChanged, this adds to the existing items without clearing them
            // first, then reclusters.
            clusterMarkers?.addItems(clusterItems)
            clusterMarkers?.cluster()
        } catch (ex: Exception) {}
    }

    private fun removeClusterItems(
        clusterItems: List<MapItem<T>>?,
    ) {
        if (clusterItems == null) return
        try{
            // Removes only the markers recorded for these ids, and drops their markerMap entries.
            // Ids with no recorded marker are skipped.
            clusterItems.forEach { cluster ->
                val marker: ClusterMarker? = this.markerMap[cluster.getId()]
                marker?.remove()
                this.markerMap.remove(cluster.getId())
            }
        } catch (ex: Exception) {}
    }

    private fun updateMarkerRenderType(vararg args: Any?) {
        // This reads args the same way as onClusterChanged, then reclusters so that shouldRender
        // is evaluated again.
        this.markerRenderType = if (args.isNotEmpty()) args[0] as MarkerRenderType else MarkerRenderType.CLUSTER
        this.clusterMarkers?.cluster()
    }

    private fun onClusterItemsRemoved(
        clusterItems: List<MapItem<T>>?,
    ) {
        if (clusterItems == null) return
        try{
            // Puts the item's current icon on its already-drawn marker. Items whose icon cannot be
            // turned into a bitmap are skipped.
            clusterItems.forEach { cluster ->
                val marker: ClusterMarker? = this.markerMap[cluster.getId()]
                val icon: Bitmap? = createBitmap(context, cluster.getIcon())
                if(icon == null) return@forEach
                val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(icon) ?: return@forEach
                marker?.setIcon(markerIcon)
            }
        } catch (ex: Exception) {
            AppLog.error("MarkerRenderer","exception occurred ${ex.message}")
        }
    }

    override fun onCameraChanged(lng: LatLng?) {
        this.clusterMarkers?.onCameraIdle()
    }

    /**
     * After clearing, cluster() is run so the emptied set is applied to the map.
     */
    override fun clearMarkers(context: Context) {
        this.clusterMarkers?.clear()
        this.clusterMarkers?.cluster()
        this.markerMap.clear()
    }

    private fun onBeforeClusterItemRendered(clusterItem: MapItem<T>, clusterMarker: ClusterMarker): Boolean {
        // A later render of the same id replaces the earlier entry.
        this.markerMap[clusterItem.getId()] = clusterMarker
        return true
    }

    private fun onClusterItemRendered(clusterItem: MapItem<T>, clusterMarker: ClusterMarker): Boolean {
        return false
    }

    private fun onBeforeClusterRendered(clusterItem: MapItem<T>, markerOptions: MarkerOptions): Boolean {
        // If no bitmap can be made, the marker keeps its default icon, and true is still returned.
        val icon: Bitmap? = createBitmap(context, clusterItem.getIcon())
        if(icon == null) return true
        val markerIcon: BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(icon)
        markerOptions.icon(markerIcon)
        return true
    }


    override fun renderItems(context: Context?, data: Any?, i: Int, vararg objects: Any?) {
        // context must be non-null. data is cast unchecked to a list of MapItem.
        this.onClusterItemsUpdated(context!!, data as List<MapItem<T>>?, i, *objects)
    }

    private fun createBitmap(context: Context?, id: Int): Bitmap? {
        context ?: return null
        // A drawable that is not a BitmapDrawable or one of the two vector types gives null.
        val vectorDrawable = DrawableLoader.getDrawable(context, id) ?: return null
        val bitmap =  when (vectorDrawable) {
            is BitmapDrawable -> {
                // The drawable's own bitmap is returned, not a copy.
                vectorDrawable.bitmap
            }
            is CompatVectorDrawable, is VectorDrawable -> {
                // A vector is rasterized at its intrinsic size into an ARGB_8888 bitmap, with its
                // bounds set to fill the canvas.
                val bitmap: Bitmap = Bitmap.createBitmap(
                    vectorDrawable.intrinsicWidth,
                    vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                );
                val canvas = Canvas(bitmap);
                vectorDrawable.setBounds(0, 0, canvas.width, canvas.height);
                vectorDrawable.draw(canvas);
                bitmap
            }
            else -> { return null}
        }
        return bitmap
    }

    companion object {
        /**
         * Both helpers forward the click only if getListener() returns a MarkerClickListener, and
         * return true either way.
         */
        private fun onClusterEnabled(clusterRenderer: MarkerRenderer<*>, cluster: Cluster<*>): Boolean {
            val behavior: MarkerClickListener? =
                clusterRenderer.getListener() as MarkerClickListener?
            behavior?.onClusterClick(cluster)
            return true
        }
        private fun onClusterItemsChangedInternal(clusterRenderer: MarkerRenderer<*>, dataStoreId: MapItem<*>): Boolean {
            val behavior: MarkerClickListener? =
                clusterRenderer.getListener() as MarkerClickListener?
            behavior?.onClusterItemClick(dataStoreId)
            return true
        }
    }
}
