/*
 * Wraps a remote IBinder for calls under the maps street-view panorama delegate descriptor, given
 * to RemoteProxy.
 */
package o;

import android.os.IBinder;

/**
 * Internal proxy implementation of IStreetViewPanoramaDelegate.
 */
public final class StreetViewPanoramaDelegateProxy extends RemoteProxy implements StreetViewPanoramaDelegate {

    StreetViewPanoramaDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }

}
