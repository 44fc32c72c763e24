/*
 * Builds an android.media.VolumeProvider from the given control type, maximum and current volume,
 * and returns it typed as Object. The provider's set and adjust events are forwarded unchanged to
 * the supplied VolumeCallback.
 */
package o;

import android.media.VolumeProvider;

class VolumeProviderFactory {

    public interface VolumeCallback {
        void onAdjustVolume(int i);

        void onSetVolumeTo(int i);
    }

    public static Object create(int control, int max, int volume, final VolumeCallback callback) {
        return new VolumeProvider(control, max, volume) {
            @Override
            public void onSetVolumeTo(int volume) {
                callback.onSetVolumeTo(volume);
            }

            @Override
            public void onAdjustVolume(int direction) {
                callback.onAdjustVolume(direction);
            }
        };
    }
}
