/*
 * Wraps an Android ImageReader as an ImageReaderProxy, and each public method does its reader call
 * while holding one shared lock. The acquire methods wrap a returned Image in an
 * AndroidImageProxy. They return null when no image is ready, and also when the reader has already
 * been closed, which is recognised from the exception message. Listener registration sends each
 * reader callback, which arrives on the main-thread executor, to the caller's executor. The clear
 * method sets a flag that stops this forwarding.
 */
package o;

import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.Executor;

class AndroidImageReaderProxy implements ImageReaderProxy {

    private final ImageReader imageReader;
    private final Object lock = new Object();
    /**
     * Starts true and is read and written only under lock, so a callback already queued when the
     * listener is cleared is dropped.
     */
    private boolean listenerDetached = true;

    AndroidImageReaderProxy(ImageReader imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public ImageProxy acquireLatestImage() {
        synchronized (lock) {
            Image image = null;

            try {
                image = imageReader.acquireLatestImage();
            } catch (RuntimeException e) {
                if (!isReaderClosed(e)) {
                    throw e;
                }
            }

            if (image != null) {
                return new AndroidImageProxy(image);
            } else {
                return null;
            }
        }
    }

    @Override
    public ImageProxy acquireNextImage() {
        synchronized (lock) {
            Image image = null;

            try {
                image = imageReader.acquireNextImage();
            } catch (RuntimeException e) {
                if (!isReaderClosed(e)) {
                    throw e;
                }
            }

            if (image != null) {
                return new AndroidImageProxy(image);
            } else {
                return null;
            }
        }
    }

    /**
     * Only this exact message counts as "closed". Any other RuntimeException, including one with a
     * null message, is rethrown by the callers.
     */
    private boolean isReaderClosed(RuntimeException exception) {
        return "ImageReaderContext is not initialized".equals(exception.getMessage());
    }

    @Override
    public void close() {
        synchronized (lock) {
            imageReader.close();
        }
    }

    @Override
    public int getHeight() {
        synchronized (lock) {
            return imageReader.getHeight();
        }
    }

    @Override
    public int getWidth() {
        synchronized (lock) {
            return imageReader.getWidth();
        }
    }

    @Override
    public int getImageFormat() {
        synchronized (lock) {
            return imageReader.getImageFormat();
        }
    }

    @Override
    public int getMaxImages() {
        synchronized (lock) {
            return imageReader.getMaxImages();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (lock) {
            return imageReader.getSurface();
        }
    }

    @Override
    public void setOnImageAvailableListener(OnImageAvailableListener callback,
            Executor executor) {
        synchronized (lock) {
            listenerDetached = false;

            // The reader callback checks listenerDetached under the same lock before handing off.
            // The user callback then runs later on the given executor and receives this proxy, not
            // the raw reader.
            imageReader.setOnImageAvailableListener(image -> {
                synchronized (lock) {
                    if (!listenerDetached) {
                        executor.execute(() -> callback.onImageAvailable(AndroidImageReaderProxy.this));
                    }
                }
            }, MainThreadExecutor.getExecutor());
        }
    }

    @Override
    public void clearOnImageAvailableListener() {
        synchronized (lock) {
            listenerDetached = true;
            // Passing a null listener and null handler unregisters the reader callback; the flag
            // above covers callbacks already in flight.
            imageReader.setOnImageAvailableListener(null, null);
        }
    }
}
