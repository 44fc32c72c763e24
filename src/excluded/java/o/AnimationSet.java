/*
 * Groups ViewAnimation items so they start together with shared settings and report one start and
 * one end to a single listener. Items and settings can change only before start(); once started,
 * addAnimation and the setters ignore calls. The endListener counts per-item end callbacks. When
 * every item has ended, it notifies the set's listener and clears started so the set can run
 * again.
 */
package o;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class AnimationSet {

    private boolean started;
    private long startDelay = -1;
    private Interpolator interpolator;
    ViewAnimationListener listener;
    final ArrayList<ViewAnimation> items = new ArrayList<>();

    /**
     * A single instance is shared by all items. Its counters persist across runs and are cleared
     * only by its own reset().
     */
    private final ViewAnimationListenerAdapter endListener = new ViewAnimationListenerAdapter() {

        private int endCount = 0;
        private boolean ended = false;

        @Override
        public void onAnimationEnd(View view) {
            endCount++;
            // With three items, the third end callback makes endCount 3, so the set's end is fired
            // exactly once.
            if (endCount == items.size()) {
                if (listener != null) {
                    listener.onAnimationEnd(null);
                }
                reset();
            }
        }

        @Override
        public void onAnimationStart(View view) {
            // Only the first item start is forwarded, so the listener sees one start per run.
            if (ended) {
                return;
            }
            ended = true;
            if (listener != null) {
                listener.onAnimationStart(null);
            }
        }

        void reset() {
            endCount = 0;
            ended = false;
            AnimationSet.this.reset();
        }

    };

    public AnimationSet addAnimation(@NonNull ViewAnimation item) {
        if (!started) {
            items.add(item);
        }
        return this;
    }

    /**
     * Chains second after first by delaying it for first's duration. Both items are appended even
     * after start().
     */
    public AnimationSet addAfter(ViewAnimation first, ViewAnimation second) {
        this.items.add(first);
        second.setStartDelay(first.getDuration());
        this.items.add(second);
        return this;
    }

    public void start() {
        if (started) {
            return;
        }
        for (ViewAnimation item : items) {
            if (startDelay >= 0) {
                item.setDuration(startDelay);
            }
            if (interpolator != null) {
                item.setInterpolator(interpolator);
            }
            // Items get the end listener only when a set listener exists, so without one, started
            // stays true until cancel().
            if (listener != null) {
                item.setListener(endListener);
            }
            item.start();
        }
        started = true;
    }

    void reset() {
        started = false;
    }

    public void cancel() {
        if (!started) {
            return;
        }
        for (ViewAnimation item : items) {
            item.cancel();
        }
        started = false;
    }

    public AnimationSet setStartDelay(long startDelay) {
        if (!started) {
            this.startDelay = startDelay;
        }
        return this;
    }

    public AnimationSet setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
        return this;
    }

    public AnimationSet setListener(ViewAnimationListener listener) {
        if (!started) {
            this.listener = listener;
        }
        return this;
    }

}
