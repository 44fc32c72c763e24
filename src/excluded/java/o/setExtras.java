/*
 * Holds one capability object per camera id string and forwards size and surface queries to the
 * entry for the camera asked about. The public constructor supplies a provider that passes camera
 * and quality ints straight to CamcorderProfile.hasProfile and CamcorderProfile.get. The package
 * constructor then builds one ParceledListSliceAdapterApi21 per id, and every entry shares that
 * provider and a single rewind. The map is filled only during construction, so later lookups see
 * exactly the ids passed in.
 */
package o;

import android.content.Context;
import android.media.CamcorderProfile;
import android.util.Size;

import androidx.camera.core.CameraUnavailableException;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class setExtras implements onBackPressed {

    /**
     * Shared by every per-camera entry that createCameraEntries creates.
     */
    private final newArray profileProvider;
    private final Map<String, ParceledListSliceAdapterApi21> profilesByCameraId = new HashMap();

    setExtras(Context context, newArray profileProvider, Object obj, Set<String> cameraIds) throws CameraUnavailableException {
        getFragmentManager.extraCallbackWithResult(profileProvider);
        this.profileProvider = profileProvider;
        // When obj is already a rewind it is used as is; any other value, null included, fails the
        // instanceof test, and a rewind is obtained from the context instead.
        createCameraEntries(context, obj instanceof rewind ? (rewind) obj : rewind.onMessageChannelReady(context), cameraIds);
    }

    public setExtras(Context context, Object obj, Set<String> cameraIds) throws CameraUnavailableException {
        this(context, new newArray() {
            @Override
            public boolean onNavigationEvent(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }

            @Override
            public CamcorderProfile onMessageChannelReady(int cameraId, int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }
        }, obj, cameraIds);
    }


    private void createCameraEntries(Context context, rewind rewind, Set<String> cameraIds) throws CameraUnavailableException {
        getFragmentManager.extraCallbackWithResult(context);
        for (String cameraId : cameraIds) {
            // Because cameraIds is a Set, no id can repeat, so each id gets exactly one entry and
            // nothing is overwritten.
            this.profilesByCameraId.put(cameraId, new ParceledListSliceAdapterApi21(context, cameraId, rewind, this.profileProvider));
        }
    }

    @Override
    public startSupportActionMode ICustomTabsCallback(String cameraId, int imageFormat, Size size) {
        ParceledListSliceAdapterApi21 videoCapabilities = this.profilesByCameraId.get(cameraId);
        // An id that was not passed at construction yields null here rather than an exception.
        return videoCapabilities != null ? videoCapabilities.ICustomTabsCallback(imageFormat, size) : null;
    }

    @Override
    public Map<setIcon<?>, Size> extraCallback(String cameraId, java.util.List<PlaybackStateCompat$State> existingSurfaces, java.util.List<setIcon<?>> newUseCaseConfigs) {
        // The `^ true` negates isEmpty, so the check receives true only when at least one new
        // use-case config is given.
        getFragmentManager.onMessageChannelReady(newUseCaseConfigs.isEmpty() ^ true, (Object) "No new use cases to be bound.");
        ParceledListSliceAdapterApi21 videoCapabilities = this.profilesByCameraId.get(cameraId);
        if (videoCapabilities != null) {
            return videoCapabilities.onMessageChannelReady(existingSurfaces, newUseCaseConfigs);
        }
        // Unlike the size lookup above, an unknown camera id here raises an error instead of
        // returning null.
        throw new IllegalArgumentException("No such camera id in supported combination list: " + cameraId);
    }
}
