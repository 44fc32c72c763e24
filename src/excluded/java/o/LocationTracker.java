/*
 * Declares how a location tracker is driven: set a listener and a request config, start or toggle
 * tracking, push a position with a flag, read the latest result and release it.
 */
package o;

import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.models.locationFramework.LSLocationResult;

public interface LocationTracker
{
    LSLocationResult getLocationResult();
    
    void release();
    
    void setListener(final TrackingListener p0);
    
    void setRequestConfig(final RequestConfig p0);
    
    void setTracking(final boolean p0);
    
    void startTracking();
    
    void updateLocation(final LatLong p0, final boolean p1);
}
