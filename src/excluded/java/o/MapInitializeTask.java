/*
 * Runnable that fetches MapCreator's initializer, calls initialize on it, and then passes the
 * stored metadata to onCreate, in that order.
 */
package o;

import com.google.android.gms.measurement.internal.zzq;

final class MapInitializeTask implements Runnable {
    final MapCreator factory;
    final zzq metadata;

    @Override
    public final void run() {
        MapCreator.getInitializer(factory).initialize();
        MapCreator.getInitializer(factory).onCreate(metadata);
    }

    MapInitializeTask(MapCreator factory, zzq metadata) {
        this.factory = factory;
        this.metadata = metadata;
    }
}
