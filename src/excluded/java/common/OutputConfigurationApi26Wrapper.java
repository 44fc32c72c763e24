/*
 * Wraps a camera2 OutputConfiguration together with a physical camera id, for API 26 and later.
 * The wrapper's impl is an OutputConfigurationParams holder; surface sharing and added surfaces go
 * straight to the platform object, while the physical camera id lives only in the holder. The
 * holder's equality and hashing cover both parts.
 */
package common;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class OutputConfigurationApi26Wrapper extends OutputConfigurationWrapper {
    OutputConfigurationApi26Wrapper(final int surfaceGroupId, final Surface surface) {
        this(new OutputConfigurationParams(new OutputConfiguration(surfaceGroupId, surface)));
    }

    OutputConfigurationApi26Wrapper(final Object o) {
        super(o);
    }

    static OutputConfigurationApi26Wrapper wrap(final OutputConfiguration outputConfiguration) {
        return new OutputConfigurationApi26Wrapper(new OutputConfigurationParams(outputConfiguration));
    }

    @Override
    public void enableSurfaceSharing() {
        ((OutputConfiguration)this.getOutputConfiguration()).enableSurfaceSharing();
    }

    @Override
    final boolean isSurfaceSharingEnabled() {
        // Always throws; this wrapper does not track surface-sharing state.
        throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
    }

    @Override
    public void addSurface(final Surface surface) {
        ((OutputConfiguration)this.getOutputConfiguration()).addSurface(surface);
    }

    @Override
    public void setPhysicalCameraId(final String physicalCameraId) {
        ((OutputConfigurationParams)this.impl).physicalCameraId = physicalCameraId;
    }

    @Override
    public String getPhysicalCameraId() {
        return ((OutputConfigurationParams)this.impl).physicalCameraId;
    }

    @Override
    public Object getOutputConfiguration() {
        // Fails when impl is some other type, such as an object passed in through the Object
        // constructor.
        Checks.checkArgument(this.impl instanceof OutputConfigurationParams);
        return ((OutputConfigurationParams)this.impl).outputConfiguration;
    }

    static final class OutputConfigurationParams
    {
        final OutputConfiguration outputConfiguration;
        String physicalCameraId;

        OutputConfigurationParams(final OutputConfiguration outputConfiguration) {
            this.outputConfiguration = outputConfiguration;
        }

        @Override
        public boolean equals(final Object o) {
            if (!(o instanceof OutputConfigurationParams)) {
                return false;
            }
            final OutputConfigurationParams other = (OutputConfigurationParams)o;
            // Objects.equals lets a null physicalCameraId on either side compare without throwing.
            if (!Objects.equals(this.outputConfiguration, other.outputConfiguration) || !Objects.equals(this.physicalCameraId, other.physicalCameraId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // (h << 5) - h equals h * 31, and the subtraction binds before ^; for example a
            // configuration hash of 0 gives h = 31, then 31 * 31 = 961, XOR 0 for a null id = 961.
            final int hashCode = this.outputConfiguration.hashCode() ^ 0x1f;
            final String physicalCameraId = this.physicalCameraId;
            return ((physicalCameraId == null) ? 0 : physicalCameraId.hashCode()) ^ (hashCode << 5) - hashCode;
        }
    }
}
