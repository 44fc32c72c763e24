/*
 * Accepts an event for a request and does the work on the injected executor, so the calling thread
 * returns at once. The worker looks up a transport backend by the name the request reports. It
 * lets that backend encode the event, then submits a task to the scheduler. That task stores the
 * encoded event through persistence and then calls workRunner with the request and 1. The callback
 * gets either null or the failure.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class setLatLng implements setPlusCode {
    /**
     * The logger is named after setWeekdayText, not after this class.
     */
    private static final Logger LOGGER = Logger.getLogger(setWeekdayText.class.getName());
    private final Executor executor;
    private final getHeight transportRegistry;
    private final zzao persistence;
    private final FindCurrentPlaceResponse scheduler;
    private final zzag workRunner;

    @newFactoryWithMatchRawType
    public setLatLng(Executor executor, getHeight transportRegistry, zzag workRunner, zzao persistence, FindCurrentPlaceResponse scheduler) {
        this.executor = executor;
        this.transportRegistry = transportRegistry;
        this.workRunner = workRunner;
        this.persistence = persistence;
        this.scheduler = scheduler;
    }

    @Override
    public void onMessageChannelReady(getWeekdayText request, setSecondaryText awarenessEvent, zai callback) {
        this.executor.execute(() -> scheduleEvent(request, callback, awarenessEvent));
    }

    private void scheduleEvent(getWeekdayText request, zai callback, setSecondaryText event) {
        try {
            getLatLng transportBackend = this.transportRegistry.onNavigationEvent(request.onMessageChannelReady());
            // An unknown backend name is reported to the callback as an IllegalArgumentException
            // and logged, and no scheduling happens.
            if (transportBackend == null) {
                String message = String.format("Transport backend '%s' is not registered", request.onMessageChannelReady());
                LOGGER.warning(message);
                callback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            setSecondaryText encodedAwarenessEvent = transportBackend.ICustomTabsCallback(event);
            // The encoded event, not the raw one, is what gets persisted.
            this.scheduler.ICustomTabsCallback(() -> persistAndSchedule(request, encodedAwarenessEvent));
            // Null is sent once the scheduler call returns without throwing, which can happen
            // before persistAndSchedule has run.
            callback.onSchedule(null);
        } catch (Exception e) {
            LOGGER.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }

    /**
     * Persistence happens before workRunner is called, so the work it starts can find the stored
     * event. Always returns null.
     */
    private Object persistAndSchedule(getWeekdayText request, setSecondaryText encodedAwarenessEvent) {
        this.persistence.extraCallbackWithResult(request, encodedAwarenessEvent);
        this.workRunner.onMessageChannelReady(request, 1);
        return null;
    }
}
