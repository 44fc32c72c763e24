package o;

import android.view.Surface;

import java.util.concurrent.Executor;

/**
 * An output that is written to through a {@link Surface}.
 */
public interface ProcessorOutput {

    void release();

    /**
     * The transform is computed from the input matrix into the output array.
     */
    void updateTransformMatrix(float[] output, float[] input);

    /**
     * Returns the {@link Surface} to write to; the listener receives {@link Handle}s on the executor.
     */
    Surface getSurface(Executor executor, ResultListener<Handle> listener);

    int getFormat();

    /**
     * Pairs an id with its {@link ProcessorOutput}.
     */
    abstract class Handle {

        /**
         * Each call returns a new HandleImpl wrapping the id and the output.
         */
        public static Handle create(int id, ProcessorOutput output) {
            return new HandleImpl(id, output);
        }

        public abstract int getId();

        public abstract ProcessorOutput getOutput();
    }

    enum Option {
        USE_SURFACE_TEXTURE_TRANSFORM,
        APPLY_CROP_ROTATE_AND_MIRRORING
    }
}
