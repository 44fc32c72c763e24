/*
 * Abstract holder of volume settings that lazily creates a platform volume provider on Lollipop
 * and later. The provider's set and adjust events are routed back to the overridable onVolumeSet
 * and onVolumeAdjusted hooks.
 */
package o;

import android.os.Build;

public abstract class VolumeState {
    private VolumeChangeCallback callback;
    private int currentVolume;
    private int maxVolume;
    private int volumeControl;
    private Object volumeProvider;

    public static abstract class VolumeChangeCallback {
        public abstract void onVolumeChanged(VolumeState volumeState);
    }

    public final int getCurrentVolume() {
        return this.currentVolume;
    }

    public final int getVolumeControl() {
        return this.volumeControl;
    }

    public final int getMaxVolume() {
        return this.maxVolume;
    }

    public void setCallback(VolumeChangeCallback callback) {
        this.callback = callback;
    }

    public Object getVolumeProvider() {
        // The provider is built once and cached. Below Lollipop nothing is created, so null is
        // returned. The provider receives the control, maximum and current volume as they stand at
        // the first call.
        if (this.volumeProvider == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.volumeProvider = VolumeProviderFactory.create(this.volumeControl, this.maxVolume, this.currentVolume, new VolumeProviderFactory.VolumeCallback() {
                @Override
                public void onSetVolumeTo(int volume) {
                    VolumeState.this.onVolumeSet(volume);
                }

                @Override
                public void onAdjustVolume(int direction) {
                    VolumeState.this.onVolumeAdjusted(direction);
                }
            });
        }
        return this.volumeProvider;
    }

    /**
     * Both hooks do nothing by default; subclasses override them to react to provider events.
     */
    public void onVolumeSet(int volume) {
    }

    public void onVolumeAdjusted(int direction) {
    }
}
