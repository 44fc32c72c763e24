/*
 * Works on groups of DeferrableSurface objects. createSurfaceListFuture gathers each surface's
 * pending result into one combined future and wires three things to the completer: a scheduled
 * timeout task, a cancel listener and a callback on the combined future. Whichever settles first
 * ends the result, and the timeout task is cancelled once the callback fires. incrementAll calls
 * onRelationshipValidationResult on each surface and undoes the calls already made if one throws.
 * decrementAll calls onNavigationEvent on each surface.
 */
package o;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SurfaceListUtils {
    /**
     * timeout is in milliseconds, as the schedule call below uses it; removeNull strips null
     * entries from a successful list.
     */
    public static SessionLifecycleClient<java.util.List<Surface>> createSurfaceListFuture(Collection<DeferrableSurface> surfaces, boolean removeNull, long timeout, Executor executor, ScheduledExecutorService scheduler) {
        java.util.List configuredSurfaces = new ArrayList<>();
        for (DeferrableSurface surface : surfaces) {
            // The per-surface futures are gathered before the completer lambda runs, so each
            // surface is asked once per call.
            configuredSurfaces.add(setUiOptions.extraCallbackWithResult(surface.ICustomTabsCallback$Default()));
        }
        return setBrightness.extraCallback(completer -> {
            // futureSurfaces is the single future that the timeout task, the cancel listener and
            // the callback below all act on.
            SessionLifecycleClient futureSurfaces = setUiOptions.extraCallbackWithResult(configuredSurfaces);
            // Fails the result if the surfaces are not all ready within the timeout
            ScheduledFuture timeoutFuture = scheduler.schedule(() -> {
                // The timeout check is handed to executor, the same executor that the result
                // callbacks below run on.
                executor.execute(() -> {
                    if (!futureSurfaces.isDone()) {
                        completer.extraCallbackWithResult(new TimeoutException("Cannot complete surfaceList within "
                                + timeout));
                        futureSurfaces.cancel(true);
                    }
                });
            }, timeout, TimeUnit.MILLISECONDS);
            // Cancelling the returned future through the completer also cancels the combined
            // surface future.
            completer.extraCallback(() -> futureSurfaces.cancel(true), executor);
            setUiOptions.onMessageChannelReady(futureSurfaces, new setActionBarVisibilityCallback<java.util.List<Surface>>() {
                @Override
                public void extraCallback(java.util.List<Surface> surfaceList) {
                    // Copied into a new ArrayList so that removeAll edits the copy, not the list
                    // the future delivered.
                    java.util.List resultList = new ArrayList<>(surfaceList);
                    if (removeNull) {
                        // Collections.singleton(null) makes removeAll drop every null entry, not
                        // only the first.
                        resultList.removeAll(Collections.singleton(null));
                    }
                    completer.onNavigationEvent(resultList);
                    timeoutFuture.cancel(true);
                }

                @Override
                public void onNavigationEvent(Throwable throwable) {
                    // A failure does not fail the result; the completer gets an empty unmodifiable
                    // list instead.
                    completer.onNavigationEvent(Collections.unmodifiableList(Collections.emptyList()));
                    timeoutFuture.cancel(true);
                }
            }, executor);
            return "surfaceList";
        });
    }

    /**
     * An empty list does nothing. Surfaces are processed in list order, which the rollback below
     * relies on.
     */
    public static void incrementAll(java.util.List<DeferrableSurface> surfaces) throws DeferrableSurface.SurfaceClosedException {
        if (!surfaces.isEmpty()) {
            int i = 0;
            try {
                while (i < surfaces.size()) {
                    surfaces.get(i).onRelationshipValidationResult();
                    i++;
                }
            } catch (DeferrableSurface.SurfaceClosedException e) {
                // Starts at i-1 because surface i threw and had no successful call. Each earlier
                // surface gets onNavigationEvent, then the exception goes on to the caller. For
                // example, a failure at index 2 undoes index 1, then index 0.
                for (int i2 = i - 1; i2 >= 0; i2--) {
                    surfaces.get(i2).onNavigationEvent();
                }
                throw e;
            }
        }
    }

    /**
     * No rollback here; an exception from one surface stops the loop, and later surfaces are not
     * reached.
     */
    public static void decrementAll(java.util.List<DeferrableSurface> surfaces) {
        for (DeferrableSurface surface : surfaces) {
            surface.onNavigationEvent();
        }
    }
}
