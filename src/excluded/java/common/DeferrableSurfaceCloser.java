/*
 * Decides whether deferrable surfaces must be closed eagerly and, if so, closes them. The
 * constructor reads three quirk flags once from two quirk sets; shouldForceClose is true when any
 * flag is set, and closeSurfaces uses that answer before closing each surface.
 */
package common;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.List;

public class DeferrableSurfaceCloser {
    private final boolean hasCloseQuirk;
    private final boolean hasDeviceQuirk;
    private final boolean hasSessionQuirk;

    public DeferrableSurfaceCloser(QuirkSet quirks, QuirkSet otherQuirks) {
        this.hasCloseQuirk = otherQuirks.contains(SurfaceCloseQuirk.class);
        this.hasDeviceQuirk = quirks.contains(DeviceSurfaceQuirk.class);
        this.hasSessionQuirk = quirks.contains(SessionSurfaceQuirk.class);
    }

    public boolean shouldForceClose() {
        if (!this.hasCloseQuirk && !this.hasDeviceQuirk && !this.hasSessionQuirk) {
            return false;
        }
        return true;
    }

    public void closeSurfaces(List<DeferrableSurface> list) {
        // Returns quietly when no quirk is present or the list is null; an empty list still
        // reaches the debug log.
        if (!this.shouldForceClose() || list == null) {
            return;
        }
        for (DeferrableSurface surface : list) {
            surface.close();
        }
        CameraLog.debug("ForceCloseDeferrableSurface", "deferrableSurface closed");
    }
}
