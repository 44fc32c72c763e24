/*
 * Receives map camera position changes and reports whether the view should refresh.
 */
package o;

import com.google.android.gms.maps.model.CameraPosition;

public interface CameraChangeHandler<T extends MapItem> extends SettingsSource<T>
{
    void onCameraChanged(final CameraPosition p0);
    
    boolean shouldRefresh();
}
