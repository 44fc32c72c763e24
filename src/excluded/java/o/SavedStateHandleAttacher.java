/*
 * Drives frame callbacks for one thread at a time: getInstance gives each thread its own instance,
 * and callbacks registered with post get onFrame on every frame until removed. From API 16 a
 * FrameProvider schedules ticks through Choreographer, and before that through a Handler spaced at
 * least 10 ms apart. Each tick dispatches to callbacks that are due and asks for another frame
 * while any remain. Delays are stored as absolute uptime deadlines, and removal only nulls list
 * slots so it is safe during dispatch, with the null slots swept after each pass.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;

class SavedStateHandleAttacher {
    /**
     * Each thread gets a separate instance with its own callback list. Providers and ticks
     * therefore run on the thread that first calls getProvider.
     */
    public static final ThreadLocal<SavedStateHandleAttacher> THREAD_INSTANCE = new ThreadLocal<SavedStateHandleAttacher>();

    static abstract class FrameProvider {

        final Ticker ticker;

        FrameProvider(Ticker ticker) {
            this.ticker = ticker;
        }

        abstract void scheduleFrame();
    }

    static class ChoreographerProvider extends FrameProvider {

        private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                ticker.tick();
            }
        };
        private final Choreographer choreographer = Choreographer.getInstance();

        ChoreographerProvider(Ticker ticker) {
            super(ticker);
        }

        @Override
        void scheduleFrame() {
            choreographer.postFrameCallback(frameCallback);
        }
    }

    static class HandlerProvider extends FrameProvider {

        /**
         * The value starts at -1 so the first scheduled tick is posted with no delay.
         */
        long lastRunTime = -1;
        private final Runnable frameRunnable = new Runnable() {
            @Override
            public void run() {
                lastRunTime = SystemClock.uptimeMillis();
                ticker.tick();
            }
        };
        /**
         * The Handler binds to the looper of the thread that creates the provider, so ticks run on
         * that thread.
         */
        private final Handler handler = new Handler(Looper.myLooper());

        HandlerProvider(Ticker ticker) {
            super(ticker);
        }

        @Override
        void scheduleFrame() {
            // The delay is whatever remains of a 10 ms gap since the last run. A run 4 ms ago
            // gives a delay of 6, and a run 15 ms ago gives max(-5, 0) = 0.
            long delay = Math.max(
                    10 - (SystemClock.uptimeMillis() - lastRunTime),
                    0);
            handler.postDelayed(frameRunnable, delay);
        }
    }

    interface Callback {

        boolean onFrame(long frameTimeNanos);
    }


    public static SavedStateHandleAttacher getInstance() {
        if (THREAD_INSTANCE.get() == null) {
            THREAD_INSTANCE.set(new SavedStateHandleAttacher());
        }
        return THREAD_INSTANCE.get();
    }

    private final SimpleMap<Callback, Long> delays = new SimpleMap<>();
    final ArrayList<Callback> callbacks = new ArrayList<Callback>();
    private final Ticker ticker = new Ticker();
    private FrameProvider provider;
    long lastTickTime = 0;
    private boolean needsCleanup = false;

    SavedStateHandleAttacher() {
    }

    FrameProvider getProvider() {
        if (provider == null) {
            // Choreographer frame callbacks exist only from API 16, so older devices fall back to
            // the Handler-based ticker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                provider = new ChoreographerProvider(ticker);
            } else {
                provider = new HandlerProvider(ticker);
            }
        }
        return provider;
    }

    public void post(Callback callback, long delay) {
        // Only the first registration starts the loop. After that, tick keeps rescheduling itself
        // until the list empties.
        if (callbacks.size() == 0) {
            getProvider().scheduleFrame();
        }
        // Posting a callback again does not duplicate it, but a positive delay replaces its
        // earlier deadline.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        // A zero or negative delay leaves any deadline from an earlier post in place.
        if (delay > 0) {
            delays.put(callback, SystemClock.uptimeMillis() + delay);
        }
    }

    public void remove(Callback callback) {
        delays.remove(callback);
        int index = callbacks.indexOf(callback);
        if (index >= 0) {
            // The slot is nulled instead of removed so that a removal during dispatch does not
            // shift the indexes of the running loop.
            callbacks.set(index, null);
            needsCleanup = true;
        }
    }

    void dispatch(long frameTime) {
        long currentTime = SystemClock.uptimeMillis();
        // The size is read again on each pass through the loop, so callbacks added during dispatch
        // run in the same frame.
        for (int i = 0; i < callbacks.size(); i++) {
            Callback callback = callbacks.get(i);
            if (callback != null && isDue(callback, currentTime)) {
                callback.onFrame(frameTime);
            }
        }
        cleanup();
    }

    private boolean isDue(Callback callback, long currentTime) {
        Long due = delays.get(callback);
        if (due == null) {
            return true;
        }
        // The comparison is strict. A callback posted at 1000 with a delay of 50 is due at 1050,
        // is skipped by a frame at 1050, and runs at 1051, when its deadline is dropped.
        if (due < currentTime) {
            delays.remove(callback);
            return true;
        }
        return false;
    }

    private void cleanup() {
        if (needsCleanup) {
            // The list is walked backwards so that removing a slot does not skip the one after it.
            for (int i = callbacks.size() - 1; i >= 0; i--) {
                if (callbacks.get(i) == null) {
                    callbacks.remove(i);
                }
            }
            needsCleanup = false;
        }
    }

    class Ticker {

        void tick() {
            lastTickTime = SystemClock.uptimeMillis();
            dispatch(lastTickTime);
            // This check runs after cleanup, so null slots alone never keep frames coming.
            if (callbacks.size() > 0) {
                getProvider().scheduleFrame();
            }
        }
    }
}
