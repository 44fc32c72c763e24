/*
 * Adapts an android OutputConfiguration to the skipToQueueItem base, which holds it as
 * outputConfiguration; wrap and both constructors feed it in, and the physical-camera setter casts
 * it back to forward the id.
 */
package o;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

class stop extends skipToQueueItem {

    stop(int i, Surface surface) {
        // The int becomes OutputConfiguration's surface group id.
        this(new OutputConfiguration(i, surface));
    }

    static stop wrap(OutputConfiguration outputConfiguration) {
        return new stop(outputConfiguration);
    }

    stop(Object obj) {
        super(obj);
    }

    @Override
    public void setPhysicalCameraId(String str) {
        ((OutputConfiguration) getOutputConfiguration()).setPhysicalCameraId(str);
    }

    @Override
    public String getPhysicalCameraId() {
        return null;
    }

    @Override
    public Object getOutputConfiguration() {
        getFragmentManager.checkArgument(outputConfiguration instanceof OutputConfiguration);
        return outputConfiguration;
    }
}
