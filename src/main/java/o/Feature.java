/*
 * Contract for stepping through a sequence of frames returned as bitmaps. The nested Allocator
 * supplies byte arrays, int arrays and bitmaps, and takes them back.
 */
package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface Feature {

    public interface Allocator {
        byte[] obtainByteArray(int size);

        void releaseIntArray(int[] array);

        int[] obtainIntArray(int size);

        Bitmap obtainBitmap(int width, int height, Bitmap.Config config);

        void releaseBitmap(Bitmap bitmap);

        void releaseByteArray(byte[] bytes);
    }

    int getStatus();

    ByteBuffer getData();

    void clear();

    void advance();

    Bitmap getNextFrame();

    void reset();

    int getFrameIndex();

    void setBitmapConfig(Bitmap.Config config);

    int getFrameCount();

    int getByteSize();
}
