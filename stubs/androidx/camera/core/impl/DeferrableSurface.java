package androidx.camera.core.impl;

import android.util.Size;

/**
 * Stand-in for CameraX's DeferrableSurface (the registry doesn't serve CameraX): a surface that a
 * subclass provides later, counted by its users and closed once. The members keep the names that
 * their callers use.
 */
public abstract class DeferrableSurface {
    private Class<?> containerClass;
    private int useCount;
    private boolean closed;

    protected DeferrableSurface() {
    }

    /** Size and format are asked for by the caller; no caller reads them back, so none is kept. */
    protected DeferrableSurface(Size prescribedSize, int prescribedStreamFormat) {
    }

    /** The surface, as the subclass's own future of it. */
    protected abstract Object provideSurface();

    /** Takes one more use of the surface; a closed surface can't be used. */
    public final synchronized void onRelationshipValidationResult() throws SurfaceClosedException {
        if (closed) {
            throw new SurfaceClosedException("DeferrableSurface already closed.");
        }
        useCount++;
    }

    /** Gives one use back. */
    public final synchronized void onNavigationEvent() {
        useCount--;
    }

    public final synchronized void close() {
        closed = true;
    }

    public Class<?> getContainerClass() {
        return containerClass;
    }

    public void setContainerClass(Class<?> containerClass) {
        this.containerClass = containerClass;
    }

    /** The surface is closed. */
    public static final class SurfaceClosedException extends Exception {
        public SurfaceClosedException(String message) {
            super(message);
        }
    }

    /** The surface will not be provided. */
    public static final class SurfaceUnavailableException extends Exception {
        public SurfaceUnavailableException(String message) {
            super(message);
        }
    }
}
