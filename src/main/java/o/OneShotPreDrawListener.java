/*
 * Runs an action once, just before the view's next draw, and then unregisters itself. add
 * registers one object both as a pre-draw listener on the view's current tree observer and as an
 * attach-state listener on the view. If the view detaches first, both listeners are removed and
 * the action never runs.
 */
package o;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * A one time use {@link android.view.ViewTreeObserver.OnPreDrawListener} that also handles cleanup
 * if the view's {@link ViewTreeObserver} is no longer alive or removed.
 */
public final class OneShotPreDrawListener
        implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final View view;
    private final Runnable action;
    /**
     * Kept because the view's tree observer can change when the view is attached again;
     * onViewAttachedToWindow updates it.
     */
    private ViewTreeObserver observer;

    private OneShotPreDrawListener(View view, Runnable action) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = action;
    }

    public static OneShotPreDrawListener add(View view, Runnable runnable) {
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        if (runnable == null) {
            throw new NullPointerException("runnable == null");
        }

        OneShotPreDrawListener preDrawListener = new OneShotPreDrawListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        view.addOnAttachStateChangeListener(preDrawListener);
        return preDrawListener;
    }

    @Override
    public boolean onPreDraw() {
        // Listeners are removed before the action runs, so the action fires once even if it causes
        // another draw.
        removeListeners();
        action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    public void removeListeners() {
        // A ViewTreeObserver that is no longer alive throws if used, so removal falls back to the
        // view's current observer.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        observer = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        removeListeners();
    }
}
