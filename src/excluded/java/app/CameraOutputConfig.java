/*
 * Wraps a camera2 OutputConfiguration in an OutputHolder kept as the base class's impl, and stores
 * the name and enabled flag beside it. getSurface reaches the configuration through
 * getOutputConfiguration, the only accessor that checks the impl type first; the others cast it
 * directly.
 */
package app;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

class CameraOutputConfig extends BaseOutputConfig {
    CameraOutputConfig(int i, Surface surface) {
        this(new OutputHolder(new OutputConfiguration(i, surface)));
    }

    /**
     * obj becomes the impl as given; the accessors below expect it to be an OutputHolder.
     */
    CameraOutputConfig(Object obj) {
        super(obj);
    }

    static CameraOutputConfig fromConfiguration(OutputConfiguration outputConfiguration) {
        return new CameraOutputConfig(new OutputHolder(outputConfiguration));
    }

    @Override
    public void enable() {
        ((OutputHolder) this.impl).enabled = true;
    }

    @Override
    boolean isEnabled() {
        return ((OutputHolder) this.impl).enabled;
    }

    @Override
    public void setName(String name) {
        ((OutputHolder) this.impl).name = name;
    }

    @Override
    public String getName() {
        return ((OutputHolder) this.impl).name;
    }

    @Override
    public Surface getSurface() {
        return ((OutputConfiguration) getOutputConfiguration()).getSurface();
    }

    @Override
    public Object getOutputConfiguration() {
        ArgumentChecks.check(this.impl instanceof OutputHolder);
        return ((OutputHolder) this.impl).configuration;
    }

    static final class OutputHolder {
        String name;
        final OutputConfiguration configuration;
        boolean enabled;

        OutputHolder(OutputConfiguration outputConfiguration) {
            this.configuration = outputConfiguration;
        }

        /**
         * Compares the same three fields that hashCode mixes, so equal holders hash alike.
         */
        public boolean equals(Object obj) {
            if (!(obj instanceof OutputHolder)) {
                return false;
            }
            OutputHolder outputHolder = (OutputHolder) obj;
            if (!Objects.equals(this.configuration, outputHolder.configuration) || this.enabled != outputHolder.enabled || !Objects.equals(this.name, outputHolder.name)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // (x << 5) - x equals 31 * x, so the result is name ^ 31 * (enabled ^ 31 * (config ^
            // 31)). Example: config hash 0, enabled true and a null name give 31, then 1 ^ 961 =
            // 960, then 960 * 31 = 29760. configuration must be non-null here.
            int configHash = this.configuration.hashCode() ^ 31;
            int enabledBit = this.enabled ? 1 : 0;
            int combined = enabledBit ^ ((configHash << 5) - configHash);
            return (this.name == null ? 0 : this.name.hashCode()) ^ ((combined << 5) - combined);
        }
    }
}
