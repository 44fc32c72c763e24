/*
 * A message class that holds an enabled flag, a name, a list of items and a sample rate, and
 * tracks which fields are present with bits in bitField0_. One default instance is created in the
 * static initializer and registered for this class. onNavigationEvent dispatches operations by a
 * numeric code to return a marker value, a new instance, a builder or that default instance.
 */
package o;

public final class SampleConfig extends asFilePayload {
    static final SampleConfig DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 means name is set, 2 means sampleRate is set, and 4 means enabled is set.
     */
    private int bitField0_;
    private boolean enabled_;
    private String name_ = "";
    private populatePID items_ = IconCompatParcelizer();
    private int sampleRate_;

    private SampleConfig() {}

    static {
        SampleConfig sampleConfig = new SampleConfig();
        DEFAULT_INSTANCE = sampleConfig;
        ICustomTabsCallback(SampleConfig.class, sampleConfig);
    }

    // Dispatches the generated message operations by their index.
    @Override
    protected final Object onNavigationEvent(int method, Object arg0, Object arg1) {
        // The codes are shifted to zero-based indexes. Method 1 returns the byte 1, 3 returns the
        // result of extraCallbackWithResult, 4 returns a new instance, 5 returns a builder and 6
        // returns DEFAULT_INSTANCE. Any other code returns null. For example, method 5 gives index
        // 4, which leads to new SampleConfigBuilder.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        return new SampleConfigBuilder(null);
                    }
                    if (index != 5) {
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new SampleConfig();
            }
            Object[] objArr = {"", "", resume.onMessageChannelReady, "", "", ""};
            return extraCallbackWithResult(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    public static SampleConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final int getSampleRate() {
        int value = PausableExecutor.onMessageChannelReady(this.sampleRate_);
        // If the raw rate maps to 0, the value 1 is returned instead. Any other mapped value is
        // returned unchanged.
        return value == 0 ? 1 : value;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 1) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final java.util.List getItemsList() {
        return this.items_;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean hasSampleRate() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 4) != 0;
    }
}
