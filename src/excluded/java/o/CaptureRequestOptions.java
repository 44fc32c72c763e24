/*
 * Holds camera2 capture request options in an OptionsBundle. The nested Builder collects options
 * in a MutableOptionsBundle, each keyed by an option that OptionFactory makes from a
 * CaptureRequest.Key. build() passes OptionsBundles.copyOf of that bundle to a new
 * CaptureRequestOptions.
 */
package o;

import android.hardware.camera2.CaptureRequest;

public class CaptureRequestOptions implements OptionsHolder
{
    private final OptionsBundle options;
    
    public CaptureRequestOptions(final OptionsBundle options) {
        this.options = options;
    }
    
    @Override
    public OptionsBundle getOptions() {
        return this.options;
    }
    
    public static final class Builder implements ConfigProvider<CaptureRequestOptions>
    {
        private final MutableOptionsBundle mutableBundle;
        
        public Builder() {
            this.mutableBundle = MutableOptionsBundle.create();
        }
        
        /**
         * Starts a Builder from an existing bundle.
         */
        public static Builder from(final OptionsBundle optionsBundle) {
            final Builder builder = new Builder();
            // Only options under the camera2.captureRequest.option. prefix are carried over, each
            // keeping both its value and its priority.
            optionsBundle.forEach("camera2.captureRequest.option.", option -> {
                builder.getConfig().insertOption(option, optionsBundle.getOptionValue(option), optionsBundle.getOptionPriority(option));
                return true;
            });
            return builder;
        }
        
        @Override
        public Config getConfig() {
            return this.mutableBundle;
        }
        
        public <ValueT> Builder setOption(final CaptureRequest.Key<ValueT> key, final ValueT value) {
            final OptionsBundle.Option option = OptionFactory.create(key);
            // A key set twice keeps the value from whichever putOption call ran last.
            this.mutableBundle.putOption(option, value);
            return this;
        }
        
        public CaptureRequestOptions build() {
            return new CaptureRequestOptions(OptionsBundles.copyOf(this.mutableBundle));
        }
    }
}
