/*
 * Adapts the base cluster renderer so that each rendering hook can be taken over by an optional
 * ClusterListener or ItemListener supplied through the nested Builder. Value hooks (bucket, bucket
 * value, cluster text and the render-as-cluster decision) first compute the base result and pass
 * it to the listener, which returns the final value. Event hooks ask the listener first and run
 * the base behaviour only when it returns false or no listener is set. The Builder collects a
 * required context, map handle and cluster manager plus optional callbacks. build() constructs the
 * delegate and then registers the setter callbacks on the cluster manager, in that order.
 */
package o;

import android.content.Context;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Set;

public final class ClusterRendererDelegate<T extends MapClusterItem> extends BaseClusterRenderer<T> {

    /**
     * Same manager instance that is handed to the base class; applyClusterSetters pushes the six
     * setter callbacks onto it.
     */
    private MapClusterManager<T> clusterManager;
    private MapClusterManager.MarkerOptionsSetter<T> markerOptionsSetter;
    private MapClusterManager.ClusterIconSetter<T> clusterIconSetter;
    private MapClusterManager.ClusterSetter<T> clusterSetter;
    private MapClusterManager.MarkerCollectionSetter<T> markerCollectionSetter;
    private MapClusterManager.MarkerSetter<T> markerSetter;
    /**
     * Optional; when null, every cluster hook falls back to the base renderer.
     */
    private ClusterListener<T> clusterListener;
    private MapClusterManager.ClusterItemSetter<T> clusterItemSetter;
    /**
     * Optional; when null, the item hooks always run the base renderer.
     */
    private ItemListener<T> itemListener;
    private final Builder<T> builder;

    /**
     * Passes the three required builder values to the base constructor first, then copies the
     * optional callbacks. The getters for context, map and manager call
     * NullChecks.throwUninitialized when the builder field was never set, so setContext,
     * setGoogleMap and setClusterManager must be called before build().
     */
    private ClusterRendererDelegate(Builder<T> builder){
        super(builder.getContext(),builder.getGoogleMap(),builder.getClusterManager());
        this.builder = builder;
        this.markerOptionsSetter = builder.getMarkerOptionsSetter();
        this.clusterIconSetter = builder.getClusterIconSetter();
        this.clusterItemSetter = builder.getClusterItemSetter();
        this.clusterSetter = builder.getClusterSetter();
        this.markerSetter = builder.getMarkerSetter();
        this.markerCollectionSetter = builder.getMarkerCollectionSetter();
        this.clusterListener = builder.getClusterListener();
        this.itemListener = builder.getItemListener();
        this.clusterManager = builder.getClusterManager();
    }

    /**
     * The ConstructorMarker argument is ignored; Builder.build() passes null for it.
     */
    public ClusterRendererDelegate(Builder builder, ConstructorMarker constructorMarker) {
        this(builder);
    }

    // Registers the configured callbacks with the cluster manager.
    private final void applyClusterSetters(){
        // The manager field is read again before each call, and every setter is passed as stored,
        // even when the builder left it null. With a null manager, all six registrations are
        // skipped. This must run after construction, which setupDelegate does from build().
        MapClusterManager<T> clusterManager1 = this.clusterManager;
        if(clusterManager1 != null){
            clusterManager1.setClusterSetter(this.clusterSetter);
        }

        MapClusterManager<T> clusterManager2 = this.clusterManager;
        if(clusterManager2 != null){
            clusterManager2.setMarkerSetter(this.markerSetter);
        }

        MapClusterManager<T> clusterManager3 = this.clusterManager;
        if(clusterManager3 != null){
            clusterManager3.setMarkerCollectionSetter(this.markerCollectionSetter);
        }

        MapClusterManager<T> clusterManager4 = this.clusterManager;
        if(clusterManager4 != null){
            clusterManager4.setMarkerOptionsSetter(this.markerOptionsSetter);
        }

        MapClusterManager<T> clusterManager5 = this.clusterManager;
        if(clusterManager5 != null){
            clusterManager5.setClusterIconSetter(this.clusterIconSetter);
        }

        MapClusterManager<T> clusterManager6 = this.clusterManager;
        if(clusterManager6 != null){
            clusterManager6.setClusterItemSetter(this.clusterItemSetter);
        }
    }

    @Override
    protected int getBucketValue(int bucket) {
        // The listener receives the base value and returns the one actually used. For example, if
        // super.getBucketValue(3) gives 20 and the listener returns 25, the renderer uses 25.
        ClusterListener<T> clusterListener1 = this.clusterListener;
        return clusterListener1 != null
                ? clusterListener1.getBucketValue(bucket, super.getBucketValue(bucket))
                : super.getBucketValue(bucket);
    }

    @Override
    protected String getClusterText(int bucket) {
        // The base text is checked for non-null before the listener sees it. A listener may return
        // null to keep the default.
        ClusterListener<T> clusterListener1 = this.clusterListener;
        if(clusterListener1 != null) {
            String defaultText = super.getClusterText(bucket);
            NullChecks.checkExpressionNotNull(defaultText, "super.getClusterText(bucket)");
            String listenerText = clusterListener1.getClusterText(bucket, defaultText);
            if (listenerText != null) {
                return listenerText;
            }
        }

        // Reached with no listener or when the listener returned null; the base text is then
        // computed a second time.
        String text = super.getClusterText(bucket);
        NullChecks.checkExpressionNotNull(text, "super.getClusterText(bucket)");
        return text;
    }

    @Override
    protected int getBucket(MapCluster<T> cluster) {
        // The cluster argument must be non-null; the listener gets the base bucket and may replace
        // it with any other.
        NullChecks.checkParameterNotNull(cluster, "cluster");
        ClusterListener<T> clusterListener1 = this.clusterListener;
        return clusterListener1 != null ? clusterListener1.getBucket(cluster, super.getBucket(cluster)) : super.getBucket(cluster);
    }

    @Override
    protected boolean shouldRenderAsCluster(MapCluster<T> cluster) {
        NullChecks.checkParameterNotNull(cluster, "cluster");
        ClusterListener<T> clusterListener1 = this.clusterListener;
        // The listener sees the base decision and returns the final one, so it can turn a base
        // true into false or the reverse for any cluster.
        return clusterListener1 != null ? clusterListener1.shouldRenderAsCluster(cluster, super.shouldRenderAsCluster(cluster)) : super.shouldRenderAsCluster(cluster);
    }

    @Override
    protected void onBeforeItemRendered(T item, MarkerOptions markerOptions) {
        NullChecks.checkParameterNotNull(item, "item");
        NullChecks.checkParameterNotNull(markerOptions, "markerOptions");
        ItemListener<T> itemListener1 = this.itemListener;
        // A listener returning true means it handled the hook, and the base customisation of
        // markerOptions is skipped. A false result or no listener runs the base method.
        if (itemListener1 != null ? !itemListener1.onBeforeItemRendered(item, markerOptions) : true) {
            super.onBeforeItemRendered(item, markerOptions);
        }
    }

    @Override
    protected void onItemRendered(T item, MapMarker marker) {
        NullChecks.checkParameterNotNull(item, "item");
        NullChecks.checkParameterNotNull(marker, "marker");
        ItemListener<T> itemListener1 = this.itemListener;
        // Same rule as the before-render hook: the base method runs only when no listener is set
        // or the listener returns false.
        if (itemListener1 != null ? !itemListener1.onItemRendered(item, marker) : true) {
            super.onItemRendered(item, marker);
        }
    }

    @Override
    protected void onItemUpdated(T clusterItem, MapMarker marker) {
        NullChecks.checkParameterNotNull(clusterItem, "clusterItem");
        NullChecks.checkParameterNotNull(marker, "marker");
        ItemListener<T> itemListener1 = this.itemListener;
        // The base update runs unless the listener claims the update by returning true.
        if (itemListener1 != null ? !itemListener1.onItemUpdated(clusterItem, marker) : true) {
            super.onItemUpdated(clusterItem, marker);
        }
    }

    @Override
    public void onClustersChanged(Set<? extends MapCluster<T>> cluster) {
        ClusterListener<T> clusterListener1 = this.clusterListener;
        // The cluster set is not null-checked here and goes to the listener unchanged. The base
        // handling runs only if the listener does not return true.
        if (clusterListener1 != null ? !clusterListener1.onClustersChanged(cluster) : true) {
            super.onClustersChanged(cluster);
        }
    }

    @Override
    protected void onBeforeClusterRendered(MapCluster<T> cluster, MarkerOptions markerOptions) {
        NullChecks.checkParameterNotNull(cluster, "cluster");
        NullChecks.checkParameterNotNull(markerOptions, "markerOptions");
        ClusterListener<T> clusterListener1 = this.clusterListener;
        // A listener returning true replaces the base preparation of markerOptions for this
        // cluster.
        if (clusterListener1 != null ? !clusterListener1.onBeforeClusterRendered(cluster, markerOptions) : true) {
            super.onBeforeClusterRendered(cluster, markerOptions);
        }
    }

    @Override
    protected void onClusterRendered(MapCluster<T> cluster, MapMarker marker) {
        NullChecks.checkParameterNotNull(cluster, "cluster");
        NullChecks.checkParameterNotNull(marker, "marker");
        ClusterListener<T> clusterListener1 = this.clusterListener;
        // The base post-render step runs only when no listener is set or the listener returns
        // false.
        if (clusterListener1 != null ? !clusterListener1.onClusterRendered(cluster, marker) : true) {
            super.onClusterRendered(cluster, marker);
        }
    }

    @Override
    protected void onClusterUpdated(MapCluster<T> cluster, MapMarker marker) {
        NullChecks.checkParameterNotNull(cluster, "cluster");
        NullChecks.checkParameterNotNull(marker, "marker");
        ClusterListener<T> clusterListener1 = this.clusterListener;
        // Same claim-or-fall-through rule as the other cluster event hooks.
        if (clusterListener1 != null ? !clusterListener1.onClusterUpdated(cluster, marker) : true) {
            super.onClusterUpdated(cluster, marker);
        }
    }

    /**
     * Static entry used by Builder.build() to register the setters once the instance exists.
     */
    public static final void setupDelegate(ClusterRendererDelegate delegate) {
        delegate.applyClusterSetters();
    }

    /**
     * Configuration holder whose setters each return this for chaining. Context, cluster manager
     * and map are required; the remaining callbacks may stay null.
     */
    public static final class Builder<T extends MapClusterItem> {

        private Context context;
        private MapClusterManager<T> clusterManager;
        private GoogleMapHandle googleMap;
        private MapClusterManager.MarkerOptionsSetter<T> markerOptionsSetter;
        private MapClusterManager.ClusterIconSetter<T> clusterIconSetter;
        private MapClusterManager.ClusterItemSetter<T> clusterItemSetter;
        private MapClusterManager.ClusterSetter<T> clusterSetter;
        private MapClusterManager.MarkerCollectionSetter<T> markerCollectionSetter;
        private MapClusterManager.MarkerSetter<T> markerSetter;
        private ClusterListener<T> clusterListener;
        private ItemListener<T> itemListener;

        /**
         * Returns the stored context or calls NullChecks.throwUninitialized. The trailing null
         * return is reached only if that call returns normally.
         */
        public final Context getContext() {
            Context context1 = this.context;
            if(context1 != null){
                return context1;
            }else{
                NullChecks.throwUninitialized("context");
                return null;
            }
        }

        public final MapClusterManager<T> getClusterManager() {
            MapClusterManager<T> clusterManager1 = this.clusterManager;
            if(clusterManager1 != null){
                return clusterManager1;
            }else{
                NullChecks.throwUninitialized("clusterManager");
                return null;
            }
        }

        public final GoogleMapHandle getGoogleMap() {
            GoogleMapHandle googleMap2 = this.googleMap;
            if(googleMap2 != null){
                return googleMap2;
            }else{
                NullChecks.throwUninitialized("googleMap");
                return null;
            }
        }

        /**
         * Optional callbacks are returned as stored, possibly null.
         */
        public final MapClusterManager.MarkerOptionsSetter<T> getMarkerOptionsSetter() {
            return this.markerOptionsSetter;
        }

        public final MapClusterManager.ClusterIconSetter<T> getClusterIconSetter() {
            return this.clusterIconSetter;
        }

        public final MapClusterManager.ClusterItemSetter<T> getClusterItemSetter() {
            return this.clusterItemSetter;
        }

        public final MapClusterManager.ClusterSetter<T> getClusterSetter() {
            return this.clusterSetter;
        }

        public final MapClusterManager.MarkerSetter<T> getMarkerSetter() {
            return this.markerSetter;
        }

        public final MapClusterManager.MarkerCollectionSetter<T> getMarkerCollectionSetter() {
            return this.markerCollectionSetter;
        }

        public final ClusterListener<T> getClusterListener() {
            return this.clusterListener;
        }

        public final ItemListener<T> getItemListener() {
            return this.itemListener;
        }

        /**
         * Required setters reject null through NullChecks.checkParameterNotNull, so a required
         * field can be set but never cleared.
         */
        public final Builder<T> setContext(Context context2) {
            NullChecks.checkParameterNotNull(context2, "context");
            this.context = context2;
            return this;
        }

        public final Builder<T> setClusterManager(MapClusterManager<T> clusterManager) {
            NullChecks.checkParameterNotNull(clusterManager, "clusterManager");
            this.clusterManager = clusterManager;
            return this;
        }

        public final Builder<T> setGoogleMap(GoogleMapHandle googleMap2) {
            NullChecks.checkParameterNotNull(googleMap2, "googleMap");
            this.googleMap = googleMap2;
            return this;
        }

        /**
         * Optional setters accept null, which clears a previously set callback.
         */
        public final Builder<T> setMarkerOptionsSetter(MapClusterManager.MarkerOptionsSetter<T> markerOptionsSetter2) {
            this.markerOptionsSetter = markerOptionsSetter2;
            return this;
        }

        public final Builder<T> setClusterSetter(MapClusterManager.ClusterSetter<T> clusterSetter2) {
            this.clusterSetter = clusterSetter2;
            return this;
        }

        public final Builder<T> setClusterListener(ClusterListener<T> clusterListener2) {
            this.clusterListener = clusterListener2;
            return this;
        }

        public final Builder<T> setItemListener(ItemListener<T> itemListener2) {
            this.itemListener = itemListener2;
            return this;
        }

        /**
         * Construction comes first so the base renderer exists before setupDelegate registers the
         * setters on the cluster manager. Building twice from one builder gives two delegates that
         * register the same setters on the same manager.
         */
        public final ClusterRendererDelegate<T> build() {
            ClusterRendererDelegate<T> delegate = new ClusterRendererDelegate<>(this, null);
            ClusterRendererDelegate.setupDelegate(delegate);
            return delegate;
        }

    }
}
