/*
 * Adapts fragment lifecycle calls to a MapDelegate, rethrowing each RemoteException from the
 * delegate as an unchecked RuntimeRemoteException. Methods that take a Bundle give the delegate a
 * fresh copy and copy it back afterwards, so the delegate's writes reach the caller's bundle
 * without the delegate holding it. onCreate(Bundle) also passes the fragment's MapOptions
 * argument, onInflate reads MapOptions from the attribute bundle, and onCreateView returns the
 * view unwrapped from the delegate's result. getMapAsync wraps the listener together with this
 * adapter before handing it to the delegate.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

final class ProtoEncoderDoNotUse implements MapFragmentDelegate {
    private final MapDelegate mapDelegate;
    private final Fragment fragment;

    public ProtoEncoderDoNotUse(Fragment fragment,
                                MapDelegate mapDelegate) {
        // Both dependencies are checked at construction, so a missing one fails here rather than
        // on the first lifecycle call.
        this.mapDelegate = NullChecks.checkNotNull(mapDelegate);
        this.fragment = NullChecks.checkNotNull(fragment);
    }

    @Override
    public final void onCreate() {
        try {
            this.mapDelegate.onCreate();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    public final void getMapAsync(MapReadyListener mapReadyListener) {
        try {
            // The listener reaches the delegate inside an OnMapReadyWrapper that also holds this
            // adapter.
            this.mapDelegate.getMapAsync(new OnMapReadyWrapper(this, mapReadyListener));
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onDestroy() {
        try {
            this.mapDelegate.onDestroy();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onPause() {
        try {
            this.mapDelegate.onPause();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onResume() {
        try {
            this.mapDelegate.onResume();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onStart() {
        try {
            this.mapDelegate.onStart();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        try {
            Bundle bundle1 = new Bundle();
            // The delegate works on a copy, and keys it adds to bundle1 are copied back into the
            // caller's bundle after the call.
            BundleUtil.copy(bundle, bundle1);
            this.mapDelegate.onSaveInstanceState(bundle1);
            BundleUtil.copy(bundle1, bundle);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle bundle1 = new Bundle();
            BundleUtil.copy(bundle, bundle1);
            StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
            // Saves the caller's thread policy and swaps in one built from it with permitAll, so
            // StrictMode does not flag the delegate's work while the view is created.
            StrictMode.setThreadPolicy((new StrictMode.ThreadPolicy.Builder(threadPolicy)).permitAll().build());

            CertDataValue proto;
            try {
                proto = this.mapDelegate.onCreateView(MapSessionFactory.wrap(layoutInflater), MapSessionFactory.wrap(viewGroup), bundle1);
            } finally {
                // Restores the saved policy in finally, so it comes back even when the delegate
                // throws.
                StrictMode.setThreadPolicy(threadPolicy);
            }

            BundleUtil.copy(bundle1, bundle);
            // The delegate returns a wrapped handle, and unwrap yields the object that is cast to
            // View.
            return (View)MapSessionFactory.unwrap(proto);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }


    @Override
    public final void onStop() {
        try {
            this.mapDelegate.onStop();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public final void onInflate(Activity activity, Bundle attrBundle, Bundle saveInstanceBundle) {
        // Read outside the try, so a failure here is not turned into RuntimeRemoteException, and a
        // missing MapOptions key gives null.
        com.google.android.gms.maps.GoogleMapOptions googleMapOptions = (com.google.android.gms.maps.GoogleMapOptions)attrBundle.getParcelable("MapOptions");

        try {
            Bundle extrasBundle = new Bundle();
            BundleUtil.copy(saveInstanceBundle, extrasBundle);
            this.mapDelegate.onInflate(MapSessionFactory.wrap(activity), googleMapOptions, extrasBundle);
            BundleUtil.copy(extrasBundle, saveInstanceBundle);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        try {
            Bundle bundle1 = new Bundle();
            BundleUtil.copy(bundle, bundle1);
            Bundle arguments = this.fragment.getArguments();
            // When the fragment's arguments carry MapOptions, they are put into the copy after the
            // saved state has been copied in.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                BundleUtil.put(bundle1, "MapOptions", arguments.getParcelable("MapOptions"));
            }
            this.mapDelegate.onCreate(bundle1);
            BundleUtil.copy(bundle1, bundle);
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }


    @Override
    public final void onDestroyView() {
        try {
            this.mapDelegate.onDestroyView();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

}
