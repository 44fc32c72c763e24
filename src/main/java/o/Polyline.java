/*
 * Wraps a polyline delegate so callers get a plain object API. Each method forwards to the
 * delegate and converts a RemoteException into an unchecked RuntimeRemoteException. A delegate is
 * required at construction. equals and hashCode are answered by the delegate, so wrappers around
 * delegates that report each other equal compare equal and hash alike. Points and both caps are
 * null-checked before the call; width, color and pattern pass through as given.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Polyline {
    private final PolylineDelegate delegate;

    public Polyline(PolylineDelegate delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    public List<LatLng> getPoints() {
        try {
            // Returns whatever list the delegate returns.
            return this.delegate.getPoints();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPoints(List<LatLng> points) {
        Intrinsics.checkNotNull(points, "points must not be null");
        try {
            this.delegate.setPoints(points);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setWidth(float width) {
        try {
            this.delegate.setWidth(width);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setColor(int color) {
        try {
            this.delegate.setColor(color);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setStartCap(Cap startCap) {
        Intrinsics.checkNotNull(startCap, "startCap must not be null");
        try {
            this.delegate.setStartCap(startCap);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setEndCap(Cap endCap) {
        Intrinsics.checkNotNull(endCap, "endCap must not be null");
        try {
            this.delegate.setEndCap(endCap);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void setPattern(List<PatternItem> pattern) {
        try {
            // Unlike the points and caps, the pattern is not null-checked here and goes to the
            // delegate as is.
            this.delegate.setPattern(pattern);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public int hashCode() {
        try {
            // Because this makes a remote call, it can throw RuntimeRemoteException, including
            // when a Polyline is used as a key in a hash collection.
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        // null and non-Polyline objects give false without any remote call.
        if (!(other instanceof Polyline)) {
            return false;
        }
        try {
            // Passes the other wrapper's delegate so that the delegate side performs the
            // comparison.
            return this.delegate.equalsRemote(((Polyline) other).delegate);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        try {
            // Removal is forwarded to the delegate, and a remote failure surfaces as
            // RuntimeRemoteException like every other call.
            this.delegate.remove();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
