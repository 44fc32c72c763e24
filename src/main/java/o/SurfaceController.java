package o;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;

/**
 * Abstract base for a drawing surface shown through a View. Subclasses supply the surface,
 * readiness, format, type and view. The base keeps the size given to setSize and one listener,
 * which notifyListener calls.
 */
public abstract class SurfaceController {

    private Callback listener;

    private int width;
    private int height;

    /* package */ void setListener(Callback listener) {
        this.listener = listener;
    }

    protected void notifyListener() {
        try {
            listener.call();
        }catch (Exception ignored){
            // Failures of the listener, including a missing one, are ignored.
        }
    }

    abstract Surface getSurface();

    abstract boolean isReady();

    abstract void setFormat(int format);

    abstract Class getType();

    abstract View getView();

    Object getOutputObject() {
        return null;
    }

    void setSize(int width, int height) {
        // Only stores the values and does not call onSizeChanged. Subclasses that need to react
        // must do so themselves.
        this.width = width;
        this.height = height;
    }

    /**
     * Does nothing by default, like getOutputObject and getSurfaceHolder, which return null unless
     * overridden.
     */
    void onSizeChanged(int width, int height) {
    }

    SurfaceHolder getSurfaceHolder() {
        return null;
    }

    int getWidth() {
        return width;
    }

    int getHeight() {
        return this.height;
    }

    interface Callback {
        void call();
    }
}
