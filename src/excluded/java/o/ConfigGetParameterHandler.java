/*
 * Abstract base for handlers tied to an Animator type. They keep two floats and one int per item,
 * sized once at construction, and subclasses supply the lifecycle steps.
 */
package o;

import android.animation.Animator;

public abstract class ConfigGetParameterHandler<T extends Animator> {
    protected final int[] indices;
    protected ConfigListener listener;
    protected final float[] points;

    public abstract void end();

    abstract void init();

    public abstract void reset();

    abstract void prepareValues();

    protected void setListener(ConfigListener configListener) {
        this.listener = configListener;
    }

    public abstract void start();

    public abstract void apply(BindBitmap.Listener listener);

    protected ConfigGetParameterHandler(int i) {
        // For n items, points holds 2n floats and indices holds n ints; n = 3 gives 6 and 3.
        this.points = new float[i * 2];
        this.indices = new int[i];
    }

    /**
     * Returns (i - i2) / i3 as a float, e.g. (5, 1, 8) gives 0.5. An i3 of zero gives infinity or
     * NaN, not an exception.
     */
    protected float interpolate(int i, int i2, int i3) {
        return (float) (i - i2) / i3;
    }
}
