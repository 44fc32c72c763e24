/*
 * Pairs a list of ImmLeaksCleaner items with a getCustomAction callback. Reporting an
 * ImageCaptureException first calls setPrimaryBackground.extraCallback() and then forwards the
 * exception to the callback.
 */
package o;

import androidx.camera.core.ImageCaptureException;

import java.util.List;

public final class ParcelableVolumeInfo$1 {
    private final getCustomAction callback;
    private final List<ImmLeaksCleaner> items;

    public ParcelableVolumeInfo$1(List<ImmLeaksCleaner> list, getCustomAction callback) {
        this.items = list;
        this.callback = callback;
    }

    List<ImmLeaksCleaner> ICustomTabsCallback() {
        return this.items;
    }

    void onNavigationEvent(ImageCaptureException imageCaptureException) {
        setPrimaryBackground.extraCallback();
        this.callback.onNavigationEvent(imageCaptureException);
    }
}
