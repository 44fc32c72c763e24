/*
 * Defers map creation until a ready callback arrives, and queues features added before then.
 * onMapReady stores the callback and calls createMap. createMap initializes the maps library,
 * creates a delegate handle, and gives the callback a new MapDelegateImpl, which getMap then
 * returns. Queued features are replayed onto that map in insertion order. addFeature either
 * applies a feature at once or queues it, depending on whether getMap returns a map yet.
 */
package o;

import android.content.Context;
import android.os.RemoteException;
import android.view.ViewGroup;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.ArrayList;
import java.util.List;

public final class MapDelegateWrapper extends MapDelegateStub {
    private final ViewGroup container;
    private final Context context;
    protected MapDelegate mapDelegate;
    private final GoogleMapOptions options;
    private final List<MapFeature> pendingFeatures = new ArrayList<>();

    public MapDelegateWrapper(ViewGroup container, Context context, GoogleMapOptions options) {
        this.container = container;
        this.context = context;
        this.options = options;
    }

    @Override
    protected final void onMapReady(MapDelegate callback) {
        this.mapDelegate = callback;
        createMap();
    }

    public final void createMap() {
        // Proceeds only when a callback is stored and no map exists yet, so repeated calls do not
        // build a second map.
        if (this.mapDelegate != null && getMap() == null) {
            try {
                MapsInitializer.initialize(this.context);
                MapDelegateHandle handle = MapCreator.getInstance(this.context, null).createDelegate(MapSessionFactory.create(this.context), this.options);
                // A null handle returns quietly: no map is made, and the queued features stay
                // queued.
                if (handle == null) {
                    return;
                }
                this.mapDelegate.onMapReady(new MapDelegateImpl(this.container, handle));
                // Features queued before the map existed are applied now
                for (MapFeature feature : this.pendingFeatures) {
                    ((MapDelegateImpl) getMap()).addFeature(feature);
                }
                // The queue is emptied after the replay so those features are not applied a second
                // time.
                this.pendingFeatures.clear();
            } catch (RemoteException e) {
                // Remote failures are rethrown unchecked. A missing Play services error ends the
                // call with no map and the queue left intact.
                throw new RuntimeRemoteException(e);
            } catch (GooglePlayServicesNotAvailableException e2) {
            }
        }
    }

    public final void addFeature(MapFeature feature) {
        if (getMap() != null) {
            ((MapDelegateImpl) getMap()).addFeature(feature);
        } else {
            this.pendingFeatures.add(feature);
        }
    }
}
