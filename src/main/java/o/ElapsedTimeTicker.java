package o;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts the time a recording runs, leaving out its pauses, and hands the total to its listener
 * once a second.
 */
public class ElapsedTimeTicker {
    private static final long TICK_MILLIS = 1000;

    public interface TickListener {
        void onTick(long elapsedMillis);
    }

    private final TickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long accumulatedMillis;
    private long runningSince = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            listener.onTick(getElapsedMillis());
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    private ElapsedTimeTicker(TickListener listener) {
        this.listener = listener;
    }

    public long getElapsedMillis() {
        long running = runningSince < 0 ? 0 : SystemClock.elapsedRealtime() - runningSince;
        return accumulatedMillis + running;
    }

    /** Starts counting from zero. */
    public void start() {
        handler.removeCallbacks(tick);
        accumulatedMillis = 0;
        runningSince = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, TICK_MILLIS);
    }

    /** Stops counting and keeps the time counted so far. */
    public void stop() {
        handler.removeCallbacks(tick);
        accumulatedMillis = getElapsedMillis();
        runningSince = -1;
    }

    /** Goes on counting from the time kept by stop. */
    public void resume() {
        if (runningSince >= 0) {
            return;
        }
        runningSince = SystemClock.elapsedRealtime();
        handler.postDelayed(tick, TICK_MILLIS);
    }

    public static class Builder {
        private final TickListener listener;

        public Builder(TickListener listener) {
            this.listener = listener;
        }

        public ElapsedTimeTicker build() {
            return new ElapsedTimeTicker(listener);
        }
    }
}
