/*
 * Abstract FloatRect whose static from method copies the four edges of any FloatRect into a new
 * ImmutableFloatRect, while subclasses supply the four edge getters.
 */
package o;

public abstract class FloatBounds implements FloatRect
{
    public static FloatRect from(final FloatRect rect) {
        final float left = rect.getLeft();
        final float top = rect.getTop();
        return new ImmutableFloatRect(left, top, rect.getRight(), rect.getBottom());
    }

    @Override
    public abstract float getTop();

    @Override
    public abstract float getRight();

    @Override
    public abstract float getLeft();

    @Override
    public abstract float getBottom();
}
