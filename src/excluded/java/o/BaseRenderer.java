/*
 * Abstract base for drawable items of type S that report each render to a listener. draw always
 * calls listener.onRender before drawContent, so subclasses supply the content, the size and the
 * border drawing. The rotated drawBorder variant also takes a pivot point and an integer angle.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class BaseRenderer<S extends RenderListener> {

    protected ResultCallback resultCallback;

    S listener;

    public BaseRenderer(S listener) {
        this.listener = listener;
    }

    protected void setResultCallback(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    ///////////////////////////internal methods///////////////////////////////////
    void draw(final Canvas canvas, final float alpha) {
        listener.onRender();
        drawContent(canvas, alpha);
    }

    abstract void drawContent(Canvas canvas, float alpha);

    abstract void drawBorder(Canvas canvas, Paint paint);

    abstract void drawBorder(Canvas canvas, Paint paint, float pivotX, float pivotY, int angle);

}
