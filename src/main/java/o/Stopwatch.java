/*
 * Reports elapsed time from a Guava Stopwatch to a TickListener through an Android Handler. start
 * resets and starts the timer, resume continues it, and stop halts it; start and resume post a
 * start message, and stop posts a stop message. The start message posts a tick, and each tick
 * reposts itself after interval milliseconds until the stop message removes pending ticks. Every
 * handled message reports the elapsed time in the builder's time unit.
 */
package o;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

public class Stopwatch {

    private final int msgStart = 0;
    private final int msgStop = 1;
    private final int msgTick = 2;

    private long interval;
    private TimeUnit timeUnit;
    private TickListener listener;

    private com.google.common.base.Stopwatch timer;

    /**
     * The no-argument Handler attaches to the looper of the thread that constructs the Stopwatch,
     * so that thread needs a Looper, and the listener runs on it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            if (timer == null) { return; }

            long currentTime = 0;

            switch (msg.what) {
                case msgStart:
                    AppLogger.log("Start Timer", "LSStopWatch");
                    currentTime = timer.elapsed(timeUnit);
                    // Posts one tick at once, and from then on each tick schedules the next.
                    handler.sendEmptyMessage(msgTick);
                    break;

                case msgStop:
                    AppLogger.log("Stop Timer", "LSStopWatch");
                    currentTime = timer.elapsed(timeUnit);
                    // Removing queued ticks ends the loop, and the listener still gets one last
                    // call with the stopped time.
                    handler.removeMessages(msgTick);
                    break;

                case msgTick:
                    currentTime = timer.elapsed (timeUnit);
                    // interval is a delay in milliseconds while elapsed uses timeUnit. With the
                    // defaults of 100 and SECONDS, ticks come about ten times a second and the
                    // first ten report 0.
                    handler.sendEmptyMessageDelayed(msgTick, interval);
                    break;
            }

            if (listener != null) {
                listener.onTick(currentTime);
            }
        }
    };

    private Stopwatch(Builder builder) {
        this.listener = builder.listener;
        this.timeUnit = builder.timeUnit;
        this.interval = builder.interval;
        this.timer = com.google.common.base.Stopwatch.createUnstarted();
    }

    public void start() {
        AppLogger.log("Start stopwatch", "LSStopWatch");
        if (timer.isRunning()) {
            AppLogger.log("stopwatch already running", "LSStopWatch");
            timer.stop();
        }

        // start always counts from zero, whereas resume keeps the time already accumulated.
        timer.reset();
        timer.start();
        handler.sendEmptyMessage(msgStart);
    }

    public void resume() {

        AppLogger.log("resume stopwatch", "LSStopWatch");
        if (timer == null) { return; }
        // Resuming a running timer does nothing, so it posts no start message.
        if (timer.isRunning()) { return; }

        timer.start();
        handler.sendEmptyMessage(msgStart);

    }

    public void stop() {
        AppLogger.log("Stop stopwatch", "LSStopWatch");
        if (timer == null) {
            return;
        }

        // Stopping an idle timer sends no stop message and makes no final listener call.
        if (!timer.isRunning()) {
            return;
        }

        timer.stop();
        handler.sendEmptyMessage(msgStop);
    }


    public static class Builder {

        /**
         * The Builder has no setter for interval, so every Stopwatch ticks every 100 ms.
         */
        private int interval = 100;
        private TimeUnit timeUnit = TimeUnit.SECONDS;
        private TickListener listener;

        public Builder(TickListener listener) {
            this.listener = listener;
        }

        public Builder timeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        public Stopwatch build() {
            return new Stopwatch(this);
        }
    }

    public interface TickListener {
        void onTick(long time);
    }
}
