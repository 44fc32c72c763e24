/*
 * Fetches the fused client's last known location once per start and reports it, or an error, to
 * the inherited listener, tagged with the fused last-location provider. start records the start
 * time, arms a timeout and then issues the request. A result is checked with
 * LocationHelper.shouldReject; success, rejection and failure all reach stop, which cancels the
 * timer. If the timer fires first, the timeout is reported as code 7.
 */
package o;

import android.content.Context;
import android.location.Location;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.locationFramework.LSLocationError;

import java.util.Timer;
import java.util.TimerTask;

public class LocationLogger extends BaseLocationProvider {
    private final FusedLocationClient locationClient;
    /**
     * Wall-clock time of the latest start, passed on as the request start of each reported
     * location.
     */
    private long startTime;
    private Timer timeoutTimer;

    public LocationLogger(Context context,
                          LocationRepository repo) {
        super(context, repo);
        this.timeoutTimer = null;
        this.locationClient = LocationClients.getFusedLocationClient(context);
    }

    @Override
    public void start() {
        startTime = System.currentTimeMillis();
        startTimeout();
        requestLocation();
    }

    @Override
    public void stop() {
        cancelTimeout();
    }

    private void requestLocation() {
        // The completion listener runs on every outcome; the failure listener also runs when the
        // task fails with an exception, and that path sends the code 6 error.
        locationClient.getLastLocation().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                handleLocation(task.getResult());
            } else {
                stop();
                // A failed task is reported by the failure listener below.
                if (task.getException() != null) {
                    return;
                }
                // An unsuccessful task with no exception gets the same code 6 error here.
                sendError(
                        new LSError(
                                6,
                                StringResources.getString(
                                        context,
                                        2131888506
                                )
                        )
                );
            }
        }).addOnFailureListener(e -> sendError(
                new LSError(
                        6,
                        StringResources.getString(
                                context,
                                2131888506
                        )
                )
        ));
    }

    private void handleLocation(Location location) {
        // A rejected location becomes a code 1 error instead of a result.
        if (LocationHelper.shouldReject(context, location)) {
            failAndStop();
        } else {
            sendLocation(location);
            stop();
        }
    }

    private void startTimeout() {
        timeoutTimer = new Timer();
        // java.util.Timer runs this task on its own thread, so the timeout error reaches the
        // listener off the thread that called start.
        timeoutTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                LocationLogger.this.stop();
                LocationLogger.this.sendError(
                        new LSError(
                                7,
                                StringResources.getString(
                                        context,
                                        2131887654
                                )
                        )
                );

            }
        }, settings.getTimeoutMillis());
    }

    /**
     * The field is kept after cancel, so a repeated stop cancels the same timer again, which Timer
     * permits.
     */
    private void cancelTimeout() {
        Timer timer = this.timeoutTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    private void failAndStop() {
        sendError(
                new LSError(
                        1,
                        StringResources.getString(
                                context,
                                2131887446
                        )
                )
        );
        stop();
    }

    private void sendLocation(Location location) {
        // With no listener the location is dropped.
        if (listener != null) {
            listener.onLocation(
                    LocationHelper.createLocation(
                            location,
                            true,
                            LocationSource.FUSED_LAST_LOCATION.getProvider(),
                            startTime,
                            getRequestType()
                    )
            );
        }
    }

    private void sendError(LSError error) {
        if (listener != null) {
            listener.onError(
                    new LSLocationError(
                            LocationSource.FUSED_LAST_LOCATION.getProvider(),
                            error
                    )
            );
        }
    }
}
