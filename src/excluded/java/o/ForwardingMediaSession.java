/*
 * Wraps another ImageFrame, passing every frame call straight through to it and adding close
 * notification. Subclasses supply the delegate; close closes it and then calls each listener
 * registered through addCloseListener with this wrapper. Registration and notification share one
 * lock, so listeners may be added from other threads.
 */
package o;

import android.graphics.Rect;
import android.media.Image;

import java.util.HashSet;
import java.util.Set;

public abstract class ForwardingMediaSession implements ImageFrame {

    protected final ImageFrame delegate;
    private final Object listenersLock = new Object();
    /**
     * A HashSet, so adding the same listener twice registers it once, and notification order is
     * unspecified.
     */
    private final Set<CloseListener> listeners = new HashSet<>();

    protected ForwardingMediaSession(ImageFrame delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() {
        // The delegate is closed before listeners run, so they see an already closed frame.
        delegate.close();
        notifyListeners();
    }

    @Override
    public Rect getCropRect() {
        return delegate.getCropRect();
    }

    @Override
    public void setCropRect(Rect rect) {
        delegate.setCropRect(rect);
    }

    @Override
    public int getFormat() {
        return delegate.getFormat();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public ImageFrame.Plane[] getPlanes() {
        return delegate.getPlanes();
    }

    @Override
    public FrameInfo getFrameInfo() {
        return delegate.getFrameInfo();
    }

    @Override
    public Image getImage() {
        return delegate.getImage();
    }

    /**
     * Register a listener that will be notified when this {@code ForwardingMediaSession} is closed
     *
     * @param listener The listener to add
     */
    public void addCloseListener(CloseListener listener) {
        synchronized (listenersLock) {
            listeners.add(listener);
        }
    }

    /**
     * Notify all listeners that the session is being closed
     */
    protected void notifyListeners() {
        Set<CloseListener> localListeners;
        synchronized (listenersLock) {
            // Iterating a copy means listeners added during notification, from a callback or
            // another thread, do not disturb the loop and are not called in this pass; callbacks
            // run without holding the lock.
            localListeners = new HashSet<>(listeners);
        }

        for (CloseListener listener : localListeners) {
            listener.onClosed(this);
        }
    }

    public interface CloseListener {
        void onClosed(ImageFrame session);
    }
}
