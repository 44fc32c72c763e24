package common;

import android.os.Handler;
import android.os.Looper;

/**
 * The clock of an audio player's progress: once a second, on the main thread, it tells its
 * listener how many seconds have played since start. stop pauses the count, resume goes on from
 * there, start counts again from zero.
 */
public class PlaybackTimer {
    public interface TickListener {
        void onTick(long elapsedSeconds);
    }

    private static final long TICK_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TickListener listener;
    private long elapsedSeconds;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            listener.onTick(elapsedSeconds);
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    private PlaybackTimer(TickListener listener) {
        this.listener = listener;
    }

    public void start() {
        stop();
        elapsedSeconds = 0;
        resume();
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(tick, TICK_MILLIS);
    }

    public static class Builder {
        private final TickListener listener;

        public Builder(TickListener listener) {
            this.listener = listener;
        }

        public PlaybackTimer build() {
            return new PlaybackTimer(listener);
        }
    }
}
